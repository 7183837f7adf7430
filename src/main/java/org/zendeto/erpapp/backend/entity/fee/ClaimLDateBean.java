/*
 * Pairs a month's total claimed amount, kept as a string, with the list of days on which claims
 * exist.
 */
package org.zendeto.erpapp.backend.entity.fee;

import java.io.Serializable;
import java.util.List;

/**
 * 某月有认领记录的日期及认领金额合计
 */
public class ClaimLDateBean implements Serializable {

    private String amountSum;
    /**
     * Null when never set, so check it before iterating.
     */
    private List<DateInfoBean> claimDateList;

    public String getAmountSum() {
        return amountSum;
    }

    public List<DateInfoBean> getClaimDateList() {
        return claimDateList;
    }

    /**
     * 有认领记录的一天
     */
    public static class DateInfoBean implements Serializable {

        /**
         * yyyy-MM-dd
         */
        private String date;

        public String getDate() {
            return date;
        }
    }
}
