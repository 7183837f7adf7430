/*
 * Describes one student's sign-in for a course: status, date, contact details, an evaluation flag
 * and a course link id. Only the sign status has a setter, so it is the one field callers can
 * change after the object is built.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 课程签到学员
 */
public class CourseSignInEntity implements Serializable {

    private String signStatus;
    private String contactHeadUrl;
    private String existEvaluation;
    private String contactMobile;
    private String contactPosition;
    private String contactName;
    private String signDate;
    private String xstuCourseId;

    public String getSignStatus() {
        return signStatus;
    }

    /**
     * Replaces the status in place, so anything else holding this object sees the new value.
     */
    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getContactHeadUrl() {
        return contactHeadUrl;
    }

    public String getExistEvaluation() {
        return existEvaluation;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public String getContactName() {
        return contactName;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getXstuCourseId() {
        return xstuCourseId;
    }
}
