/*
 * Loads schedules for the home schedule screen using the token from UserManager. getScheduleList
 * fetches entries between a start and an end time and hands them to loadData with a blank entry in
 * front. getScheduleByDates fetches a list of strings for a date range and passes it to
 * setScheduleRemind.
 */
package org.zendeto.erpapp.ui.module.home.schedule.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ScheduleListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.schedule.view.IScheduleView;
import org.zendeto.erpapp.ui.util.UserManager;

public class SchedulePresenter extends BasePresenter {
    
    private IScheduleView mIScheduleView;
    
    public SchedulePresenter(IScheduleView view) {
        super(view);
        mIScheduleView = view;
    }
    
    /**
     * 请求数据
     * @param startTime
     * @param endTime
     */
    public void getScheduleList(String startTime, String endTime) {
        request(mRetrofitApi
                .getScheduleList(UserManager.instance.getUserToken(),
                        startTime, endTime),
                new BaseObserver<ScheduleListEntity>(mIScheduleView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // The add(0, ...) below needs the returned list to be modifiable.
                        List<ScheduleListEntity> list = resultEntity.getData();
                        // 首位插入一个空的占位条目
                        list.add(0, new ScheduleListEntity());
                        // The view receives one more item than the server sent, so 3 schedules
                        // become 4 with the blank entry at index 0, and real items start at index
                        // 1.
                        mIScheduleView.loadData(list);
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }

    /**
     * 获取有日程的日期
     * @param startDate
     * @param endDate
     */
    public void getScheduleByDates(String startDate, String endDate) {
        request(mRetrofitApi
                .getScheduleByDate(UserManager.instance.getUserToken(),
                        startDate, endDate, null),
                new BaseObserver<ScheduleListEntity>(mIScheduleView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // The observer is typed for ScheduleListEntity, but the data here is cast
                        // unchecked to a list of strings before it goes to the view.
                        List<String> list = (List<String>) resultEntity.getData();
                        mIScheduleView.setScheduleRemind(list);
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }

}
