/*
 * Loads registration forms page by page for a typed list view, filtered by a keyword. Page 1
 * replaces the list and shows the empty state when no form came back. Any later page is appended.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.contact.RegistrationFormEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

@SuppressWarnings({ "rawtypes" })
public class RegistrationFormListPresenter extends BasePresenter {

    private ILoadDataView<List<RegistrationFormEntity>> mLoadDataView;

    public RegistrationFormListPresenter(ILoadDataView<List<RegistrationFormEntity>> iLoadDataView) {
        super(iLoadDataView);
        this.mLoadDataView = iLoadDataView;
    }

    /**
     * 获取报名表列表
     */
    public void getRegistrationFormList(String keyword, int currentPage) {
        // The third argument is always an empty string and the last is a new empty HashMap on each
        // call, so only the keyword and the page number vary.
        request(mRetrofitApi.registrationFormList(getToken(), keyword, "", currentPage, new HashMap<>()),
                new BaseObserver<RegistrationFormEntity>(mLoadDataView, true) {

                    @Override
                    public void onSuccess(ResultEntity<RegistrationFormEntity> resultEntity) {
                        List<RegistrationFormEntity> list = resultEntity.getData();
                        // A call with currentPage 2 that returns three forms adds them after the
                        // first page through loadMoreData; showNoData is never called for pages
                        // after 1.
                        if (currentPage == 1) {
                            mLoadDataView.loadData(list);
                            if (ValidationUtil.isEmpty(list)) {
                                mLoadDataView.showNoData();
                            }
                        } else {
                            mLoadDataView.loadMoreData(list);
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        LogUtils.e(RegistrationFormListPresenter.class, "报名表列表error：" + errMsg);
                    }
                });
    }

}
