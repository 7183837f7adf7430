/*
 * One read-only transaction row. dealType is a string code, so compare it with equals against "8"
 * or "9" rather than parsing it, which also avoids a failure on non-numeric values.
 */
package org.zendeto.erpapp.backend.entity.fee;

import java.io.Serializable;

/**
 * 一条客户交易流水；dealType 8 为转入、9 为转出，其他为充值
 */
public class TransactionDealListBean implements Serializable {

    private String tradeNo;
    private String customerId;
    private String dealType;
    private String dealTime;
    /**
     * A double that defaults to 0.0 when unset; round it for display.
     */
    private double dealAmount;

    public String getTradeNo() {
        return tradeNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDealType() {
        return dealType;
    }

    public String getDealTime() {
        return dealTime;
    }

    public double getDealAmount() {
        return dealAmount;
    }
}
