/*
 * Holds one shared string constant naming the class head-teacher role.
 */
package org.zendeto.erpapp.ui.module.office.grade.util;

/**
 * 班级常量类
 *
 */
public class GradeConstant {
    public static final String GRADE_MAIN_TEACHER = "班主任";
}
