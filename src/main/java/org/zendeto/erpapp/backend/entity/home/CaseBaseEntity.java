/*
 * A compact case card with a display name, an id, student, company and label text, an article
 * source, and two image strings. All fields are strings behind plain accessors, and none is
 * derived from another. Declarations sit between and after the accessors, which Java allows.
 */
package org.zendeto.erpapp.backend.entity.home;

public class CaseBaseEntity {
    private String name;

    public String getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public String getCoverPictureUrl() {
        return coverPictureUrl;
    }

    public void setCoverPictureUrl(String coverPictureUrl) {
        this.coverPictureUrl = coverPictureUrl;
    }

    /**
     * primaryId is the only identifier in this card; nothing here checks it for format or
     * uniqueness.
     */
    private String primaryId;
    private String coverPictureUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getArticleSource() {
        return articleSource;
    }

    public void setArticleSource(String articleSource) {
        this.articleSource = articleSource;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * studentName is kept apart from name; both are set independently.
     */
    private String studentName;
    private String industryLabel;
    private String caseLabel;
    private String companyName;
    private String articleSource;
    /**
     * img is separate from coverPictureUrl; setting one does not fill the other.
     */
    private String img;


}
