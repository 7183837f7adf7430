/*
 * Sign-in event carrying one statement id, given at construction and replaceable later through its
 * setter.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 签到
 */
public class AttendanceEvent {

    private String statementId;

    public AttendanceEvent(String statementId) {
        this.statementId = statementId;
    }

    public String getStatementId() {
        return statementId;
    }

    public void setStatementId(String statementId) {
        this.statementId = statementId;
    }
}
