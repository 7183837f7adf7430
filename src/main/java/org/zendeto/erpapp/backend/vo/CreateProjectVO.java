/*
 * Setter-only serializable bean for creating or editing a project. It holds budget, type,
 * priority, name, intro and dates as strings, plus contactId, projectLeaderId and a list of member
 * strings.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 新建/编辑项目时提交的数据
 */
public class CreateProjectVO implements Serializable {

    /**
     * projectBudget and projectPriority are text, with no parsing or range check here.
     */
    private String projectBudget;
    private String projectType;
    private String projectName;
    private String projectIntro;
    private String projectPriority;
    private String endDate;
    private String startDate;
    private String contactId;
    private String projectLeaderId;
    /**
     * setMemberList keeps the caller's list reference, so changes made to that list after the call
     * show up in this object. A null list stays null.
     */
    private List<String> memberList;
    private String projectId;

    public void setProjectBudget(String projectBudget) {
        this.projectBudget = projectBudget;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectIntro(String projectIntro) {
        this.projectIntro = projectIntro;
    }

    public void setProjectPriority(String projectPriority) {
        this.projectPriority = projectPriority;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setProjectLeaderId(String projectLeaderId) {
        this.projectLeaderId = projectLeaderId;
    }

    public void setMemberList(List<String> memberList) {
        this.memberList = memberList;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
