/*
 * Carries one order line as a serializable bean: contact and product, payment status and amounts,
 * point-related fields, project and protocol details, and recommendation fields. It has only field
 * accessors, so it neither computes nor checks anything; every relation between amounts, such as
 * paid against prepared, is left to whoever reads it. It has no toString override, so logging it
 * prints the class name and a hash code.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * @description: 订单明细
 */
public class OrderDetailEntity implements Serializable {

    /**
     * The class is Serializable without a declared serialVersionUID, so the derived one changes
     * whenever the field list changes. That breaks deserialization of earlier serialized forms.
     */
    private String contactId;

    private String contactName;

    private String productId;

    private String productName;

    private String payStatus;

    /**
     * actualAmount, preparedAmount and paidAmount are independent doubles. A balance such as 500.0
     * - 300.0 = 200.0 is not derived here, and payStatus is never updated from these numbers.
     */
    private double actualAmount;

    private double preparedAmount;

    private double paidAmount;

    /**
     * discountAmount is a String while the other amounts are doubles, so combining it with
     * actualAmount needs Double.parseDouble. That call throws NumberFormatException on text that
     * is not a number and NullPointerException while the field is still null.
     */
    private String discountAmount;

    /**
     * isPoint is a String rather than a boolean, so it holds whatever text the caller stores, and
     * no method here interprets it.
     */
    private String isPoint;

    private String subPoint;

    private String pricePoint;

    /**
     * createDate is plain text, so comparing values orders them character by character; for
     * example, "9" sorts after "10". Ordering by it works only if every value uses the same
     * fixed-width format.
     */
    private String createDate;

    private String xprojectCode;

    private String xprojectType;

    private String xprojectContactId;

    /**
     * price is also text, so it cannot be compared with the double amounts until it has been
     * parsed.
     */
    private String price;

    private String source;

    /**
     * maxPercent and pointRadio are doubles with no range check; negative or very large values are
     * stored unchanged.
     */
    private double maxPercent;

    private double pointRadio;

    /**
     * grossProfitAmount is stored independently of the other amounts, and no method here computes
     * it.
     */
    private double grossProfitAmount;

    private String grossProfitProduct;

    private String protocolQrCodeUrl;

    private String protocolMobile1;

    private String protocolMobile2;

    private String xprojectContactNum;

    private String recommendClass;

    private String recommendClassId;

    private String showPayee;

    /**
     * Each accessor reads or writes only its own field, so setting one field never changes
     * another.
     */
    public String getShowPayee() {
        return showPayee;
    }

    public void setShowPayee(String showPayee) {
        this.showPayee = showPayee;
    }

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

    public String getProtocolMobile1() {
        return protocolMobile1;
    }

    public void setProtocolMobile1(String protocolMobile1) {
        this.protocolMobile1 = protocolMobile1;
    }

    public String getProtocolMobile2() {
        return protocolMobile2;
    }

    public void setProtocolMobile2(String protocolMobile2) {
        this.protocolMobile2 = protocolMobile2;
    }

    public String getProtocolQrCodeUrl() {
        return protocolQrCodeUrl;
    }

    public void setProtocolQrCodeUrl(String protocolQrCodeUrl) {
        this.protocolQrCodeUrl = protocolQrCodeUrl;
    }

    public String getGrossProfitProduct() {
        return grossProfitProduct;
    }

    public void setGrossProfitProduct(String grossProfitProduct) {
        this.grossProfitProduct = grossProfitProduct;
    }

    public double getGrossProfitAmount() {
        return grossProfitAmount;
    }

    public void setGrossProfitAmount(double grossProfitAmount) {
        this.grossProfitAmount = grossProfitAmount;
    }

    public double getPointRadio() {
        return pointRadio;
    }

    public void setPointRadio(double pointRadio) {
        this.pointRadio = pointRadio;
    }

    public double getMaxPercent() {
        return maxPercent;
    }

    public void setMaxPercent(double maxPercent) {
        this.maxPercent = maxPercent;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getXprojectType() {
        return xprojectType;
    }

    public void setXprojectType(String xprojectType) {
        this.xprojectType = xprojectType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getXprojectContactId() {
        return xprojectContactId;
    }

    public void setXprojectContactId(String xprojectContactId) {
        this.xprojectContactId = xprojectContactId;
    }

    public String getXprojectCode() {
        return xprojectCode;
    }

    public void setXprojectCode(String xprojectCode) {
        this.xprojectCode = xprojectCode;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public double getPreparedAmount() {
        return preparedAmount;
    }

    public void setPreparedAmount(double preparedAmount) {
        this.preparedAmount = preparedAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getIsPoint() {
        return isPoint;
    }

    public void setIsPoint(String isPoint) {
        this.isPoint = isPoint;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
