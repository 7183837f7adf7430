/*
 * Read-only registration record for an activity: payment, check-in, authentication and collect
 * states, sign code and date, company, amount paid and the contact's name, mobile and position.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 活动报名记录
 */
public class SignUpEntity implements Serializable {

    private String payStatus;
    private String hasCheckIn;
    private String authenticationStatus;
    private String contactMobile;
    private String contactPostion;
    private String activitySignCode;
    private String signDate;
    private String companyName;
    /**
     * A string, unlike the double amounts in the order records, so any arithmetic needs parsing
     * first and fails on empty text.
     */
    private String payAmount;
    private String contactName;
    private String userName;
    private String checkInDate;
    /**
     * Like hasCheckIn and payStatus, a string flag rather than a boolean.
     */
    private String isCollect;

    public String getPayStatus() {
        return payStatus;
    }

    public String getHasCheckIn() {
        return hasCheckIn;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactPostion() {
        return contactPostion;
    }

    public String getActivitySignCode() {
        return activitySignCode;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getContactName() {
        return contactName;
    }

    public String getUserName() {
        return userName;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public String getIsCollect() {
        return isCollect;
    }
}
