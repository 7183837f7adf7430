/*
 * Holds a project status and a project type as strings; each getter returns what its setter last
 * stored, null before that, with no check of allowed values.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 项目筛选页选中的条件
 */
public class TempProjectSelectVO implements Serializable {

    private String projectStatus;
    private String projectType;

    public String getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }
}
