/*
 * Fetches a project's plans page by page for the company statistics screen and passes them to an
 * ILoadDataView. Page 1 replaces the list and shows the empty state when nothing comes back, other
 * pages are appended, and failures are only logged.
 */
package org.zendeto.erpapp.ui.module.statistics.project.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 统计公司项目计划列表
 */

public class StatCompanyProjectPlanPresenter extends BasePresenter{

    private ILoadDataView mILoadDataView;

    public StatCompanyProjectPlanPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        mILoadDataView = iLoadDataView;
    }

    /**
     * 获取项目计划列表
     * @param projectId
     * @param currentPage
     */
    public void getPlanByProjectId(String projectId, int currentPage) {
        // The raw BaseObserver leaves the list untyped, so the view gets whatever element type the
        // response holds. For example, currentPage 2 with five plans calls loadMoreData with those
        // five and never shows the empty state.
        request(mRetrofitApi.getPlanByProject(getToken(), projectId, currentPage),
                new BaseObserver(mILoadDataView, true) {
                    @Override
                    public void onSuccess(ResultEntity baseEntity) {
                        List planlist = baseEntity.getData();
                        if (currentPage == 1) {
                            mILoadDataView.loadData(planlist);
                            if (ValidationUtil.isEmpty(planlist)) {
                                mILoadDataView.showNoData();
                            }
                        } else {
                            mILoadDataView.loadMoreData(planlist);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        LogUtils.e(StatCompanyProjectPlanPresenter.class, "获取项目计划列表error:" + error);
                    }
                });
    }
}
