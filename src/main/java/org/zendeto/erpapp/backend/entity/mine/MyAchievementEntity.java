/*
 * Bundles commission data in two lists: totals per release status as SumReleaseAmountEntity, and
 * one UserReleasesEntity per payment. The totals arrive as strings while each release amount is a
 * double. Comparing a status total with the summed releases therefore requires parsing the total
 * first.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 我的提成：按状态汇总的金额与逐笔发放记录
 */
public class MyAchievementEntity implements Serializable {

    private List<SumReleaseAmountEntity> sumReleaseAmountList;
    private List<UserReleasesEntity> userReleases;

    public List<SumReleaseAmountEntity> getSumReleaseAmountList() {
        return sumReleaseAmountList;
    }

    public List<UserReleasesEntity> getUserReleases() {
        return userReleases;
    }

    /**
     * 某一发放状态的提成合计
     */
    public static class SumReleaseAmountEntity implements Serializable {

        private String status;
        /**
         * Text, not a number. The class does not check that it equals any sum of releaseAmount
         * values.
         */
        private String sum;

        public String getStatus() {
            return status;
        }

        public String getSum() {
            return sum;
        }
    }

    /**
     * 一笔提成发放
     */
    public static class UserReleasesEntity implements Serializable {

        /**
         * A primitive double, so it reads 0.0 if absent. Sums of many such values can pick up
         * small binary rounding errors, so round them before showing money.
         */
        private double releaseAmount;
        /**
         * 第几期
         */
        private String periodNum;
        private String productName;
        private String contactName;

        public double getReleaseAmount() {
            return releaseAmount;
        }

        public String getPeriodNum() {
            return periodNum;
        }

        public String getProductName() {
            return productName;
        }

        public String getContactName() {
            return contactName;
        }
    }
}
