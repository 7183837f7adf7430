/*
 * Pairs an agency's id and name with its class count for this month; the count is text, not a
 * number.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 首页各分校本月开班数
 */
public class CurrentMonthGradeEntity implements Serializable {

    private String agencyName;
    private String count;
    private String agencyId;

    public String getAgencyName() {
        return agencyName;
    }

    public String getCount() {
        return count;
    }

    public String getAgencyId() {
        return agencyId;
    }
}
