/*
 * Describes one class opened by a branch this month: the class and course names, lecturer, class
 * user, student count, class date and branch name. All of these are read-only strings. It also has
 * a first flag, which is the only settable field.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 分校本月开班明细；first 只在本地标记分组的第一条
 */
public class AgencyGradeDetailEntity implements Serializable {

    private boolean first;
    private String gradeName;
    private String courseName;
    private String lecturer;
    private String gradeUserName;
    /**
     * Text, not a number. Totalling students across classes needs parsing first.
     */
    private String studentNum;
    private String classDate;
    private String agencyName;

    public boolean isFirst() {
        return first;
    }

    /**
     * Every item reads false until this is called, since the field is a primitive boolean. The
     * flag is not derived from the other fields, so it must be reset whenever the list order
     * changes.
     */
    public void setFirst(boolean first) {
        this.first = first;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getLecturer() {
        return lecturer;
    }

    public String getGradeUserName() {
        return gradeUserName;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public String getClassDate() {
        return classDate;
    }

    public String getAgencyName() {
        return agencyName;
    }
}
