/*
 * Loads one contact's orders page by page into an ILoadDataView, with the first page replacing the
 * list and later pages appending to it.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactOrderPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public ContactOrderPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    /**
     * Page 1 is sent through loadData first and showNoData follows only when it is empty; any
     * later page, empty or not, is passed to loadMoreData.
     */
    public void getContactOrderList(String contactId, int currentPage) {
        request(mRetrofitApi.getDetailOrderList(getToken(), contactId, currentPage),
                new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List list = result.getData();
                if (currentPage == 1) {
                    mILoadDataView.loadData(list);
                    if (ValidationUtil.isEmpty(list)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(list);
                }
            }

            // Errors are ignored in this callback; the view gets no call.
            @Override
            public void onError(String errorMsg) {

            }
        });
    }

}
