/*
 * Carries a chosen start and end date as text. The dates are not parsed or checked for order.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * 营销页选择的统计时间段
 */
public class MarketingSelectDateEvent {

    private String startDate;
    private String endDate;

    public MarketingSelectDateEvent(String startDate, String endDate) {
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
