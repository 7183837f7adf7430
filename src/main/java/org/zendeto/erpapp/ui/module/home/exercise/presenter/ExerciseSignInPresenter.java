/*
 * Loads the sign-in list of one activity and its header statistics for ISignInListView.
 * getSignInList sends the page along with an activity id, keyword and type filter. Page 1 replaces
 * the list, and any later page is appended. getSignInCount fetches the header counts separately
 * and passes the first result element to setSignInCount. Errors are only logged.
 */
package org.zendeto.erpapp.ui.module.home.exercise.presenter;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.ISignInListView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 描述:活动签到列表Presenter
 *
 */
public class ExerciseSignInPresenter extends BasePresenter {

    private ISignInListView mILoadDataView;

    public ExerciseSignInPresenter(ISignInListView iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    public void getSignInList(String activityId, String keyword, String type, int currentPage) {
        // type is passed to the server unchanged as a filter, alongside the keyword and page.
        request(mRetrofitApi.getSignInList(getToken(), activityId, keyword, type, currentPage), new BaseObserver(mILoadDataView, true) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                // Page 1 replaces the rows and shows the no-data state when empty. Later pages are
                // appended, even when empty.
                if (currentPage == 1) {
                    mILoadDataView.loadData(data);
                    if (ValidationUtil.isEmpty(data)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(data);
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ExerciseSignInPresenter.class, "获取签到列表error:" + errorMsg);
            }
        });
    }


    public void getSignInCount(String activityId) {
        request(mRetrofitApi.getSignInCount(getToken(), activityId), new BaseObserver(mILoadDataView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    // The first element is passed as a raw HashMap; its keys and values come from
                    // the server response. An empty result makes no call.
                    mILoadDataView.setSignInCount((HashMap) data.get(0));
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ExerciseSignInPresenter.class, "获取签到列表头部是否签到人数统计error:" + errorMsg);
            }
        });
    }
}
