/*
 * Serializable record of one fee line. It holds the ids of its payment record and linked entity,
 * the payer and how it was paid, the fee code, amount and payment date, the counterpart and own
 * account names and numbers, and a bill link. Every accessor reads or writes one field with no
 * checks, so values such as entityType and payee are kept exactly as given.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 费用明细Entity
 */
public class FeeDetailEntity implements Serializable {
    // 缴费记录的id
    private String feeId;
    // 实体类型：活动|排课
    private String entityType;
    // 实体id
    private String entityId;
    // 均衡课记录id
    private String productId;
    // 付款方：个人|企业
    private String payee;
    // 展示付款方
    private String showPayee;
    // 付款方式
    private String paymentMehod;
    // 收费科目
    private String feeCode = "";
    // 收费金额
    private double amount = 0.0;
    // 付费时间
    private String paymentDate = "";

    // 缴费记录中的信息
    private String feeComment;

    // 对方账户
    private String contactAccountName = "";
    /**
     * Unlike contactAccountName above, the account number fields have no initializer and stay null
     * until set.
     */
    private String contactAccountNo;
    // 本方账户
    private String companyAccountNo;
    private String companyAccountName;
    // 票据链接
    private String billUrl;

    public String getBillUrl() {
        return billUrl;
    }

    public void setBillUrl(String billUrl) {
        this.billUrl = billUrl;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    /**
     * showPayee is a field separate from payee; nothing here derives one from the other, so
     * callers must set both.
     */
    public String getShowPayee() {
        return showPayee;
    }

    public void setShowPayee(String showPayee) {
        this.showPayee = showPayee;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Returns the payment method text exactly as set, with no mapping to a fixed list here.
     */
    public String getPaymentMehod() {
        return paymentMehod;
    }

    public void setPaymentMehod(String paymentMehod) {
        this.paymentMehod = paymentMehod;
    }

    public String getContactAccountName() {
        return contactAccountName;
    }

    public void setContactAccountName(String contactAccountName) {
        this.contactAccountName = contactAccountName;
    }

    public String getCompanyAccountNo() {
        return companyAccountNo;
    }

    public void setCompanyAccountNo(String companyAccountNo) {
        this.companyAccountNo = companyAccountNo;
    }

    public String getCompanyAccountName() {
        return companyAccountName;
    }

    public void setCompanyAccountName(String companyAccountName) {
        this.companyAccountName = companyAccountName;
    }

    public String getContactAccountNo() {
        return contactAccountNo;
    }

    public void setContactAccountNo(String contactAccountNo) {
        this.contactAccountNo = contactAccountNo;
    }

    /**
     * feeCode, amount, paymentDate and contactAccountName start as an empty string or 0.0, so on a
     * fresh object their getters return those values rather than null, while the other String
     * getters return null.
     */
    public String getFeeCode() {
        return feeCode;
    }

    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    /**
     * amount is a double, so sums built from several amounts can carry binary rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getFeeComment() {
        return feeComment;
    }

    public void setFeeComment(String feeComment) {
        this.feeComment = feeComment;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getFeeId() {
        return feeId;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }
}
