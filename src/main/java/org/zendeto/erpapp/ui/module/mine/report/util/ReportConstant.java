/*
 * Holds the fixed strings for the report feature: three report type names, prompt labels for
 * current-period and next-period work for each type, and the permission filter values. ReportUtil
 * matches report types against these names with a switch, so a type string gets a title only if it
 * equals one of them exactly.
 */
package org.zendeto.erpapp.ui.module.mine.report.util;

public class ReportConstant {

    // 汇报类型
    public static final String  REPORT_TYPE_DAY = "日报";
    public static final String  REPORT_TYPE_WEEK = "周报";
    public static final String  REPORT_TYPE_MONTH = "月报";

    // 日报提示语
    public static final String  REPORT_CURRENT_DAY_WORK = "今日工作:";
    public static final String  REPORT_TOMORROW_DAY_WORK = "明日工作:";

    //周报提示语
    public static final String  REPORT_CURRENT_WEEK_WORK = "本周工作:";
    public static final String  REPORT_NEXT_WEEK_WORK = "下周工作:";

    //月报提示语
    public static final String  REPORT_CURRENT_MONTH_WORK = "本月工作:";
    public static final String  REPORT_NEXT_MONTH_WORK = "下月工作:";

    //权限类型
    public static final String  REPORT_PERMISSION_ALL = "";  // 我的汇报+我提交的汇报
    public static final String  REPORT_PERMISSION_REPORT = "report"; //我的汇报
    public static final String  REPORT_PERMISSION_ACCEPT = "accept"; //我提交的汇报

}
