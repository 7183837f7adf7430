/*
 * Carries one course evaluation as a serializable bean of seven strings, each reached only through
 * its own getter and setter with no validation. The score is held as text, so a caller that
 * averages or sorts scores must parse it first.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 课程评价
 */
public class TeacherEvaluateEntity implements Serializable {

    /**
     * Name shown with the evaluation; it is stored and returned exactly as set, null included.
     */
    private String evaluationName;
    //老师
    private String companyName;
    //课程名称
    private String classCode;
    //头像url
    private String headUrl;
    //创建时间
    private String createDate;
    //评论分数
    private String evaluationPoints;
    //评论内容
    private String evaluationRemarks;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEvaluationName() {
        return evaluationName;
    }

    public void setEvaluationName(String evaluationName) {
        this.evaluationName = evaluationName;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    /**
     * Returned as text, so a value such as "4.5" must be parsed before any numeric comparison. A
     * non-numeric string is kept as is.
     */
    public String getEvaluationPoints() {
        return evaluationPoints;
    }

    public void setEvaluationPoints(String evaluationPoints) {
        this.evaluationPoints = evaluationPoints;
    }

    public String getEvaluationRemarks() {
        return evaluationRemarks;
    }

    public void setEvaluationRemarks(String evaluationRemarks) {
        this.evaluationRemarks = evaluationRemarks;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
