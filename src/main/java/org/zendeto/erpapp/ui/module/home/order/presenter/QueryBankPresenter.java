/*
 * Loads the full list of bank accounts in one request, with no paging, and hands it to a generic
 * data-loading view typed to the bank entity list.
 */
package org.zendeto.erpapp.ui.module.home.order.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.QueryBankEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class QueryBankPresenter extends BasePresenter {

    private ILoadDataView<List<QueryBankEntity>> mILoadDataView;

    public QueryBankPresenter(ILoadDataView<List<QueryBankEntity>> baseView) {
        super(baseView);
        this.mILoadDataView = baseView;
    }

    /**
     * 查询开户行列表
     */
    public void getBankList() {
        // The flag passed here is the named constant BaseObserver.CAN_CLICK_WHEN_LOADING, not a
        // literal.
        request(mRetrofitApi.getBankAccountList(getToken()), new BaseObserver<ResultEntity>(mILoadDataView,BaseObserver.CAN_CLICK_WHEN_LOADING) {
            @Override
            public void onSuccess(ResultEntity result) {
				List<QueryBankEntity> list = (List<QueryBankEntity>) result.getData();
                // loadData is called even for an empty or null list, then the empty state is shown
                // on top. Errors are only logged.
                mILoadDataView.loadData(list);
                if (ValidationUtil.isEmpty(list)) {
                    mILoadDataView.showNoData();
                }
            }

            @Override
            public void onError(String errMsg) {
            	LogUtils.e(QueryBankPresenter.class,"查询开户行error："+errMsg);
            }
        });
    }
}
