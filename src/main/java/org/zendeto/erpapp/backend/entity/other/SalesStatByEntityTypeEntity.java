/*
 * Read-only holder for one order type's sales: a total plus a list of per-team rows, each with a
 * team id, name and amount. There are no setters or constructors, so values can only be filled by
 * reflective deserialization; otherwise amounts stay 0.0 and references stay null.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;
import java.util.List;

/**
 * 某一订单类型按团队的销售额
 */
public class SalesStatByEntityTypeEntity implements Serializable {

    private double totalAmount;
    /**
     * 各团队的销售额
     */
    private List<SalesTeamEntity> statMap;

    public double getTotalAmount() {
        return totalAmount;
    }

    public List<SalesTeamEntity> getStatMap() {
        return statMap;
    }

    /**
     * 一个团队的销售额
     */
    public static class SalesTeamEntity implements Serializable {

        private String teamId;
        private String teamName;
        private double amount;

        public String getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public double getAmount() {
            return amount;
        }
    }
}
