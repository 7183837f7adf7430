/*
 * Read-only row of an order list: payment status, contact and product text, order code and id, two
 * money amounts and a creation date string.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 订单列表中的一条订单
 */
public class OrderListEntity implements Serializable {

    private String payStatus;
    private String contactName;
    private String phoneCity;
    private String orderCode;
    /**
     * Money is held as double, so sums over many orders can pick up binary rounding error; an
     * unassigned amount reads as 0.0, the same as a real zero.
     */
    private double actualAmount;
    private double oweAmount;
    /**
     * Kept as a raw string; nothing here parses or checks its format.
     */
    private String createDate;
    private String productName;
    private String contactMobile;
    private String orderId;

    public String getPayStatus() {
        return payStatus;
    }

    public String getContactName() {
        return contactName;
    }

    public String getPhoneCity() {
        return phoneCity;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public double getOweAmount() {
        return oweAmount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getProductName() {
        return productName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getOrderId() {
        return orderId;
    }
}
