/*
 * Builds one display row from a name, a total and a map of order type to amount. The constructor
 * converts the map to a SalesEntity list once, and the instance is then read-only.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.ui.module.other.utils.SalesStatUtil;

/**
 * 一个团队（或收费、退费一类）的销售额合计及按订单类型的明细
 */
public class SalesTeamStatEntity {

    private String teamName;
    private double totalAmount;
    private List<SalesEntity> salesList;

    /**
     * @param amountMap 按订单类型的金额，转换为明细列表
     */
    public SalesTeamStatEntity(String teamName, Map<String, Double> amountMap, double totalAmount) {
        this.teamName = teamName;
        this.totalAmount = totalAmount;
        // The conversion happens only here. totalAmount is stored as passed in and is never
        // recomputed from the map's values, so the caller must keep the two consistent.
        this.salesList = SalesStatUtil.map2List(amountMap);
    }

    public String getTeamName() {
        return teamName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public List<SalesEntity> getSalesList() {
        return salesList;
    }
}
