/*
 * Carries one customer contact record: code, mobile, name, type, nature, creation date, oldSource,
 * oldUserName, oldUserId, a recovery flag and a responsible department name. Every field is a
 * String with a plain getter and setter and no validation. Like ChooseCompanyEntity, it doesn't
 * implement Serializable.
 */
package org.zendeto.erpapp.backend.entity.office;

public class CustomerEntity {
    private String contactCode;
    private String contactMobile;
    private String contactName;
    private String contactType;
    private String contactNature;
    /**
     * createDate is kept as text, so no date format is enforced; sorting these strings orders
     * dates correctly only when all of them share one zero-padded, year-first layout.
     */
    private String createDate;
    private String oldSource;
    private String oldUserName;
    private String oldUserId;
    /**
     * isRecovery is a String flag, not a boolean; it is null until set, and nothing here limits it
     * to particular values.
     */
    private String isRecovery;
    private String respDeptName;

    public String getRespDeptName() {
        return respDeptName;
    }

    public void setRespDeptName(String respDeptName) {
        this.respDeptName = respDeptName;
    }

    public String getIsRecovery() {
        return isRecovery;
    }

    public void setIsRecovery(String isRecovery) {
        this.isRecovery = isRecovery;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactCode() {
        return contactCode;
    }
    public void setContactCode(String contactCode) {
        this.contactCode = contactCode;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getContactNature() {
        return contactNature;
    }

    public void setContactNature(String contactNature) {
        this.contactNature = contactNature;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOldSource() {
        return oldSource;
    }

    public void setOldSource(String oldSource) {
        this.oldSource = oldSource;
    }

    public String getOldUserName() {
        return oldUserName;
    }

    public void setOldUserName(String oldUserName) {
        this.oldUserName = oldUserName;
    }

    public String getOldUserId() {
        return oldUserId;
    }

    public void setOldUserId(String oldUserId) {
        this.oldUserId = oldUserId;
    }
}
