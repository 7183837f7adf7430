/*
 * Loads the plan list page by page and changes a plan's status from the list. getPlanList sends
 * the project, status, search filter, date range and page number, then tells the view either to
 * replace its data or to append to it, depending on the page. changePlanStatus asks the view to
 * refresh its data once the change succeeds. Errors from both calls are only logged.
 */
package org.zendeto.erpapp.ui.module.home.plan.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.PlanListEntity;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.plan.view.IPlanListView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 计划列表-mvp
 *
 */
public class PlanListPresenter extends BasePresenter {

    private IPlanListView mIPlanListView;

    public PlanListPresenter(IPlanListView iPlanListView) {
        super(iPlanListView);
        mIPlanListView = iPlanListView;
    }

    /**
     * currentPage is final because the anonymous observer reads it after the response arrives;
     * page 1 is treated as the start of the list.
     */
    public void getPlanList(String projectId, String status, SearchEntity entity, String startDate , String endDate, final int currentPage) {
        request(mRetrofitApi.getPlanList(getToken(), projectId, status, entity, startDate,endDate, currentPage), new BaseObserver<ProjectListEntity>(mIPlanListView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List<PlanListEntity> projectListEntity = result.getData();
                // The total row count comes from the response's paging info and is passed to the
                // view together with every page.
                int total = result.getQueryPage().getTotalRows();
                // Page 1 replaces the list, and if it came back empty the no-data state is shown
                // as well; any other page, for example page 3, is appended through loadMoreData
                // without a no-data check.
                if (currentPage == 1) {
                    mIPlanListView.loadData(projectListEntity, total);
                    if (ValidationUtil.isEmpty(projectListEntity)) {
                        mIPlanListView.showNoData();
                    }
                } else {
                    mIPlanListView.loadMoreData(projectListEntity, total);
                }
            }

            @Override
            public void onError(String message) {
                LogUtils.e(PlanListPresenter.class, "计划列表error:" + message);
            }
        });
    }

    /**
     * 修改计划进度/状态
     *
     * @param planId
     * @param planStatus
     * @param progress
     * @param progressExplain
     */
    public void changePlanStatus(String planId, String planStatus, int progress, String progressExplain) {
        request(mRetrofitApi.changePlanStatus(getToken(), planId, planStatus, progress, progressExplain), new BaseObserver<ProjectListEntity>(mIPlanListView) {
            @Override
            public void onSuccess(ResultEntity result) {
                // A status change on one row triggers a refresh of the list data in the view.
                mIPlanListView.updataPlanData();
            }

            @Override
            public void onError(String message) {
                LogUtils.e(PlanListPresenter.class, "修改计划进度/状态error:" + message);
            }
        });
    }

}
