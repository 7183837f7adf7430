/*
 * Holds one company-visit record that serves as the list row, the detail view and the body sent
 * when a visit is created or edited. Fields with both a getter and a setter are what an edit form
 * fills in. recordId, status, actuallyDate, signStatus, coach, className, classCode and isNps have
 * only getters and come from loaded data. classId, applyUserId, applyUserName and coachId have
 * only setters and are written for submission. Setters store the given reference with no checks,
 * so null or empty strings pass straight through.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 入企记录（列表、详情，也是新建/编辑时提交的内容）
 */
public class EnterpriseClockEntity implements Serializable {

    /**
     * recordId has no setter, so a record built with new has a null id, and code that edits an
     * existing record has to start from a loaded instance.
     */
    private String recordId;
    /**
     * status is read-only here and separate from signStatus, schemeStatus and trainStatus; the
     * class never derives one status from another.
     */
    private String status;
    private String type;
    private String realProblemType;
    private String companyName;
    private String name;
    /**
     * Planned dates are strings, no check keeps the end on or after the start, and each setter
     * call replaces the value as given.
     */
    private String planStartDate;
    private String planEndDate;
    private String bewilderment;
    private String category;
    private String mobile;
    private String code;
    private String actuallyDate;
    private String reason;
    private String signStatus;
    /**
     * classId is write-only while className and classCode are read-only, so a class chosen through
     * setClassId does not show up in getClassName or getClassCode of the same object.
     */
    private String classId;
    private String companySize;
    /**
     * industryLevel1 and industryLevel2 are set independently, and nothing here checks that the
     * second belongs to the first.
     */
    private String industryLevel1;
    private String industryLevel2;
    private String schemeStatus;
    private String contactAssign;
    private String serviceTime;
    private String contactId;
    private String target;
    /**
     * The applicant id and name are set by separate calls and nothing keeps them paired, so set
     * both together. The same holds for the pay team, travel team and stay user id and name pairs
     * below.
     */
    private String applyUserId;
    private String applyUserName;
    /**
     * setCoachId writes only this flat field and leaves the nested coach object untouched, so
     * getCoach().getCoachId() can still show the loaded coach after a new id is set.
     */
    private String coachId;
    private String payTeamId;
    private String payTeamName;
    private String travelTeamId;
    private String travelTeamName;
    private String remark;
    /**
     * Revenue figures are held as text, so comparisons or sums need parsing, and the caller must
     * handle an empty or non-numeric string.
     */
    private String lastRevenue;
    private String currentRevenueTarget;
    private String trainStatus;
    private String stayUserId;
    private String stayUserName;
    /**
     * The nested coach profile has no setter and stays null unless bound from loaded data, so
     * callers must check it before dereferencing.
     */
    private CoachEntity coach;
    private String className;
    private String classCode;
    /**
     * isNps is read-only text rather than a boolean, so its value must be compared as a string.
     */
    private String isNps;

    public String getRecordId() {
        return recordId;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRealProblemType() {
        return realProblemType;
    }

    public void setRealProblemType(String realProblemType) {
        this.realProblemType = realProblemType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    public String getBewilderment() {
        return bewilderment;
    }

    public void setBewilderment(String bewilderment) {
        this.bewilderment = bewilderment;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getActuallyDate() {
        return actuallyDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCompanySize() {
        return companySize;
    }

    public void setCompanySize(String companySize) {
        this.companySize = companySize;
    }

    public String getIndustryLevel1() {
        return industryLevel1;
    }

    public void setIndustryLevel1(String industryLevel1) {
        this.industryLevel1 = industryLevel1;
    }

    public String getIndustryLevel2() {
        return industryLevel2;
    }

    public void setIndustryLevel2(String industryLevel2) {
        this.industryLevel2 = industryLevel2;
    }

    public String getSchemeStatus() {
        return schemeStatus;
    }

    public void setSchemeStatus(String schemeStatus) {
        this.schemeStatus = schemeStatus;
    }

    public String getContactAssign() {
        return contactAssign;
    }

    public void setContactAssign(String contactAssign) {
        this.contactAssign = contactAssign;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getPayTeamId() {
        return payTeamId;
    }

    public void setPayTeamId(String payTeamId) {
        this.payTeamId = payTeamId;
    }

    public String getPayTeamName() {
        return payTeamName;
    }

    public void setPayTeamName(String payTeamName) {
        this.payTeamName = payTeamName;
    }

    public String getTravelTeamId() {
        return travelTeamId;
    }

    public void setTravelTeamId(String travelTeamId) {
        this.travelTeamId = travelTeamId;
    }

    public String getTravelTeamName() {
        return travelTeamName;
    }

    public void setTravelTeamName(String travelTeamName) {
        this.travelTeamName = travelTeamName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLastRevenue() {
        return lastRevenue;
    }

    public void setLastRevenue(String lastRevenue) {
        this.lastRevenue = lastRevenue;
    }

    public String getCurrentRevenueTarget() {
        return currentRevenueTarget;
    }

    public void setCurrentRevenueTarget(String currentRevenueTarget) {
        this.currentRevenueTarget = currentRevenueTarget;
    }

    public String getTrainStatus() {
        return trainStatus;
    }

    public void setTrainStatus(String trainStatus) {
        this.trainStatus = trainStatus;
    }

    public String getStayUserId() {
        return stayUserId;
    }

    public void setStayUserId(String stayUserId) {
        this.stayUserId = stayUserId;
    }

    public String getStayUserName() {
        return stayUserName;
    }

    public void setStayUserName(String stayUserName) {
        this.stayUserName = stayUserName;
    }

    public CoachEntity getCoach() {
        return coach;
    }

    public String getClassName() {
        return className;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getIsNps() {
        return isNps;
    }
}
