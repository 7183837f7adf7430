/*
 * Fetches the statistics for one open lesson activity by id and passes them to the details view.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ActivityStatisticEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.IOpenLessonDetailsView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 公开课详情统计
 */
public class OpenLessonDetailsPresenter extends BasePresenter {
    private IOpenLessonDetailsView mIOpenLessonDetailsView;

    public OpenLessonDetailsPresenter(IOpenLessonDetailsView iOpenLessonDetailsView) {
        super(iOpenLessonDetailsView);
        mIOpenLessonDetailsView = iOpenLessonDetailsView;
    }

    /**
     * On error nothing is sent to the view; the failure is only logged, so the screen keeps
     * whatever it showed before.
     */
    public void getOpenLessonDetails(String activityId) {
        request(mRetrofitApi.activityStatistic(getToken(), activityId), new BaseObserver(mIOpenLessonDetailsView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The data list is expected to hold one statistics entry; only the first is used,
                // and an empty list leaves the view untouched instead of clearing it.
                List<ActivityStatisticEntity> datas = resultEntity.getData();
                if (!ValidationUtil.isEmpty(datas)) {
                    ActivityStatisticEntity details = datas.get(0);
                    mIOpenLessonDetailsView.setDetails(details);
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(OpenLessonDetailsPresenter.class, error);
            }
        });

    }
}
