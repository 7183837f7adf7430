/*
 * Holds a report type and a creation-date array; getCreateDate returns the same array instance
 * that was set, so edits through either reference change both.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 报告筛选页选中的条件
 */
public class TempReportSelectVO implements Serializable {

    private String reportType;
    private String[] createDate;

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String[] getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String[] createDate) {
        this.createDate = createDate;
    }
}
