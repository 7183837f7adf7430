/*
 * Fetches one page of the fixed-asset list and routes the result to the view. goodsFixedList sends
 * the token, an empty GoodsFixedListVo and the page number through request. Page 1 goes to
 * loadData, plus showNoData when it is empty. Any other page goes to loadMoreData. Errors are only
 * logged, and the view gets no callback.
 */
package org.zendeto.erpapp.ui.module.home.assets.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.GoodsFixedListVo;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.assets.view.AssetManagementListView;
import org.zendeto.erpapp.ui.module.home.contract.presenter.ContractListPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 固定资产列表
 */
public class AssetManagementListPresenter extends BasePresenter {
    private AssetManagementListView mILoadDataView;
    public AssetManagementListPresenter(AssetManagementListView mILoadDataView) {
        super(mILoadDataView);
        this.mILoadDataView = mILoadDataView;
    }

    public void goodsFixedList(int currentPage){
        // The query object is sent with no fields set, so the request carries no filter criteria.
        GoodsFixedListVo vo = new GoodsFixedListVo();
        request(mRetrofitApi.goodsFixedList(getToken(),vo,currentPage), new BaseObserver<List<String>>(mILoadDataView,true) {
            @Override
            public void onSuccess(ResultEntity<List<String>> t) {
                List<String> data = t.getData();
                // Only page 1 replaces the list and can trigger the empty state; an empty page 3,
                // for example, just appends nothing and keeps the rows already shown.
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
                LogUtils.e(ContractListPresenter.class, "获取合同的列表error：" + errorMsg);
            }
        });
    }
}
