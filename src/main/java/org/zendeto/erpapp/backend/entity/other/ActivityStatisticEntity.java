/*
 * Holds sign-up statistics for an event on one date: paid, passed and refunded head counts plus a
 * list of breakdowns. Each breakdown has a name and a map from item to count.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 公开课的报名统计
 */
public class ActivityStatisticEntity implements Serializable {

    private String statisticalDate;
    /**
     * 已付款人数
     */
    private int accountPaidNum;
    /**
     * 审核通过人数
     */
    private int passNum;
    /**
     * The refund count is an int like the others, so an absent value reads as 0.
     */
    private int refundNum;
    private List<StatEntity> statVOList;

    public String getStatisticalDate() {
        return statisticalDate;
    }

    public int getAccountPaidNum() {
        return accountPaidNum;
    }

    public int getPassNum() {
        return passNum;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public List<StatEntity> getStatVOList() {
        return statVOList;
    }

    /**
     * 一个统计维度：名称及各项的人数
     */
    public static class StatEntity implements Serializable {

        private String name;
        /**
         * Map values are boxed Integers, so a lookup for a missing key gives null, not 0.
         */
        private Map<String, Integer> map;

        public String getName() {
            return name;
        }

        public Map<String, Integer> getMap() {
            return map;
        }
    }
}
