/*
 * Requests one page of company plans with the given sort, filter, search text, user and
 * department, and routes the result to the view by page number.
 */
package org.zendeto.erpapp.ui.module.statistics.plan.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.PlanListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 统计公司计划列表
 */
public class StatCompanyPlanPresenter extends BasePresenter {

    /**
     * Raw ILoadDataView, so loadData and loadMoreData take the list unchecked, and the view must
     * expect a List of PlanListEntity.
     */
    private ILoadDataView mILoadDataView;

    public StatCompanyPlanPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        mILoadDataView = iLoadDataView;
    }

    /**
     * 获取公司全部计划
     */
    public void getCompanyPlan(String orderBy, String orderType, SearchEntity searchEntity, String queryStr,
                               String userId, String deptId, int currentPage) {
        // Every parameter goes to the API call unchanged, with the session token first.
        request(mRetrofitApi.getCompanyPlan(getToken(), orderBy, orderType, searchEntity, queryStr, userId, deptId,
                currentPage), new BaseObserver<PlanListEntity>(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity<PlanListEntity> baseEntity) {
                List<PlanListEntity> planList = baseEntity.getData();
                // Page 1 replaces the list and shows the empty state; later pages only append.
                if (currentPage == 1) {
                    mILoadDataView.loadData(planList);
                    // An empty first page still reaches loadData before showNoData. The view
                    // therefore replaces its rows with the empty list and then shows the empty
                    // state.
                    if (ValidationUtil.isEmpty(planList)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    // Later pages go to loadMoreData whether empty or not; this presenter shows no
                    // end-of-list state.
                    mILoadDataView.loadMoreData(planList);
                }
            }

            @Override
            public void onError(String error) {
                // On failure neither loadData nor loadMoreData is called, so this presenter stops
                // neither the refresh nor the load-more indicator itself.
                LogUtils.e(StatCompanyPlanPresenter.class, "公司计划统计列表error:" + error);
            }
        });
    }
}
