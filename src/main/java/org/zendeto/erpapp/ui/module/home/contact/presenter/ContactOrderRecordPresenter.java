/*
 * Loads one contact's order records page by page into an ILoadDataView typed for OrderRecordEntity
 * lists, replacing the list on page 1 and appending after that.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.OrderRecordEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactOrderRecordPresenter extends BasePresenter {

    /**
     * The type parameter ties loadData and loadMoreData to lists of OrderRecordEntity.
     */
    private ILoadDataView<List<OrderRecordEntity>> mILoadDataView;

    public ContactOrderRecordPresenter(ILoadDataView<List<OrderRecordEntity>> iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    /**
     * Page 1 calls loadData and then showNoData if the records are empty; higher pages only call
     * loadMoreData, even with an empty list.
     */
    public void getContactOrderRecordList(String contactId, int currentPage) {
        request(mRetrofitApi.getOrderAllList(getToken(), contactId, currentPage),
                new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List<OrderRecordEntity> orderRecordList = result.getData();
                if (currentPage == 1) {
                    mILoadDataView.loadData(orderRecordList);
                    if (ValidationUtil.isEmpty(orderRecordList)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(orderRecordList);
                }
            }

            // Errors are ignored in this callback; the view gets no call.
            @Override
            public void onError(String errorMsg) {

            }
        });
    }

}
