/*
 * Holds one team's row in a ranking: product count, summed paid amount and summed remaining
 * amount. Nothing here sorts or ranks, so the order comes from whatever builds the list of these
 * objects. Each value is zero or null until set.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

/**
 * @description: 团队排名出参
 */
public class MarketTeamEntity implements Serializable {

    private String teamName;

    private int productCount;

    private double payAmountSum;

    private double remainderAmountSum;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public double getPayAmountSum() {
        return payAmountSum;
    }

    public void setPayAmountSum(double payAmountSum) {
        this.payAmountSum = payAmountSum;
    }

    public double getRemainderAmountSum() {
        return remainderAmountSum;
    }

    public void setRemainderAmountSum(double remainderAmountSum) {
        this.remainderAmountSum = remainderAmountSum;
    }
}
