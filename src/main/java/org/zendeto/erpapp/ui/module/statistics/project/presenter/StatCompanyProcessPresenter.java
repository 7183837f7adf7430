/*
 * Loads progress notes for the company statistics screens and hands them to one ILoadDataView.
 * Project notes are paged: page 1 replaces the view's list and may show the empty state, and later
 * pages are appended. Plan notes come from the plan detail request, and only the process list of
 * its first record is shown. Both requests go through the inherited request helper with the token
 * from getToken, and errors are only logged.
 */
package org.zendeto.erpapp.ui.module.statistics.project.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.PlanDetailEntity;
import org.zendeto.erpapp.backend.entity.home.ProcessExplainEntity;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.plan.presenter.PlanDetailPresenter;
import org.zendeto.erpapp.ui.module.home.project.presenter.ProjectProcessExplainPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 统计公司进度显示页面
 */

public class StatCompanyProcessPresenter extends BasePresenter {

    /**
     * The same view given to the base class, kept here typed as ILoadDataView so the callbacks can
     * call loadData, loadMoreData and showNoData.
     */
    private ILoadDataView mILoadDataView;

    public StatCompanyProcessPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        mILoadDataView = iLoadDataView;
    }

    /**
     * 获取项目进度说明
     * @param objId
     */
    public void getProjectProgressExpList(String objId, int currentPage) {
        // currentPage chooses the branch below: 1 means a fresh load and any other value means
        // append. For example, page 1 with an empty list calls loadData and then showNoData, while
        // page 3 with an empty list only calls loadMoreData.
        request(mRetrofitApi.getProgressExpList(getToken(), objId, currentPage),
                new BaseObserver<ProjectListEntity>(mILoadDataView, true) {
                    @Override
                    public void onSuccess(ResultEntity<ProjectListEntity> baseEntity) {
                        List<ProjectListEntity> data = baseEntity.getData();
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
                    public void onError(String error) {
                        LogUtils.e(ProjectProcessExplainPresenter.class, "统计项目进度说明error:" + error);
                    }
                });
    }

    /**
     * 获取计划进度说明
     * @param objId
     */
    public void getPlanProgressExpList(String objId) {
        // Only the first element of the response is read, cast to PlanDetailEntity. If the
        // response list is empty, the view receives nothing, so both loadData and showNoData are
        // skipped.
        request(mRetrofitApi.getPlanDetail(getToken(), objId),
                new BaseObserver(mILoadDataView, true) {
                    @Override
                    public void onSuccess(ResultEntity baseEntity) {
                        List data = baseEntity.getData();
                        if (!ValidationUtil.isEmpty(data)) {
                            PlanDetailEntity planDetailEntity = (PlanDetailEntity) data.get(0);
                            List<ProcessExplainEntity> processlist = planDetailEntity.getProcess();
                            // The process list goes to the view even when it is empty, and
                            // showNoData then follows.
                            mILoadDataView.loadData(processlist);
                            if (ValidationUtil.isEmpty(processlist)) {
                                mILoadDataView.showNoData();
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        LogUtils.e(PlanDetailPresenter.class, "获取计划详情error:" + error);
                    }
                });
    }
}
