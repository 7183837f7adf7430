/*
 * Groups three String-keyed maps of Double amounts used to confirm deal totals: overall totals,
 * cash amounts and refund amounts. Each map is null until set, and each getter returns the stored
 * map itself. The keys are whatever the caller uses, and no map is checked against the others.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.util.Map;

/**
 * @description: 成交总额确认模型
 */
public class SalesConfirmedEntity {

    /**
     * 成交总额
     */
    private Map<String, Double> totalMap;
    /**
     * 现金金额
     */
    private Map<String, Double> chargeAmountMap;

    /**
     * 退款金额
     */
    private Map<String, Double> returnAmountMap;

    public Map<String, Double> getTotalMap() {
        return totalMap;
    }

    public void setTotalMap(Map<String, Double> totalMap) {
        this.totalMap = totalMap;
    }

    public Map<String, Double> getChargeAmountMap() {
        return chargeAmountMap;
    }

    public void setChargeAmountMap(Map<String, Double> chargeAmountMap) {
        this.chargeAmountMap = chargeAmountMap;
    }

    public Map<String, Double> getReturnAmountMap() {
        return returnAmountMap;
    }

    public void setReturnAmountMap(Map<String, Double> returnAmountMap) {
        this.returnAmountMap = returnAmountMap;
    }
}
