/*
 * Loads the approval flow of one account and hands the raw result list to the view. loadData is
 * called first, so an empty or null result still clears the view before showNoData signals the
 * empty state. Failures are only logged.
 */
package org.zendeto.erpapp.ui.module.office.approval.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 审批流程
 */
public class ApprovalProcessPresenter extends BasePresenter {

    /**
     * View set in the constructor and used by the single request callback.
     */
    private ILoadDataView mILoadDataView;

    public ApprovalProcessPresenter(ILoadDataView baseIView) {
        super(baseIView);
        this.mILoadDataView = baseIView;
    }

    public void getApprovalProcess(String accountId) {
        request(mRetrofitApi.getApprovalProcess(getToken(), accountId), new BaseObserver(mILoadDataView, true) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                mILoadDataView.loadData(data);
                if (ValidationUtil.isEmpty(data)) {
                    mILoadDataView.showNoData();
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ApprovalProcessPresenter.class, "获取审批流程 error：" + msg);
            }
        });
    }
}
