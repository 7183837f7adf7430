/*
 * Loads pages of the contract list for a generic ILoadDataView, sending the filter object, status,
 * sort type and page number along with the session token.
 */
package org.zendeto.erpapp.ui.module.home.contract.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.SelectContractListVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * @desc 合同列表
 */

public class ContractListPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public ContractListPresenter(ILoadDataView ILoadDataView) {
        super(ILoadDataView);
        mILoadDataView = ILoadDataView;
    }

    public void getContractList(SelectContractListVO selectContractListVO, String status,
                                String orderType, int currentPage) {
        // The argument order passes orderType before status, which is the reverse of this method's
        // own parameter order.
        request(mRetrofitApi.getContractList(getToken(), selectContractListVO, orderType, status,
                currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                // A first page without rows triggers showNoData after loadData. An empty later
                // page is simply appended, so the empty state can appear only for page 1.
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
                LogUtils.e(ContractListPresenter.class, "获取合同的列表error：" + msg);
            }
        });
    }
}
