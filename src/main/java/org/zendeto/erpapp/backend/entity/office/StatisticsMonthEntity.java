/*
 * Holds one month of attendance statistics as serializable int counts. It counts late, early,
 * absence, missed, outwork, other-location, other-device, re-sign, overtime, leave, error and
 * normal cases, plus workdays, rest-day work days and holiday work days. leaveVOList adds a
 * per-type leave breakdown. Every count is set and read as given; nothing here derives one count
 * from another or checks that they add up.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;
import java.util.List;

public class StatisticsMonthEntity implements Serializable {
    /**
     * 迟到次数
     */
    private int lateCount;
    /**
     * 早退次数
     */
    private int earlyCount;
    /**
     * 旷工次数
     */
    private int absenteeism;
    /**
     * 漏签次数
     */
    private int lackCount;
    /**
     * 外勤次数
     */
    private int outworkCount;
    /**
     * 异地次数
     */
    private int addressCount;
    /**
     * 异机次数
     */
    private int phoneCount;
    /**
     * 补签次数
     */
    private int signAgainCount;
    /**
     * 加班次数
     */
    private int overworkCount;
    /**
     * 请假次数
     */
    private int leaveCount;

    /**
     * 错误打卡
     */

    private int errorCount;

    /**
     * 正常考勤
     */

    private  int usualCount;

    /**
     * 工作日
     */
    private int workdayCount;
    /**
     * 休息日工作天数
     */
    private int restWorkCount;

    /**
     * 节假日工作天数
     */
    private int holidayWorkCount;

    /**
     * The holiday-work, rest-day-work and workday counts are ints, so an unset count reads as 0,
     * the same as an explicit zero.
     */
    public int getHolidayWorkCount() {
        return holidayWorkCount;
    }

    public void setHolidayWorkCount(int holidayWorkCount) {
        this.holidayWorkCount = holidayWorkCount;
    }

    public int getRestWorkCount() {
        return restWorkCount;
    }

    public void setRestWorkCount(int restWorkCount) {
        this.restWorkCount = restWorkCount;
    }

    public int getWorkdayCount() {
        return workdayCount;
    }

    public void setWorkdayCount(int workdayCount) {
        this.workdayCount = workdayCount;
    }

    /**
     * leaveVOList is declared below these accessors; Java allows a field anywhere in the class
     * body, so the order has no effect. The list is returned and stored by reference and stays
     * null until set.
     */
    public List<LeaveEntity> getLeaveVOList() {
        return leaveVOList;
    }

    public void setLeaveVOList(List<LeaveEntity> leaveVOList) {
        this.leaveVOList = leaveVOList;
    }

    /**
     * 请假类型
     */
    private List<LeaveEntity> leaveVOList;

    /**
     * errorCount and usualCount sit beside the per-kind counts, but no code here ties them
     * together. For example, lateCount 3 and earlyCount 2 do not make errorCount 5 unless the
     * sender set it that way.
     */
    public int getErrorCount() {
        return errorCount;
    }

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
     * LeaveEntity is Serializable because it is the element type of leaveVOList. Its count is a
     * String, unlike the int counts of the outer class, so summing leave counts needs parsing: "2"
     * + "3" concatenates to "23" rather than adding to 5.
     */
    public static class LeaveEntity implements Serializable {

        private String name;
        private String count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
