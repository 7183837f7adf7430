/*
 * Read-only record of one top-up: the trade number, the channel, the time as text and the amount
 * as a double.
 */
package org.zendeto.erpapp.backend.entity.fee;

import java.io.Serializable;

/**
 * 一条充值记录
 */
public class RechargeListBean implements Serializable {

    private String tradeNo;
    private String payChannel;
    private String relateTime;
    /**
     * Defaults to 0.0 when unset, and that value looks the same as a real zero amount.
     */
    private double amount;

    public String getTradeNo() {
        return tradeNo;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getRelateTime() {
        return relateTime;
    }

    public double getAmount() {
        return amount;
    }
}
