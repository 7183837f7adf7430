/*
 * Fetches one page of per-user clock-in statistics for a month and routes the list to a loading
 * view. The constructor hands the same view to the base class and keeps it for callbacks. Each
 * call of getStatisticsDetailsList builds a BaseObserver around that view. On success the page
 * number decides between a first-page load, an empty-state display, or appending more rows.
 */
package org.zendeto.erpapp.ui.module.office.clock.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.StatisticsDetailsListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class StatisticsDetailsPresenter extends BasePresenter {

    private ILoadDataView<List<StatisticsDetailsListEntity>> mListILoadDataView;

    public StatisticsDetailsPresenter(ILoadDataView<List<StatisticsDetailsListEntity>> listILoadDataView) {
        super(listILoadDataView);
        mListILoadDataView = listILoadDataView;
    }

    public void getStatisticsDetailsList(int currentPage, String dateMonth, String userId) {
        request(mRetrofitApi.getStatisticsTeamUserList(getToken(), dateMonth, userId, currentPage), new BaseObserver(mListILoadDataView) {
            @Override
            public void onSuccess(ResultEntity value) {
                List data = value.getData();
                // Page 1 replaces the list, so an empty first page shows the no-data state. Any
                // later page, even an empty one, is passed to loadMoreData.
                if (currentPage == 1) {
                    if (ValidationUtil.isEmpty(data)) {
                        mListILoadDataView.showNoData();
                    } else {
                        mListILoadDataView.loadData(data);
                    }
                } else {
                    mListILoadDataView.loadMoreData(data);
                }

            }

            @Override
            public void onError(String e) {
                Logger.e("查询团队人详情 error:" + e);
            }
        });
    }
}
