/*
 * Read-only detail of one plan: the names of the people involved with their separate ids, the
 * plan's dates, status and cycle, its parent project's name, id and dates, a numeric progress
 * value and a list of progress explanation entries.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 计划详情
 */
public class PlanDetailEntity implements Serializable {

    /**
     * Each display name here (checkMan, cooperateMan, planLeader) has a matching id field further
     * down; they are stored independently, so nothing keeps a name and its id in step.
     */
    private String checkMan;
    private String cooperateMan;
    private String planId;
    private String startDate;
    private String endDate;
    private String planName;
    private String projectName;
    private String planLeader;
    private String planStatus;
    /**
     * A list of explanation entries; null rather than empty when never assigned, so a loop over it
     * needs a null check.
     */
    private List<ProcessExplainEntity> process;
    private String checkManId;
    private String cooperateManId;
    /**
     * The project's start and end dates sit beside the plan's own startDate and endDate, and
     * nothing here checks that the plan's range lies inside the project's.
     */
    private String projectStartDate;
    private String projectEndDate;
    private String projectId;
    private String planLeaderId;
    /**
     * An int with no range enforced; it reads as 0 when absent.
     */
    private int progressNum;
    private String planCycle;

    public String getCheckMan() {
        return checkMan;
    }

    public String getCooperateMan() {
        return cooperateMan;
    }

    public String getPlanId() {
        return planId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPlanName() {
        return planName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getPlanLeader() {
        return planLeader;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public List<ProcessExplainEntity> getProcess() {
        return process;
    }

    public String getCheckManId() {
        return checkManId;
    }

    public String getCooperateManId() {
        return cooperateManId;
    }

    public String getProjectStartDate() {
        return projectStartDate;
    }

    public String getProjectEndDate() {
        return projectEndDate;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getPlanLeaderId() {
        return planLeaderId;
    }

    public int getProgressNum() {
        return progressNum;
    }

    public String getPlanCycle() {
        return planCycle;
    }
}
