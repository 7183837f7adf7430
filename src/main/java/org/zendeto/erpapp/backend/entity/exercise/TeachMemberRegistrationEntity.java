/*
 * Collects one on-site registration and its payment for a contact: who signed up, who invited and
 * who is responsible, the product with its amount and discount, and the payment's amount, type,
 * date, number and photos. The object is filled mostly through setters before submission.
 * signUpSceneId, status and photo are read-only, while activityId, contactId, phoneNumber,
 * teamName and the staff ids and names are write-only. The single photo string and photoList are
 * separate fields, and nothing here keeps them in sync.
 */
package org.zendeto.erpapp.backend.entity.exercise;

import java.io.Serializable;
import java.util.List;

/**
 * 学员的现场报名收款记录
 */
public class TeachMemberRegistrationEntity implements Serializable {

    /**
     * 已保存的记录才有
     */
    private String signUpSceneId;
    private String activityId;
    private String contactId;
    private String contactName;
    private String contactRealName;
    private String phoneNumber;
    /**
     * 邀约人
     */
    private String userNameId;
    private String userName;
    /**
     * 负责人
     */
    private String enusertityNameId;
    private String enusertityName;
    private String teamName;
    private String productId;
    private String productName;
    /**
     * 报名金额
     */
    private String amount;
    private String discount;
    /**
     * Stored independently: setDiscount does not recompute discountPrice, and setAmount does not
     * either, so callers must set each value they need.
     */
    private String discountPrice;
    /**
     * 现场收款
     */
    private String payAmount;
    private String payType;
    private String payDate;
    /**
     * 支付交易号
     */
    private String payNumber;
    private String remarks;
    private String status;
    private String photo;
    /**
     * Null until setPhotoList is called.
     */
    private List<String> photoList;

    public String getSignUpSceneId() {
        return signUpSceneId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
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

    public String getContactRealName() {
        return contactRealName;
    }

    public void setContactRealName(String contactRealName) {
        this.contactRealName = contactRealName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserNameId(String userNameId) {
        this.userNameId = userNameId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Set it together with setEnusertityName, because the class does not link the id to the name.
     */
    public void setEnusertityNameId(String enusertityNameId) {
        this.enusertityNameId = enusertityNameId;
    }

    public void setEnusertityName(String enusertityName) {
        this.enusertityName = enusertityName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStatus() {
        return status;
    }

    public String getPhoto() {
        return photo;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    /**
     * Stores the list reference without copying it, so later changes to the caller's list show
     * through here, and passing null clears the field.
     */
    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }
}
