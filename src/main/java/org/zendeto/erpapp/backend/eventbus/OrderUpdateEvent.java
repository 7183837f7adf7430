/*
 * Holds two mutable flags, both false until set: one for whether the order was updated and one for
 * whether it has a fee.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 订单状态改变时触发的事件
 */

public class OrderUpdateEvent {

    private boolean isUpdateOrder;
    private boolean isHaveFee;

    public boolean isUpdateOrder() {
        return isUpdateOrder;
    }

    public void setUpdateOrder(boolean updateOrder) {
        isUpdateOrder = updateOrder;
    }

    public boolean isHaveFee() {
        return isHaveFee;
    }

    public void setHaveFee(boolean haveFee) {
        isHaveFee = haveFee;
    }
}
