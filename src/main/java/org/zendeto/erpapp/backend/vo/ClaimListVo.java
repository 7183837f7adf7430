/*
 * Holds three text values for one row: a contact code, the paying account name and the payment
 * time, which is kept as a string with no date parsing.
 */
package org.zendeto.erpapp.backend.vo;

public class ClaimListVo {
    private String contactCode;
    private String payAccountName;
    private String paymentTime;

    public String getPayAccountName() {
        return payAccountName;
    }

    public void setPayAccountName(String payAccountName) {
        this.payAccountName = payAccountName;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getContactCode() {
        return contactCode;
    }

    public void setContactCode(String contactCode) {
        this.contactCode = contactCode;
    }
}
