/*
 * Fetches one page of operating goal teams for a keyword and routes the result by page number.
 * Page 1 replaces the view's list and shows the empty state when nothing came back, later pages
 * are appended, and errors are only logged.
 */
package org.zendeto.erpapp.ui.module.home.operation.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactDetailPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OperateTeamListPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public OperateTeamListPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    public void getOperateTeamList(String keyWord, int currentPage) {
        request(mRetrofitApi.getOperateTeamList(getToken(),true, keyWord, currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                // Only page 1 resets the list, so a refresh must request page 1; an empty later
                // page is appended and does not show the empty state.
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
            public void onError(String msg) {
                LogUtils.e(ContactDetailPresenter.class, "经营目标团队列表error：" + msg);
            }
        });
    }
}
