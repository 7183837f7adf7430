/*
 * Loads a customer's payment records page by page into an ILoadDataView. listByContact sends the
 * customer id and page number, and the callback picks between replacing and appending rows from
 * the page that was requested.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.PolyPayEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述：收款记录presenter
 */
public class CollectionRecordPresenter extends BasePresenter {
    private ILoadDataView<List<PolyPayEntity>> mLoadDataView;

    public CollectionRecordPresenter(ILoadDataView<List<PolyPayEntity>> loadDataView) {
        super(loadDataView);
        mLoadDataView = loadDataView;
    }

    /**
     * 收款记录
     *
     * @param contactId   客户Id
     * @param currentPage 当前页
     */
    public void listByContact(String contactId, int currentPage) {
        request(mRetrofitApi.listByContact(getToken(), contactId, currentPage), new BaseObserver(mLoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List<PolyPayEntity> data = result.getData();
                // Page 1: loadData then showNoData if the list is empty. Any other page:
                // loadMoreData only, so page 2 returning [] leaves the earlier rows and shows no
                // empty state.
                if (currentPage == 1) {
                    mLoadDataView.loadData(data);
                    // 数据为空数据
                    if (ValidationUtil.isEmpty(data)) {
                        mLoadDataView.showNoData();
                    }
                } else {
                    mLoadDataView.loadMoreData(data);
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
}
