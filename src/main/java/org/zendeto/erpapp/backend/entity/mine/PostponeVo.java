/*
 * Groups sign-up codes, old and new activity ids, a pay amount and an expiry date as plain
 * strings, with accessors that store and return values as given, without validation.
 */
package org.zendeto.erpapp.backend.entity.mine;

public class PostponeVo {
	private String activitySignCode;
    private String activitySignId;
	private String preparationSignCode;

    /**
     * The two ids are stored separately, and nothing checks that they differ or that either one is
     * set.
     */
    private String oldActivityId;
    private String newActivityId;
    private String payAmount;
    /**
     * PostponeEntity calls this field expirationDate, so a copy between the two classes that
     * matches properties by name will not carry it across.
     */
    private String expireDate;

    public String getPreparationSignCode() {
        return preparationSignCode;
    }

    public void setPreparationSignCode(String preparationSignCode) {
        this.preparationSignCode = preparationSignCode;
    }

	public String getActivitySignId() {
		return activitySignId;
	}

	public void setActivitySignId(String activitySignId) {
		this.activitySignId = activitySignId;
	}

	public String getActivitySignCode() {
		return activitySignCode;
	}

	public void setActivitySignCode(String activitySignCode) {
		this.activitySignCode = activitySignCode;
	}

	public String getOldActivityId() {
		return oldActivityId;
	}

	public void setOldActivityId(String oldActivityId) {
		this.oldActivityId = oldActivityId;
	}

	public String getNewActivityId() {
		return newActivityId;
	}

	public void setNewActivityId(String newActivityId) {
		this.newActivityId = newActivityId;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
}
