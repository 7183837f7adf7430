/*
 * Holds the home page sales figures as two maps from a name to a Double amount. With no setters,
 * both maps stay null unless reflective deserialization fills them.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;
import java.util.Map;

/**
 * 首页各订单类型的销售额
 */
public class SalesStatHomeEntity implements Serializable {

    /**
     * 总销售额
     */
    private Map<String, Double> totalAmount;
    /**
     * 按订单类型的销售额
     */
    private Map<String, Double> statMap;

    public Map<String, Double> getTotalAmount() {
        return totalAmount;
    }

    public Map<String, Double> getStatMap() {
        return statMap;
    }
}
