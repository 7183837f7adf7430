/*
 * Describes one class member: contact and company details, the grade codes they belong to, points,
 * membership status and an important-tag flag. Only that flag has a setter, so it is the one value
 * callers can change after the object is built; the rest are set only by reflection.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;
import java.util.List;

/**
 * 班级成员
 */
public class GradeMemberEntity implements Serializable {

    /**
     * One member can belong to several grades, so the codes come as a list, and the getter returns
     * that list itself, not a copy.
     */
    private List<String> gradeCodeList;
    private String contactName;
    private String hasImportantTag;
    private String phoneCity;
    private String contactId;
    private String contactMobile;
    private String companyAddress;
    private String companyName;
    private String contactPosition;
    /**
     * Points are kept as text, and no arithmetic is done here.
     */
    private String usePoint;
    private String memberValidStatus;
    private String studentId;

    public List<String> getGradeCodeList() {
        return gradeCodeList;
    }

    public String getContactName() {
        return contactName;
    }

    public String getHasImportantTag() {
        return hasImportantTag;
    }

    public void setHasImportantTag(String hasImportantTag) {
        this.hasImportantTag = hasImportantTag;
    }

    public String getPhoneCity() {
        return phoneCity;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public String getUsePoint() {
        return usePoint;
    }

    public String getMemberValidStatus() {
        return memberValidStatus;
    }

    public String getStudentId() {
        return studentId;
    }
}
