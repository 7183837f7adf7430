/*
 * Loads the paged sign-up list of one activity, filtered by keyword, into any ILoadDataView. Page
 * 1 goes to loadData, followed by showNoData when it is empty. Later pages go to loadMoreData.
 * Errors are only logged.
 */
package org.zendeto.erpapp.ui.module.home.exercise.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 描述:活动报名列表Presenter
 *
 */
public class ExerciseSignUpPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public ExerciseSignUpPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    public void getSignUpList(String activityId, String keyword, int currentPage) {
        // currentPage is sent to the server and also picks, below, between replacing and appending
        // the rows.
        request(mRetrofitApi.getSignUpList(getToken(), activityId, keyword, currentPage), new BaseObserver(mILoadDataView, true) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                if (currentPage == 1) {
                    mILoadDataView.loadData(data);
                    if (ValidationUtil.isEmpty(data)) {
                        // Called after loadData so the empty list is set before the no-data state
                        // shows; only page 1 can reach this.
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(data);
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ExerciseSignUpPresenter.class, "获取签到列表error:" + errorMsg);
            }
        });
    }
}
