/*
 * Holds the full record of one client visit follow-up: contact data, purpose and method, place,
 * notes, next contact time, travel type and cost, the creating user and a list of other visitors,
 * each as a UserVO. Accessors store and return fields directly. The visitor list is kept by
 * reference, so changes made through the returned list reach this object. The travel cost has two
 * setter overloads, one primitive and one boxed, and a boxed getter.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.util.List;

/**
 * 拜访跟进详情
 */
public class VisitDetailEntity {

    /**
     * Identifier of the class the visit belongs to, paired with className further down.
     */
    private String classId;
    //客户痛点
    private String customerPainPoint;
    //面前接触
    private String contactFront;
    //沟通目的
    private String trackPurpose;
    //沟通方法
    private String trackMethod;
    //文本内容
    private String trackComment;
    //地点
    private String trackAddress;
    //其他拜访者
    private List<UserVO> visitorVOs;
    //联系人id
    private String contactId;
    //拜访时间
    private String visitDate;
    //创建人
    private String createName;
    //联系人姓名
    private String contactName;
    //联系人类型
    private String contactType;
    //联系人来源
    private String contactSource;
    // 下次联系时间
    private String nextTime;
    //拒绝原因
    private String refuseCause;
    //交通方式
    private String visitTravelType;
    //交通费用
    private double visitTravelCost;
    //用户vo
    private UserVO userVO;

    /**
     * The className field this reads is declared after its accessors. Java resolves fields
     * regardless of declaration order, so moving the declaration changes nothing.
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    //班级名称
    private String className;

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

    /**
     * Primitive overload. A call with a double literal, such as setVisitTravelCost(12.5), binds
     * here because an exact primitive match is preferred over boxing.
     */
    public void setVisitTravelCost(double visitTravelCost) {
        this.visitTravelCost = visitTravelCost;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getTrackPurpose() {
        return trackPurpose;
    }

    public void setTrackPurpose(String trackPurpose) {
        this.trackPurpose = trackPurpose;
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

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public UserVO getUserVO() {
        return userVO;
    }

    public void setUserVO(UserVO userVO) {
        this.userVO = userVO;
    }

    public String getTrackMethod() {
        return trackMethod;
    }

    public void setTrackMethod(String trackMethod) {
        this.trackMethod = trackMethod;
    }

    public String getContactSource() {
        return contactSource;
    }

    public void setContactSource(String contactSource) {
        this.contactSource = contactSource;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    /**
     * Returns the stored list itself, which is null until setVisitorVOs is called. An unset list
     * and an empty one are therefore distinct states.
     */
    public List<UserVO> getVisitorVOs() {
        return visitorVOs;
    }

    public void setVisitorVOs(List<UserVO> visitorVOs) {
        this.visitorVOs = visitorVOs;
    }

    public String getVisitTravelType() {
        return visitTravelType;
    }

    public void setVisitTravelType(String visitTravelType) {
        this.visitTravelType = visitTravelType;
    }

    /**
     * Boxes the primitive field on each call, so the result is never null; an unset cost comes
     * back as 0.0.
     */
    public Double getVisitTravelCost() {
        return visitTravelCost;
    }

    /**
     * Boxed overload, chosen when the argument is a Double object. It unboxes into the primitive
     * field, so passing null throws NullPointerException instead of clearing the cost.
     */
    public void setVisitTravelCost(Double visitTravelCost) {
        this.visitTravelCost = visitTravelCost;
    }

    /**
     * User reference used both for the creator (userVO) and for each entry of visitorVOs. It holds
     * id, name and code strings with plain accessors.
     */
    public static class UserVO {

        private String userId;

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

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        /**
         * Declared after the accessors that use them; field order has no effect on behaviour.
         */
        private String userName;
        private String userCode;

    }

}
