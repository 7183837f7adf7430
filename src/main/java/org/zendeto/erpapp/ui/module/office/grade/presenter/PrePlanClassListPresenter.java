/*
 * Drives a pre-plan class screen through IPrePlanClassListView. getPrePlanClass loads paged
 * entries within a date interval, and getTitle fetches the heading. The two requests are
 * independent, share only the view field, and can be made in any order. Page 1 either shows the
 * empty state or replaces the list, and later pages append.
 */
package org.zendeto.erpapp.ui.module.office.grade.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.PlanClassTitleEntity;
import org.zendeto.erpapp.backend.entity.office.PrePlanClassEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.grade.view.IPrePlanClassListView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 指定开班预告 相关逻辑
 */
public class PrePlanClassListPresenter extends BasePresenter {

    private IPrePlanClassListView mLoadDataView;

    public PrePlanClassListPresenter(IPrePlanClassListView loadDataView) {
        super(loadDataView);
        mLoadDataView = loadDataView;
    }

    /**
     * The parameter order differs from the API call, which sends the interval dates before the
     * key.
     */
    public void getPrePlanClass(String key, final int currentPage, String intervalDateBegin, String intervalDateEnd) {
        request(mRetrofitApi.getPrePlanClassList(getToken(), intervalDateBegin, intervalDateEnd, key, currentPage), new BaseObserver(mLoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<PrePlanClassEntity> data = (List<PrePlanClassEntity>) resultEntity.getData();
                if (currentPage == 1) {
                    // An empty first page calls only showNoData, so loadData never receives an
                    // empty list here.
                    if (ValidationUtil.isEmpty(data)) {
                        mLoadDataView.showNoData();
                    } else {
                        mLoadDataView.loadData(data);
                    }
                } else {
                    mLoadDataView.loadMoreData(data);
                }

            }

            @Override
            public void onError(String msg) {
                Logger.e("获取开班预告列表 error:" + msg);
            }
        });
    }

    /**
     * Only the first PlanClassTitleEntity in the response is used, and any further entries are
     * ignored.
     */
    public void getTitle() {
        request(mRetrofitApi.getPlanTitle(getToken()), new BaseObserver(mLoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<PlanClassTitleEntity> data = (List<PlanClassTitleEntity>) resultEntity.getData();
                // With an empty result setPlanTitle is not called, so the view keeps whatever
                // title it already shows.
                if (!ValidationUtil.isEmpty(data)) {
                    mLoadDataView.setPlanTitle(data.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                Logger.e("获取开班预告标题 error:" + msg);
            }
        });
    }
}
