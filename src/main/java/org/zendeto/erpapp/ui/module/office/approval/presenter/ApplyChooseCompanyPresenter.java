/*
 * Loads one page of companies matching a search text and passes it to a list view. Page 1 replaces
 * the list and shows the empty state when nothing comes back, while later pages go to
 * loadMoreData. Request failures are ignored here.
 */
package org.zendeto.erpapp.ui.module.office.approval.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ApplyChooseCompanyPresenter extends BasePresenter {
    private ILoadDataView mILoadDataView;

    public ApplyChooseCompanyPresenter(ILoadDataView mILoadDataView) {
        super(mILoadDataView);
        this.mILoadDataView = mILoadDataView;
    }

    public void getCompanyOperationList(String serch, int currentPage) {
        // An empty SearchEntity is sent along with the search text and page number.
        request(mRetrofitApi.getCompanyOperationList(getToken(), new SearchEntity(), serch, currentPage),
                new BaseObserver<ResultEntity>(mILoadDataView, true) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        List dataList = resultEntity.getData();
                        // With currentPage 1 and an empty result, loadData gets the empty list and
                        // then showNoData runs. With currentPage 3 and an empty result, only
                        // loadMoreData runs, so the rows already shown stay.
                        if (currentPage == 1) {
                            mILoadDataView.loadData(dataList);
                            if (ValidationUtil.isEmpty(dataList)) {
                                mILoadDataView.showNoData();
                            }
                        } else {
                            mILoadDataView.loadMoreData(dataList);
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
    }
}
