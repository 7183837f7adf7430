/*
 * Describes one person signed up for an activity: the activity's id, name and time span, the
 * person's contact details and group, several status strings, and the ids and names of the
 * inviting and responsible staff. Every field is a read-only String, so instances cannot be
 * changed through this class. Flags such as the sign-up lock and the evaluation marker use string
 * codes rather than booleans.
 */
package org.zendeto.erpapp.backend.entity.exercise;

import java.io.Serializable;

/**
 * 活动的报名学员
 */
public class TeachMemberEntity implements Serializable {

    private String activityId;
    private String activityName;
    /**
     * 活动开始时间
     */
    private String activityStar;
    private String activityEnd;
    private String activitySignId;
    private String contactId;
    /**
     * 报名姓名
     */
    private String contactName;
    /**
     * Stored separately from contactName, so the two may hold different text; choose the one the
     * view needs.
     */
    private String contactRealName;
    private String contactPhone;
    private String contactPosition;
    private String companyName;
    private String groupName;
    private String groupAssistant;
    private String identity;
    /**
     * Held as a string whose values this class does not define, so compare it against the codes
     * the caller expects.
     */
    private String hasCheckIn;
    private String signUpStatus;
    private String authenticationStatus;
    /**
     * "Y" 表示报名已锁定
     */
    private String signUpLock;
    /**
     * "Y" 表示已有测评
     */
    private String isEvaluation;
    /**
     * 邀约人
     */
    private String shareUserId;
    private String shareUserName;
    /**
     * 负责人
     */
    private String userId;
    private String userName;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityStar() {
        return activityStar;
    }

    public String getActivityEnd() {
        return activityEnd;
    }

    public String getActivitySignId() {
        return activitySignId;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactRealName() {
        return contactRealName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupAssistant() {
        return groupAssistant;
    }

    public String getIdentity() {
        return identity;
    }

    public String getHasCheckIn() {
        return hasCheckIn;
    }

    public String getSignUpStatus() {
        return signUpStatus;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getSignUpLock() {
        return signUpLock;
    }

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
