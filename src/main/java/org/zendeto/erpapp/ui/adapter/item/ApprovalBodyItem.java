/*
 * Holds one detail field shown under an approval document: a label and value pair with the account
 * and task identifiers it belongs to. As a plain Serializable bean with no logic, it can travel in
 * a Bundle or Intent extra.
 */
package org.zendeto.erpapp.ui.adapter.item;

import java.io.Serializable;

/**
 * 审批列表的明细行：单据下的一个字段
 */
public class ApprovalBodyItem implements Serializable {

    private String accountId;
    private String accountType;
    private String taskId;
    private String tagId;
    /**
     * name is the field's label and value its shown content; both are kept exactly as set, with no
     * default but null.
     */
    private String name;
    private String value;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
