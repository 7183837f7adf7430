/*
 * Callback contract that receives the per-day attendance rows; AttendanceMangerDetailenPresenter
 * calls it only with a non-empty list.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.AttendanceDetailItemEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 考勤明细接口
 */
public interface AttendanceMangerDetailedView extends IBaseView {
    void getDetailedSuccess(List<AttendanceDetailItemEntity> entityList);
}
