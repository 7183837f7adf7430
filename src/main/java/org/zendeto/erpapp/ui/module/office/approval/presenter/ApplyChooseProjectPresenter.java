/*
 * Loads the current user's projects page by page into a list view, and checks the budget level for
 * a set of chosen projects. Page 1 replaces the list and shows the empty state if it comes back
 * empty, while later pages go to loadMoreData. The budget check sends the chosen project ids with
 * an amount and calls the given callback only on success.
 */
package org.zendeto.erpapp.ui.module.office.approval.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.BaseObserver2;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ApplyChooseProjectPresenter extends BasePresenter {
    private ILoadDataView mILoadDataView;

    public ApplyChooseProjectPresenter(ILoadDataView mILoadDataView) {
        super(mILoadDataView);
        this.mILoadDataView = mILoadDataView;
    }

    public void getProjectList(int currentPage) {
        // The token and the user id both come from BasePresenter, so the list is always the
        // logged-in user's projects.
        request(mRetrofitApi.getProjectByUser(getToken(), getUserId(), currentPage),
                new BaseObserver<ProjectListEntity>(mILoadDataView, true) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        List data = resultEntity.getData();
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
                    public void onError(String message) {
                        // A failed page is only logged, and the view receives neither data nor an
                        // empty-state call.
                        LogUtils.e(ApplyChooseProjectPresenter.class, "项目列表error:" + message);
                    }
                });

    }

    public void getMultiProjectBudgetLevel(ArrayList<ProjectListEntity> selectProjects, String expMoney, Function callBack) {
        // Only the project ids are sent, in the order of the selection. java.util.stream needs
        // Android API 24 or higher.
        List projectIdList = selectProjects.stream().map(ProjectListEntity::getProjectId).collect(Collectors.toList());
        request(mRetrofitApi.getMultiProjectBudgetLevel(getToken(), projectIdList, expMoney), new BaseObserver2(mILoadDataView) {


            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The callback receives true and its return value is ignored.
                callBack.apply(true);
            }

            @Override
            public void onError(String message) {
                // On failure the callback is never invoked, so the caller gets no signal and must
                // not wait on it.
                LogUtils.e(ApplyChooseProjectPresenter.class, "获取报销单类型：error:Msg:" + message);
            }

        });
    }
}
