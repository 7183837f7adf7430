/*
 * Setter-only serializable bean for editing a plan. It holds the plan id plus the project, leader,
 * checker and cooperator ids, the name and the dates, without the display names that CreatePlanVO
 * also keeps.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 编辑计划时提交的数据
 */
public class EditPlanVO implements Serializable {

    /**
     * planId selects the plan to update; the class itself does not check that it is set.
     */
    private String planId;
    private String checkManId;
    private String cooperateManId;
    private String endDate;
    private String startDate;
    private String planLeaderId;
    private String planName;
    private String projectId;

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setCheckManId(String checkManId) {
        this.checkManId = checkManId;
    }

    public void setCooperateManId(String cooperateManId) {
        this.cooperateManId = cooperateManId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setPlanLeaderId(String planLeaderId) {
        this.planLeaderId = planLeaderId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Lists all eight fields in a fixed order, and unset fields print as null inside the quotes.
     * With only planId p1 set, the output starts EditPlanVO{planId='p1', projectId='null', and
     * continues the same way.
     */
    @Override
    public String toString() {
        return "EditPlanVO{" +
                "planId='" + planId + '\'' +
                ", projectId='" + projectId + '\'' +
                ", planName='" + planName + '\'' +
                ", planLeaderId='" + planLeaderId + '\'' +
                ", checkManId='" + checkManId + '\'' +
                ", cooperateManId='" + cooperateManId + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
