/*
 * Stores string values for an activity sign-up, several amounts, an expiry date and a QR-code
 * value, with one getter and one setter per field. Each accessor reads or writes a single field
 * without checks, so values stay null until set and no number or date format is enforced.
 */
package org.zendeto.erpapp.backend.entity.mine;

public class PostponeEntity {
    private String activityName;

    private String activitySignCode;

    private String activitySignId;

    private String expirationDate;

    /**
     * oldAmount, payAmount and postponeDiff are separate text fields, and nothing here computes
     * postponeDiff from the other two, so whoever sets the amounts must keep them consistent.
     */
    private String oldAmount;

    private String payAmount;

    private String postponeDiff;

    /**
     * Set independently of postponeDiff, so changing the difference does not refresh this value.
     */
    private String postponeDiffQRCode;

    private String preparationSignCode;

    public String getPostponeDiffQRCode() {
        return postponeDiffQRCode;
    }

    public void setPostponeDiffQRCode(String postponeDiffQRCode) {
        this.postponeDiffQRCode = postponeDiffQRCode;
    }

    public String getPreparationSignCode() {
        return preparationSignCode;
    }

    public void setPreparationSignCode(String preparationSignCode) {
        this.preparationSignCode = preparationSignCode;
    }

    public String getPostponeDiff() {
        return postponeDiff;
    }

    public void setPostponeDiff(String postponeDiff) {
        this.postponeDiff = postponeDiff;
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

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getOldAmount() {
        return oldAmount;
    }

    public void setOldAmount(String oldAmount) {
        this.oldAmount = oldAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Returns the text exactly as it was set, since no date parsing happens here.
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
