/*
 * Collects what is needed to log a follow-up visit on a customer: classification, the customer's
 * situation, purpose, method, place, dates, the visitors and travel details. It is a plain bean
 * whose setters store values unchanged and whose getters return them; dates and times are unparsed
 * Strings, and only the travel cost is numeric. Nothing here checks that required fields are
 * present or that dates are well formed.
 */
package org.zendeto.erpapp.backend.vo;

import java.util.List;

/**
 * 创建回访需要的数据
 */
public class CreateVisitVO {

    /**
     * 追踪类型
     */
    private String classId;

    /**
     * 会员痛点
     */
    private String customerPainPoint;

    /**
     * 会员前期基本情况
     */
    private String contactFront;

    /**
     * 会员流失原因
     */
    private String refuseCause;

    /**
     * 追踪目的
     */
    private String trackPurpose;

    /**
     * 追踪方式
     */
    private String trackMethod;

    /**
     * 客户id
     */
    private String contactId;

    /**
     * 下次追踪时间
     */
    private String nextTime;

    /**
     * 追踪地址
     */
    private String trackAddress;

    /**
     * 追踪描述
     */
    private String trackComment;

    /**
     * 追踪日期
     */
    private String visitDate;

    /**
     * 追踪人id列表
     */
    private List<String> visitorIds;

    /**
     * 交通工具
     */
    private String visitTravelType;

    /**
     * 交通费用
     */
    private Double visitTravelCost;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCustomerPainPoint() {
        return customerPainPoint;
    }

    public void setCustomerPainPoint(String customerPainPoint) {
        this.customerPainPoint = customerPainPoint;
    }

    public String getContactFront() {
        return contactFront;
    }

    public void setContactFront(String contactFront) {
        this.contactFront = contactFront;
    }

    public String getRefuseCause() {
        return refuseCause;
    }

    public void setRefuseCause(String refuseCause) {
        this.refuseCause = refuseCause;
    }

    public String getTrackPurpose() {
        return trackPurpose;
    }

    public void setTrackPurpose(String trackPurpose) {
        this.trackPurpose = trackPurpose;
    }

    public String getTrackMethod() {
        return trackMethod;
    }

    public void setTrackMethod(String trackMethod) {
        this.trackMethod = trackMethod;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    public String getTrackComment() {
        return trackComment;
    }

    public void setTrackComment(String trackComment) {
        this.trackComment = trackComment;
    }

    /**
     * Kept as a String, so its format is whatever the sender used; comparing it with nextTime or
     * doing date arithmetic needs parsing first.
     */
    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing ids through the result
     * changes this object's list; it is null when never set.
     */
    public List<String> getVisitorIds() {
        return visitorIds;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here too; an empty
     * list stays empty rather than becoming null.
     */
    public void setVisitorIds(List<String> visitorIds) {
        this.visitorIds = visitorIds;
    }

    public String getVisitTravelType() {
        return visitTravelType;
    }

    public void setVisitTravelType(String visitTravelType) {
        this.visitTravelType = visitTravelType;
    }

    /**
     * A boxed Double, so an absent cost is null rather than 0.0, and unboxing it into a double
     * without a null check throws NullPointerException.
     */
    public Double getVisitTravelCost() {
        return visitTravelCost;
    }

    public void setVisitTravelCost(Double visitTravelCost) {
        this.visitTravelCost = visitTravelCost;
    }
}
