/*
 * Holds the summary of one visit for list views: track id, creator, purpose, method, place,
 * contact name and visit date. All of them are strings with direct accessors and no validation.
 */
package org.zendeto.erpapp.backend.entity.home;

/**
 * 拜访实体
 */
public class VisitListEntity {


    /**
     * Identifier of the visit record. The class never assigns it itself, so it is null until
     * setTrackId runs.
     */
    private String trackId;
    private String createName;
    private String trackPurpose;
    private String trackMethod;
    private String trackAddress;
    private String contactName;
    //时间
    private String visitDate;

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

    public String getTrackMethod() {
        return trackMethod;
    }

    public void setTrackMethod(String trackMethod) {
        this.trackMethod = trackMethod;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    /**
     * Returns the date as a free-form string; no parsing or ordering happens here.
     */
    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }


}
