/*
 * Carries the filters for searching an opportunity list: user and department by id and name, sale
 * stage, level, status, contact type, product and a creation-date array. It is a Serializable bean
 * with plain accessors and a toString that prints every filter for logging. Apart from calDate,
 * all values are Strings passed through unchanged, so an unset filter stays null.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 列表搜索的实体类
 */
public class TempOpportunitySelectVO implements Serializable {

    private String userId;

    private String userName;

    /**
     * 部门Id
     */
    private String deptId;

    /**
     * 部门名称
     */
    private String deptName;

    /**
     * 销售阶段
     */
    private String saleStage;

    /**
     * 客户等级
     */
    private String calLevel;

    /**
     * 商机状态
     */
    private String opporStatus;

    /**
     * 客户类型
     */
    private String contactType;

    /**
     * 产品名称
     */
    private String calProduct;

    /**
     * 创建时间
     */
    private String[] calDate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getSaleStage() {
        return saleStage;
    }

    public void setSaleStage(String saleStage) {
        this.saleStage = saleStage;
    }

    public String getCalLevel() {
        return calLevel;
    }

    public void setCalLevel(String calLevel) {
        this.calLevel = calLevel;
    }

    public String getOpporStatus() {
        return opporStatus;
    }

    public void setOpporStatus(String opporStatus) {
        this.opporStatus = opporStatus;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getCalProduct() {
        return calProduct;
    }

    public void setCalProduct(String calProduct) {
        this.calProduct = calProduct;
    }

    /**
     * Returns the array itself, not a copy, so writing an element through the result changes this
     * object; the class fixes neither its length nor the order of its entries.
     */
    public String[] getCalDate() {
        return calDate;
    }

    /**
     * Keeps the caller's array reference, so later edits the caller makes to that array are
     * visible here.
     */
    public void setCalDate(String[] calDate) {
        this.calDate = calDate;
    }

    @Override
    public String toString() {
        // calDate goes through Arrays.toString, so an array of two dates prints as calDate=[d1,
        // d2] and a null array as calDate=null, rather than as an identity hash.
        return "TempOpportunitySelectVO{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", deptId='" + deptId + '\'' +
                ", deptName='" + deptName + '\'' +
                ", saleStage='" + saleStage + '\'' +
                ", calLevel='" + calLevel + '\'' +
                ", opporStatus='" + opporStatus + '\'' +
                ", contactType='" + contactType + '\'' +
                ", calProduct='" + calProduct + '\'' +
                ", calDate=" + Arrays.toString(calDate) +
                '}';
    }
}
