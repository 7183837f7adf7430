/*
 * Loads a contact's label list and passes the view either the raw list or an empty-state call.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactLabelView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactLabelPresenter extends BasePresenter {
    private IContactLabelView mIContactLabelView;
    public ContactLabelPresenter(IContactLabelView IContactLabelView) {
        super(IContactLabelView);
        mIContactLabelView = IContactLabelView;
    }

    /**
     * 获取标签列表
     */
    public void getContactLabel(String contactId) {
        request(mRetrofitApi.getContactLabel(getToken(),contactId), new BaseObserver(mIContactLabelView, true) {
            @Override
            public void onSuccess(ResultEntity data) {
                List resultList = data.getData();
                // A null or empty list, as judged by ValidationUtil, calls showNoData and stops.
                // Any other list goes to setContactLabelData unchanged and unchecked.
                if (ValidationUtil.isEmpty(resultList)) {
                    mIContactLabelView.showNoData();
                    return;
                }
                mIContactLabelView.setContactLabelData(resultList);
            }

            // Failures are ignored here, so the view gets neither the data nor the empty-state
            // call.
            @Override
            public void onError(String msg) {

            }
        });
    }

}
