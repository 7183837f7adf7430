/*
 * Holds one activity sign-up record as a flat set of strings. It covers the activity and its
 * times, the sign-up id and code, the contact and company, and who invited, shared and is in
 * charge. It also covers the payment, review, check-in, collection, group, authentication,
 * postponement and task-link states. Several flags use "Y" as the positive mark, so tests should
 * use "Y".equals(field), because any field never filled is null. Only some fields have setters.
 * The rest, such as the sign-up id and code, the payment fields and the task-link status, can only
 * be filled from outside the class and are read-only to callers.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;

/**
 * 活动邀约（报名）记录
 */
public class ActivityInviteEntity implements Serializable {

    /**
     * Settable, unlike the sign-up id and code, which keep whatever value they were loaded with.
     */
    private String activityId;
    private String activityName;
    /**
     * 活动开始时间
     */
    private String activityStar;
    /**
     * Stored as text, like activityStar. Compare times only after parsing, since string order
     * matches time order only when both values share one fixed-width format.
     */
    private String activityEnd;
    private String activitySignId;
    /**
     * 报名订单号
     */
    private String activitySignCode;
    /**
     * Text with no format enforced here. Like every other field, it stays null until filled.
     */
    private String signDate;
    /**
     * 报名联系人
     */
    private String contactName;
    private String contactMobile;
    private String contactPostion;
    private String companyName;
    /**
     * 邀请人姓名
     */
    private String trueName;
    /**
     * 分享人
     */
    private String shareUserName;
    /**
     * 负责人
     */
    private String contactAssignName;
    /**
     * The amount is text, so totalling several records needs parsing first. This class does
     * nothing about null or empty values.
     */
    private String payAmount;
    /**
     * 已付款、未付款、已退费
     */
    private String payStatus;
    /**
     * 审核状态，如 已通过
     */
    private String signUpStatus;
    /**
     * "Y" 表示已签到
     */
    private String hasCheckIn;
    /**
     * It has no setter and no documented values. Read it null-safely, like the other string flags.
     */
    private String isAllowSignIn;
    /**
     * "Y" 表示已采集信息
     */
    private String isCollect;
    /**
     * 身份证号
     */
    private String identity;
    private String groupName;
    /**
     * 助教
     */
    private String groupAssistant;
    /**
     * 认证状态
     */
    private String authenticationStatus;
    /**
     * 延期状态，"待定" 表示延期待定
     */
    private String postponeStatus;
    /**
     * "Y" 表示已关联任务
     */
    private String correlationTaskStatus;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityStar() {
        return activityStar;
    }

    public void setActivityStar(String activityStar) {
        this.activityStar = activityStar;
    }

    public String getActivityEnd() {
        return activityEnd;
    }

    public void setActivityEnd(String activityEnd) {
        this.activityEnd = activityEnd;
    }

    public String getActivitySignId() {
        return activitySignId;
    }

    public String getActivitySignCode() {
        return activitySignCode;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactPostion() {
        return contactPostion;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public String getContactAssignName() {
        return contactAssignName;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getSignUpStatus() {
        return signUpStatus;
    }

    /**
     * Changes only this object. Nothing in the class passes the new status anywhere else.
     */
    public void setSignUpStatus(String signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public String getHasCheckIn() {
        return hasCheckIn;
    }

    /**
     * Pass "Y" to mark the record as checked in. Any other value, including null, reads as not
     * checked in under a "Y".equals test.
     */
    public void setHasCheckIn(String hasCheckIn) {
        this.hasCheckIn = hasCheckIn;
    }

    public String getIsAllowSignIn() {
        return isAllowSignIn;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupAssistant() {
        return groupAssistant;
    }

    public void setGroupAssistant(String groupAssistant) {
        this.groupAssistant = groupAssistant;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public String getPostponeStatus() {
        return postponeStatus;
    }

    /**
     * The value is stored exactly as given. A test for the pending-postponement case must match
     * the field comment's text exactly, with null treated as not postponed.
     */
    public void setPostponeStatus(String postponeStatus) {
        this.postponeStatus = postponeStatus;
    }

    public String getCorrelationTaskStatus() {
        return correlationTaskStatus;
    }
}
