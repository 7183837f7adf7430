/*
 * Holds the message type labels that MessageUtil compares by exact String equality against the
 * type carried by each message, to decide whether it has details and which screen to open. The
 * values are compile-time constants, so they can serve as switch case labels. Changing one changes
 * which incoming messages match.
 */
package org.zendeto.erpapp.ui.module.message.util;

public class MessageConstant {
    // 消息类型
    public static final String MESSAGE_TYPE_MESSAGE = "消息";
    public static final String MESSAGE_TYPE_PLAN = "计划";
    public static final String MESSAGE_TYPE_SCHEDULE = "日程";
    public static final String MESSAGE_TYPE_PERFORMENT = "提成";
    public static final String MESSAGE_TYPE_ORDER_TASK = "订单任务";
    public static final String MESSAGE_TYPE_CHANGE_PAY = "缴费修改";
    //根据PROJECT_ID 跳转 项目详情
    public static final String MESSAGE_TYPE_PROJECT = "项目";
    //打开客户列表
    public static final String MESSAGE_TYPE_CONTACT = "客户";
    //根据TASK_ID 跳转  任务详情
    public static final String MESSAGE_TYPE_TASK_INFLOW = "投流任务";
    public static final String MESSAGE_TYPE_APPROVAL = "审批";
    // 输入 REPORT_ID的时候/  没有的时候 打开汇报列表
    public static final String MESSAGE_TYPE_REPORT = "汇报";
    public static final String MESSAGE_TYPE_ATTENDANCE = "考勤管理";
    public static final String MESSAGE_TYPE_CLOCK_IN_SIGN = "考勤打卡";
    public static final String MESSAGE_TYPE_COMMENT = "考勤审批";
    //广告客户
    public static final String MESSAGE_TYPE_ADVERT_CONTACT = "广告客户";
    public static final String MESSAGE_TYPE_PRE_CLASS = "开班预告";
    //我的收款
    public static final String MESSAGE_TYPE_POLYPAY = "我的收款";
    //雷达消息
    public static final String MESSAGE_TYPE_RADAR = "雷达消息";
    //补课申请
    public static final String MESSAGE_TYPE_MAKEUP_COURSE = "补课申请";
}
