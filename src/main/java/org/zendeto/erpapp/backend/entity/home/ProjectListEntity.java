/*
 * One project row in a list: id, name, status, dates, leader, type, progress number and a single
 * progress explanation. Setters exist for id, name, progress, status and the local selected flag,
 * so a list screen can change a row in place. The selected flag is not among the project's data
 * fields and starts false on every new instance.
 */
package org.zendeto.erpapp.backend.entity.home;

import org.zendeto.erpapp.backend.vo.ProgressExplainVO;

import java.io.Serializable;

/**
 * 项目列表中的一个项目；appLocal_selected 只在本地标记是否选中
 */
public class ProjectListEntity implements Serializable {

    private String projectId;
    private String projectName;
    private int progressNum;
    private String projectLeaderId;
    private String projectStatus;
    private String endDate;
    private String projectLeaderName;
    /**
     * Primitive boolean, so it starts false; selection held here does not carry over to a new
     * instance built from fresh data.
     */
    private boolean appLocal_selected;
    private String projectType;
    private ProgressExplainVO process;
    private String startDate;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getProgressNum() {
        return progressNum;
    }

    public void setProgressNum(int progressNum) {
        this.progressNum = progressNum;
    }

    public String getProjectLeaderId() {
        return projectLeaderId;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getProjectLeaderName() {
        return projectLeaderName;
    }

    public boolean isAppLocal_selected() {
        return appLocal_selected;
    }

    /**
     * Sets only this row's flag; keeping a single selection across rows means the caller must
     * clear the others.
     */
    public void setAppLocal_selected(boolean appLocal_selected) {
        this.appLocal_selected = appLocal_selected;
    }

    public String getProjectType() {
        return projectType;
    }

    public ProgressExplainVO getProcess() {
        return process;
    }

    public String getStartDate() {
        return startDate;
    }
}
