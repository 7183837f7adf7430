/*
 * Carries one team's or project's budget figures: total, frozen, used and remaining amounts, plus
 * its id and name. All amounts are plain stored doubles, so the balance rule documented on
 * balanceCost is not applied here and must be worked out by whoever sets it.
 */
package org.zendeto.erpapp.backend.entity.office;

/**
 * 团队或活动费用模型
 * <p>
 */
public class TeamOrProjectBudgetEntity {

    private String projectId;

    private String projectName;

    /**
     * 预算/总金额
     */
    private double cost;

    /**
     * 冻结金额
     */
    private double freezeCost;

    /**
     * 剩余预算余额 = 预算金额 - 已报销 - 冻结预算
     */
    private double balanceCost;

    /**
     * 已使用金额 = 已报销总金额
     */
    private double usedCost;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getFreezeCost() {
        return freezeCost;
    }

    public void setFreezeCost(double freezeCost) {
        this.freezeCost = freezeCost;
    }

    public double getBalanceCost() {
        return balanceCost;
    }

    /**
     * The value is stored as given. With cost 1000, usedCost 300 and freezeCost 200 the documented
     * balance is 500, but nothing prevents setting a different value.
     */
    public void setBalanceCost(double balanceCost) {
        this.balanceCost = balanceCost;
    }

    public double getUsedCost() {
        return usedCost;
    }

    public void setUsedCost(double usedCost) {
        this.usedCost = usedCost;
    }

    /**
     * Prints only the four amounts; projectId and projectName are left out.
     */
    @Override
    public String toString() {
        return "TeamOrProjectBudgetEntity{" + "cost=" + cost + ", freezeCost=" + freezeCost + ", balanceCost="
                + balanceCost + ", usedCost=" + usedCost + '}';
    }
}
