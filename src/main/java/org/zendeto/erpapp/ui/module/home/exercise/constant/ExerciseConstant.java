package org.zendeto.erpapp.ui.module.home.exercise.constant;

/**
 * 描述:活动常量类
 *
 */
public class ExerciseConstant {

    /**
     * 活动二维码携带的id
     */
    public static final String EXERCISE_QRCODE_FIELD_ID = "activityId";

    /**
     * 活动二维码携带的手机号
     */
    public static final String EXERCISE_QRCODE_FIELD_MOBILE = "contactMobile";
}
