/*
 * Carries the editable fields of an existing opportunity, identified by opportunityId, together
 * with its status and an abandon reason. Like CreateOpportunityVO, every setter stores its value
 * unchanged and every getter returns it, with no validation.
 */
package org.zendeto.erpapp.backend.vo;

/**
 * 编辑商机需要的数据
 */
public class EditOpportunityVO {

    private String salesStage;
    private String calDate;
    private String calLevel;
    private String calProduct;
    private String opportunityId;
    private String opportunityStatus;
    /**
     * Primitive float: if the caller never sets it the amount is 0.0, so an edit that omits the
     * amount cannot be told apart from one that sets it to zero.
     */
    private float calMoney;
    private String contactId;
    /**
     * Plain text with no tie to opportunityStatus enforced here; it is stored whatever the status
     * is.
     */
    private String abandonReason;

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

    public String getOpportunityId() {
        return opportunityId;
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public String getOpportunityStatus() {
        return opportunityStatus;
    }

    public void setOpportunityStatus(String opportunityStatus) {
        this.opportunityStatus = opportunityStatus;
    }

    public float getCalMoney() {
        return calMoney;
    }

    public void setCalMoney(float calMoney) {
        this.calMoney = calMoney;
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
}
