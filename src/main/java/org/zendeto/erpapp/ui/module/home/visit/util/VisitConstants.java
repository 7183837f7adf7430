package org.zendeto.erpapp.ui.module.home.visit.util;

/**
 * 描述：拜访的常量类
 *
 */
public class VisitConstants {

    /**
     * 拜访方法面谈
     */
    public static final String VISIT_METHOD_FACE = "面谈";
}
