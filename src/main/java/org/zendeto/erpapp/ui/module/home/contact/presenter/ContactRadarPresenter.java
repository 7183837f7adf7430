/*
 * Loads one contact's behaviour records page by page into an ILoadDataView typed for
 * ContactRadarEntity lists, replacing the list on page 1 and appending after that.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.contact.ContactRadarEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactRadarPresenter extends BasePresenter {

    private ILoadDataView<List<ContactRadarEntity>> mContactRadarEntityILoadDataView;

    public ContactRadarPresenter(ILoadDataView<List<ContactRadarEntity>> iContactRadarEntityILoadDataView) {
        super(iContactRadarEntityILoadDataView);
        this.mContactRadarEntityILoadDataView = iContactRadarEntityILoadDataView;
    }

    public void getContactRadarList(String contactId, int currentPage) {
        // Unlike the other list presenters here, this observer is built without the extra true
        // argument.
        request(mRetrofitApi.getUserBehaviorList(getToken(), contactId, currentPage), new BaseObserver(mContactRadarEntityILoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<ContactRadarEntity> contactRadarEntityList = resultEntity.getData();
                // An empty first page shows the empty state instead of calling loadData, so
                // loadData only ever gets rows; later pages go to loadMoreData even when empty.
                if (currentPage == 1) {
                    if (ValidationUtil.isEmpty(contactRadarEntityList)) {
                        mContactRadarEntityILoadDataView.showNoData();
                    } else {
                        mContactRadarEntityILoadDataView.loadData(contactRadarEntityList);
                    }
                } else {
                    mContactRadarEntityILoadDataView.loadMoreData(contactRadarEntityList);
                }
            }

            // Errors are ignored in this callback; the view gets no call.
            @Override
            public void onError(String errorMsg) {

            }
        });
    }

}
