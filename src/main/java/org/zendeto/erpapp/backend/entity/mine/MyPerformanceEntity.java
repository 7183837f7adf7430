/*
 * Holds a performance total as text plus a list of per-payment rows, each with contact, product,
 * payment date, fee amount and radix value. Nothing here computes sumPerformanceRadix from the
 * rows, so the total and the list agree only if the caller fills them that way.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.util.List;

public class MyPerformanceEntity {

    private String sumPerformanceRadix;

    /**
     * The list is stored and returned by reference with no copy, and is null until set.
     */
    private List<PerformanceEntity> performanceModels;

    public String getSumPerformanceRadix() {
        return sumPerformanceRadix;
    }

    public void setSumPerformanceRadix(String sumPerformanceRadix) {
        this.sumPerformanceRadix = sumPerformanceRadix;
    }

    public List<PerformanceEntity> getPerformanceModels() {
        return performanceModels;
    }

    public void setPerformanceModels(List<PerformanceEntity> performanceModels) {
        this.performanceModels = performanceModels;
    }

    /**
     * Static nested, so rows can be built without an outer object; amounts and dates are Strings,
     * so sums or comparisons need parsing first.
     */
    public static class PerformanceEntity {

        private String contactName;

        private String productName;

        private String feePaymentDate;

        private String feeAmount;

        private String performanceRadix;

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getFeePaymentDate() {
            return feePaymentDate;
        }

        public void setFeePaymentDate(String feePaymentDate) {
            this.feePaymentDate = feePaymentDate;
        }

        public String getFeeAmount() {
            return feeAmount;
        }

        public void setFeeAmount(String feeAmount) {
            this.feeAmount = feeAmount;
        }

        public String getPerformanceRadix() {
            return performanceRadix;
        }

        public void setPerformanceRadix(String performanceRadix) {
            this.performanceRadix = performanceRadix;
        }
    }
}
