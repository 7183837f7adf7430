/*
 * Shortens a clock-in time string to hours and minutes for display.
 */
package org.zendeto.erpapp.ui.module.office.clock.util;

import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * 考勤时间显示工具
 */
public class ClockInUtil {

    /**
     * 只保留时分：如 "09:30:00" 或 "2021-03-01 09:30:00" 显示为 "09:30"；为空时返回 ""。
     */
    public static String formatTime(String time) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        String hms = time.trim();
        // Only the text after the last space is kept, so a date prefix of any form drops out.
        int space = hms.lastIndexOf(' ');
        if (space >= 0) {
            hms = hms.substring(space + 1);
        }
        String[] split = hms.split(":");
        // Text with no colon, such as "0930", is returned trimmed but otherwise unchanged. Parts
        // are not padded, so "9:5:0" gives "9:5".
        if (split.length < 2) {
            return hms;
        }
        return split[0] + ":" + split[1];
    }
}
