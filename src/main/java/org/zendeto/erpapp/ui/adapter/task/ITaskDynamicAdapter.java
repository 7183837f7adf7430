/*
 * Contract for a delegate that binds one task form entry into a holder, given the owning adapter,
 * the whole data list and the change listener.
 */
package org.zendeto.erpapp.ui.adapter.task;

import java.util.List;

import org.zendeto.erpapp.backend.entity.task.TaskFormEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;

public interface ITaskDynamicAdapter {

    void bindsHolder(TaskDynamicAdapter taskDynamicAdapter, RevBaseHolder holder,
        TaskFormEntity obj, int position, List<TaskFormEntity> data,
        TaskDynamicAdapter.OnItemDataChangeListener onItemDataChangeListener);
}
