/*
 * Sends a new schedule to the backend with the user's token and, on a successful response, tells
 * the view through createSchedule(true); failures are only logged, so the view is never called
 * with false.
 */
package org.zendeto.erpapp.ui.module.home.schedule.presenter;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateScheduleVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.schedule.view.ICreateScheduleView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class CreateSchedulePresenter extends BasePresenter {
    private ICreateScheduleView mICreateScheduleView;

    public CreateSchedulePresenter(ICreateScheduleView view) {
        super(view);
        mICreateScheduleView = view;
    }

    /**
     * 创建日程
     * 
     * @param createScheduleVO
     */
    public void createSchedule(CreateScheduleVO createScheduleVO) {
        // The response body is not read; any successful reply counts as created, whatever the
        // ResultEntity holds.
        request(mRetrofitApi.createSchedule(getToken(), createScheduleVO),
                new BaseObserver(mICreateScheduleView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        mICreateScheduleView.createSchedule(true);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        LogUtils.e(CreateSchedulePresenter.class, "创建日程error：" + errorMsg);
                    }
                });
    }
}
