/*
 * Holds the Chinese labels for course sign-in and evaluation states and for the two course tabs.
 * It also holds two lists built from those labels once, when the class loads.
 */
package org.zendeto.erpapp.ui.module.office.course.util;

import java.util.ArrayList;

public class CourseConstants {

    // 请假
    public static final String COURSE_LEAVE = "请假";

    // 未签到
    public static final String COURSE_UNSIGN = "未签到";

    // 代签
    public static final String COURSE_SIGN_ON_BEHALF = "代签";

    // 已签到
    public static final String COURSE_SIGNED = "已签到";

    // 已评价
    public static final String COURSE_EVALUATED = "已评价";

    // 未评价
    public static final String COURSE_UNEVALUATED = "未评价";

    // 班级课表
    public static final String COURSE_CLASS = "班级课表";

    // 班级活动
    public static final String COURSE_ACTIVITY = "班级活动";

    public static final ArrayList<String> COURSE_SIGNIN_STATUS = new ArrayList<>();

    static {
        // The order here is signed, unsigned, leave, so each position in this list maps to one of
        // those three labels.
        COURSE_SIGNIN_STATUS.add(COURSE_SIGNED);
        COURSE_SIGNIN_STATUS.add(COURSE_UNSIGN);
        COURSE_SIGNIN_STATUS.add(COURSE_LEAVE);
    }

    public static final ArrayList<String> COURSE_SIGNIN_HEAD_LIST = new ArrayList<>();

    static {
        // Index 0 is the "all" entry, so the status headers start at index 1.
        COURSE_SIGNIN_HEAD_LIST.add("全部");
        COURSE_SIGNIN_HEAD_LIST.add(COURSE_SIGNED);
        COURSE_SIGNIN_HEAD_LIST.add(COURSE_UNSIGN);
        COURSE_SIGNIN_HEAD_LIST.add(COURSE_EVALUATED);
        COURSE_SIGNIN_HEAD_LIST.add(COURSE_UNEVALUATED);
    }
}
