/*
 * Carries the full detail of one case entry and, in the same object, an industry report's id, name
 * and content. Every value is a string with a plain getter and setter, and no field is derived
 * from another. Field declarations are spread between the accessors, which Java allows, so a field
 * may be declared far from its getter. Counters such as view and share totals are text too, so
 * callers must parse them before any arithmetic.
 */
package org.zendeto.erpapp.backend.entity.home;

public class CaseBaseDetailsEntity {
    /**
     * caseMaterialId identifies the case, while industryReportId further down identifies a report;
     * nothing requires both to be set, or either one.
     */
    private String caseMaterialId;
    private String caseContent;
    /**
     * Report fields share this class with case fields; which group is filled depends on the code
     * that creates the object.
     */
    private String reportContent;
    private String reportName;
    /**
     * Dates are kept as text, so sorting by createDate compares characters, not calendar order,
     * unless the format sorts that way.
     */
    private String createDate;
    /**
     * status is free text; no allowed values are enforced.
     */
    private String status;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDesignUrl() {
        return designUrl;
    }

    public void setDesignUrl(String designUrl) {
        this.designUrl = designUrl;
    }

    /**
     * designUrl, coverPictureUrl and articleUrl are separate links, stored without any check that
     * they are valid URLs.
     */
    private String designUrl;

    public String getReportContent() {
        return reportContent;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    private String coverPictureUrl;

    public String getCaseMaterialId() {
        return caseMaterialId;
    }

    public void setCaseMaterialId(String caseMaterialId) {
        this.caseMaterialId = caseMaterialId;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getCoverPictureUrl() {
        return coverPictureUrl;
    }

    public void setCoverPictureUrl(String coverPictureUrl) {
        this.coverPictureUrl = coverPictureUrl;
    }

    /**
     * caseName is declared below its accessors; declaration order has no effect on how the field
     * behaves.
     */
    private String caseName;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIndustryLabel() {
        return industryLabel;
    }

    public void setIndustryLabel(String industryLabel) {
        this.industryLabel = industryLabel;
    }

    public String getCaseLabel() {
        return caseLabel;
    }

    public void setCaseLabel(String caseLabel) {
        this.caseLabel = caseLabel;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public String getArticleSource() {
        return articleSource;
    }

    public void setArticleSource(String articleSource) {
        this.articleSource = articleSource;
    }

    public String getTraineeLabel() {
        return traineeLabel;
    }

    public void setTraineeLabel(String traineeLabel) {
        this.traineeLabel = traineeLabel;
    }

    public String getCaseContent() {
        return caseContent;
    }

    public void setCaseContent(String caseContent) {
        this.caseContent = caseContent;
    }

    /**
     * Contact, trainee and company identifiers with their display names; each id and name pair is
     * set separately, so they can fall out of step.
     */
    private String contactId;
    private String traineeName;
    private String companyId;
    private String companyName;
    /**
     * Label fields are single strings; any split into several labels is left to callers.
     */
    private String industryLabel;
    private String caseLabel;
    private String articleUrl;
    private String articleSource;
    private String traineeLabel;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getViewsTimes() {
        return viewsTimes;
    }

    public void setViewsTimes(String viewsTimes) {
        this.viewsTimes = viewsTimes;
    }

    public String getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(String shareTimes) {
        this.shareTimes = shareTimes;
    }

    public String getAttentionTimes() {
        return attentionTimes;
    }

    public void setAttentionTimes(String attentionTimes) {
        this.attentionTimes = attentionTimes;
    }

    public String getThumbUpTimes() {
        return thumbUpTimes;
    }

    public void setThumbUpTimes(String thumbUpTimes) {
        this.thumbUpTimes = thumbUpTimes;
    }

    /**
     * Engagement counters are strings, so "10" sorts before "9" as text, and non-numeric values
     * are stored unchecked.
     */
    private String viewsTimes;
    private String shareTimes;
    private String attentionTimes;
    private String thumbUpTimes;

    public String getIndustryReportId() {
        return industryReportId;
    }

    public void setIndustryReportId(String industryReportId) {
        this.industryReportId = industryReportId;
    }

    /**
     * Ties the report fields together; it is set independently of caseMaterialId.
     */
    private String industryReportId;

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }
}
