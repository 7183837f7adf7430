/*
 * View callback for schedule creation; the presenter calls it with true on success.
 */
package org.zendeto.erpapp.ui.module.home.schedule.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ICreateScheduleView extends IBaseView {
    /**
     * 创建日程
     * 
     * @param success
     */
    void createSchedule(boolean success);
}
