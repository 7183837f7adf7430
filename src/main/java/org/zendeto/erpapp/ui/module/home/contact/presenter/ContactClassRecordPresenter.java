/*
 * Fetches a contact's course sign records one page at a time and feeds them to a load-data view.
 * Page 1 replaces the shown list; every other page number appends to it.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactClassRecordPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public ContactClassRecordPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    /**
     * currentPage is captured by the callback, which routes the result. For example, page 1 with
     * an empty result calls loadData with the empty list and then showNoData. Page 3 with an empty
     * result only calls loadMoreData with that empty list.
     */
    public void getClassRecordList(String contactId, int currentPage) {
        request(mRetrofitApi.getStudentCourseSignList(getToken(), contactId, currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity t) {
                List list = t.getData();
                // The list is converted with toString before the emptiness check, so the response
                // data must be non-null here.
                String msg = list.toString();
                LogUtils.e(ContactOpportunityPresenter.class, "list:" + msg);
                if(currentPage == 1) {
                    mILoadDataView.loadData(list);
                    if (ValidationUtil.isEmpty(list)) {
                        LogUtils.e(ContactOpportunityPresenter.class, "isEmpty.....");
                        mILoadDataView.showNoData();
                    }
                } else {
                    // Later pages never trigger the no-data state, even when empty, so rows
                    // already shown stay visible.
                    mILoadDataView.loadMoreData(list);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ChooseContactPresenter.class, "客户详情课程记录列表error：" + msg);
            }
        });
    }
}
