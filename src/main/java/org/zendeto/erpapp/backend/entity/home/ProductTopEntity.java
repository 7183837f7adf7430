/*
 * One ranking entry: a type label and the count for it, which reads 0 when absent.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 客户分析：产品购买排行的一项
 */
public class ProductTopEntity implements Serializable {

    private String type;
    private int sum;

    public String getType() {
        return type;
    }

    public int getSum() {
        return sum;
    }
}
