/*
 * Describes one product for list and detail screens: name, id, image and design URLs, two subtype
 * labels, a numeric price and a price-range string, a share count, and the users linked to it with
 * their head images. designUrl is the only field with a setter.
 */
package org.zendeto.erpapp.backend.entity.home;

import org.zendeto.erpapp.backend.entity.material.MaterialProductEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 产品列表 / 产品详情
 */
public class ProductListEntity implements Serializable {

    private String productName;
    private String productUrl;
    private String productId;
    /**
     * productPrice is one number while priceAmong holds a range as text; nothing here keeps the
     * two consistent.
     */
    private double productPrice;
    private String designUrl;
    private String subType1;
    private String subType2;
    private String nameString;
    private String priceAmong;
    /**
     * Starts as an empty list, so a new instance never returns null from its getter; the getter
     * hands out this same list, so changes a caller makes to it change this object.
     */
    private List<MaterialProductEntity.UserIdAndHeadUrlEntity> userIdAndHeadUrlVOs = new ArrayList<>();
    private int shareNums;

    public String getProductName() {
        return productName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getProductId() {
        return productId;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public String getDesignUrl() {
        return designUrl;
    }

    public void setDesignUrl(String designUrl) {
        this.designUrl = designUrl;
    }

    public String getSubType1() {
        return subType1;
    }

    public String getSubType2() {
        return subType2;
    }

    public String getNameString() {
        return nameString;
    }

    public String getPriceAmong() {
        return priceAmong;
    }

    public List<MaterialProductEntity.UserIdAndHeadUrlEntity> getUserIdAndHeadUrlVOs() {
        return userIdAndHeadUrlVOs;
    }

    public int getShareNums() {
        return shareNums;
    }
}
