/*
 * Carries a QR code string together with the user code, contact name, order id and expiry it
 * belongs to, all as plain strings with bare accessors.
 */
package org.zendeto.erpapp.backend.entity.fee;

public class ErpQrcodeEntity {
    private String qrcode;
    private String userCode;
    private String contactName;
    private String orderId;

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    /**
     * The expiry is kept as text; nothing here parses it or compares it to the current time.
     */
    private String expiredDate;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
