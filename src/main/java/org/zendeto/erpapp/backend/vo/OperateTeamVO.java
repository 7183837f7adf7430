/*
 * Holds one period's actual and target amounts with its lock, month and month-parameter strings,
 * all returned exactly as stored.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 经营目标的一个月（或合计）
 */
public class OperateTeamVO implements Serializable {

    /**
     * Both amounts are primitives defaulting to 0.0, so a value never set reads the same as a real
     * zero, and double rounding applies to any sums made from them.
     */
    private double actualAmount;
    private double targetAmount;
    private String lock;
    private String month;
    private String monthParams;

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public double getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(double targetAmount) {
        this.targetAmount = targetAmount;
    }

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonthParams() {
        return monthParams;
    }

    public void setMonthParams(String monthParams) {
        this.monthParams = monthParams;
    }
}
