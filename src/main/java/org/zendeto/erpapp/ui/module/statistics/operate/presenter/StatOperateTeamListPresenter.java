/*
 * Fetches one page of the teams under an operation goal, keyed by goal id. Page 1 becomes the
 * whole list, and an empty first page also shows the no-data state. Later pages are appended, and
 * errors go to the log only.
 */
package org.zendeto.erpapp.ui.module.statistics.operate.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactDetailPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class StatOperateTeamListPresenter extends BasePresenter {

    /**
     * Kept as a raw ILoadDataView so the fetched list can be handed to loadData and loadMoreData
     * unchanged.
     */
    private ILoadDataView mILoadDataView;

    public StatOperateTeamListPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        mILoadDataView = iLoadDataView;
    }

    /**
     * 获取统计经营目标团队列表
     *
     * @param operateYearId
     * @param currentPage
     */
    public void getOperateTeamList(String operateYearId, final int currentPage) {
        // The request sends the token, the goal id and the page number.
        request(mRetrofitApi.getOperateTeamList(getToken(), false, operateYearId, currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<OperateTeamListEntity> list = resultEntity.getData();
                // Page numbering starts at 1, so only that page replaces the list, and a page of 3
                // appends.
                if (currentPage == 1) {
                    mILoadDataView.loadData(list);
                    // The empty check follows loadData, so the view shows the cleared list
                    // together with the no-data state.
                    if (ValidationUtil.isEmpty(list)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    // Any page after the first goes to loadMoreData, even when it is empty.
                    mILoadDataView.loadMoreData(list);
                }

            }

            @Override
            public void onError(String message) {
                // Errors are logged with ContactDetailPresenter as the tag, and no view method is
                // called.
                LogUtils.e(ContactDetailPresenter.class, "统计经营目标团队列表error：" + message);

            }
        });

    }
}
