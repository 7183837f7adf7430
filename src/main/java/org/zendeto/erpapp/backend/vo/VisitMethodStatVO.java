/*
 * Holds a visit-date range, an incumbent string, and a user id and department id for one
 * statistics request. Only userId and deptId have getters; the dates stay unparsed strings, so
 * nothing here checks their format or order.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 拜访方式统计的查询条件
 */
public class VisitMethodStatVO implements Serializable {

    private String visitDateStart;
    private String visitDateEnd;
    private String incumbent;
    private String userId;
    private String deptId;

    public void setVisitDateStart(String visitDateStart) {
        this.visitDateStart = visitDateStart;
    }

    public void setVisitDateEnd(String visitDateEnd) {
        this.visitDateEnd = visitDateEnd;
    }

    public void setIncumbent(String incumbent) {
        this.incumbent = incumbent;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }
}
