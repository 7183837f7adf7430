/*
 * Records one invitation: the invited contact's name and mobile, the course, who shared it, their
 * leader and when it was created. All fields are strings with no setters, filled only by
 * reflection.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 邀约记录
 */
public class InviteEntity implements Serializable {

    private String contactMobile;
    private String courseName;
    private String contactName;
    private String shareUserName;
    private String leaderUserName;
    private String createDate;

    public String getContactMobile() {
        return contactMobile;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public String getLeaderUserName() {
        return leaderUserName;
    }

    public String getCreateDate() {
        return createDate;
    }
}
