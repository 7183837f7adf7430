/*
 * Data holder for one organization's yearly goal row: name, separable flag, year id, team size,
 * and the actual and target amounts. Accessors read or write single fields, and no completion
 * ratio is computed here.
 */
package org.zendeto.erpapp.backend.entity.home;

/**
 * 组织目标
 */
public class GoalListEntity {
    // 组织名称
    private String operateName;
    // 是否可拆分
    private String operateSeparable;
    // 组织年度id
    private String operateYearId;
    // 团队人数
    private int teamCount;
    // 实际完成
    private double yearActual;
    // 组织目标
    private double yearTarget;

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    /**
     * Kept as text rather than as a boolean, so the caller decides which string values mean
     * separable.
     */
    public String getOperateSeparable() {
        return operateSeparable;
    }

    public void setOperateSeparable(String operateSeparable) {
        this.operateSeparable = operateSeparable;
    }

    public String getOperateYearId() {
        return operateYearId;
    }

    public void setOperateYearId(String operateYearId) {
        this.operateYearId = operateYearId;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
    }

    /**
     * Both amounts default to 0.0, so a caller's ratio yearActual / yearTarget gives NaN when both
     * are unset, or Infinity when only yearTarget is 0.0.
     */
    public double getYearActual() {
        return yearActual;
    }

    public void setYearActual(double yearActual) {
        this.yearActual = yearActual;
    }

    public double getYearTarget() {
        return yearTarget;
    }

    public void setYearTarget(double yearTarget) {
        this.yearTarget = yearTarget;
    }
}
