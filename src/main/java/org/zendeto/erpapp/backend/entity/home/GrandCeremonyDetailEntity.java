/*
 * Holds the detail of one ceremony event. It is read-only except for activityDescribe, whose
 * setter lets a caller replace the description on an object that is already loaded.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 盛典详情
 */
public class GrandCeremonyDetailEntity implements Serializable {

    private String activityDescribe;
    private String coverUrl;
    /**
     * The vote count is kept as text, so numeric use needs parsing; startTime is also a plain
     * string.
     */
    private String voteDispenseNum;
    private String remarks;
    private String address;
    private String startTime;
    private String activityName;

    public String getActivityDescribe() {
        return activityDescribe;
    }

    public void setActivityDescribe(String activityDescribe) {
        this.activityDescribe = activityDescribe;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVoteDispenseNum() {
        return voteDispenseNum;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getAddress() {
        return address;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getActivityName() {
        return activityName;
    }
}
