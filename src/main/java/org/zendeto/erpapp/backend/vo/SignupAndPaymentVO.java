/*
 * Carries one signup together with its payment record in a single object: who signed up (clue,
 * contact, company, position), for which activity and task, and how much was paid, when, by which
 * method and between which accounts. Every field is filled through its own setter and stored
 * unchanged; no setter checks or relates one value to another.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 活动报名并登记缴费时提交的数据
 */
public class SignupAndPaymentVO implements Serializable {

    private String clueId;
    private String activityId;
    private String contactMobile;
    private String contactName;
    private String companyName;
    private String contactPostion;
    private String userId;
    /**
     * taskId and sourceType sit next to clueId as they do in UpdateActivityCorrelationTaskVo, and
     * each is set independently of the others.
     */
    private String taskId;
    private String sourceType;
    private String activityName;
    private String paymentMehod;
    /**
     * A primitive double, so an amount never set reads 0.0, the same as a real zero; no rounding
     * to cents is done here.
     */
    private double amount;
    private String feeCode;
    /**
     * Kept as a string, so nothing here enforces a date format or compares it with other dates.
     */
    private String paymentDate;
    private String companyAccountName;
    private String companyAccountNo;
    private String contactAccountName;
    private String feeComment;
    /**
     * Stored alongside feeCode and feeComment with nothing here tying them together; filling feeId
     * does not clear or check the other two.
     */
    private String feeId;
    private String remarks;
    private String tikTokOrderId;

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactPostion(String contactPostion) {
        this.contactPostion = contactPostion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setPaymentMehod(String paymentMehod) {
        this.paymentMehod = paymentMehod;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setCompanyAccountName(String companyAccountName) {
        this.companyAccountName = companyAccountName;
    }

    public void setCompanyAccountNo(String companyAccountNo) {
        this.companyAccountNo = companyAccountNo;
    }

    public void setContactAccountName(String contactAccountName) {
        this.contactAccountName = contactAccountName;
    }

    public void setFeeComment(String feeComment) {
        this.feeComment = feeComment;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTikTokOrderId(String tikTokOrderId) {
        this.tikTokOrderId = tikTokOrderId;
    }
}
