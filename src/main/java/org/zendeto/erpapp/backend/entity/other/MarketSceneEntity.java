/*
 * Summarizes one product in a marketing scene: how many were sold, and the summed paid and
 * remaining amounts. The sums are doubles, so they carry binary rounding error.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

/**
 * 营销场景（按产品）的统计
 */
public class MarketSceneEntity implements Serializable {

    private String productName;
    private int productCount;
    private double payAmountSum;
    private double remainderAmountSum;

    public String getProductName() {
        return productName;
    }

    public int getProductCount() {
        return productCount;
    }

    public double getPayAmountSum() {
        return payAmountSum;
    }

    public double getRemainderAmountSum() {
        return remainderAmountSum;
    }
}
