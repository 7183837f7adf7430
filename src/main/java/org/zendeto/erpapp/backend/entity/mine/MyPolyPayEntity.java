/*
 * Pairs a list of PolyPayEntity items with a Stats object holding payed and refund sums and counts
 * as text. The two parts are set and read independently, and nothing ties the Stats figures to the
 * list, so a caller that changes one must update the other itself.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.util.List;

public class MyPolyPayEntity {

    private List<PolyPayEntity> list;

    private Stats stats;

    public List<PolyPayEntity> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getList.
     */
    public void setList(List<PolyPayEntity> list) {
        this.list = list;
    }

    public Stats getStats() {
        return stats;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }


    /**
     * All four figures are Strings, so sums and counts must be parsed before any arithmetic.
     */
    public static class Stats {
        private String payedAmountSum;

        private String payedCount;

        private String refundAmountSum;

        private String refundCount;

        public String getPayedAmountSum() {
            return payedAmountSum;
        }

        public void setPayedAmountSum(String payedAmountSum) {
            this.payedAmountSum = payedAmountSum;
        }

        public String getRefundAmountSum() {
            return refundAmountSum;
        }

        public void setRefundAmountSum(String refundAmountSum) {
            this.refundAmountSum = refundAmountSum;
        }

        public String getPayedCount() {
            return payedCount;
        }

        public void setPayedCount(String payedCount) {
            this.payedCount = payedCount;
        }

        public String getRefundCount() {
            return refundCount;
        }

        public void setRefundCount(String refundCount) {
            this.refundCount = refundCount;
        }
    }
}
