/*
 * Summarises one department's monthly attendance statement: the month, department, user count,
 * lock state, audit state, and the auditor with a message. Every field is read-only here.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;

/**
 * 月度考勤报表
 */
public class MonthStatementEntity implements Serializable {

    /**
     * yyyy-MM
     */
    private String month;
    private String deptName;
    /**
     * A primitive int, so it reads 0 rather than null when never filled.
     */
    private int userCount;
    private String lockStatus;
    /**
     * 空为待审批，"Y" 已审批，其他为已驳回
     */
    private String auditStatus;
    private String auditUserName;
    private String auditMessage;

    public String getMonth() {
        return month;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    /**
     * Test for null or empty first, then for "Y". Any other text, even a lowercase "y", falls into
     * the rejected case.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getAuditMessage() {
        return auditMessage;
    }
}
