/*
 * Schedule list view: loadData receives the schedule list, and setScheduleRemind receives the
 * strings from the by-date request.
 */
package org.zendeto.erpapp.ui.module.home.schedule.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ScheduleListEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface IScheduleView extends ILoadDataView<List<ScheduleListEntity>> {

    /**
     * 设置提示数据
     * @param data
     */
    void setScheduleRemind(List<String> data);

}
