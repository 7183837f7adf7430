/*
 * Holds an activity type and the activityStar and activityEnd bounds as strings; nothing here
 * parses them or checks that the start comes first.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 活动列表的查询条件
 */
public class SelectExcerciseListVO implements Serializable {

    private String activityType;
    private String activityStar;
    private String activityEnd;

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setActivityStar(String activityStar) {
        this.activityStar = activityStar;
    }

    public void setActivityEnd(String activityEnd) {
        this.activityEnd = activityEnd;
    }
}
