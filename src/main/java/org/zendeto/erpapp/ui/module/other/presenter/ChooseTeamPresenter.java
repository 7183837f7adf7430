/*
 * Loads pages of the team list and routes them to an ILoadDataView. Page 1 replaces the list and
 * also shows the empty state when the result is empty, while any later page is appended. Failures
 * are only logged here.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ChooseTeamPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public ChooseTeamPresenter(ILoadDataView iView) {
        super(iView);
        this.mILoadDataView = iView;
    }

    /**
     * 获取团队列表
     */
    public void getTeamList(String queryString, String option, int currentPage) {
        // The query string, option and page number go to the team list endpoint along with the
        // session token.
        request(mRetrofitApi.getTeamList(getToken(), queryString, option, currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity data) {
                List teamTypeList = data.getData();
                // Only page 1 can trigger the empty state, so an empty later page just appends
                // nothing.
                if (currentPage == 1) {
                    mILoadDataView.loadData(teamTypeList);
                    if (ValidationUtil.isEmpty(teamTypeList)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(teamTypeList);
                }
            }

            @Override
            public void onError(String msg) {
                // The error is logged under the HomePresenter class tag.
                LogUtils.e(HomePresenter.class, "获取团队列表error：" + msg);
            }
        });
    }

}
