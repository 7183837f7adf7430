/*
 * Describes one class session in a course list: date, plan id, course name, lecturer, grade code,
 * class id, an active flag and two counts. Text fields start null and counts start at 0 until they
 * are set by reflection.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 课程列表中的一节课
 */
public class CourseListEntity implements Serializable {

    private String classDate;
    private String coursePlanId;
    private String courseName;
    private String classLecturer;
    private String gradeCode;
    /**
     * Counts are ints, so an absent value reads as 0, not as missing.
     */
    private int evaluationCount;
    private int studentSignCount;
    private String isClassActive;
    private String classId;

    public String getClassDate() {
        return classDate;
    }

    public String getCoursePlanId() {
        return coursePlanId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getClassLecturer() {
        return classLecturer;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public int getEvaluationCount() {
        return evaluationCount;
    }

    public int getStudentSignCount() {
        return studentSignCount;
    }

    public String getIsClassActive() {
        return isClassActive;
    }

    public String getClassId() {
        return classId;
    }
}
