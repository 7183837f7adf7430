/*
 * Fetches the account list for the current token and flattens it into one row list for the view.
 * Each record becomes a head item followed by one body item per form field. getChooseAccountList
 * sends the request. On a non-empty payload it hands the result to processResult, which builds
 * every row and calls loadData once. An empty payload loads an empty list and shows the no-data
 * state instead. Failures are only logged.
 */
package org.zendeto.erpapp.ui.module.office.approval.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.office.ApprovalListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.adapter.item.ApprovalBodyItem;
import org.zendeto.erpapp.ui.adapter.item.ApprovalHeadItem;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ChooseAccountPresenter extends BasePresenter {

    /**
     * 本页面接口
     */
    private ILoadDataView mILoadDataView;

    /**
     * Keeps its own reference to the view it also gives the superclass, so the callbacks below can
     * call loadData and showNoData on it.
     */
    @SuppressWarnings("unchecked")
    public ChooseAccountPresenter(ILoadDataView mILoadDataView) {

        super(mILoadDataView);
        this.mILoadDataView = mILoadDataView;
    }

    public void getChooseAccountList() {
        // This presenter passes a second argument, true, to BaseObserver, while the other
        // presenters in this package use the one-argument form.
        request(mRetrofitApi.getTravelAccountList(getToken()), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                // When the data is empty, an empty list is loaded and the no-data state is shown.
                if (!ValidationUtil.isEmpty(result.getData())) {
                    processResult(result);
                } else {
                    mILoadDataView.loadData(new ArrayList<Object>());
                    mILoadDataView.showNoData();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Only logs, so no loadData or showNoData call is made on failure here.
                LogUtils.e(ChooseAccountPresenter.class, "获取出差单列表error:" + errorMsg);
            }
        });
    }

    /**
     * 对API返回的基础信息进行处理
     *
     * @param baseInfoResultEntity
     */
    private void processResult(ResultEntity baseInfoResultEntity) {
        // getData is assigned to a typed list without any element check, so entries are only cast
        // to ApprovalListEntity as the loop reads them.
        List<ApprovalListEntity> approvalList = baseInfoResultEntity.getData();
        List<Object> list = new ArrayList<>();
        if (!ValidationUtil.isEmpty(approvalList)) {
            for (ApprovalListEntity approval : approvalList) {
                // Null records are skipped, so one empty entry does not stop the rest of the list
                // from being shown.
                if (approval == null) {
                    continue;
                }
                ApprovalHeadItem head = new ApprovalHeadItem();
                head.setAccountId(approval.getAccountId());
                // Only the first task id is used, and a record with no task ids leaves taskId
                // unset on its head and on all its body items.
                if (!ValidationUtil.isEmpty(approval.getTaskIdList())) {
                    head.setTaskId(approval.getTaskIdList().get(0));
                }
                head.setAccountTitle(approval.getExpTitle());
                head.setDate(approval.getCreateDate());
                head.setStatus(approval.getStatus());
                // The head label joins user name and apply type, so user "A" with type "报销单" gives
                // "A的报销单".
                head.setAccountType(approval.getUserName() + "的" + approval.getApplyType());
                head.setApplyType(approval.getApplyType());
                list.add(head);
                if (!ValidationUtil.isEmpty(approval.getExpFormViewList())) {
                    for (ApprovalListEntity.ExpFormViewEnity bodyItem : approval.getExpFormViewList()) {
                        ApprovalBodyItem expFormView = new ApprovalBodyItem();
                        if (!ValidationUtil.isEmpty(approval.getTaskIdList())) {
                            expFormView.setTaskId(approval.getTaskIdList().get(0));
                        }
                        // Body items carry the bare apply type, not the joined label the head
                        // shows.
                        expFormView.setAccountType(approval.getApplyType());
                        expFormView.setAccountId(approval.getAccountId());
                        expFormView.setName(bodyItem.getName());
                        expFormView.setValue(bodyItem.getValue());
                        list.add(expFormView);
                    }
                }
            }
        }

        // All rows reach the view in one loadData call, with each record's head directly before
        // its own body rows.
        mILoadDataView.loadData(list);
        if (ValidationUtil.isEmpty(approvalList)) {
            mILoadDataView.showNoData();
        }

    }
}
