/*
 * Holds six task status values as fixed Chinese text: undone, done, not started, in progress,
 * terminated and overdue.
 */
package org.zendeto.erpapp.ui.module.other.constants;

/**
 * Holds only static string constants; it keeps no state and has no methods.
 */
public class TaskConstant {
    /**任务状态*/
    // 未完成
    public static final String TASK_STATUS_UNDONE = "未完成";
    // 已完成
    public static final String TASK_STATUS_DONE = "已完成";
    // 未开始
    public static final String TASK_STATUS_NEW = "未开始";
    // 进行中
    public static final String TASK_STATUS_RUNNING = "进行中";
    // 已终止
    public static final String TASK_STATUS_OVER = "已终止";
    // 已逾期
    public static final String TASK_STATUS_DELAY = "已逾期";

}
