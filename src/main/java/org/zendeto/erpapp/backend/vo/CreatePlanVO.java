/*
 * Mutable serializable model with a getter and a setter for each field, so a page can both fill it
 * and read it back. People come as name and id pairs (planLeader, chechMan/checkManId,
 * cooperateMan). The chosen project comes as id, name and date range, and the plan itself as id,
 * name and dates. All dates are strings.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 新建计划页面的数据；leaderClickable、projectClickable 只在本地控制能否点选
 */
public class CreatePlanVO implements Serializable {

    private String planLeader;
    private String planLeaderId;
    private String startDate;
    private String endDate;
    /**
     * These are primitive booleans, so both flags are false until set.
     */
    private boolean leaderClickable;
    private String planName;
    /**
     * projectStartDate and projectEndDate sit beside startDate and endDate. Nothing here keeps the
     * plan dates inside the project range.
     */
    private String projectStartDate;
    private String projectId;
    private boolean projectClickable;
    private String projectEndDate;
    private String checkManId;
    /**
     * chechMan is paired with checkManId, but the two are set independently, as is each other name
     * and id pair, so they can drift apart.
     */
    private String chechMan;
    /**
     * cooperateMan and cooperateManId are single strings rather than lists.
     */
    private String cooperateMan;
    private String cooperateManId;
    private String projectName;
    /**
     * Compared with EditPlanVO, this class also carries the display names, the project dates and
     * the two clickable flags.
     */
    private String planId;

    public String getPlanLeader() {
        return planLeader;
    }

    public void setPlanLeader(String planLeader) {
        this.planLeader = planLeader;
    }

    public String getPlanLeaderId() {
        return planLeaderId;
    }

    public void setPlanLeaderId(String planLeaderId) {
        this.planLeaderId = planLeaderId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isLeaderClickable() {
        return leaderClickable;
    }

    public void setLeaderClickable(boolean leaderClickable) {
        this.leaderClickable = leaderClickable;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getProjectStartDate() {
        return projectStartDate;
    }

    public void setProjectStartDate(String projectStartDate) {
        this.projectStartDate = projectStartDate;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public boolean isProjectClickable() {
        return projectClickable;
    }

    public void setProjectClickable(boolean projectClickable) {
        this.projectClickable = projectClickable;
    }

    public String getProjectEndDate() {
        return projectEndDate;
    }

    public void setProjectEndDate(String projectEndDate) {
        this.projectEndDate = projectEndDate;
    }

    public String getCheckManId() {
        return checkManId;
    }

    public void setCheckManId(String checkManId) {
        this.checkManId = checkManId;
    }

    public String getChechMan() {
        return chechMan;
    }

    public void setChechMan(String chechMan) {
        this.chechMan = chechMan;
    }

    public String getCooperateMan() {
        return cooperateMan;
    }

    public void setCooperateMan(String cooperateMan) {
        this.cooperateMan = cooperateMan;
    }

    public String getCooperateManId() {
        return cooperateManId;
    }

    public void setCooperateManId(String cooperateManId) {
        this.cooperateManId = cooperateManId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
