/*
 * Holds one shared string constant for the activity invite module.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.constant;

/**
 * 活动邀请常量类
 */

public class ActivityInviteConstant {
    public static final String DELAY_WAIT = "待定";

}
