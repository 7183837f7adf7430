/*
 * Fetches a contact's contracts page by page through the inherited mRetrofitApi and feeds them to
 * a load-data view. Page 1 replaces the list and signals no data when it is empty; later pages are
 * appended as returned.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactContractPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public ContactContractPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    public void getContactContractList(String contactId, int currentPage) {
        request(mRetrofitApi.getDetailContractList(getToken(), contactId, currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity t) {
                List list = t.getData();
                // The page number decides replace versus append. A result on page 2 or later goes
                // to loadMoreData even when empty, and then no no-data state is raised.
                if (currentPage == 1) {
                    mILoadDataView.loadData(list);
                    if (ValidationUtil.isEmpty(list)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(list);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
