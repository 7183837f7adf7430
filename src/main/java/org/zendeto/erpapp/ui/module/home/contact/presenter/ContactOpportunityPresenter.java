/*
 * Loads one contact's opportunity list page by page into an ILoadDataView, with the page number
 * deciding whether rows replace or extend the list.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * desc 获取机会列表的Presenter
 */

public class ContactOpportunityPresenter extends BasePresenter {
    private ILoadDataView mILoadDataView;

    public ContactOpportunityPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    /**
     * Page 1 goes to loadData and, if it came back empty, then also shows the empty state; later
     * pages only append through loadMoreData, even when they are empty.
     */
    public void getOpportunityList(String contactId, int currentPage){
        request(mRetrofitApi.getDetailOpporList(getToken(),contactId,currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List list = resultEntity.getData();
                if(currentPage == 1){
                    mILoadDataView.loadData(list);
                    if(ValidationUtil.isEmpty(list)){
                        mILoadDataView.showNoData();
                    }
                }else {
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
