/*
 * Describes one customer payment record: the receiving account, the paying account, the trade and
 * fee numbers, the amount, and who collected and claimed it and when. Every value is stored as
 * given, with no checks; only payAmount is numeric. Fields are declared in several groups between
 * the accessors, which Java allows, so each field's declaration may sit apart from its getter and
 * setter.
 */
package org.zendeto.erpapp.backend.entity.fee;

/**
 * 回款管理-客户-客户回款明细
 */
public class PayDetail {
    /**
     * Name, number and bank of the account that received the money; these three are kept separate
     * from the payer's three below.
     */
    private String collectAccountName;
    private String collectAccountNo;
    private String collectAccountBank;
    /**
     * Name, number and bank of the account the money came from; nothing checks that they differ
     * from the receiving account.
     */
    private String payAccountName;
    private String payAccountNo;
    private String payAccountBank;
    private String paySource;
    /**
     * tradeNo and feeNo are separate identifiers, and neither is checked for format or uniqueness
     * here.
     */
    private String tradeNo;
    /**
     * Primitive double, so an unset amount reads as 0.0 and looks the same as a real zero payment.
     */
    private double payAmount;
    private String collectUserName;
    private String feeNo;
    /**
     * Claim time is kept as text, so ordering or comparing records needs parsing by the caller.
     */
    private String claimTime;
    private String claimUserName;
    private String contactName;
    /**
     * claimStatus is free text; the class does not limit it to any fixed set of values.
     */
    private String claimStatus;

    public String getContactCode() {
        return contactCode;
    }

    public void setContactCode(String contactCode) {
        this.contactCode = contactCode;
    }

    public String getCollectUserCode() {
        return collectUserCode;
    }

    public void setCollectUserCode(String collectUserCode) {
        this.collectUserCode = collectUserCode;
    }

    /**
     * Code counterparts of contactName and collectUserName; each name and code pair is set
     * independently and may disagree.
     */
    private String contactCode;
    private String collectUserCode;

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getPayRemark() {
        return payRemark;
    }

    public void setPayRemark(String payRemark) {
        this.payRemark = payRemark;
    }

    private String payMethod;
    /**
     * paymentTime is a separate string from claimTime; nothing relates or orders the two.
     */
    private String paymentTime;
    private String payRemark;

    public String getCollectAccountName() {
        return collectAccountName;
    }

    public void setCollectAccountName(String collectAccountName) {
        this.collectAccountName = collectAccountName;
    }

    public String getCollectAccountNo() {
        return collectAccountNo;
    }

    public void setCollectAccountNo(String collectAccountNo) {
        this.collectAccountNo = collectAccountNo;
    }

    public String getCollectAccountBank() {
        return collectAccountBank;
    }

    public void setCollectAccountBank(String collectAccountBank) {
        this.collectAccountBank = collectAccountBank;
    }

    public String getPayAccountName() {
        return payAccountName;
    }

    public void setPayAccountName(String payAccountName) {
        this.payAccountName = payAccountName;
    }

    public String getPayAccountNo() {
        return payAccountNo;
    }

    public void setPayAccountNo(String payAccountNo) {
        this.payAccountNo = payAccountNo;
    }

    public String getPayAccountBank() {
        return payAccountBank;
    }

    public void setPayAccountBank(String payAccountBank) {
        this.payAccountBank = payAccountBank;
    }

    public String getPaySource() {
        return paySource;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getCollectUserName() {
        return collectUserName;
    }

    public void setCollectUserName(String collectUserName) {
        this.collectUserName = collectUserName;
    }

    public String getFeeNo() {
        return feeNo;
    }

    public void setFeeNo(String feeNo) {
        this.feeNo = feeNo;
    }

    public String getClaimTime() {
        return claimTime;
    }

    public void setClaimTime(String claimTime) {
        this.claimTime = claimTime;
    }

    public String getClaimUserName() {
        return claimUserName;
    }

    public void setClaimUserName(String claimUserName) {
        this.claimUserName = claimUserName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

}
