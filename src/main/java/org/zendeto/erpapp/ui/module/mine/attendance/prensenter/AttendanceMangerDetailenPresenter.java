/*
 * Fetches per-day attendance statistics between a start time and an end time and passes the rows
 * to an AttendanceMangerDetailedView. Both times are wrapped in a DayStatisticsEntity that is sent
 * with the token. A non-empty result goes to getDetailedSuccess and an empty one to showNoData,
 * while an error is only logged and the view gets no call.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.prensenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.AttendanceDetailItemEntity;
import org.zendeto.erpapp.backend.entity.mine.DayStatisticsEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.attendance.view.AttendanceMangerDetailedView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class AttendanceMangerDetailenPresenter extends BasePresenter {
    private AttendanceMangerDetailedView mangerView;


    public AttendanceMangerDetailenPresenter(AttendanceMangerDetailedView mangerView) {
        super(mangerView);

        this.mangerView = mangerView;
    }

    public void AttendanceMangerDetailendt(String queryStartTime, String queryEndTime) {

        // Both strings are passed through unchanged; no format or order check is made here.
        DayStatisticsEntity entity=new DayStatisticsEntity(queryStartTime,queryEndTime);


        request(mRetrofitApi.getDayStatistics(getToken(),entity), new BaseObserver(mangerView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The data is cast to a list of detail items without checking the element types.
                List<AttendanceDetailItemEntity> list = (List<AttendanceDetailItemEntity>) resultEntity.getData();

                if (!ValidationUtil.isEmpty(list)) {
                    mangerView.getDetailedSuccess(list);
                } else {
                    mangerView.showNoData();
                }
            }

            @Override
            public void onError(String msg) {
                Logger.e(" c:" + msg);
            }
        });
    }
}
