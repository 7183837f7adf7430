/*
 * Loads one page of inventory plans for the token and page number. Page 1 replaces the view's list
 * through loadData, and an empty first page also triggers showNoData. Later pages append through
 * loadMoreData. Errors are only logged and do not notify the view.
 */
package org.zendeto.erpapp.ui.module.home.assets.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.assets.view.InventoryPlanView;
import org.zendeto.erpapp.ui.module.home.contract.presenter.ContractListPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class InventoryPlanPresenter extends BasePresenter {
    private InventoryPlanView mILoadDataView;
    public InventoryPlanPresenter(InventoryPlanView iView) {
        super(iView);
        this.mILoadDataView = iView;
    }

    public void getInventoryList(int currentPage){
        request(mRetrofitApi.getInventoryList(getToken(),currentPage), new BaseObserver<List<String>>(mILoadDataView,true) {
            @Override
            public void onSuccess(ResultEntity<List<String>> t) {
                List<String> data = t.getData();
                // For page 1 the list is set before the emptiness check, so an empty result first
                // clears the rows and then shows the no-data state.
                if (currentPage == 1) {
                    mILoadDataView.loadData(data);
                    if(ValidationUtil.isEmpty(data)){
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(data);
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ContractListPresenter.class, "盘点计划列表：" + errorMsg);
            }
        });
    }
}
