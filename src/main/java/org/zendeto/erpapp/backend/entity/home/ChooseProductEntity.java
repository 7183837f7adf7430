/*
 * Holds one product offered for selection when placing an order, as read-only data: every field is
 * private with a getter and no setter or constructor, so values arrive only through
 * reflection-based binding or Java deserialization and otherwise stay at their defaults.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 下单时可选的产品
 */
public class ChooseProductEntity implements Serializable {

    /**
     * Kept as a primitive double, so an absent price reads as 0.0 and cannot be told apart from a
     * real zero price.
     */
    private double productPrice;
    private String productId;
    /**
     * Flags such as this one and isUsePoint are kept as text rather than booleans, so callers
     * compare their string values instead of reading a true or false.
     */
    private String isShortTerm;
    private String productName;
    private String productAssignId;
    private String agencyId;
    private String baseNumber;
    private String grossProfitProduct;
    private String agencyName;
    private String productUrl;
    private String subType1;
    private String subType2;
    private String extraCost;
    private String isUsePoint;

    public double getProductPrice() {
        return productPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getIsShortTerm() {
        return isShortTerm;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductAssignId() {
        return productAssignId;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public String getBaseNumber() {
        return baseNumber;
    }

    public String getGrossProfitProduct() {
        return grossProfitProduct;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getSubType1() {
        return subType1;
    }

    public String getSubType2() {
        return subType2;
    }

    public String getExtraCost() {
        return extraCost;
    }

    public String getIsUsePoint() {
        return isUsePoint;
    }
}
