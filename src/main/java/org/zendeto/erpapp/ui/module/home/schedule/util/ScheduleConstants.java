/*
 * Holds reminder labels for a schedule, mapped in insertion order to minute offsets before the
 * start, plus string constants for schedule types.
 */
package org.zendeto.erpapp.ui.module.home.schedule.util;

import java.util.LinkedHashMap;

public class ScheduleConstants {

    /**
     * 提前一个时间
     */
    public static final String REMIND_START = "开始时";
    public static final String REMIND_MINUTE_5 = "5分钟前";
    public static final String REMIND_MINUTE_15 = "15分钟前";
    public static final String REMIND_MINUTE_30 = "30分钟前";
    public static final String REMIND_HOUR_1 = "1小时前";
    public static final String REMIND_HOUR_2 = "2小时前";
    public static final String REMIND_START_DAY = "开始当天";
    public static final String REMIND_DAY_1 = "1天前";
    public static final String REMIND_DAY_2 = "2天前";
    public static final String REMIND_WEEK_1 = "一周前";
    /**
     * LinkedHashMap keeps the put order below, so iterating it yields the labels from "at start"
     * through "one week before" in that order.
     */
    public static final LinkedHashMap<String, Integer> REMIND_TIME_MAP = new LinkedHashMap<>();

    static {
        // Values are minutes before the start: one hour is 60, one day 1440 (24 × 60), one week
        // 10080 (7 × 1440).
        REMIND_TIME_MAP.put(REMIND_START, 0);
        REMIND_TIME_MAP.put(REMIND_MINUTE_5, 5);
        REMIND_TIME_MAP.put(REMIND_MINUTE_15, 15);
        REMIND_TIME_MAP.put(REMIND_MINUTE_30, 30);
        REMIND_TIME_MAP.put(REMIND_HOUR_1, 60);
        REMIND_TIME_MAP.put(REMIND_HOUR_2, 120);
        // Start of the day has no fixed minute offset, so it is stored as -1, the only negative
        // value in the map.
        REMIND_TIME_MAP.put(REMIND_START_DAY, -1);
        REMIND_TIME_MAP.put(REMIND_DAY_1, 1440);
        REMIND_TIME_MAP.put(REMIND_DAY_2, 2880);
        REMIND_TIME_MAP.put(REMIND_WEEK_1, 10080);
    }

    /**
     * 日程类型
     */
    //日程类型－－生意
    public static final String SCHEDULE_TYPE_BUSNISS = "schedule_type_busniss";
    //日程类型－－联络
    public static final String SCHEDULE_TYPE_CONTACT = "schedule_type_contact";
    //拜访日程来源常量：拜访来源的日程
    public static final String SCHEDULE_TYPE_VISIT = "SCHEDULE_TYPE_VISIT";

}
