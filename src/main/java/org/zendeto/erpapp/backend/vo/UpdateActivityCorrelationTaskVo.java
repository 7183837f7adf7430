/*
 * Carries the ids needed to link one activity signup to a task, plus a source type and a clue id;
 * each setter stores its string unchanged, and this class requires none of them.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 把活动报名关联到任务时提交的数据
 */
public class UpdateActivityCorrelationTaskVo implements Serializable {

    private String activitySignId;
    private String taskId;
    private String sourceType;
    private String clueId;

    public void setActivitySignId(String activitySignId) {
        this.activitySignId = activitySignId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }
}
