/*
 * Presenter for the project detail screen. It loads the project record and pages of its plans, and
 * it updates project or plan status and progress. It can also post a progress explanation together
 * with a project status change as one combined request. Each call reports success to the matching
 * IProjectDetailView callback. Errors are only logged, with a message naming the action that
 * failed.
 */
package org.zendeto.erpapp.ui.module.home.project.presenter;

import io.reactivex.functions.BiFunction;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ProjectDetailEntity;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateProgressExplainVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.project.view.IProjectDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ProjectDetailPresenter extends BasePresenter {

    private IProjectDetailView mIProjectDetailView;

    public ProjectDetailPresenter(IProjectDetailView iProjectDetailView) {
        super(iProjectDetailView);
        mIProjectDetailView = iProjectDetailView;
    }

    public void getProjectDetail(String projectId) {
        request(mRetrofitApi.getProjectDetail(getToken(), projectId), new BaseObserver<ResultEntity>(mIProjectDetailView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The detail arrives as a list. Only the first entry is shown, and a null or empty
                // list triggers no callback.
                List<ProjectDetailEntity> projectDetailEntityList = resultEntity.getData();
                if (!ValidationUtil.isEmpty(projectDetailEntityList)) {
                    mIProjectDetailView.setProjectDetail(projectDetailEntityList.get(0));
                }
            }

            @Override
            public void onError(String message) {
                LogUtils.e(ProjectDetailPresenter.class, "获取项目详情error:" + message);
            }
        });
    }

    public void getPlanByProjectId(String projectId, int currentPage) {
        request(mRetrofitApi.getPlanByProject(getToken(), projectId, currentPage), new BaseObserver<ResultEntity>(mIProjectDetailView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // An empty page is still passed to the view, and only null is dropped.
                List planEntityList = resultEntity.getData();
                if (planEntityList != null) {
                    mIProjectDetailView.setPlanList(planEntityList);
                }
            }

            @Override
            public void onError(String message) {
                LogUtils.e(ProjectDetailPresenter.class, "获取项目计划列表error:" + message);
            }
        });
    }

    public void changeProjectStatus(String projectId, String status, int progressNum) {
        // Success reads nothing from the response and just tells the view the update went through.
        request(mRetrofitApi.changeProjectStatus(getToken(), projectId, status, progressNum), new BaseObserver<ProjectListEntity>(mIProjectDetailView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mIProjectDetailView.updateProjectStatusSuccessful();
            }

            @Override
            public void onError(String message) {
                LogUtils.e(ProjectDetailPresenter.class, "修改项目进度/状态error:" + message);
            }
        });
    }

    public void changePlanStatus(String planId, String status, int progressNum,String progressExp) {
        request(mRetrofitApi.changePlanStatus(getToken(), planId, status, progressNum,progressExp), new BaseObserver<ProjectListEntity>(mIProjectDetailView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The flag is true only when the new status equals the literal 已完成, and any other
                // status gives false.
                if ("已完成".equals(status)) {
                    mIProjectDetailView.updatePlanStatusSuccessful(true);
                } else {
                    mIProjectDetailView.updatePlanStatusSuccessful(false);
                }
                // Runs after the flag callback on each successful plan update, so the view
                // receives both.
                mIProjectDetailView.updatePlanStatusAndExplainSuccessful();
            }

            @Override
            public void onError(String message) {
                LogUtils.e(ProjectDetailPresenter.class, "修改计划进度/状态error:" + message);
            }
        });
    }

    public void updateStatusAndExplain(String projectId,String progressExp,String status,int progressNum) {
        // The explanation is tied to the project by using the project id as business id.
        CreateProgressExplainVO progressExplainVO = new CreateProgressExplainVO();
        progressExplainVO.setBusinessId(projectId);
        progressExplainVO.setProcessContent(progressExp);
        // Both requests are combined. The BiFunction passes on a rejected status response, else the
        // explanation result.
        requestTwoZip(mRetrofitApi.createProgressExp(getToken(), progressExplainVO),
                mRetrofitApi.changeProjectStatus(getToken(), projectId, status, progressNum), new BiFunction<ResultEntity, ResultEntity, ResultEntity>() {
            @Override
            public ResultEntity apply(ResultEntity createProgressExpResult, ResultEntity changeProjectStatusResult) throws Exception {
                // Both conditions must hold. A SUCCESS code with isSuccess false still forwards
                // the status result rather than the explanation result.
                return changeProjectStatusResult.getCode() == BaseObserver.SUCCESS && changeProjectStatusResult.isSuccess() ? createProgressExpResult : changeProjectStatusResult;
            }
        }, new BaseObserver<ResultEntity>(mIProjectDetailView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // One callback covers both requests, so the view is not told about each request's
                // success separately.
                mIProjectDetailView.updateProStatusAndExplainSuccessful();
            }

            @Override
            public void onError(String message) {
                LogUtils.e(ProjectDetailPresenter.class, "修改项目进度/状态error新增项目进度说明error:" + message);
            }
        });
    }
}
