/*
 * Holds the Chinese labels used as commission tab titles and as commission position names, plus
 * ordered lists built from them in static blocks at class load. The lists are filled in the
 * insertion order shown, so any caller that maps a tab or item position to a label depends on that
 * order. The two tab lists share the same constant strings, so editing one constant changes every
 * list that contains it.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.util;

import java.util.ArrayList;

/**
 * 功能描述: 业绩相关常量
 */
public class AchievementContants {

    /**
     * 提成中头部标题  -- 提成明细
     */
    public static final String COMMISSION_ALL = "全部";
    public static final String COMMISSION_CONFIRMED = "已确认";//已确认
    public static final String COMMISSION_CAN_GIVE_OUT = "可发放";//可发放
    public static final String COMMISSION_LOCK = "锁定";//锁定
    public static final String COMMISSION_BE_GIVED_OUT = "已发放";//已发放

    /**
     * 提成中头部标题 -- 提成确认
     */
    public static final String COMMISSION_WAIT_CONFIRM = "待确认";//待确认

    /**
     * Commission-detail tabs, five entries in this order: all, confirmed, can be paid out, locked,
     * paid out.
     */
    public static final ArrayList<String> COMMISSION_HEAD_LIST = new ArrayList<>();
    static {
        COMMISSION_HEAD_LIST.add(COMMISSION_ALL);
        COMMISSION_HEAD_LIST.add(COMMISSION_CONFIRMED);
        COMMISSION_HEAD_LIST.add(COMMISSION_CAN_GIVE_OUT);
        COMMISSION_HEAD_LIST.add(COMMISSION_LOCK);
        COMMISSION_HEAD_LIST.add(COMMISSION_BE_GIVED_OUT);
    }

    /**
     * Commission-confirm tabs, three entries: all, waiting for confirmation, confirmed. The
     * pending label appears only in this list.
     */
    public static final ArrayList<String> CONFIRM_COMMISSION_HEAD_LIST = new ArrayList<>();
    static {
        CONFIRM_COMMISSION_HEAD_LIST.add(COMMISSION_ALL);
        CONFIRM_COMMISSION_HEAD_LIST.add(COMMISSION_WAIT_CONFIRM);
        CONFIRM_COMMISSION_HEAD_LIST.add(COMMISSION_CONFIRMED);
    }

    /**
     * 各个岗位对应的类型
     */
    public static final String POSITION_RESPONSE = "负责人";  //负责人

    public static final String POSITION_INSIDE_JOB = "内勤";  //内勤

    public static final String POSITION_OUTSIDE_JOB = "外勤";  //外勤

    public static final String POSITION_ASSISTANTS = "助教";  //助教

    public static final String POSITION_INTRODUTION = "转介绍人";  //转介绍人

    public static final String POSITION_CONTACT_INFO_PROVIDER = "客户信息提供人";  //客户信息提供人

    public static final String POSITION_ORIGINAL_BACK_OFFICE = "原内勤";  //原内勤

    public static final String POSITION_HEAD_TEACHER = "班主任";  //班主任

    public static final String POSITION_EXCUTE_HEAD_TEACHER = "执行班主任";  //执行班主任

    public static final String POSITION_DEPUTY_HEAD_TEACHER = "副班主任";  //副班主任

    public static final String POSITION_GUDING_PEIZHI = "固定配置";  //固定配置

    /**
     * Seven of the eleven position constants. The person in charge, the customer-info provider,
     * the former in-office staff and the fixed configuration are left out. The order starts with
     * the referrer rather than following the declaration order.
     */
    public static final ArrayList<String> POSITION_LIST = new ArrayList<>();
    static {
        POSITION_LIST.add(POSITION_INTRODUTION);
        POSITION_LIST.add(POSITION_INSIDE_JOB);
        POSITION_LIST.add(POSITION_OUTSIDE_JOB);
        POSITION_LIST.add(POSITION_ASSISTANTS);
        POSITION_LIST.add(POSITION_HEAD_TEACHER);
        POSITION_LIST.add(POSITION_EXCUTE_HEAD_TEACHER);
        POSITION_LIST.add(POSITION_DEPUTY_HEAD_TEACHER);
    }
}
