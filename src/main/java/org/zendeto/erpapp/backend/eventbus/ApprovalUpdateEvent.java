/*
 * Event with one settable accountId. Its default is null, which means no new account is given.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * 审批有变化（评论、处理）后通知审批详情页刷新；accountId 为空时沿用原来的单据
 */
public class ApprovalUpdateEvent {

    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
