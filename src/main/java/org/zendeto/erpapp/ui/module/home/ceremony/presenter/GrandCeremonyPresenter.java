/*
 * Fetches the ceremony list one page at a time for GrandCeremonyView. Page 1 replaces the view's
 * contents, and if that page is empty the view is also told to show its no-data state. Later pages
 * go to loadMoreData, even when they come back empty. A failure is only logged, so any spinner the
 * view started must be stopped elsewhere.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.ceremony.view.GrandCeremonyView;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseListPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * <p>
 * 页面说明：盛典列表
 */

public class GrandCeremonyPresenter extends BasePresenter {
    private GrandCeremonyView mILoadDataView;

    public GrandCeremonyPresenter(GrandCeremonyView iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    public void getList(String exercise,int currentPage) {
        request(mRetrofitApi.getList(getToken(),exercise,currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                // Pages count from 1. An empty page 2 is still passed to loadMoreData and never
                // triggers showNoData.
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
            public void onError(String msg) {
                LogUtils.e(ExerciseListPresenter.class, "获取活动列表error:" + msg);
            }
        });
    }

}
