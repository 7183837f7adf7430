/*
 * Searches pre-plan class entries by key within a date interval and feeds them, page by page, to a
 * typed list view. It makes the same request and does the same page handling as
 * PrePlanClassListPresenter.getPrePlanClass, but it needs only a plain ILoadDataView with no
 * title.
 */
package org.zendeto.erpapp.ui.module.office.grade.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.PrePlanClassEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 指定开班预告 相关逻辑
 */
public class SearchPrePlanClassPresenter extends BasePresenter {

    private ILoadDataView<List<PrePlanClassEntity>> mLoadDataView;

    public SearchPrePlanClassPresenter(ILoadDataView<List<PrePlanClassEntity>> loadDataView) {
        super(loadDataView);
        mLoadDataView = loadDataView;
    }

    /**
     * currentPage is final so the observer can read it, and a value of 1 starts a fresh result
     * list.
     */
    public void getPrePlanClass(String key, final int currentPage, String intervalDateBegin, String intervalDateEnd) {
        request(mRetrofitApi.getPrePlanClassList(getToken(), intervalDateBegin, intervalDateEnd, key, currentPage), new BaseObserver(mLoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<PrePlanClassEntity> data = (List<PrePlanClassEntity>) resultEntity.getData();

                if (currentPage == 1) {
                    // An empty first page only shows the empty state, while later pages are
                    // appended even when empty.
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
                // This override only logs and makes no call on the view.
                Logger.e("获取开班预告列表 error:" + msg);
            }
        });
    }

}
