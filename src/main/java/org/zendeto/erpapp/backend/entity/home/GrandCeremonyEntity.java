/*
 * Holds one ceremony as shown in the event list, with every field a read-only string.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 盛典列表中的一场盛典
 */
public class GrandCeremonyEntity implements Serializable {

    /**
     * The head count is a string, so it must be parsed before counts are added or compared.
     */
    private String peopleNum;
    private String activityName;
    /**
     * Start and end times are separate strings, and nothing checks their order.
     */
    private String endTime;
    private String coverUrl;
    private String activityId;
    private String startTime;
    private String city;

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCity() {
        return city;
    }
}
