/*
 * Holds the fixed text labels for project states and the codes that select which projects a list
 * query covers.
 */
package org.zendeto.erpapp.ui.module.home.project.util;

/**
 * 功能描述: 项目常量
 */
public class ProjectConstant {
    public static final String PROJECT_IN_PROGRESS = "进行中";
    public static final String PROJECT_DELAY = "延期";
    public static final String PROJECT_FINISH = "已完成";
    public static final String PROJECT_UNFINISH = "未完成";
    public static final String PROJECT_NOT_START = "未开始";

    /**
     * The three query-type values are plain strings, so they must match exactly what the backend
     * compares them against.
     */
    public static final String QUERY_TYPE_RESPONSIABLE = "1";
    public static final String QUERY_TYPE_PARTICIPANT = "2";
    public static final String QUERY_TYPE_ALL = "";
}
