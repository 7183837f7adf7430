/*
 * Loads the grades offered for one product, page by page, into a list view by sending the token,
 * product id and page to getGradeListByProduct. Page 1 goes to loadData, followed by showNoData
 * when empty, and later pages go to loadMoreData.
 */
package org.zendeto.erpapp.ui.module.office.grade.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class SelectGradeByPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public SelectGradeByPresenter(ILoadDataView mLoadDataView) {
        super(mLoadDataView);
        mILoadDataView = mLoadDataView;
    }

    /**
     * currentPage is captured by the observer: pass 1 to reload from the start and higher numbers
     * to append.
     */
    public void getGradeListByProduct(String productId, final int currentPage) {
        request(mRetrofitApi.getGradeListByProduct(getToken(), productId, currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                if (currentPage == 1) {
                    mILoadDataView.loadData(data);
                    if (ValidationUtil.isEmpty(data)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(data);
                }
            }

            @Override
            public void onError(String msg) {
                // A failure is only logged, and this override makes no call on the view.
                LogUtils.e(SelectGradeByPresenter.class, "获取报名预入班级：error:" + msg);
            }
        });
    }
}
