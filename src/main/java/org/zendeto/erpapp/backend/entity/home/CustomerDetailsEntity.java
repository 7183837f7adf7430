/*
 * Holds the detail view of one advertising lead. Flat fields describe the lead, the ad it came
 * from and its assignment, while a nested Contact object carries its own name, mobile and source.
 * Nothing keeps that nested name in step with the flat name and telephone fields. All members are
 * read-only in the shown code.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 广告客户（线索）详情
 */
public class CustomerDetailsEntity implements Serializable {

    /**
     * Stays null when the lead has no bound contact, so callers reading getContact().getName()
     * must check for null first.
     */
    private Contact contact;
    private String entityName;
    private String entityCode;
    private String name;
    private String telephone;
    private String companyName;
    private String location;
    private String companyProblem;
    private String campus;
    /**
     * Province and city arrive as separate strings, and no lookup joins them.
     */
    private String phoneProvince;
    private String phoneCity;
    private String adId;
    private String advertiserName;
    private String recordUserName;
    private String allocationTime;
    private String position;
    /**
     * createTime and createTimeDetail are separate strings, and the class derives neither from the
     * other.
     */
    private String createTimeDetail;
    private String createTime;
    private String promoteName;
    /**
     * A primitive int, so an absent status reads as 0 and looks the same as a real status of 0.
     */
    private int allocationStatus;
    /**
     * adUrl and externalUrl are two distinct links, kept as plain text without validation.
     */
    private String adUrl;
    private String externalUrl;

    public Contact getContact() {
        return contact;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLocation() {
        return location;
    }

    public String getCompanyProblem() {
        return companyProblem;
    }

    public String getCampus() {
        return campus;
    }

    public String getPhoneProvince() {
        return phoneProvince;
    }

    public String getPhoneCity() {
        return phoneCity;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getRecordUserName() {
        return recordUserName;
    }

    public String getAllocationTime() {
        return allocationTime;
    }

    public String getPosition() {
        return position;
    }

    public String getCreateTimeDetail() {
        return createTimeDetail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPromoteName() {
        return promoteName;
    }

    public int getAllocationStatus() {
        return allocationStatus;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public static class Contact implements Serializable {

        private String name;
        private String mobile;
        private String source;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSource() {
            return source;
        }
    }
}
