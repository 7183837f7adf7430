/*
 * Holds the header row of one approval document: its identifiers, title, type, apply type, date
 * and status, all strings kept exactly as set. It is a Serializable bean with no logic, so each
 * getter returns null until its setter is called.
 */
package org.zendeto.erpapp.ui.adapter.item;

import java.io.Serializable;

/**
 * 审批列表的分组头：一条单据
 */
public class ApprovalHeadItem implements Serializable {

    private String accountId;
    private String accountTitle;
    private String accountType;
    private String applyType;
    /**
     * date and status are plain strings; nothing here parses or checks them, so their format is
     * whatever the caller stores.
     */
    private String date;
    private String status;
    private String taskId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountTitle() {
        return accountTitle;
    }

    public void setAccountTitle(String accountTitle) {
        this.accountTitle = accountTitle;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
