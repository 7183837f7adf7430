/*
 * One schedule row in a list: id, title, start time as a string, linked business type and name,
 * and an all-day flag.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 日程列表中的一条日程
 */
public class ScheduleListEntity implements Serializable {

    private String businessType;
    /**
     * Primitive boolean, so a missing value reads as false, that is, not all-day.
     */
    private boolean allDay;
    private String start;
    private String title;
    private String businessName;
    private String id;

    public String getBusinessType() {
        return businessType;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public String getStart() {
        return start;
    }

    public String getTitle() {
        return title;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getId() {
        return id;
    }
}
