/*
 * View callbacks for the schedule detail screen: one receives the loaded detail entity, the other
 * reports a successful delete.
 */
package org.zendeto.erpapp.ui.module.home.schedule.view;

import org.zendeto.erpapp.backend.entity.home.ScheduleDetailEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IScheduleDetailView extends IBaseView {

    /**
     * 日程详情
     */
    void getScheduleDetail(ScheduleDetailEntity scheduleDetailEntity);

    /**
     * 删除日程
     * 
     * @param success
     */
    void deleteSchedule(boolean success);

}
