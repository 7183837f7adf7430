/*
 * Holds one person's attendance figures for a month, together with review, lock and status fields,
 * all as String values. Each field has a getter and setter that store and return the value
 * unchanged, so nothing here parses numbers or dates, checks ranges or keeps related fields
 * consistent. That work falls to whoever fills or reads the object.
 */
package org.zendeto.erpapp.backend.entity.mine;

public class StatementDetailEntity {
	private String deptName;//        部门,
	private String userCode;//        工号,
	/**
	 * The count fields are text, so arithmetic needs parsing first, and Integer.parseInt throws
	 * NumberFormatException on null or an empty string, so a caller summing counts must handle
	 * unset values.
	 */
	private String monthSignCount;
	private String lackSignCount;        
	private String workAtHomeCount;        
	private String lateEarlyCount;
	/**
	 * allWorkAward, yearHoliday and otherHoliday are text too, and nothing limits them to numbers,
	 * so a value such as 1.5 or one with a unit suffix passes through unchanged.
	 */
	private String allWorkAward;        
	private String yearHoliday;        
	private String otherHoliday;        
	private String groupSetName;//        排班名称,
	private String imageUrl;//        考勤图片,
	private String remark;//        备注,
	private String absenteeismCount;//        旷工,
	private String errorCount;//        漏签误签,
	private String sickHoliday;//        病假,
	private String createDate;//        创建时间,
	private String createCode;//        创建人,
	/**
	 * Setting recStatus does not fill recDate or recName, because the three review fields are
	 * updated independently.
	 */
	private String recDate;//        审核时间,
	private String recName;//        审核人,
	private String recStatus;//        审核状态,
	/**
	 * Without an equals or hashCode override, two objects holding the same detailId are still
	 * unequal, so collections that de-duplicate or look up rows compare them by object identity.
	 */
	private String detailId;
	private String statementId;//        考勤说明,
	private String userId;//        用户,
	private String userName;//        用户,
	private String inductionDate;//        入职日期,
	/**
	 * month is free text, so sorting compares characters rather than numbers, and as strings "10"
	 * sorts before "9".
	 */
	private String month;//        月,
	private String signStatus;//        考勤状态,
	/**
	 * A stored lockStatus does not stop any setter from changing the other fields, since locking
	 * exists here only as a value.
	 */
	private String lockStatus;//        锁定状态
	/**
	 * The shortfall must be derived by the caller: parsing shouldCount "22" and actualCount "20"
	 * gives 22 - 20 = 2.
	 */
	private String shouldCount;//    应出勤
	private String actualCount;//    实际出勤
	/**
	 * resignDate starts as null and stays so unless set, and nothing compares it with
	 * inductionDate.
	 */
	private String resignDate;//    离职日期
	/**
	 * Kept apart from sickHoliday, yearHoliday and otherHoliday, and no total of the holiday
	 * fields is stored or computed here.
	 */
	private String thingHoliday;
	/**
	 * Getters return the stored String as is, so an unset field yields null rather than a default
	 * such as 0.
	 */
	public String getDeptName() {
		return deptName;
	}
	
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	
	public String getUserCode() {
		return userCode;
	}
	
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	
	public String getMonthSignCount() {
		return monthSignCount;
	}
	
	public void setMonthSignCount(String monthSignCount) {
		this.monthSignCount = monthSignCount;
	}
	
	public String getLackSignCount() {
		return lackSignCount;
	}
	
	public void setLackSignCount(String lackSignCount) {
		this.lackSignCount = lackSignCount;
	}
	
	public String getWorkAtHomeCount() {
		return workAtHomeCount;
	}
	
	public void setWorkAtHomeCount(String workAtHomeCount) {
		this.workAtHomeCount = workAtHomeCount;
	}
	
	public String getLateEarlyCount() {
		return lateEarlyCount;
	}
	
	public void setLateEarlyCount(String lateEarlyCount) {
		this.lateEarlyCount = lateEarlyCount;
	}
	
	public String getAllWorkAward() {
		return allWorkAward;
	}
	
	public void setAllWorkAward(String allWorkAward) {
		this.allWorkAward = allWorkAward;
	}
	
	public String getYearHoliday() {
		return yearHoliday;
	}
	
	public void setYearHoliday(String yearHoliday) {
		this.yearHoliday = yearHoliday;
	}
	
	public String getOtherHoliday() {
		return otherHoliday;
	}
	
	public void setOtherHoliday(String otherHoliday) {
		this.otherHoliday = otherHoliday;
	}
	
	public String getGroupSetName() {
		return groupSetName;
	}
	
	public void setGroupSetName(String groupSetName) {
		this.groupSetName = groupSetName;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
	
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	public String getRemark() {
		return remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public String getAbsenteeismCount() {
		return absenteeismCount;
	}
	
	public void setAbsenteeismCount(String absenteeismCount) {
		this.absenteeismCount = absenteeismCount;
	}
	
	public String getErrorCount() {
		return errorCount;
	}
	
	public void setErrorCount(String errorCount) {
		this.errorCount = errorCount;
	}
	
	public String getSickHoliday() {
		return sickHoliday;
	}
	
	public void setSickHoliday(String sickHoliday) {
		this.sickHoliday = sickHoliday;
	}
	
	public String getCreateDate() {
		return createDate;
	}
	
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	
	public String getCreateCode() {
		return createCode;
	}
	
	public void setCreateCode(String createCode) {
		this.createCode = createCode;
	}
	
	public String getRecDate() {
		return recDate;
	}
	
	public void setRecDate(String recDate) {
		this.recDate = recDate;
	}
	
	public String getRecName() {
		return recName;
	}
	
	public void setRecName(String recName) {
		this.recName = recName;
	}
	
	public String getRecStatus() {
		return recStatus;
	}
	
	public void setRecStatus(String recStatus) {
		this.recStatus = recStatus;
	}
	
	public String getDetailId() {
		return detailId;
	}
	
	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}
	
	public String getStatementId() {
		return statementId;
	}
	
	public void setStatementId(String statementId) {
		this.statementId = statementId;
	}
	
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
	
	public String getInductionDate() {
		return inductionDate;
	}
	
	public void setInductionDate(String inductionDate) {
		this.inductionDate = inductionDate;
	}
	
	public String getMonth() {
		return month;
	}
	
	public void setMonth(String month) {
		this.month = month;
	}
	
	public String getSignStatus() {
		return signStatus;
	}
	
	public void setSignStatus(String signStatus) {
		this.signStatus = signStatus;
	}
	
	public String getLockStatus() {
		return lockStatus;
	}
	
	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
	}
	
	public String getShouldCount() {
		return shouldCount;
	}
	
	public void setShouldCount(String shouldCount) {
		this.shouldCount = shouldCount;
	}
	
	public String getActualCount() {
		return actualCount;
	}
	
	public void setActualCount(String actualCount) {
		this.actualCount = actualCount;
	}
	
	public String getResignDate() {
		return resignDate;
	}
	
	public void setResignDate(String resignDate) {
		this.resignDate = resignDate;
	}
	
	public String getThingHoliday() {
		return thingHoliday;
	}
	
	/**
	 * Accepts any value, null included, and replaces whatever was stored.
	 */
	public void setThingHoliday(String thingHoliday) {
		this.thingHoliday = thingHoliday;
	}
}
