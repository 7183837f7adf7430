/*
 * Fetches pages of invoice history and routes them to a list view by page number. On page 1 it
 * shows the empty state or replaces the list, and any later page is appended. The constructor
 * keeps the view typed as an ILoadDataView so the response callback can reach showNoData, loadData
 * and loadMoreData.
 */
package org.zendeto.erpapp.ui.module.home.invoice.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.InvoiceHistoryListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class InvoiceHistoryPresenter extends BasePresenter{
    private ILoadDataView<List<InvoiceHistoryListEntity>> mListILoadDataView;
    public InvoiceHistoryPresenter(ILoadDataView<List<InvoiceHistoryListEntity>> baseView) {
        super(baseView);
        mListILoadDataView = baseView;
    }

    /**
     * 获取发票列表
     * @param currentPage
     * @param searchEntity
     */
    public void getInvoiceHistory(int currentPage,SearchEntity searchEntity,String query) {
        // A null filter is replaced with an empty SearchEntity so the API call always receives an
        // object.
        if(searchEntity==null){
            searchEntity=new SearchEntity();
        }
        request(mRetrofitApi.getInvoiceHistoryList(getToken(),currentPage,searchEntity,query), new BaseObserver(mIBaseView) {
            @Override
            public void onSuccess(ResultEntity result) {
                List<InvoiceHistoryListEntity> list = (List<InvoiceHistoryListEntity>) result.getData();
                // Page 1 counts as a fresh load. For example, currentPage 1 with no rows calls
                // showNoData, while currentPage 3 with no rows still goes to loadMoreData with
                // that empty list.
                if (currentPage == 1) {
                    if (ValidationUtil.isEmpty(list)) {
                        mListILoadDataView.showNoData();
                    } else {
                        mListILoadDataView.loadData(list);
                    }
                } else {
                    mListILoadDataView.loadMoreData(list);
                }
            }
            @Override
            public void onError(String msg) {
                // Errors are only logged here; no load callback runs.
                LogUtils.e(InvoiceHistoryPresenter.class,"查询发票列表 error:"+msg);
            }
        });
    }
}
