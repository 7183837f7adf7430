/*
 * Callbacks that hand a task detail screen its data: the form detail, a success notice, code lists
 * per code type, a boss status with its detail, and a task list entry.
 */
package org.zendeto.erpapp.ui.module.task.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.backend.entity.task.TaskDetailsEntity;
import org.zendeto.erpapp.backend.entity.task.TaskListEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 任务详情view
 */
public interface ITaskDetailView extends IBaseView {

    /**
     * 任务表单详情，无数据时为 null
     */
    void setTaskFormDetail(TaskDetailsEntity taskDetailsEntity);

    void taskSuccessfulCallback();

    /**
     * Keyed by codeType; this gives plain strings, setCodeEntity full entries.
     */
    void setCodeValue(String codeType, List<String> data);

    void setCodeEntity(String codeType, List<CodeEntity> data);

    void getBossStatus(String bossStatus, TaskDetailsEntity taskDetailsEntity);

    void setDataTaskInfo(TaskListEntity taskListEntity);
}
