/*
 * Read-only record of one customer order: state, name, number, type and subtype, an amount, and
 * the creation time as text.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 客户的订单记录
 */
public class OrderRecordEntity implements Serializable {

    private String state;
    private String name;
    private String orderNumber;
    private String orderType;
    private String subType;
    /**
     * Defaults to 0.0 when not assigned, which cannot be told apart from a real zero amount.
     */
    private double amount;
    private String createTime;

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSubType() {
        return subType;
    }

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
