package org.zendeto.erpapp.ui.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。日期 "yyyy-MM-dd"，时间 "yyyy-MM-dd HH:mm:ss"，月份参数从 1 开始。
 */
public class DateUtils {

    public static final String PATTERN_DATE = "yyyy-MM-dd";
    public static final String PATTERN_MONTH = "yyyy-MM";
    public static final String PATTERN_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String PATTERN_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String START_TIME = " 00:00:00";
    public static final String END_TIME = " 23:59:59";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] WEEK_SHORT_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public static String date2String(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * null when the text is empty or does not fit the pattern.
     */
    public static Date string2Date(String str, String pattern) {
        if (StringUtils.isBlank(str)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or "yyyy-MM"; null otherwise.
     */
    public static Date parse(String str) {
        if (StringUtils.isBlank(str)) {
            return null;
        }
        String text = str.trim();
        String pattern;
        if (text.length() >= 19) {
            pattern = PATTERN_TIME;
            text = text.substring(0, 19);
        } else if (text.length() >= 16) {
            pattern = PATTERN_MINUTE;
            text = text.substring(0, 16);
        } else if (text.length() >= 8 && text.indexOf('-') != text.lastIndexOf('-')) {
            pattern = PATTERN_DATE;
        } else {
            pattern = PATTERN_MONTH;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 2024, 3, 5 -> "2024-03-05"
     */
    public static String formatDate(int year, int month, int day) {
        return year + "-" + CommonUtil.changeTime(month) + "-" + CommonUtil.changeTime(day);
    }

    /**
     * 2024, 3 -> "2024-03"
     */
    public static String formatDate(int year, int month) {
        return year + "-" + CommonUtil.changeTime(month);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 to 12.
     */
    public static int getNowMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDay() {
        return format(new Date(), PATTERN_DATE);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTime() {
        return format(new Date(), PATTERN_TIME);
    }

    /**
     * A date gets " 00:00:00"; a text that already has a time is returned as is.
     */
    public static String strAddStartTime(String date) {
        if (StringUtils.isBlank(date) || date.trim().length() > 10) {
            return date;
        }
        return date.trim() + START_TIME;
    }

    /**
     * A date gets " 23:59:59"; a text that already has a time is returned as is.
     */
    public static String strAddEndTime(String date) {
        if (StringUtils.isBlank(date) || date.trim().length() > 10) {
            return date;
        }
        return date.trim() + END_TIME;
    }

    /**
     * "2024-03-05 10:20:30" -> "2024-03-05"; empty gives "".
     */
    public static String strWithoutTime(String time) {
        if (StringUtils.isBlank(time)) {
            return "";
        }
        String text = time.trim();
        int space = text.indexOf(' ');
        return space > 0 ? text.substring(0, space) : text;
    }

    /**
     * "2024-03-05 10:20:30" -> "10:20"; a text without a time is returned as is.
     */
    public static String strWithoutdate(String time) {
        Date date = parse(time);
        if (date == null || time.trim().length() <= 10) {
            return StringUtils.nullStrToEmpty(time);
        }
        return format(date, "HH:mm");
    }

    /**
     * Any readable date or time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String strWithSecond(String time) {
        Date date = parse(time);
        return date == null ? StringUtils.nullStrToEmpty(time) : format(date, PATTERN_TIME);
    }

    /**
     * "2024-03-05 10:20:30" -> "10:20".
     */
    public static String strDate2HHmm(String time) {
        Date date = parse(time);
        return date == null ? StringUtils.nullStrToEmpty(time) : format(date, "HH:mm");
    }

    /**
     * "2024-03-05 10:20:30" -> "2024-03-05 10:20".
     */
    public static String dateStr2HHmm(String time) {
        Date date = parse(time);
        return date == null ? StringUtils.nullStrToEmpty(time) : format(date, PATTERN_MINUTE);
    }

    public static String date2HHmm(Date date) {
        return format(date, "HH:mm");
    }

    /**
     * In this year "03-05 10:20", otherwise "2023-03-05 10:20".
     */
    public static String changeFormatTime(String time) {
        Date date = parse(time);
        if (date == null) {
            return StringUtils.nullStrToEmpty(time);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (calendar.get(Calendar.YEAR) == getCurrentYear()) {
            return format(date, "MM-dd HH:mm");
        }
        return format(date, PATTERN_MINUTE);
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" (or shorter) text; 0 when it cannot be read.
     */
    public static long convertTime2long(String time) {
        Date date = parse(time);
        return date == null ? 0 : date.getTime();
    }

    /**
     * Milliseconds of the end of the given day, that is the next day's 00:00, so the whole day
     * counts as not yet past. 0 when it cannot be read.
     */
    public static long convertTime2longAdd(String date) {
        Date day = parse(strWithoutTime(date));
        return day == null ? 0 : day.getTime() + DAY_MILLIS;
    }

    /**
     * Milliseconds of the day's 00:00, so every time of one day gives the same value.
     */
    public static long convert2long(String time) {
        Date day = parse(strWithoutTime(time));
        return day == null ? 0 : day.getTime();
    }

    /**
     * Compares by day: true when begin is not after end. An unreadable side counts as true.
     */
    public static boolean beginCompareEnd(String begin, String end) {
        Date beginDate = parse(strWithoutTime(begin));
        Date endDate = parse(strWithoutTime(end));
        if (beginDate == null || endDate == null) {
            return true;
        }
        return !beginDate.after(endDate);
    }

    /**
     * Compares the full times: true when begin is not after end. An unreadable side counts as true.
     */
    public static boolean beginCompareEnd2(String begin, String end) {
        Date beginDate = parse(begin);
        Date endDate = parse(end);
        if (beginDate == null || endDate == null) {
            return true;
        }
        return !beginDate.after(endDate);
    }

    /**
     * True when date lies within start and end, both days included. A missing bound is open.
     */
    public static boolean belongDateRange(String date, String start, String end) {
        if (!StringUtils.isBlank(start) && !beginCompareEnd(start, date)) {
            return false;
        }
        return StringUtils.isBlank(end) || beginCompareEnd(date, end);
    }

    /**
     * Whole days from start to end; negative when end is earlier, 0 when either is null.
     */
    public static int getDiffDays(Date start, Date end) {
        if (start == null || end == null) {
            return 0;
        }
        return (int) ((end.getTime() - start.getTime()) / DAY_MILLIS);
    }

    /**
     * Adds months, keeping the text's own pattern: "2024-01-31" + 1 -> "2024-02-29".
     */
    public static String getDateTimeAddMonth(String time, int months) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        String text = time.trim();
        String pattern = text.length() >= 19 ? PATTERN_TIME : text.length() >= 16 ? PATTERN_MINUTE
                : text.length() >= 8 ? PATTERN_DATE : PATTERN_MONTH;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        return format(calendar.getTime(), pattern);
    }

    /**
     * "yyyy-MM-01 00:00:00"
     */
    public static String getStartByYearAndMonth(int year, int month) {
        return getStartByYearAndMonthNoHH(year, month) + START_TIME;
    }

    /**
     * The month's last day, "yyyy-MM-dd 23:59:59".
     */
    public static String getEndByYearAndMonth(int year, int month) {
        return getEndByYearAndMonthNoHH(year, month) + END_TIME;
    }

    public static String getEndDateByYYMM(int year, int month) {
        return getEndByYearAndMonth(year, month);
    }

    public static String getStartByYearAndMonthNoHH(int year, int month) {
        return formatDate(year, month, 1);
    }

    public static String getEndByYearAndMonthNoHH(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return formatDate(year, month, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * "2024-03-04" -> "星期一"; "" when the date cannot be read.
     */
    public static String dayForWeek(String date) {
        Date day = parse(strWithoutTime(date));
        if (day == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Day number of the week, 1 Monday to 7 Sunday (0 is Sunday too) -> "周一"..."周日".
     */
    public static String dayOrWeek(int week) {
        if (week < 0 || week >= WEEK_SHORT_NAMES.length) {
            return "";
        }
        return WEEK_SHORT_NAMES[week];
    }

    /**
     * A form's length in hours, shown as "2小时" or "0.5小时"; empty gives "".
     */
    public static String formWorkLong(Object hours) {
        if (hours == null || StringUtils.isBlank(hours.toString())) {
            return "";
        }
        String text = hours.toString().trim();
        if (ValidatorUtil.isNumber(text)) {
            return CommonUtil.formatOneFloatNumber(text) + "小时";
        }
        return text;
    }

    /**
     * When the last contact was: "今天", "昨天", "N天前" within 30 days, else the date; "--" when
     * there is none.
     */
    public static String convert2VisitTime(String time) {
        Date day = parse(strWithoutTime(time));
        if (day == null) {
            return StringUtils.EMPTY_SHOW;
        }
        Date today = parse(getCurrentDay());
        int days = getDiffDays(day, today);
        if (days <= 0) {
            return "今天";
        } else if (days == 1) {
            return "昨天";
        } else if (days < 30) {
            return days + "天前";
        }
        return strWithoutTime(time);
    }

    /**
     * Turns a period label into {start, end} as "yyyy-MM-dd HH:mm:ss", whole days. Known labels:
     * 今天, 昨天, 本周, 上周, 本月, 上月, 本季度, 上季度, 本年/今年, 去年/上年, 近N天 / 近一周 /
     * 近一个月 / 近三个月 / 近半年 / 近一年 (counting today). Any other label ("全部", "自定义")
     * gives null.
     */
    public static String[] ChineseConverToStr(String label) {
        if (StringUtils.isBlank(label)) {
            return null;
        }
        String text = label.trim();
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        switch (text) {
            case "今天":
            case "今日":
                break;
            case "昨天":
            case "昨日":
                start.add(Calendar.DAY_OF_MONTH, -1);
                end.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case "本周":
            case "这周":
                toMonday(start);
                end = (Calendar) start.clone();
                end.add(Calendar.DAY_OF_MONTH, 6);
                break;
            case "上周":
                toMonday(start);
                start.add(Calendar.DAY_OF_MONTH, -7);
                end = (Calendar) start.clone();
                end.add(Calendar.DAY_OF_MONTH, 6);
                break;
            case "本月":
            case "当月":
                start.set(Calendar.DAY_OF_MONTH, 1);
                end = monthEnd(start, 1);
                break;
            case "上月":
            case "上个月":
                start.set(Calendar.DAY_OF_MONTH, 1);
                start.add(Calendar.MONTH, -1);
                end = monthEnd(start, 1);
                break;
            case "本季度":
            case "本季":
                start.set(Calendar.DAY_OF_MONTH, 1);
                start.set(Calendar.MONTH, start.get(Calendar.MONTH) / 3 * 3);
                end = monthEnd(start, 3);
                break;
            case "上季度":
            case "上季":
                start.set(Calendar.DAY_OF_MONTH, 1);
                start.set(Calendar.MONTH, start.get(Calendar.MONTH) / 3 * 3);
                start.add(Calendar.MONTH, -3);
                end = monthEnd(start, 3);
                break;
            case "本年":
            case "今年":
            case "本年度":
                start.set(Calendar.DAY_OF_YEAR, 1);
                end = monthEnd(start, 12);
                break;
            case "去年":
            case "上年":
            case "上一年":
                start.set(Calendar.DAY_OF_YEAR, 1);
                start.add(Calendar.YEAR, -1);
                end = monthEnd(start, 12);
                break;
            default:
                int days = recentDays(text);
                if (days <= 0) {
                    return null;
                }
                start.add(Calendar.DAY_OF_MONTH, -(days - 1));
                break;
        }
        return new String[]{format(start.getTime(), PATTERN_DATE) + START_TIME,
                format(end.getTime(), PATTERN_DATE) + END_TIME};
    }

    private static void toMonday(Calendar calendar) {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int offset = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
    }

    /**
     * The last day of the span of months that starts at the first day held by start.
     */
    private static Calendar monthEnd(Calendar start, int months) {
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, months);
        end.add(Calendar.DAY_OF_MONTH, -1);
        return end;
    }

    /**
     * Days covered by a "近…" / "最近…" label; 0 when it is not one.
     */
    private static int recentDays(String text) {
        String body = text;
        if (body.startsWith("最近")) {
            body = body.substring(2);
        } else if (body.startsWith("近")) {
            body = body.substring(1);
        } else {
            return 0;
        }
        switch (body) {
            case "一周":
            case "1周":
                return 7;
            case "半月":
                return 15;
            case "一个月":
            case "1个月":
            case "一月":
                return 30;
            case "三个月":
            case "3个月":
                return 90;
            case "半年":
            case "六个月":
            case "6个月":
                return 180;
            case "一年":
            case "1年":
                return 365;
            default:
                if (body.endsWith("天") || body.endsWith("日")) {
                    String number = body.substring(0, body.length() - 1);
                    if (number.matches("\\d+")) {
                        return Integer.parseInt(number);
                    }
                }
                return 0;
        }
    }
}
