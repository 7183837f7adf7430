/*
 * Fetches all score records for one customer and shows them as a list. getHistory sends one
 * request keyed by the customer id and passes the result to the ILoadDataView, or raises its empty
 * state when nothing comes back. Errors are only logged.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ClassificationHistoryEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述：打分历史记录presenter
 */
public class ClassificationHistoryPresenter extends BasePresenter {
    private ILoadDataView<List<ClassificationHistoryEntity>> mListILoadDataView;

    public ClassificationHistoryPresenter(ILoadDataView<List<ClassificationHistoryEntity>> loadDataView) {
        super(loadDataView);
        mListILoadDataView = loadDataView;
    }

    /**
     * 获取打分历史记录
     *
     * @param contactId 客户id
     */
    public void getHistory(String contactId) {
        request(mRetrofitApi.getContactScoreListByContactId(getToken(), contactId), new BaseObserver(mListILoadDataView) {
            @Override
            public void onSuccess(ResultEntity result) {
                List<ClassificationHistoryEntity> data = result.getData();
                // Exactly one of showNoData or loadData runs, so on an empty result the list is
                // not reset through loadData.
                if (ValidationUtil.isEmpty(data)) {
                    mListILoadDataView.showNoData();
                } else {
                    mListILoadDataView.loadData(data);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ClassificationHistoryPresenter.class, "获取客户评分历史记录 error:" + msg);
            }
        });
    }
}
