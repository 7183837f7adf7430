/*
 * Describes one teacher as a serializable bean for list display. It holds plain string fields for
 * identity, two links, position, company, courses and profile text, plus a numeric rating. Every
 * accessor reads or writes its field directly with no checks, so callers supply and interpret
 * every format themselves.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 老师列表实体
 */
public class TeacherListEntity implements Serializable {

    /**
     * Display name of the teacher; it stays null until setName is called.
     */
    private String name;
    /**
     * Teacher identifier, stored and returned unchanged.
     */
    private String teacherId;
    /**
     * One of two separate link strings. The class keeps them independent, so setting url does not
     * change showOutUrl, or the reverse.
     */
    private String showOutUrl;
    private String url;
    //岗位
    private String postion;
    //公司
    private String company;
    //课程名称，逗号分割
    private String lessonsName;
    //老师类型
    private String teacherType;
    //描述
    private String description;
    //课程评数
    private String lessonsProject;
    //研究领域
    private String studyField;
    //老师介绍
    private String teacherIntroduction;
    //评分
    private double point;


    public String getShowOutUrl() {
        return showOutUrl;
    }

    public void setShowOutUrl(String showOutUrl) {
        this.showOutUrl = showOutUrl;
    }

    public String getTeacherIntroduction() {
        return teacherIntroduction;
    }

    public void setTeacherIntroduction(String teacherIntroduction) {
        this.teacherIntroduction = teacherIntroduction;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Returns the course names as one string. Splitting them, for example turning "A,B" into two
     * names, is left to the caller.
     */
    public String getLessonsName() {
        return lessonsName;
    }

    public void setLessonsName(String lessonsName) {
        this.lessonsName = lessonsName;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

    public String getLessonsProject() {
        return lessonsProject;
    }

    public void setLessonsProject(String lessonsProject) {
        this.lessonsProject = lessonsProject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStudyField() {
        return studyField;
    }

    public void setStudyField(String studyField) {
        this.studyField = studyField;
    }

    /**
     * The rating defaults to 0.0 when never set, because the field is a primitive double. An
     * unrated teacher and a score of zero cannot be told apart here.
     */
    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

}
