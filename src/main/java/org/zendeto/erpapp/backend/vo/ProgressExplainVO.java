/*
 * Holds one progress note returned to a caller: who created it, when, and its text, all as Strings
 * in a Serializable bean with plain accessors.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 工作进度返回的实体类
 */
public class ProgressExplainVO implements Serializable {
    /**
     * 创建人
     */
    private String creatorUserName;
    /**
     * 创建时间
     */
    private String createDate;
    /**
     * 进度说明
     */
    private String processContent;

    public String getCreatorUserName() {
        return creatorUserName;
    }

    public void setCreatorUserName(String creatorUserName) {
        this.creatorUserName = creatorUserName;
    }

    /**
     * The date stays a String, so its format is whatever the producer set; no parsing happens
     * here.
     */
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
}
