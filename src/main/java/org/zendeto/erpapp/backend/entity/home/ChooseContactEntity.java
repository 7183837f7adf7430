/*
 * Represents one customer row in a pick list: the contact's names, two phone numbers, company and
 * owning entity, plus the introducer's name, phone and teacher. Identity and introducer fields
 * have setters, so a chosen row can be adjusted before use. mobile, mobile1, nickName,
 * companyName, entityName and both teacher fields are read-only.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 选择客户列表中的一条客户（含介绍人信息）
 */
public class ChooseContactEntity implements Serializable {

    private String contactId;
    private String type;
    private String name;
    /**
     * introducer and introducerName are separate fields with separate setters, so setting one
     * leaves the other unchanged.
     */
    private String introducer;
    private String mobile;
    /**
     * A second number that is independent of mobile; either may be null.
     */
    private String mobile1;
    private String entityId;
    private String nickName;
    private String companyName;
    private String entityName;
    private String introducerName;
    private String introducerMobile;
    private String introducerTeacher;
    private String teacher;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroducer() {
        return introducer;
    }

    /**
     * Stores the value as given, without touching introducerName or introducerMobile.
     */
    public void setIntroducer(String introducer) {
        this.introducer = introducer;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile1() {
        return mobile1;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getIntroducerName() {
        return introducerName;
    }

    public void setIntroducerName(String introducerName) {
        this.introducerName = introducerName;
    }

    public String getIntroducerMobile() {
        return introducerMobile;
    }

    public void setIntroducerMobile(String introducerMobile) {
        this.introducerMobile = introducerMobile;
    }

    public String getIntroducerTeacher() {
        return introducerTeacher;
    }

    public String getTeacher() {
        return teacher;
    }
}
