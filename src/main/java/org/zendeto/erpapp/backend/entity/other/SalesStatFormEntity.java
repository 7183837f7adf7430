/*
 * Collects sales amounts by source and reports their total. totalAmount starts at -1 as a marker
 * meaning not set. While it holds that value, the getter adds the six per-source fields on each
 * call. Once any other value is set, that value is returned as stored, even if the source fields
 * change later.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

/**
 * @description: 各种来源模型汇总出总金额
 */
public class SalesStatFormEntity implements Serializable {

    private double totalAmount = -1;

    /**
     * 产品销售总额
     */
    private double productSales = 0;
    /**
     * 合同销售总额
     */
    private double contractSales = 0;
    /**
     * 活动票务总额
     */
    private double activityTicketSales = 0;
    /**
     * tiktok结算额
     */
    private double tiktokSales = 0;
    /**
     * 社群销售总额
     */
    private double communitySales = 0;
    /**
     * 线上总收款额
     */
    private double onlineSales = 0;

    /**
     * For example, with productSales 100, contractSales 50 and the rest 0, an untouched object
     * returns 150. After setTotalAmount(120) it returns 120.
     */
    public double getTotalAmount() {
        return totalAmount == -1 ? (productSales + contractSales + activityTicketSales
                + tiktokSales + communitySales + onlineSales) : totalAmount;
    }

    /**
     * Passing -1 switches the object back to the computed sum. Any other value, including 0, fixes
     * the total at that value.
     */
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getProductSales() {
        return productSales;
    }

    public void setProductSales(double productSales) {
        this.productSales = productSales;
    }

    public double getContractSales() {
        return contractSales;
    }

    public void setContractSales(double contractSales) {
        this.contractSales = contractSales;
    }

    public double getActivityTicketSales() {
        return activityTicketSales;
    }

    public void setActivityTicketSales(double activityTicketSales) {
        this.activityTicketSales = activityTicketSales;
    }

    public double getTiktokSales() {
        return tiktokSales;
    }

    public void setTiktokSales(double tiktokSales) {
        this.tiktokSales = tiktokSales;
    }

    public double getCommunitySales() {
        return communitySales;
    }

    public void setCommunitySales(double communitySales) {
        this.communitySales = communitySales;
    }

    public double getOnlineSales() {
        return onlineSales;
    }

    public void setOnlineSales(double onlineSales) {
        this.onlineSales = onlineSales;
    }
}
