/*
 * Fetches one page of operation goals for a year and routes it to the view. Page 1 replaces the
 * list and also shows the no-data state when the result is empty. Any other page is appended.
 * Errors are only logged.
 */
package org.zendeto.erpapp.ui.module.statistics.operate.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.GoalListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactDetailPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class StatOperateListPresenter extends BasePresenter {

    /**
     * The view is held as a raw ILoadDataView, so the list passes to loadData and loadMoreData
     * without a type check.
     */
    private ILoadDataView mILoadDataView;

    public StatOperateListPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        mILoadDataView = iLoadDataView;
    }

    /**
     * 获取统计经营目标列表
     *
     * @param year
     * @param currentPage
     */
    public void getStatOperateList(int year,final int currentPage) {
        // The request carries the session token from getToken, the year and the page number.
        request(mRetrofitApi.getOperateList(getToken(), false, year, currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<GoalListEntity> list = resultEntity.getData();
                // Page 1 is a fresh load: currentPage 1 goes to loadData, while 2 or higher goes
                // to loadMoreData.
                if (currentPage == 1) {
                    mILoadDataView.loadData(list);
                    // loadData runs before the empty check, so the view first receives the empty
                    // list and then the no-data state.
                    if (ValidationUtil.isEmpty(list)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    // An empty later page is still handed to loadMoreData and does not trigger the
                    // no-data state.
                    mILoadDataView.loadMoreData(list);
                }

            }

            @Override
            public void onError(String message) {
                // Failures are only logged, with ContactDetailPresenter as the log tag, and the
                // view gets no callback here.
                LogUtils.e(ContactDetailPresenter.class, "统计经营目标统计列表error：" + message);

            }
        });

    }
}
