/*
 * Holds one attendee's information-collection form as plain strings. It covers the activity and
 * sign-up ids, personal details, lodging, tuition and payment, and the company profile. It also
 * covers the intended course and teacher, the inviting teacher, the team, remarks and a licence
 * image URL. Numeric answers such as age, fee, headcount, income and sales count are stored as
 * text, so callers must parse them and cope with null or non-numeric input. The three id fields
 * have setters but no getters, so within this class they can only be written. Every other field
 * has both a getter and a setter.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;

/**
 * 活动学员的信息采集表
 */
public class InformationCollectEntity implements Serializable {

    private String activityId;
    private String activitySignId;
    private String userId;
    private String userName;
    private String userMobile;
    private String userSource;
    private String userPost;
    private String userSex;
    /**
     * Text, not a number. An empty or non-numeric entry is stored as is.
     */
    private String userAge;
    /**
     * 是否住酒店
     */
    private String isHotel;
    /**
     * Kept as text. This class fixes no currency or scale for it.
     */
    private String tuitionFee;
    /**
     * Free text with no defined set of values here. Nothing checks it against the number stored in
     * serialNumber.
     */
    private String payMethod;
    /**
     * 收据号或交易号
     */
    private String serialNumber;
    private String companyUrgentProblem;
    private String intentionCourse;
    private String intentionTeacher;
    private String companyName;
    /**
     * 公司成立时间，可能带时分秒
     */
    private String companyCreatTime;
    private String companyMainBusiness;
    private String companyIndustry;
    /**
     * 员工人数
     */
    private String number;
    /**
     * Text with no unit fixed here. Compare two values only after parsing both.
     */
    private String annualIncome;
    /**
     * 销售人数
     */
    private String salesNumber;
    private String companyCity;
    /**
     * A name string, not an id. Nothing in this class links it to userId.
     */
    private String inviteTeacher;
    /**
     * A single string, not the TeamEntity that ActivitySignDetailEntity carries. Filling it from a
     * TeamEntity therefore needs a conversion to text.
     */
    private String team;
    /**
     * Free text with no length limit set by this class.
     */
    private String remarks;
    /**
     * 营业执照图片
     */
    private String imageUrl;

    /**
     * Write-only here. With no getter, the value leaves this object only through serialization or
     * reflection.
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivitySignId(String activitySignId) {
        this.activitySignId = activitySignId;
    }

    /**
     * Like the other two ids, this has no getter to read it back.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserSource() {
        return userSource;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }

    public String getUserPost() {
        return userPost;
    }

    public void setUserPost(String userPost) {
        this.userPost = userPost;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getIsHotel() {
        return isHotel;
    }

    public void setIsHotel(String isHotel) {
        this.isHotel = isHotel;
    }

    public String getTuitionFee() {
        return tuitionFee;
    }

    public void setTuitionFee(String tuitionFee) {
        this.tuitionFee = tuitionFee;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Nothing in this class records which of the two kinds of number named in the field comment
     * was stored.
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getCompanyUrgentProblem() {
        return companyUrgentProblem;
    }

    public void setCompanyUrgentProblem(String companyUrgentProblem) {
        this.companyUrgentProblem = companyUrgentProblem;
    }

    public String getIntentionCourse() {
        return intentionCourse;
    }

    public void setIntentionCourse(String intentionCourse) {
        this.intentionCourse = intentionCourse;
    }

    public String getIntentionTeacher() {
        return intentionTeacher;
    }

    public void setIntentionTeacher(String intentionTeacher) {
        this.intentionTeacher = intentionTeacher;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCreatTime() {
        return companyCreatTime;
    }

    /**
     * Stores the text unchanged, so any time part is kept. Callers that show only a date must
     * strip the time themselves.
     */
    public void setCompanyCreatTime(String companyCreatTime) {
        this.companyCreatTime = companyCreatTime;
    }

    public String getCompanyMainBusiness() {
        return companyMainBusiness;
    }

    public void setCompanyMainBusiness(String companyMainBusiness) {
        this.companyMainBusiness = companyMainBusiness;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Text like the other counts. salesNumber is stored separately, and nothing checks that it
     * stays within this value.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getSalesNumber() {
        return salesNumber;
    }

    public void setSalesNumber(String salesNumber) {
        this.salesNumber = salesNumber;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public String getInviteTeacher() {
        return inviteTeacher;
    }

    public void setInviteTeacher(String inviteTeacher) {
        this.inviteTeacher = inviteTeacher;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Stores only the address string. The image itself is not held by this object.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
