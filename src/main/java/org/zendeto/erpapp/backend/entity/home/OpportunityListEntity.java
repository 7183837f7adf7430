/*
 * Holds one opportunity record as a serializable bean of strings plus one double amount, filled
 * and read through plain accessors with no validation. toString gives a readable summary of most
 * fields for logging.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * @description: 商机实体类
 */
public class OpportunityListEntity implements Serializable {

    /**
     * The class is Serializable but declares no serialVersionUID, so the JVM derives one from the
     * class structure. Adding, removing or retyping a field therefore makes earlier serialized
     * instances fail to deserialize.
     */
    private String contactName;

    private String salesStage;

    /**
     * calMoney is the only numeric field; calDate, calLevel and the rest are strings, so only the
     * amount can be used in arithmetic without parsing.
     */
    private double calMoney;

    private String calDate;

    private String calLevel;

    private String calProduct;

    private String opportunityStatus;

    private String opportunityId;

    private String contactId;

    private String abandonReason;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getSalesStage() {
        return salesStage;
    }

    public void setSalesStage(String salesStage) {
        this.salesStage = salesStage;
    }

    public String getCalDate() {
        return calDate;
    }

    public void setCalDate(String calDate) {
        this.calDate = calDate;
    }

    public String getCalLevel() {
        return calLevel;
    }

    public void setCalLevel(String calLevel) {
        this.calLevel = calLevel;
    }

    public String getCalProduct() {
        return calProduct;
    }

    public void setCalProduct(String calProduct) {
        this.calProduct = calProduct;
    }

    public String getOpportunityStatus() {
        return opportunityStatus;
    }

    public void setOpportunityStatus(String opportunityStatus) {
        this.opportunityStatus = opportunityStatus;
    }

    public double getCalMoney() {
        return calMoney;
    }

    public void setCalMoney(double calMoney) {
        this.calMoney = calMoney;
    }

    public String getOpportunityId() {
        return opportunityId;
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getAbandonReason() {
        return abandonReason;
    }

    public void setAbandonReason(String abandonReason) {
        this.abandonReason = abandonReason;
    }

    @Override
    public String toString() {
        // Includes seven of the ten fields; opportunityId, contactId and abandonReason are left
        // out, so two entities that differ only in those print identically. calMoney is wrapped in
        // quotes like the strings, for example calMoney='1500.0'.
        return "OpportunityListEntity{" +
                "contactName='" + contactName + '\'' +
                ", salesStage='" + salesStage + '\'' +
                ", calMoney='" + calMoney + '\'' +
                ", calDate='" + calDate + '\'' +
                ", calLevel='" + calLevel + '\'' +
                ", calProduct='" + calProduct + '\'' +
                ", opportunityStatus='" + opportunityStatus + '\'' +
                '}';
    }
}
