/*
 * Holds one course for the home page's this-month list: name, date, class user, lecturer and
 * agency, all as strings filled by reflection.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 首页本月课程
 */
public class CurrentMonthCourseEntity implements Serializable {

    private String courseName;
    private String classDate;
    private String classUserName;
    private String classLecturer;
    /**
     * The agency is given by name only; this class carries no agency id.
     */
    private String agencyName;

    public String getCourseName() {
        return courseName;
    }

    public String getClassDate() {
        return classDate;
    }

    public String getClassUserName() {
        return classUserName;
    }

    public String getClassLecturer() {
        return classLecturer;
    }

    public String getAgencyName() {
        return agencyName;
    }
}
