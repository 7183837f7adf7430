package org.zendeto.erpapp.ui.module.task.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.task.TaskEntity;
import org.zendeto.erpapp.backend.entity.task.TaskListEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 任务列表view
 */
public interface ITaskView extends IBaseView {

    /**
     * 第一页：整页包装对象
     */
    void loadData(TaskEntity taskEntity);

    /**
     * 后续页：只有列表
     */
    void loadMoreData(List<TaskListEntity> taskListEntities);

    /**
     * 拨号接口返回的提示
     */
    void callResult(String result);
}
