/*
 * Carries the fields for a new opportunity as plain state: each setter stores its argument
 * unchanged and each getter returns it, with no validation, parsing or defaults beyond Java's own.
 * All values are text except calMoney, and toString renders every field for logging.
 */
package org.zendeto.erpapp.backend.vo;

/**
 * 创建商机需要的数据
 */
public class CreateOpportunityVO {

    private String salesStage;

    private String calDate;

    private String calLevel;

    private String calProduct;

    /**
     * A primitive float, so an unset amount reads as 0.0 and cannot be told apart from an explicit
     * zero; values such as 0.1 are held only approximately in binary.
     */
    private float calMoney;

    private String contactId;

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

    @Override
    public String toString() {
        // Lists calMoney second, not in declaration order; text fields are wrapped in single
        // quotes, so a null salesStage prints as salesStage='null'.
        return "CreateOpportunityVO{" +
                "salesStage='" + salesStage + '\'' +
                ", calMoney=" + calMoney +
                ", calDate='" + calDate + '\'' +
                ", calLevel='" + calLevel + '\'' +
                ", calProduct='" + calProduct + '\'' +
                ", contactId='" + contactId + '\'' +
                '}';
    }
}
