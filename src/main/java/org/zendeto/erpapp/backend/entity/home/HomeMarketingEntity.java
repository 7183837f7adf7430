/*
 * Serializable holder for two home-page market figures: signCount as preformatted text such as
 * 0.00, and paySum as a double such as 1000.00.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * @des 首页市场相关的数据
 */
public class HomeMarketingEntity implements Serializable {

    /**
     * signCount : 0.00
     * paySum : 1000.00
     */

    private String signCount;
    private double paySum;

    public String getSignCount() {
        return signCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    public double getPaySum() {
        return paySum;
    }

    public void setPaySum(double paySum) {
        this.paySum = paySum;
    }
}
