/*
 * Holds one assistant's marketing totals: a product count, a summed paid amount and a summed
 * remaining amount, keyed by the groupAssistant string. It has the same shape as the team ranking
 * entity, with the assistant in place of the team name. All values are null or zero until the
 * setters fill them.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

public class MarketAssistantEntity implements Serializable {
    private String groupAssistant;
    private int productCount;
    private double payAmountSum;
    private double remainderAmountSum;

    public String getGroupAssistant() {
        return groupAssistant;
    }

    public void setGroupAssistant(String groupAssistant) {
        this.groupAssistant = groupAssistant;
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
