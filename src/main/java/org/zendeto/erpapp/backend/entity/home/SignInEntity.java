/*
 * Read-only check-in record for an activity: check-in state and date plus the contact's name,
 * mobile, position and head image and a user name.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 活动签到记录
 */
public class SignInEntity implements Serializable {

    /**
     * Text, not a boolean, so callers have to compare it against string values rather than test it
     * directly.
     */
    private String hasCheckIn;
    private String contactHeadUrl;
    private String contactMobile;
    private String userName;
    private String contactName;
    private String contactPostion;
    private String checkInDate;

    public String getHasCheckIn() {
        return hasCheckIn;
    }

    public String getContactHeadUrl() {
        return contactHeadUrl;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPostion() {
        return contactPostion;
    }

    public String getCheckInDate() {
        return checkInDate;
    }
}
