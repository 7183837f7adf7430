/*
 * Describes one schedule change through two independent flags and an id; both flags default to
 * false, and nothing stops both from being true at once.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 日程状态发生变化后触发
 */

public class ScheduleEvent {

    private boolean isCreated;
    private boolean isDeleted;
    private String scheduleId;

    public boolean isCreated() {
        return isCreated;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setCreated(boolean created) {
        isCreated = created;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    /**
     * The id stays null until this setter is called.
     */
    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
