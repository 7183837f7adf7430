/*
 * Holds one row of the product-deal table in customer analysis, read-only once filled.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 客户分析：产品成交表格的一行
 */
public class ContactAnalyseProductDealEntity implements Serializable {

    private String type;
    /**
     * The statistics sum, min, max and avg arrive as text, so sorting or adding them needs parsing
     * first; only introduceSum is numeric, and it defaults to 0.
     */
    private String sum;
    private String min;
    private String max;
    private String avg;
    private String name;
    private String entityName;
    private int introduceSum;

    public String getType() {
        return type;
    }

    public String getSum() {
        return sum;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getAvg() {
        return avg;
    }

    public String getName() {
        return name;
    }

    public String getEntityName() {
        return entityName;
    }

    public int getIntroduceSum() {
        return introduceSum;
    }
}
