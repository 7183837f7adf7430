/*
 * Read-only totals of a prepaid balance held as doubles, which default to 0.0 when unset.
 */
package org.zendeto.erpapp.backend.entity.fee;

import java.io.Serializable;

/**
 * 预充值总体统计
 */
public class PrepayStatBean implements Serializable {

    private double totalAmount;
    /**
     * 可用余额
     */
    private double leftAmount;
    /**
     * Doubles cannot hold every decimal exactly; for example, 0.1 + 0.2 gives 0.30000000000000004,
     * so round these values for display.
     */
    private double freezeAmount;
    /**
     * 累计消费
     */
    private double accumulateUse;
    /**
     * 累计退款
     */
    private double accumulateRefund;

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getLeftAmount() {
        return leftAmount;
    }

    public double getFreezeAmount() {
        return freezeAmount;
    }

    public double getAccumulateUse() {
        return accumulateUse;
    }

    public double getAccumulateRefund() {
        return accumulateRefund;
    }
}
