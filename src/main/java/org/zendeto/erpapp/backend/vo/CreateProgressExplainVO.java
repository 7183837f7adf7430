/*
 * Carries the two text inputs for recording a progress note, a business id and the note content,
 * each kept by a plain getter and setter pair with no validation, so either may be null.
 */
package org.zendeto.erpapp.backend.vo;

/**
 * 创建工作进度请求实体类
 */
public class CreateProgressExplainVO {
    /**
     * 业务ID
     */
    private String businessId;
    /**
     * 进度说明
     */
    private String processContent;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getProcessContent() {
        return processContent;
    }

    public void setProcessContent(String processContent) {
        this.processContent = processContent;
    }
}
