/*
 * Loads and deletes a single schedule by id for the detail screen. getScheduleDetail and
 * deleteSchedule each send the user's token with the id and report back through
 * IScheduleDetailView: the first passes the first entity of the response, the second only signals
 * success. Errors are logged and not forwarded to the view.
 */
package org.zendeto.erpapp.ui.module.home.schedule.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ScheduleDetailEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.product.presenter.ChooseProductPresenter;
import org.zendeto.erpapp.ui.module.home.schedule.view.IScheduleDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class ScheduleDetailPresenter extends BasePresenter {

    private IScheduleDetailView mIScheduleDetailView;

    public ScheduleDetailPresenter(IScheduleDetailView view) {
        super(view);
        mIScheduleDetailView = view;
    }

    /**
     * 日程详情
     */
    public void getScheduleDetail(String scheduleId) {
        request(mRetrofitApi.getScheduleDetail(getToken(), scheduleId),
                new BaseObserver<ScheduleDetailEntity>(mIScheduleDetailView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // Only element 0 is used, and get(0) throws on an empty list, so this
                        // relies on the response holding at least one entry.
                        List<ScheduleDetailEntity> lists = resultEntity.getData();
                        ScheduleDetailEntity scheduleDetailEntity = lists.get(0);
                        // A null first element leaves the view untouched, so no detail callback
                        // fires.
                        if (scheduleDetailEntity != null) {
                            mIScheduleDetailView.getScheduleDetail(scheduleDetailEntity);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        LogUtils.e(ChooseProductPresenter.class, "日程详情error：" + errorMsg);
                    }
                });
    }


    /**
     * 删除日程
     * 
     * @param scheduleId
     */
    public void deleteSchedule(String scheduleId) {
        request(mRetrofitApi.deleteSchedule(getToken(), scheduleId),
                new BaseObserver(mIScheduleDetailView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // The response content is not read; any successful reply is reported as
                        // deleted.
                        mIScheduleDetailView.deleteSchedule(true);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        LogUtils.e(ScheduleDetailPresenter.class, "删除日程error：" + errorMsg);
                    }
                });
    }

}
