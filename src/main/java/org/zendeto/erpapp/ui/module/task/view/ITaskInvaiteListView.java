package org.zendeto.erpapp.ui.module.task.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.ActivityInviteEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 任务关联活动邀约列表view
 */
public interface ITaskInvaiteListView extends ILoadDataView<List<ActivityInviteEntity>> {

    /**
     * 关联任务成功
     */
    void updateActivityCorrelationTaskSuccess();
}
