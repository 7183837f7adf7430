/*
 * Drives the plan detail screen: it loads one plan and sends status, progress and progress-note
 * changes. Each call is a token-authenticated request whose success goes to its own
 * IPlanDetailView callback. Failures are only logged, so the view gets no error callback from this
 * class.
 */
package org.zendeto.erpapp.ui.module.home.plan.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.PlanDetailEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateProgressExplainVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.plan.view.IPlanDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 计划详情-mvp
 *
 */
public class PlanDetailPresenter extends BasePresenter {
    private IPlanDetailView mIPlanDetailView;

    public PlanDetailPresenter(IPlanDetailView iPlanDetailView) {
        super(iPlanDetailView);
        mIPlanDetailView = iPlanDetailView;
    }

    /**
     * 获取计划详情
     *
     * @param planId
     */
    public void getPlanDetail(String planId) {
        // The detail endpoint answers with a list even though a single plan id is sent.
        request(mRetrofitApi.getPlanDetail(getToken(), planId), new BaseObserver(mIPlanDetailView) {
            @Override
            public void onSuccess(ResultEntity result) {
                List<PlanDetailEntity> planDetailEntities = result.getData();
                // Only the first entry is shown; an empty or missing list skips the view call, so
                // the screen keeps whatever it showed before.
                if (!ValidationUtil.isEmpty(planDetailEntities)) {
                    mIPlanDetailView.setPlanDetail(planDetailEntities.get(0));
                }
            }

            @Override
            public void onError(String message) {
                LogUtils.e(PlanDetailPresenter.class, "获取计划详情error:" + message);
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
        // Status, progress and note travel in one request; progress is passed through as given,
        // with no range check here.
        request(mRetrofitApi.changePlanStatus(getToken(), planId, planStatus, progress, progressExplain), new BaseObserver(mIPlanDetailView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mIPlanDetailView.updatePlanStatusSuccessful();
            }

            @Override
            public void onError(String message) {
                LogUtils.e(PlanDetailPresenter.class, "修改计划进度/状态error:" + message);
            }
        });
    }

    /**
     * 新增计划进度说明
     *
     * @param planId
     * @param progressExplain
     */
    public void createProgressExp(String planId, String progressExplain) {
        // The note is wrapped in a CreateProgressExplainVO whose business id is the plan id.
        CreateProgressExplainVO createProgressExplainVO = new CreateProgressExplainVO();
        createProgressExplainVO.setBusinessId(planId);
        createProgressExplainVO.setProcessContent(progressExplain);
        request(mRetrofitApi.createPlanExp(getToken(), createProgressExplainVO), new BaseObserver(mIPlanDetailView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mIPlanDetailView.addProgressExpSuccessful();
            }

            @Override
            public void onError(String message) {
                LogUtils.e(PlanDetailPresenter.class, "新增计划进度说明error:" + message);
            }
        });
    }
}
