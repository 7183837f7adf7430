/*
 * Loads one page of operating goals for a given year and routes it to the view. The first page
 * replaces the list and triggers the no-data view when empty. Later pages are appended. Errors are
 * only logged.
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

public class GoalListPresenter extends BasePresenter {
    private ILoadDataView mILoadDataView;

    public GoalListPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    public void getOperateList(int queryYear, int currentPage) {
        // The request uses the user token and the true flag, and its observer is also built with
        // true.
        request(
            mRetrofitApi.getOperateList(getToken(), true, queryYear, currentPage),
            new BaseObserver(mILoadDataView, true) {
                @Override
                public void onSuccess(ResultEntity result) {
                    List data = result.getData();
                    // Page 1 always goes to loadData, even when empty, so stale rows are replaced
                    // before showNoData runs.
                    if (currentPage == 1) {
                        mILoadDataView.loadData(data);
                        if (ValidationUtil.isEmpty(data)) {
                            mILoadDataView.showNoData();
                        }

                    } else {
                        // An empty later page is still passed to loadMoreData, and no no-data
                        // notice is shown.
                        mILoadDataView.loadMoreData(data);
                    }
                }

                @Override
                public void onError(String resultMsg) {
                    // The view is not notified here, so a failed load leaves whatever the list
                    // already showed.
                    LogUtils.e(ContactDetailPresenter.class, "经营目标列表error：" + resultMsg);
                }
            }
        );
    }
}
