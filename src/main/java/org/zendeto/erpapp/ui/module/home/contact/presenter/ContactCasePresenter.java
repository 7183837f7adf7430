/*
 * Fetches the case list for a contact under a given menu id and pushes it to a generic load-data
 * view. It uses the mRetrofitApi inherited from BasePresenter, so it needs no API field of its
 * own.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.CaseBaseEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactCasePresenter extends BasePresenter {

    private ILoadDataView<List<CaseBaseEntity>> mILoadDataView;

    public ContactCasePresenter(ILoadDataView<List<CaseBaseEntity>> iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    public void getListByContactId(String contactId, String sysMenuId) {
        request(mRetrofitApi.getListByContactId(getToken(), contactId, sysMenuId), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity t) {
                List<CaseBaseEntity> list = t.getData();
                // toString runs before the emptiness check, so the response data must be non-null
                // at this point.
                String msg = list.toString();
                LogUtils.e(ContactOpportunityPresenter.class, "list:" + msg);
                // loadData is called even for an empty list, and showNoData follows it. The view
                // therefore receives the empty list first and then the no-data state.
                mILoadDataView.loadData(list);
                if (ValidationUtil.isEmpty(list)) {
                    mILoadDataView.showNoData();
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ChooseContactPresenter.class, "客户详情拜访列表error：" + msg);
            }
        });
    }
}
