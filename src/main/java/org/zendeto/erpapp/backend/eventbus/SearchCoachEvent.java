/*
 * Carries a coach search made up of key text, area and a fee flag, all fixed by the constructor
 * with no setters; null key or area is stored as passed.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 教练查询
 */

public class SearchCoachEvent {
    private String keyStr;
    private String area;
    private boolean feeStatus;

    public SearchCoachEvent(String keyStr, String area, boolean feeStatus) {
        this.keyStr = keyStr;
        this.area = area;
        this.feeStatus = feeStatus;
    }

    public String getArea() {
        return area;
    }

    public boolean isFeeStatus() {
        return feeStatus;
    }

    public String getKeyStr() {
        return keyStr;
    }
}
