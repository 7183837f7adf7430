/*
 * Holds a sign-in made on someone else's behalf: class and contact ids, the sign date, a makeup
 * status, a reason and an attestation, a short-term flag and the list of course sign ids. All
 * values are Strings apart from that list, and the accessors store and return values unchanged
 * with no checks.
 */
package org.zendeto.erpapp.backend.vo;

import java.util.List;

/**
 * 代签到请求的数据模型
 */
public class SignOnBehalfVo {

    private String classId;

    private String signDate;

    private String contactId;

    private String makeupStatus;

    private String replaceSignReason;

    private String replaceSignAttest;

    /**
     * A flag kept as text, not a boolean, so no set of values is enforced here.
     */
    private String isShortTerm;

    private List<String> courseSignIds;


    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getMakeupStatus() {
        return makeupStatus;
    }

    public void setMakeupStatus(String makeupStatus) {
        this.makeupStatus = makeupStatus;
    }

    public String getReplaceSignReason() {
        return replaceSignReason;
    }

    public void setReplaceSignReason(String replaceSignReason) {
        this.replaceSignReason = replaceSignReason;
    }

    public String getReplaceSignAttest() {
        return replaceSignAttest;
    }

    public void setReplaceSignAttest(String replaceSignAttest) {
        this.replaceSignAttest = replaceSignAttest;
    }

    public String getIsShortTerm() {
        return isShortTerm;
    }

    public void setIsShortTerm(String isShortTerm) {
        this.isShortTerm = isShortTerm;
    }

    /**
     * Returns the stored list itself, so callers share it; it is null until setCourseSignIds is
     * called.
     */
    public List<String> getCourseSignIds() {
        return courseSignIds;
    }

    public void setCourseSignIds(List<String> courseSignIds) {
        this.courseSignIds = courseSignIds;
    }
}
