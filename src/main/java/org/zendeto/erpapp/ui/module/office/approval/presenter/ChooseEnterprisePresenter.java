/*
 * Loads one page of enterprises for the current token and routes it to the view by page number.
 * Page 1 either fills the list or shows the no-data state, and later pages are appended through
 * loadMoreData. Failures are ignored.
 */
package org.zendeto.erpapp.ui.module.office.approval.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.ChooseEnterpriseEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ChooseEnterprisePresenter extends BasePresenter{
    private ILoadDataView<List<ChooseEnterpriseEntity>> mChooseEnterpriseEntityILoadDataView;

    public ChooseEnterprisePresenter(ILoadDataView<List<ChooseEnterpriseEntity>> chooseEnterpriseEntityILoadDataView) {
        super(chooseEnterpriseEntityILoadDataView);
        mChooseEnterpriseEntityILoadDataView = chooseEnterpriseEntityILoadDataView;
    }

    /**
     * Only the value 1 counts as the first page, so any other value, including 0, appends.
     */
    public void getEnterpriseList(int currentPage) {
        request(mRetrofitApi.getIntoEnterpriseListByUserId(getToken(), currentPage), new BaseObserver(mChooseEnterpriseEntityILoadDataView) {
            @Override
            public void onSuccess(ResultEntity result) {
                List<ChooseEnterpriseEntity> list = (List<ChooseEnterpriseEntity>) result.getData();
                if (currentPage == 1) {
                    // An empty first page calls only showNoData and never loadData, so clearing
                    // rows from an earlier load is left to the view.
                    if (ValidationUtil.isEmpty(list)) {
                        mChooseEnterpriseEntityILoadDataView.showNoData();
                    } else {
                        mChooseEnterpriseEntityILoadDataView.loadData(list);
                    }
                } else {
                    // Later pages pass the list on as returned, even when it is empty or null, so
                    // loadMoreData must accept both.
                    mChooseEnterpriseEntityILoadDataView.loadMoreData(list);
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }
}
