/*
 * View contract for personal clock-in statistics: it takes a list of record statuses, the details
 * of one sign record and an attendance form name, each through its own setter.
 */
package org.zendeto.erpapp.ui.module.office.clock.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.AttendanceFormNameEntity;
import org.zendeto.erpapp.backend.entity.office.SignRecordEntity;
import org.zendeto.erpapp.backend.entity.office.SignRecordStatusEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IClockInStatisticsView extends IBaseView {


    void setSignRecordList(List<SignRecordStatusEntity> data);
    void setSignRecordDetails(SignRecordEntity data);

    void setFormName(AttendanceFormNameEntity data);
}
