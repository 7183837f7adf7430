/*
 * Int codes 1 to 6 for the kinds of multi-select picker. Because they are compile-time constants,
 * their values are copied into the callers when those callers are compiled.
 */
package org.zendeto.erpapp.ui.adapter.item;

public class MultiSelectType {

    public static final int NORMAL_ITEM_SELECT = 1; //普通多选
    public static final int CUSTOM_ITEM_SELECT = 2; //自定义多选
    public static final int THREE_WHEEL_ITEM_SELECT = 3; //三级联动
    public static final int DEPT_AND_USER_ITEM_SELECT = 4; //员工部门联动
    public static final int TWO_WHEEL_ITEM_SELECT = 5;
    public static final int TEAM_SELECT = 6;

}
