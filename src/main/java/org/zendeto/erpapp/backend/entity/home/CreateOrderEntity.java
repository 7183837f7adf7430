/*
 * Carries the result of creating an order: an order id as text and a maxPercent held as a double.
 * This class does not fix the percentage scale, for example 20 versus 0.2, so callers must agree
 * on it.
 */
package org.zendeto.erpapp.backend.entity.home;

public class CreateOrderEntity {

    /**
     * orderId : 00001
     * maxPercent : 20%
     */

    private String orderId;
    private double maxPercent;

    public double getMaxPercent() {
        return maxPercent;
    }

    public void setMaxPercent(double maxPercent) {
        this.maxPercent = maxPercent;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
