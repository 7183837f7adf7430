/*
 * Holds one visit record as it appears in the approval list, read-only and with text fields only.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 入企审核列表中的一条入企记录
 */
public class EnterpriseClockApprovalEntity implements Serializable {

    private String recordId;
    private String companyName;
    private String name;
    private String code;
    /**
     * Planned start and end dates are strings, and nothing here checks that the end falls on or
     * after the start.
     */
    private String planStartDate;
    private String planEndDate;
    private String reason;
    /**
     * status and type are kept as raw text, and their allowed values are not defined in this
     * class.
     */
    private String status;
    private String bewilderment;
    private String type;

    public String getRecordId() {
        return recordId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public String getBewilderment() {
        return bewilderment;
    }

    public String getType() {
        return type;
    }
}
