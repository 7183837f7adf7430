/*
 * Loads the team's clock-in list for a month into a paged list view. getTiemList requests the list
 * with the token and dateMonth. On success it treats page 1 as a fresh load and any other page as
 * an append.
 */
package org.zendeto.erpapp.ui.module.office.clock.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 
 * @function 当天团队打卡
 *
 */
public class TeamClockedOutThatDayPresenter extends BasePresenter {

    ILoadDataView mLoadtDatView;

    public TeamClockedOutThatDayPresenter(ILoadDataView loadtDatView) {
        super(loadtDatView);
        mLoadtDatView = loadtDatView;
    }

    public void getTiemList(int page, String dateMonth) {

        request(mRetrofitApi.getTeamList(getToken(), dateMonth), new BaseObserver(mLoadtDatView) {

            @Override
            public void onSuccess(ResultEntity value) {
                List data = value.getData();
                // On page 1 the data is loaded first, and the no-data state is shown afterwards
                // only when the data is empty, so an empty first page produces both calls.
                if (page == 1) {
                    mLoadtDatView.loadData(data);
                    if (ValidationUtil.isEmpty(data)) {
                        mLoadtDatView.showNoData();
                    }
                } else {
                    mLoadtDatView.loadMoreData(data);
                }
            }

            @Override
            public void onError(String e) {

            }
        });

    }
}
