/*
 * Holds a plan status and a plan-date array with getters and setters; getPlanDates returns the
 * very array that was set, so writes through it change this object.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 计划筛选页选中的条件
 */
public class TempPlanSelectVO implements Serializable {

    private String planStatus;
    private String[] planDates;

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String[] getPlanDates() {
        return planDates;
    }

    public void setPlanDates(String[] planDates) {
        this.planDates = planDates;
    }
}
