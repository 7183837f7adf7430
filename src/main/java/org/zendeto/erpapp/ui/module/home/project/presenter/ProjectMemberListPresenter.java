/*
 * Loads the members of one business item and hands them to a generic ILoadDataView. An empty or
 * missing result shows the empty state instead of loading data. Failures are only logged.
 */
package org.zendeto.erpapp.ui.module.home.project.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ProjectMemberListPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public ProjectMemberListPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        mILoadDataView = iLoadDataView;
    }

    /**
     * Requests the members for businessId with the current token. The whole result is one batch
     * with no paging.
     */
    public void getProjectMemberList(String businessId) {
        request(
                mRetrofitApi.getProjectMembers(getToken(), businessId),
                new BaseObserver<ProjectListEntity>(mILoadDataView, true) {
                    @Override
                    public void onSuccess(ResultEntity model) {
                        List list = model.getData();
                        // The empty case returns early, so loadData is never called with an empty
                        // list here. This differs from the paged presenters, which load page 1
                        // before checking for empty.
                        if (ValidationUtil.isEmpty(list)) {
                            mILoadDataView.showNoData();
                            return;
                        }
                        mILoadDataView.loadData(list);
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ProjectMemberListPresenter.class, "获取项目成员error:" + message);
                    }
                });

    }
}
