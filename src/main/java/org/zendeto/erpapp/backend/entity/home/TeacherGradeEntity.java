/*
 * Read-only class record: class name and code, product name and head teacher, each a plain string
 * that is null when not assigned.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 老师带的班级
 */
public class TeacherGradeEntity implements Serializable {

    private String className;
    private String productName;
    private String headTeacher;
    private String classCode;

    public String getClassName() {
        return className;
    }

    public String getProductName() {
        return productName;
    }

    public String getHeadTeacher() {
        return headTeacher;
    }

    public String getClassCode() {
        return classCode;
    }
}
