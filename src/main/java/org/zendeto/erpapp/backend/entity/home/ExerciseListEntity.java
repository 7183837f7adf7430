/*
 * Serializable data holder for one activity list item. It holds an id, a cover URL, a name, a city
 * and an address, start and end values kept as text, three fee amounts, head and share counts, a
 * description and a sign-in code. It also holds a list of strings for groupAssistants, a list of
 * MaterialProductEntity.UserIdAndHeadUrlEntity entries, remarks and a pay amount. It computes
 * nothing: each accessor reads or writes one field, so any check on these values, such as the end
 * following the start or fees being non-negative, has to happen in callers.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.material.MaterialProductEntity;

/**
 * @des 演练
 */
public class ExerciseListEntity implements Serializable {

    private String activityId;
    private String coverUrl;
    private String name;
    private String city;
    /**
     * fee, studentFee and memberFee are primitive doubles that read as 0.0 when never set, so an
     * unset price cannot be told apart from a zero one, while payAmount is kept as text.
     */
    private double fee;
    private int peopleNum;
    /**
     * activityStar and activityEnd are plain strings with no parsing or ordering check, so their
     * format is whatever the setter was given.
     */
    private String activityStar;
    private String activityEnd;
    private String address;
    private double studentFee;
    private double memberFee;
    private String activityDescribe;
    // 签到码
    private String signinUserCode;
    /**
     * Starts as null, unlike userIdAndHeadUrlVOs, so callers must check for null before iterating
     * over it.
     */
    private List<String> groupAssistants;
    private int shareNums;
    /**
     * Starts as an empty ArrayList, so the getter returns a usable list on a fresh object;
     * setUserIdAndHeadUrlVOs can still replace it with null.
     */
    private List<MaterialProductEntity.UserIdAndHeadUrlEntity> userIdAndHeadUrlVOs = new ArrayList<>();
    private String remarks;
    private String payAmount;

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this entity.
     */
    public List<MaterialProductEntity.UserIdAndHeadUrlEntity> getUserIdAndHeadUrlVOs() {
        return userIdAndHeadUrlVOs;
    }

    public void setUserIdAndHeadUrlVOs(List<MaterialProductEntity.UserIdAndHeadUrlEntity> userIdAndHeadUrlVOs) {
        this.userIdAndHeadUrlVOs = userIdAndHeadUrlVOs;
    }

    public int getShareNums() {
        return shareNums;
    }

    public void setShareNums(int shareNums) {
        this.shareNums = shareNums;
    }

    public List<String> getGroupAssistants() {
        return groupAssistants;
    }

    public void setGroupAssistants(List<String> groupAssistants) {
        this.groupAssistants = groupAssistants;
    }

    public String getSigninUserCode() {
        return signinUserCode;
    }

    public void setSigninUserCode(String signinUserCode) {
        this.signinUserCode = signinUserCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getActivityStar() {
        return activityStar;
    }

    public void setActivityStar(String activityStar) {
        this.activityStar = activityStar;
    }

    public String getActivityEnd() {
        return activityEnd;
    }

    public void setActivityEnd(String activityEnd) {
        this.activityEnd = activityEnd;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getStudentFee() {
        return studentFee;
    }

    public void setStudentFee(double studentFee) {
        this.studentFee = studentFee;
    }

    public double getMemberFee() {
        return memberFee;
    }

    public void setMemberFee(double memberFee) {
        this.memberFee = memberFee;
    }

    public String getActivityDescribe() {
        return activityDescribe;
    }

    public void setActivityDescribe(String activityDescribe) {
        this.activityDescribe = activityDescribe;
    }
}
