/*
 * Defines string constants for exercise screens: paid and unpaid labels, yes and no sign-in
 * labels, and a filter list filled once at class load with all, yes, no.
 */
package org.zendeto.erpapp.ui.module.home.exercise.util;

import java.util.ArrayList;

public class ExerciseConstants {

    public static final String UNPAY = "未付款";
    public static final String PAIED = "已付款";
    public static final String SIGNED_IN = "是";
    public static final String UNSIGN_IN = "否";


    public static final ArrayList<String> SIGNIN_HEAD_LIST = new ArrayList<>();

    static {
        SIGNIN_HEAD_LIST.add("全部");
        SIGNIN_HEAD_LIST.add("是");
        SIGNIN_HEAD_LIST.add("否");

    }
}
