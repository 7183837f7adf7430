/*
 * Loads the overview of one advertiser by its contactOceanId and passes the first result to the
 * view as a CustomerDetailsEntity. Only a non-empty list reaches getOceanInfoSuccess. An empty
 * result or an error leaves the view untouched, and the error is logged.
 */
package org.zendeto.erpapp.ui.module.home.advertising.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.CustomerDetailsEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.advertising.view.CustomerDetailsView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 广告方概况
 */

public class CustomerDetailsPresenter extends BasePresenter {
    private final CustomerDetailsView iBaseView;

    public CustomerDetailsPresenter(CustomerDetailsView iBaseView) {
        super(iBaseView);
        this.iBaseView = iBaseView;
    }

    public void getOceanInfo(String contactOceanId) {
        request(mRetrofitApi.getOceanInfo(getToken(), contactOceanId), new BaseObserver(iBaseView) {
            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    // The cast assumes the response elements are CustomerDetailsEntity instances,
                    // and any entries after the first are ignored.
                    CustomerDetailsEntity customerDetailsEntity = (CustomerDetailsEntity) data.get(0);
                    CustomerDetailsPresenter.this.iBaseView.getOceanInfoSuccess(customerDetailsEntity);
                }
            }

            @Override
            public void onError(String errMsg) {
                Logger.e("查询广告主列表 error:" + errMsg);
            }
        });
    }
}
