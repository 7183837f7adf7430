/*
 * Holds a report being edited: its id, recipient, the three report sections, feedback text,
 * creation date and type, all as Strings. Getters and setters read and write single fields without
 * checks, so this class does not keep the id or creation date fixed; any caller can overwrite
 * them.
 */
package org.zendeto.erpapp.backend.vo;

/**
 * 编辑汇报的数据模型
 */
public class EditReportVO {

    /**
     * 汇报id
     */
    private String reportId;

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
     * 上级反馈
     */
    private String feeback;

    /**
     * 创建时间
     */
    private String createDate;

    /**
     * 汇报类型
     */
    private String reportType;


    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getAccepterId() {
        return accepterId;
    }

    public void setAccepterId(String accepterId) {
        this.accepterId = accepterId;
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

    /**
     * Both accessors use the name feeback, so bean-style mapping exposes the property under
     * exactly that name.
     */
    public String getFeeback() {
        return feeback;
    }

    public void setFeeback(String feeback) {
        this.feeback = feeback;
    }

    /**
     * The creation date is a String, stored and returned with no parsing or format check.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
}
