/*
 * Holds one process note as strings: the creator's user name, department and header URL, the
 * creation date and the note text. All of them are set and read through plain accessors.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * @description: 流程说明
 */
public class ProcessExplainEntity implements Serializable {

    private String creatorUserName;

    private String creatorDeptName;

    private String creatorHeaderUrl;

    /**
     * createDate is a String, so no parsing or time-zone handling happens here, and sorting notes
     * by it follows plain text order.
     */
    private String createDate;

    private String processContent;

    public String getCreatorUserName() {
        return creatorUserName;
    }

    public void setCreatorUserName(String creatorUserName) {
        this.creatorUserName = creatorUserName;
    }

    public String getCreatorDeptName() {
        return creatorDeptName;
    }

    public void setCreatorDeptName(String creatorDeptName) {
        this.creatorDeptName = creatorDeptName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getProcessContent() {
        return processContent;
    }

    public void setProcessContent(String processContent) {
        this.processContent = processContent;
    }

    public String getCreatorHeaderUrl() {
        return creatorHeaderUrl;
    }

    public void setCreatorHeaderUrl(String creatorHeaderUrl) {
        this.creatorHeaderUrl = creatorHeaderUrl;
    }
}
