/*
 * Records one approval step on an attendance statement: who acted, the operation type, its message
 * and the record date. All of these are read-only strings.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;

/**
 * 考勤报表的审批记录
 */
public class StatementAuditRecordEntity implements Serializable {

    private String userName;
    /**
     * 如 驳回
     */
    private String operationType;
    private String operationMessage;
    /**
     * Text. Ordering several records by time needs parsing, unless every date shares one
     * fixed-width format.
     */
    private String recDate;

    public String getUserName() {
        return userName;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOperationMessage() {
        return operationMessage;
    }

    public String getRecDate() {
        return recDate;
    }
}
