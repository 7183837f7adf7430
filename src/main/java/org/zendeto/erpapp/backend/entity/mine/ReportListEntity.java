/*
 * Holds one report record as strings: the reporter and accepter ids and names, the report type,
 * the present, plan and other content, feedback, and two dates. It is Serializable and overrides
 * toString to print every field, and the rest is one unchecked getter and setter per field.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding, removing
 * or retyping a field changes it and makes earlier serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class ReportListEntity implements Serializable {
    private String reportId;
    private String accepterId;// '被汇报人id',
    private String reporter;// 汇报人,
    /**
     * reporterId sits between reporter and accepter, and toString keeps that same order.
     */
    private String reporterId;
    private String accepter;// '被汇报人',
    private String reportType;// '汇报类型',
    private String presentReport;// '实际汇报内容',
    private String planReport;// '计划汇报内容',
    private String otherReport;// '其它汇报内容',
    /**
     * The property name taken from getFeeback and setFeeback is feeback, so any mapping by name
     * must use this spelling.
     */
    private String feeback;//反馈意见
    private String createDate;//创建时间
    private String feebackDate;//反馈时间

    @Override
    public String toString() {
        // Concatenates the fields in declaration order, and a null field prints as the word null
        // inside quotes, so an unset id shows as reportId='null' while an empty one shows as
        // reportId=''.
        return "ReportListEntity{" +
                "reportId='" + reportId + '\'' +
                ", accepterId='" + accepterId + '\'' +
                ", reporter='" + reporter + '\'' +
                ", reporterId='" + reporterId + '\'' +
                ", accepter='" + accepter + '\'' +
                ", reportType='" + reportType + '\'' +
                ", presentReport='" + presentReport + '\'' +
                ", planReport='" + planReport + '\'' +
                ", otherReport='" + otherReport + '\'' +
                ", feeback='" + feeback + '\'' +
                ", createDate='" + createDate + '\'' +
                ", feebackDate='" + feebackDate + '\'' +
                '}';
    }

    /**
     * The accessors follow a different order from the fields, which has no effect on behaviour or
     * on the toString output.
     */
    public String getFeebackDate() {
        return feebackDate;
    }

    public void setFeebackDate(String feebackDate) {
        this.feebackDate = feebackDate;
    }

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

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getAccepter() {
        return accepter;
    }

    public void setAccepter(String accepter) {
        this.accepter = accepter;
    }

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

    public String getFeeback() {
        return feeback;
    }

    public void setFeeback(String feeback) {
        this.feeback = feeback;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getReporterId() {
        return reporterId;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }
}
