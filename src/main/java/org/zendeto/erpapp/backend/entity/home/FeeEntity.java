/*
 * Serializable record of one fee payment. It holds its detail id and fee id, fee code and type,
 * payment method, amount, date, comment and a confirmation state. It shares several field names
 * with FeeDetailEntity but has no account or payee fields, and every accessor simply reads or
 * writes one field.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 费用
 */
public class FeeEntity implements Serializable {
    private String feeDetailsId;
    private String feeId;
    private String feeCode;
    private String paymentMehod;
    /**
     * Primitive double, so an amount that was never set reads as 0.0 rather than null.
     */
    private double amount;
    private String paymentDate;
    private String feeComment;
    private String feeType;
    /**
     * 是否已经确认到账
     */
    private String confirmState;

    public String getFeeDetailsId() {
        return feeDetailsId;
    }

    public void setFeeDetailsId(String feeDetailsId) {
        this.feeDetailsId = feeDetailsId;
    }

    public String getPaymentMehod() {
        return paymentMehod;
    }

    public void setPaymentMehod(String paymentMehod) {
        this.paymentMehod = paymentMehod;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * The confirmation state is a String, not a boolean, so callers compare it against whatever
     * text values they use; it is null until set.
     */
    public String getConfirmState() {
        return confirmState;
    }

    public void setConfirmState(String confirmState) {
        this.confirmState = confirmState;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getFeeCode() {
        return feeCode;
    }

    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    public String getFeeComment() {
        return feeComment;
    }

    public void setFeeComment(String feeComment) {
        this.feeComment = feeComment;
    }

    public String getFeeId() {
        return feeId;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }
}
