/*
 * Holds the data submitted when creating a report: the recipient id, the three report text
 * sections and a report type, all as Strings. Each setter stores its argument unchanged and each
 * getter returns it, so empty or null sections pass through untouched.
 */
package org.zendeto.erpapp.backend.vo;

/**
 * 创建汇报传入的数据模型
 */
public class CreateReportVO {

    /**
     * 汇报给谁
     */
    private String accepterId;

    /**
     * 本期汇报
     */
    private String presentReport;

    /**
     * 计划汇报
     */
    private String planReport;

    /**
     * 其他汇报
     */
    private String otherReport;

    /**
     * 汇报类型
     */
    private String reportType;

    public String getAccepterId() {
        return accepterId;
    }

    public void setAccepterId(String accepterId) {
        this.accepterId = accepterId;
    }

    /**
     * The type is free text; this class enforces no set of allowed values.
     */
    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getPresentReport() {
        return presentReport;
    }

    public void setPresentReport(String presentReport) {
        this.presentReport = presentReport;
    }

    public String getPlanReport() {
        return planReport;
    }

    public void setPlanReport(String planReport) {
        this.planReport = planReport;
    }

    public String getOtherReport() {
        return otherReport;
    }

    public void setOtherReport(String otherReport) {
        this.otherReport = otherReport;
    }
}
