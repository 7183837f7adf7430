/*
 * One row of a plan list, a reduced form of the plan detail that holds a single progress
 * explanation instead of a list. Only progressNum and planStatus have setters, so a caller can
 * update those two in place on an existing row without building a new one.
 */
package org.zendeto.erpapp.backend.entity.home;

import org.zendeto.erpapp.backend.vo.ProgressExplainVO;

import java.io.Serializable;

/**
 * 计划列表中的一条计划
 */
public class PlanListEntity implements Serializable {

    private int progressNum;
    private String planStatus;
    private String planId;
    private String projectName;
    /**
     * A single ProgressExplainVO, unlike the detail view, which holds a list of entries.
     */
    private ProgressExplainVO process;
    private String planLeader;
    private String planName;
    private String planCycle;
    private String endDate;

    public int getProgressNum() {
        return progressNum;
    }

    /**
     * No bounds check; any int is stored as given, including negatives.
     */
    public void setProgressNum(int progressNum) {
        this.progressNum = progressNum;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getPlanId() {
        return planId;
    }

    public String getProjectName() {
        return projectName;
    }

    public ProgressExplainVO getProcess() {
        return process;
    }

    public String getPlanLeader() {
        return planLeader;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanCycle() {
        return planCycle;
    }

    public String getEndDate() {
        return endDate;
    }
}
