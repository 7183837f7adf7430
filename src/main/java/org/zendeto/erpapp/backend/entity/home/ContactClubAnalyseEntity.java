/*
 * Holds the single integer count for one slice of a customer-analysis pie chart.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 客户分析：俱乐部/标签饼图的一块
 */
public class ContactClubAnalyseEntity implements Serializable {

    private int value;

    public int getValue() {
        return value;
    }
}
