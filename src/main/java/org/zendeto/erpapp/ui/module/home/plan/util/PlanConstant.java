/*
 * Holds the fixed plan status labels and the query-type codes that tell a plan query whether to
 * match the responsible person, participants, checker or everyone.
 */
package org.zendeto.erpapp.ui.module.home.plan.util;

public class PlanConstant {

    /** 未开始 */
    public static final String PLAN_STATUS_UNSTART = "未开始";
    /** 已完成 */
    public static final String PLAN_STATUS_FINISH = "已完成";

    /** 查询负责人 */
    public static final String QUERY_TYPE_RESPONSIABLE = "1";
    /** 查询参与人 */
    public static final String QUERY_TYPE_PARTICIPANT = "2";
    /** 查询检查人 */
    public static final String QUERY_TYPE_CHECK = "3";
    /** 查询全部人 */
    public static final String QUERY_TYPE_ALL = "";
}
