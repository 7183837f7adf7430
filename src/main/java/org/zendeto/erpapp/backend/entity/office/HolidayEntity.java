/*
 * Describes one leave type: its name, a limit status and a count. The count is text, and nothing
 * here checks it against the limit.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 假期类型及额度
 */
public class HolidayEntity implements Serializable {

    private String limitStatus;
    private String count;
    private String holidayName;

    public String getLimitStatus() {
        return limitStatus;
    }

    public String getCount() {
        return count;
    }

    public String getHolidayName() {
        return holidayName;
    }
}
