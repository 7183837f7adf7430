/*
 * Describes one class session in a term timetable, with course, class, lecturer, grade, agency and
 * product link. Two extra fields are set on the device to group sessions: a fold flag and a child
 * list of further sessions of the same kind. Those two have setters; the rest are filled by
 * reflection.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;
import java.util.List;

/**
 * 学期课表中的一节课；appLocalFold、appLocalChildList 只在本地用于折叠同班同课的记录
 */
public class QueryCourseEntity implements Serializable {

    private boolean appLocalFold;
    /**
     * A self-referencing list, so one entry can hold others of the same type beneath it; it stays
     * null until set.
     */
    private List<QueryCourseEntity> appLocalChildList;
    private String courseName;
    private String classDate;
    private String classId;
    private String courseId;
    private String productUrl;
    private String classLecturer;
    private String gradeCode;
    private String agencyName;

    public boolean isAppLocalFold() {
        return appLocalFold;
    }

    public void setAppLocalFold(boolean appLocalFold) {
        this.appLocalFold = appLocalFold;
    }

    public List<QueryCourseEntity> getAppLocalChildList() {
        return appLocalChildList;
    }

    public void setAppLocalChildList(List<QueryCourseEntity> appLocalChildList) {
        this.appLocalChildList = appLocalChildList;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getClassDate() {
        return classDate;
    }

    public String getClassId() {
        return classId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getClassLecturer() {
        return classLecturer;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public String getAgencyName() {
        return agencyName;
    }
}
