/*
 * Holds one row of per-user attendance detail: identity and department text, the shift and group
 * names, sign-in and sign-out times and statuses, a set of int counters and a list of leave
 * entries. Every field of the outer class is private and reached only through a plain
 * getter/setter pair, with no checks and no values derived from other fields. Nothing here adds up
 * or cross-checks the counters, so they are only as consistent as the values set into them.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.util.List;

public class AttendanceDetailItemEntity {
    private String userName;
    private String userId;
    private String userCode;
    private String deptName;
    private String daySetName;
    private String groupSetName;
    private String daySetTime;
    private String date;
    /**
     * week is an int, so an unset value reads as 0 rather than null; its numbering is whatever the
     * caller stores.
     */
    private int week;
    private String signStatus;
    private String signInTime;
    private String signInStatus;
    private String signOutTime;
    /**
     * The field name starts with a capital letter, unlike its neighbours; its accessors are
     * getSignOutStatus and setSignOutStatus, while anything that maps fields by name rather than
     * by accessor sees SignOutStatus.
     */
    private String SignOutStatus;
    /**
     * From here down the counts and durations are primitive ints, so an unset value reads 0 and
     * cannot be told apart from a real zero; no setter checks sign or range, and none of them is
     * summed or derived from another.
     */
    private int countWorkTime;
    private int actuallyWorkTime;
    private int signCount;
    private int errorCount;
    private int usualCount;
    private int lateCount;
    private int lateLong;
    private int earlyCount;
    private int earlyLong;
    private int absenteeism;
    private int lackCount;
    private int addressCount;
    private int phoneCount;
    private int outworkCount;
    private int signAgainCount;
    private int overworkCount;
    private int holidayWorkCount;
    private int restWorkCount;
    private int workdayCount;
    /**
     * The leave list is stored and returned as the same reference with no copy; it is null until
     * setLeaveVOList runs, so callers iterating it must check for null, and changes made through
     * either side show in this object.
     */
    private List<LeaveVO> leaveVOList;

    public List<LeaveVO> getLeaveVOList() {
        return leaveVOList;
    }

    public void setLeaveVOList(List<LeaveVO> leaveVOList) {
        this.leaveVOList = leaveVOList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDaySetName() {
        return daySetName;
    }

    public void setDaySetName(String daySetName) {
        this.daySetName = daySetName;
    }

    public String getGroupSetName() {
        return groupSetName;
    }

    public void setGroupSetName(String groupSetName) {
        this.groupSetName = groupSetName;
    }

    public String getDaySetTime() {
        return daySetTime;
    }

    public void setDaySetTime(String daySetTime) {
        this.daySetTime = daySetTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public String getSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(String signInStatus) {
        this.signInStatus = signInStatus;
    }

    public String getSignOutTime() {
        return signOutTime;
    }

    public void setSignOutTime(String signOutTime) {
        this.signOutTime = signOutTime;
    }

    public String getSignOutStatus() {
        return SignOutStatus;
    }

    public void setSignOutStatus(String signOutStatus) {
        // Assigns without this. because the parameter signOutStatus differs in case from the field
        // SignOutStatus, so the bare name already resolves to the field.
        SignOutStatus = signOutStatus;
    }

    public int getCountWorkTime() {
        return countWorkTime;
    }

    public void setCountWorkTime(int countWorkTime) {
        this.countWorkTime = countWorkTime;
    }

    public int getActuallyWorkTime() {
        return actuallyWorkTime;
    }

    public void setActuallyWorkTime(int actuallyWorkTime) {
        this.actuallyWorkTime = actuallyWorkTime;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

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

    public int getLateLong() {
        return lateLong;
    }

    public void setLateLong(int lateLong) {
        this.lateLong = lateLong;
    }

    public int getEarlyCount() {
        return earlyCount;
    }

    public void setEarlyCount(int earlyCount) {
        this.earlyCount = earlyCount;
    }

    public int getEarlyLong() {
        return earlyLong;
    }

    public void setEarlyLong(int earlyLong) {
        this.earlyLong = earlyLong;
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
     * LeaveVO is an inner, not static, class: each instance is tied to an enclosing
     * AttendanceDetailItemEntity and is created as outer.new LeaveVO(), so code that tries to
     * build it without an outer instance, including reflection through a no-arg constructor,
     * cannot instantiate it.
     */
    public class LeaveVO {
        /**
         * Both fields are public and written directly; count is a String, so any arithmetic on it
         * needs parsing first, and a null or non-numeric value fails at that point.
         */
        public String count;
        public String name;
    }

}
