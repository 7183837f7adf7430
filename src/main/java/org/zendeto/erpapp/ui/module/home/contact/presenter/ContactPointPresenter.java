/*
 * Loads a contact's point records page by page into IContactPointView. The response list wraps a
 * summary entry, and only its point list and total point value reach the view.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ContactPointEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactPointView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactPointPresenter extends BasePresenter {

    private IContactPointView mILoadDataView;

    public ContactPointPresenter(IContactPointView iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    public void getContactPointList(String contactId, int currentPage) {
        request(mRetrofitApi.getDetailPointList(getToken(), contactId, currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<ContactPointEntity> list = resultEntity.getData();
                // size feeds only the log line; a null list counts as 0.
                int size = list == null ? 0 : list.size();
                LogUtils.e(ContactPointPresenter.class,"contact:"+ size);
                // Page 1 reads only the first element: its point list and total go to loadData,
                // and an empty point list then shows the empty state. An empty outer list calls
                // neither. Later pages append the first element's point list, but only when the
                // outer list is non-empty.
                if (currentPage == 1) {
                    if (!ValidationUtil.isEmpty(list)) {
                        mILoadDataView.loadData(list.get(0).getPointList(), list.get(0).getTotalPoint());
                        if (ValidationUtil.isEmpty(list.get(0).getPointList())) {
                            mILoadDataView.showNoData();
                        }
                    }
                } else {
                    if (!ValidationUtil.isEmpty(list)) {
                        mILoadDataView.loadMoreData(list.get(0).getPointList());
                    }
                }
            }

            // Errors are ignored in this callback; the view gets no call.
            @Override
            public void onError(String errorMsg) {

            }
        });
    }

}
