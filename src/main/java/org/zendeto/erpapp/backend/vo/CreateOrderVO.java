/*
 * Holds the request data for placing an order as a Serializable bean: setters store values as
 * given and getters hand them back, with no checks or conversion. Every field, including prices,
 * amounts, point counts and yes/no style values, is a String, so nothing here interprets them as
 * numbers or booleans, and a field never set stays null. The accessors appear in a different order
 * from the fields, but each getter and setter pair touches only its own field.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 添加订单需要的数据
 */
public class CreateOrderVO implements Serializable {
    /**
     * 会员Id
     */
    private String contactId;
    /**
     * 产品Id
     */
    private String productId;
    /**
     * 积分价格
     */
    private String pricePoint;
    /**
     * Declared without a description; like the other point fields it is plain text and stays null
     * until setSubPoint is called.
     */
    private String subPoint;
    /**
     * A flag held as a String rather than a boolean, so callers must agree on its textual values;
     * nothing in this class restricts them.
     */
    private String isPointAdvance;
    /**
     * 是否使用积分
     */
    private String isPoint;

    /**
     * 项目分配Id
     */
    private String productAssignId;
    /**
     * 推荐人客户Id
     */
    private String introducerContactId;
    /**
     * 毛利额
     */
    private String grossProfitAmount;
    /**
     * 成交额
     */
    private String actualAmount;

    /**
     * 项目积分
     */
    private String xprojectContactNum;

    /**
     * 一度办件推荐节点Id
     */
    private String recommendClassId;

    /**
     * 一度办件推荐节点
     */
    private String recommendClass;

    public String getRecommendClassId() {
        return recommendClassId;
    }

    public void setRecommendClassId(String recommendClassId) {
        this.recommendClassId = recommendClassId;
    }

    public String getRecommendClass() {
        return recommendClass;
    }

    public void setRecommendClass(String recommendClass) {
        this.recommendClass = recommendClass;
    }

    public String getXprojectContactNum() {
        return xprojectContactNum;
    }

    public void setXprojectContactNum(String xprojectContactNum) {
        this.xprojectContactNum = xprojectContactNum;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    /**
     * Amounts stay as text, so a value such as "12.50" comes back exactly as it was stored, with
     * no rounding or number parsing.
     */
    public String getGrossProfitAmount() {
        return grossProfitAmount;
    }

    public void setGrossProfitAmount(String grossProfitAmount) {
        this.grossProfitAmount = grossProfitAmount;
    }

    public String getIntroducerContactId() {
        return introducerContactId;
    }

    public void setIntroducerContactId(String introducerContactId) {
        this.introducerContactId = introducerContactId;
    }

    public String getProductAssignId() {
        return productAssignId;
    }

    public void setProductAssignId(String productAssignId) {
        this.productAssignId = productAssignId;
    }

    public String getIsPoint() {
        return isPoint;
    }

    public void setIsPoint(String isPoint) {
        this.isPoint = isPoint;
    }

    public String getIsPointAdvance() {
        return isPointAdvance;
    }

    public void setIsPointAdvance(String isPointAdvance) {
        this.isPointAdvance = isPointAdvance;
    }

    public String getSubPoint() {
        return subPoint;
    }

    public void setSubPoint(String subPoint) {
        this.subPoint = subPoint;
    }

    public String getPricePoint() {
        return pricePoint;
    }

    public void setPricePoint(String pricePoint) {
        this.pricePoint = pricePoint;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

}
