/*
 * Holds a set of new-class fields (id, name, date) next to one course session's plan, class,
 * course, date, lecturer, active flag and two counts. Each field is a private String behind a
 * plain getter/setter pair with no checks, and nothing links the new-class fields to the others.
 */
package org.zendeto.erpapp.backend.entity.mine;

public class MakeupClassCourseEntity {

    private String newClassId;
    private String newClassName;
    /**
     * Dates here are unparsed Strings; no format is enforced, and comparing two of them compares
     * text, not time.
     */
    private String newClassDate;
    private String coursePlanId;
    private String classId;
    private String courseId;
    private String classDate;
    private String classLecturer;
    /**
     * isClassActive is text, not a boolean, so callers compare string values and get null until it
     * is set.
     */
    private String isClassActive;
    private String courseName;
    /**
     * Both counts are Strings, so summing or comparing them needs parsing, and a null or
     * non-numeric value fails at that point rather than on set.
     */
    private String evaluationCount;
    private String studentSignCount;

    public String getNewClassId() {
        return newClassId;
    }

    public void setNewClassId(String newClassId) {
        this.newClassId = newClassId;
    }

    public String getNewClassName() {
        return newClassName;
    }

    public void setNewClassName(String newClassName) {
        this.newClassName = newClassName;
    }

    public String getNewClassDate() {
        return newClassDate;
    }

    public void setNewClassDate(String newClassDate) {
        this.newClassDate = newClassDate;
    }

    public String getCoursePlanId() {
        return coursePlanId;
    }

    public void setCoursePlanId(String coursePlanId) {
        this.coursePlanId = coursePlanId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getClassDate() {
        return classDate;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public String getClassLecturer() {
        return classLecturer;
    }

    public void setClassLecturer(String classLecturer) {
        this.classLecturer = classLecturer;
    }

    public String getIsClassActive() {
        return isClassActive;
    }

    public void setIsClassActive(String isClassActive) {
        this.isClassActive = isClassActive;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getEvaluationCount() {
        return evaluationCount;
    }

    public void setEvaluationCount(String evaluationCount) {
        this.evaluationCount = evaluationCount;
    }

    public String getStudentSignCount() {
        return studentSignCount;
    }

    public void setStudentSignCount(String studentSignCount) {
        this.studentSignCount = studentSignCount;
    }
}
