/*
 * Loads one page of the user's grade list into a list view, filtered by a product flag and a key.
 * Page 1 replaces the list and later pages are appended.
 */
package org.zendeto.erpapp.ui.module.office.grade.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MyGradePresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public MyGradePresenter(ILoadDataView mLoadDataView) {
        super(mLoadDataView);
        mILoadDataView = mLoadDataView;
    }

    public void getGradeList(boolean isHasProduct, String key, final int currentPage) {
        // A new default-constructed SearchEntity goes with every request, so only isHasProduct,
        // key and the page number vary between calls.
        request(mRetrofitApi.getMyGradeList(getToken(), isHasProduct, key, new SearchEntity(), currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                if (currentPage == 1) {
                    // Page 1 is passed to loadData even when empty, and showNoData follows.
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
                LogUtils.e(GradeListPresenter.class, "获取开班计划列表：error:" + msg);
            }
        });
    }

}
