/*
 * Carries a chosen start and end date as unparsed text. Nothing checks that start precedes end.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * 公开课列表选择的时间段
 */
public class SelectedDateEvent {

    private String startDate;
    private String endDate;

    public SelectedDateEvent(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
