/*
 * Holds the main attributes of a planned class as plain Strings: ids and codes, area and product,
 * planned and actual teacher names and times, the class teacher, place, status, a comment and two
 * rec name fields. Each field has one getter and setter with no logic. Paired fields such as
 * planStarTime and planEndTime are never checked against each other.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 计划课程 实例对象（主要筛选属性）
 */
public class PrePlanClassEntity implements Serializable {
    private String planClassId;
    private String area;
    private String productName;
    /**
     * planClassCode and realityClassCode are separate fields, as are planTeacherName and
     * realityTeacherName. Setting one side of a plan/reality pair leaves the other untouched, so
     * readers must pick which one to show.
     */
    private String planClassCode;
    private String realityClassCode;
    private String planTeacherName;
    private String realityTeacherName;
    private String classTeacherName;
    private String classPlace;
    /**
     * classStatus is free text here; nothing restricts it to a fixed set of values.
     */
    private String classStatus;
    /**
     * The four time fields are Strings with no enforced format, and nothing checks that a start
     * comes before its end. Comparing them as text works only if every value uses the same
     * zero-padded, largest-unit-first layout.
     */
    private String realityStarTime;
    private String realityEndTime;
    private String planStarTime;
    private String planEndTime;
    private String comment;
    /**
     * recName and recUserName are independent; setting one does not fill the other.
     */
    private String recName;
    private String recUserName;

    public String getRecUserName() {
        return recUserName;
    }

    public void setRecUserName(String recUserName) {
        this.recUserName = recUserName;
    }

    public String getRecName() {
        return recName;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }

    public String getPlanClassId() {
        return planClassId;
    }

    public void setPlanClassId(String planClassId) {
        this.planClassId = planClassId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPlanClassCode() {
        return planClassCode;
    }

    public void setPlanClassCode(String planClassCode) {
        this.planClassCode = planClassCode;
    }

    public String getRealityClassCode() {
        return realityClassCode;
    }

    public void setRealityClassCode(String realityClassCode) {
        this.realityClassCode = realityClassCode;
    }

    public String getPlanTeacherName() {
        return planTeacherName;
    }

    public void setPlanTeacherName(String planTeacherName) {
        this.planTeacherName = planTeacherName;
    }

    public String getRealityTeacherName() {
        return realityTeacherName;
    }

    public void setRealityTeacherName(String realityTeacherName) {
        this.realityTeacherName = realityTeacherName;
    }

    public String getClassTeacherName() {
        return classTeacherName;
    }

    public void setClassTeacherName(String classTeacherName) {
        this.classTeacherName = classTeacherName;
    }

    public String getClassPlace() {
        return classPlace;
    }

    public void setClassPlace(String classPlace) {
        this.classPlace = classPlace;
    }

    public String getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(String classStatus) {
        this.classStatus = classStatus;
    }

    public String getRealityStarTime() {
        return realityStarTime;
    }

    public void setRealityStarTime(String realityStarTime) {
        this.realityStarTime = realityStarTime;
    }

    public String getRealityEndTime() {
        return realityEndTime;
    }

    public void setRealityEndTime(String realityEndTime) {
        this.realityEndTime = realityEndTime;
    }

    public String getPlanStarTime() {
        return planStarTime;
    }

    public void setPlanStarTime(String planStarTime) {
        this.planStarTime = planStarTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
