/*
 * Holds one team's attendance statistics as a result object: a set of independent per-category day
 * counts plus the list of staff behind the field-work count. Callers fill it through the setters
 * and read it back through the getters. Nothing here computes or cross-checks values, so every
 * count stays 0 and the list stays null until set. The class and its nested staff type both
 * implement Serializable, so a filled instance can be written with Java serialization as long as
 * the list it holds is serializable.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;
import java.util.List;

/**
 * 团队考勤统计出参实体
 * <p>
 */
public class StatisticsTeamEntity implements Serializable {

    /**
     * 团队正常人数
     */
    private int usualCount;

    /**
     * 团队迟到天次
     */
    private int lateCount;

    /**
     * 团队早退天次
     */
    private int earlyCount;

    /**
     * 团队旷工天次
     */
    private int absenteeism;

    /**
     * 团队缺卡天次
     */
    private int lackCount;

    /**
     * 团队地址错误天次
     */
    private int addressCount;

    /**
     * 团队手机未授权天次
     */
    private int phoneCount;

    /**
     * 团队无效天次
     */
    private int errorCount;

    /**
     * 团队外勤天次
     */
    private int outworkCount;

    /**
     * 团队外勤统计对应外勤员工数据
     */
    private List<OutWorkUserEntity> outworkUserList;

    /**
     * 团队补签天次
     */
    private int signAgainCount;

    /**
     * 团队加班天次
     */
    private int overworkCount;

    /**
     * 团队请假天次
     */
    private int leaveCount;


    public int getErrorCount() {
        return errorCount;
    }

    /**
     * No range check is made, so a negative value or any other int is stored exactly as given.
     */
    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public int getUsualCount() {
        return usualCount;
    }

    public void setUsualCount(int usualCount) {
        this.usualCount = usualCount;
    }

    public int getLateCount() {
        return lateCount;
    }

    public void setLateCount(int lateCount) {
        this.lateCount = lateCount;
    }

    public int getEarlyCount() {
        return earlyCount;
    }

    public void setEarlyCount(int earlyCount) {
        this.earlyCount = earlyCount;
    }

    public int getAbsenteeism() {
        return absenteeism;
    }

    public void setAbsenteeism(int absenteeism) {
        this.absenteeism = absenteeism;
    }

    public int getLackCount() {
        return lackCount;
    }

    public void setLackCount(int lackCount) {
        this.lackCount = lackCount;
    }

    public int getAddressCount() {
        return addressCount;
    }

    public void setAddressCount(int addressCount) {
        this.addressCount = addressCount;
    }

    public int getPhoneCount() {
        return phoneCount;
    }

    public void setPhoneCount(int phoneCount) {
        this.phoneCount = phoneCount;
    }

    public int getOutworkCount() {
        return outworkCount;
    }

    public void setOutworkCount(int outworkCount) {
        this.outworkCount = outworkCount;
    }

    public int getSignAgainCount() {
        return signAgainCount;
    }

    public void setSignAgainCount(int signAgainCount) {
        this.signAgainCount = signAgainCount;
    }

    public int getOverworkCount() {
        return overworkCount;
    }

    public void setOverworkCount(int overworkCount) {
        this.overworkCount = overworkCount;
    }

    public int getLeaveCount() {
        return leaveCount;
    }

    public void setLeaveCount(int leaveCount) {
        this.leaveCount = leaveCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object; it is null if never set.
     */
    public List<OutWorkUserEntity> getOutworkUserList() {
        return outworkUserList;
    }

    /**
     * Keeps the caller's list reference. outworkCount is set separately and is not compared with
     * this list's size, so the two can differ.
     */
    public void setOutworkUserList(List<OutWorkUserEntity> outworkUserList) {
        this.outworkUserList = outworkUserList;
    }

    /**
     * One staff entry in the field-work list: display name, head image URL and user code, all null
     * until set. It implements Serializable so it can be serialized inside the outer entity.
     */
    public static class OutWorkUserEntity implements Serializable {

        private String userName;

        private String headUrl;

        private String userCode;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
    }

}
