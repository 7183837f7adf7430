/*
 * View contract that receives the list of holidays for the clock-in screens.
 */
package org.zendeto.erpapp.ui.module.office.clock.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.HolidayEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IHolidayListView extends IBaseView {

    void setHoliday(List<HolidayEntity> holidayEntity);
}
