/*
 * Holds one fee record as a serializable data holder. Each field has a getter and setter that
 * store or return it with no checks or conversion, so any value, null strings included, passes
 * through unchanged. Money is kept in two primitive doubles, while dates, method, status and type
 * are free strings whose parsing and validation are left to callers.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 关联费用
 */
public class RelevanceFeeEntity implements Serializable {

    /**
     * Identifier of the fee. Nothing here generates or checks it, so it stays null until setFeeId
     * is called.
     */
    private String feeId;
    //企业名称.联系人
    private String companyAccountName;
    //事由
    private String feeComment;
    //批次
    private String feeCode;
    //可用金额
    private double canUseAmount;
    //本次金额
    private double amount;
    //收款日期
    private String paymentDate;
    //支付方式
    private String paymentMehod;
    //领取状态
    private String distributionStatus;
    //收款账号
    private String companyAccountNo;
    //联系人
    private String contactAccountName;
    //款项类型
    private String entityType;
    //收款方
    private String payee;

    public String getFeeComment() {
        return feeComment;
    }

    public void setFeeComment(String feeComment) {
        this.feeComment = feeComment;
    }

    public String getDistributionStatus() {
        return distributionStatus;
    }

    public void setDistributionStatus(String distributionStatus) {
        this.distributionStatus = distributionStatus;
    }

    public String getPayee() {
        return payee;
    }

    public String getCompanyAccountNo() {
        return companyAccountNo;
    }

    public String getCompanyAccountName() {
        return companyAccountName;
    }

    public void setCompanyAccountName(String companyAccountName) {
        this.companyAccountName = companyAccountName;
    }

    public void setCompanyAccountNo(String companyAccountNo) {
        this.companyAccountNo = companyAccountNo;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    /**
     * Returns 0.0 for a fee whose available amount was never set, since a primitive double field
     * starts at zero. A stored zero and a missing value therefore look the same.
     */
    public double getCanUseAmount() {
        return canUseAmount;
    }

    public void setCanUseAmount(double canUseAmount) {
        this.canUseAmount = canUseAmount;
    }

    public String getFeeId() {
        return feeId;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public String getContactAccountName() {
        return contactAccountName;
    }

    public void setContactAccountName(String contactAccountName) {
        this.contactAccountName = contactAccountName;
    }

    public String getFeeCode() {
        return feeCode;
    }

    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    public String getPaymentMehod() {
        return paymentMehod;
    }

    public void setPaymentMehod(String paymentMehod) {
        this.paymentMehod = paymentMehod;
    }

    /**
     * Returns the date exactly as the string that was stored; no format is parsed or enforced.
     */
    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * Nothing ties this amount to canUseAmount. Setting 150.0 against an available 100.0 is stored
     * as given, so any upper bound has to be enforced by the caller.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
