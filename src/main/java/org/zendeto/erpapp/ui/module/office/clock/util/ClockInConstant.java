/*
 * Holds the string labels and codes the clock-in screens compare against: sign results, record
 * statuses, sign types, in/out directions, statistics list types, setup states and rule states.
 * All of them are String, so comparisons need equals rather than ==.
 */
package org.zendeto.erpapp.ui.module.office.clock.util;

public class ClockInConstant {
    // 晚到
    public static final String CLOCK_SIGN_RESULT_OUTSIDE_LATE = "晚到";
    // 正常
    public static final String CLOCK_SIGN_RESULT_SUCCESS = "正常";
    // 早退
    public static final String CLOCK_SIGN_RESULT_EARLY = "早退";
    // 迟到
    public static final String CLOCK_SIGN_RESULT_LATE = "迟到";
    /**
     * Label for a sign made outside the GPS range.
     */
    public static final String CLOCK_SIGN_RESULT_OUTSIDE_GPS = "GPS范围外";
    /**
     * Label for a sign made outside the Wi-Fi range.
     */
    public static final String CLOCK_SIGN_RESULT_OUTSIDE_WIFI = "WIFI范围外";
    /**
     * Label for arriving early, kept under the time-status prefix rather than the sign-result one.
     */
    public static final String CLOCK_SIGN_TIME_STATUS_EARLY = "早到";
    // 正常
    public static final String CLOCK_SIGN_RECORD_STATUS_NORMAL = "正常";
    // 异常
    public static final String CLOCK_SIGN_RECORD_STATUS_EXCEPTION = "异常";
    // 外勤打卡
    public static final String SIGN_TYPE_FIELD = "外勤打卡";
    // 手动打卡
    public static final String SIGN_TYPE_MANUAL = "手动打卡";
    // 自动打卡
    public static final String SIGN_TYPE_AUTO = "自动打卡";
    // 签到
    public static final String CLOCK_TYPE_SIGN_IN = "签到";
    // 签退
    public static final String CLOCK_TYPE_SIGN_BACK = "签退";
    /**
     * Lowercase tokens for the statistics details lists, unlike the Chinese labels around them.
     */
    public static final String STATISTICS_DETAILS_LIST_TYPE_SIGN = "sign";
    public static final String STATISTICS_DETAILS_LIST_TYPE_OVERWORK = "overwork";
    public static final String STATISTICS_DETAILS_LIST_TYPE_OTHER = "other";
    //上班打卡
    public static final String CLOCK_SIGN_IN_RECORD_STATUS_NORMAL ="上班打卡";
    //下班打卡
    public static final String CLOCK_SIGN_BACK_RECORD_STATUS_NORMAL = "下班打卡";

    //未进行考勤记录设置，数据库中没有考勤记录设置数据
    public static final String SIGN_STATUS_NONE = "1";
    //未进行考勤记录设置，数据库中有考勤记录设置数据
    public static final String SIGN_STATUS_NONE_AFTER_WORK = "2";
    //已进行考勤记录设置
    public static final String SIGN_STATUS_HAS_AFTER_WORK = "3";

    //白名单打卡规则状态
    public static final String SIGN_RULE_STATUS_WHITE_LIST = "1";
    //自由打卡规则状态
    public static final String SIGN_RULE_STATUS_NONE = "2";
    //无需打卡规则状态
    public static final String SIGN_RULE_STATUS_NON_WORK = "3";
    //坐班打卡规则状态
    public static final String SIGN_RULE_STATUS_WORK = "4";
    //白名单验证打卡规则状态
    public static final String SIGN_RULE_STATUS_WHITE_LIST_VERIFY = "5";

}
