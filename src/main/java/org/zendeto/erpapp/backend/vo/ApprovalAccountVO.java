/*
 * Write-only bean for an approval submission. It has setters but no getters, so once filled its
 * fields can be reached only through serialization or reflection.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 审批申请单时提交的数据
 */
public class ApprovalAccountVO implements Serializable {

    private String accountId;
    private String auditContent;
    private String taskId;
    /**
     * This is a primitive int, so an unset status reads as 0 rather than null.
     */
    private int auditStatus;
    private String copyUserCodes;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCopyUserCodes(String copyUserCodes) {
        this.copyUserCodes = copyUserCodes;
    }
}
