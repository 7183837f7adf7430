/*
 * Fetches one page of the advertiser list and sends the result to the view according to the page
 * number. getAdvertisingList passes the token, user id, type, page, keyword and search filters to
 * getOceanList through the inherited request helper. Page 1 replaces the view's data and also
 * shows the empty state when nothing came back, while any later page is appended. Errors are only
 * logged.
 */
package org.zendeto.erpapp.ui.module.home.advertising.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 广告主主列表
 */

public class AdvertisingPoolPresenter extends BasePresenter {
    private final ILoadDataView iBaseView;

    public AdvertisingPoolPresenter(ILoadDataView iBaseView) {
        super(iBaseView);
        this.iBaseView = iBaseView;
    }

    public void getAdvertisingList(String type, int currentPage, String keyword, String userId,SearchEntity searchEntity) {
        request(mRetrofitApi.getOceanList(getToken(), userId, type, currentPage,keyword,searchEntity), new BaseObserver(iBaseView) {

            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                // Page 1 counts as a fresh load, so only it runs the empty check; an empty page 2
                // goes to loadMoreData and appends nothing, leaving the current list on screen.
                if (currentPage == 1) {
                    AdvertisingPoolPresenter.this.iBaseView.loadData(data);
                    if (ValidationUtil.isEmpty(data)) {
                        AdvertisingPoolPresenter.this.iBaseView.showNoData();
                    }
                } else {
                    AdvertisingPoolPresenter.this.iBaseView.loadMoreData(data);
                }
            }

            @Override
            public void onError(String errMsg) {
                Logger.e("查询广告主列表 error:" + errMsg);
            }
        });
    }
}
