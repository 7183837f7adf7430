/*
 * Fetches one page of forms filtered by type and status, and deletes forms by id. getSubmitedList
 * flattens each record into a head row followed by its form-field rows. It then replaces the
 * view's list on page 1 or appends on later pages. deleteDrafe sends the given ids and reports
 * success through deleteDrafeSuccessful. Both requests only log on failure.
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
import org.zendeto.erpapp.ui.module.office.approval.view.ISubmitListView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class SubmitListPresenter extends BasePresenter {

    /**
     * 本页面接口
     */
    private ISubmitListView mILoadDataView;

    public SubmitListPresenter(ISubmitListView mILoadDataView) {
        super(mILoadDataView);
        this.mILoadDataView = mILoadDataView;
    }

    public void getSubmitedList(String type, String status, int currentPage) {
        request(mRetrofitApi.getSubmitList(getToken(), type, status, currentPage), new BaseObserver(mILoadDataView) {
            @Override
            public void onSuccess(ResultEntity result) {
                List<ApprovalListEntity> list = (List<ApprovalListEntity>) result.getData();
                List<Object> showList = new ArrayList<>();
                if (!ValidationUtil.isEmpty(list)) {
                    for (ApprovalListEntity item : list) {
                        // 标题数据
                        ApprovalHeadItem head = new ApprovalHeadItem();
                        head.setAccountId(item.getAccountId());
                        head.setAccountTitle(item.getExpTitle());
                        head.setDate(item.getCreateDate());
                        head.setStatus(item.getStatus());
                        // The head's accountType here is the plain apply type with no user name
                        // prefix, unlike the account list presenter.
                        head.setAccountType(item.getApplyType());
                        head.setApplyType(item.getApplyType());
                        showList.add(head);
                        // A record without field rows still adds its head row, so it shows as a
                        // head with nothing under it.
                        if (item.getExpFormViewList() == null) {
                            continue;
                        }
                        for (ApprovalListEntity.ExpFormViewEnity bodyItem : item
                                .getExpFormViewList()) {
                            ApprovalBodyItem expFormView = new ApprovalBodyItem();
                            // Body rows copy id and type from the head just built, so each body
                            // row always matches the head above it.
                            expFormView.setAccountId(head.getAccountId());
                            expFormView.setAccountType(head.getAccountType());
                            expFormView.setName(bodyItem.getName());
                            expFormView.setValue(bodyItem.getValue());
                            showList.add(expFormView);
                        }
                    }
                }
                // Page 1 always calls loadData, even with an empty showList, and only then calls
                // showNoData when the raw list was empty.
                if (currentPage == 1) {
                    mILoadDataView.loadData(showList);
                    if (ValidationUtil.isEmpty(list)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    // Later pages append even an empty list, and no no-data state is shown for
                    // them.
                    mILoadDataView.loadMoreData(showList);
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(SubmitListPresenter.class,"获取草稿或提交列表error:" + errorMsg);
            }
        });
    }

    /**
     * The ids in adapter go to deleteDraft unchanged, and the list is not read here.
     */
    public void deleteDrafe(ArrayList<String> adapter) {
        request(mRetrofitApi.deleteDraft(getToken(), adapter), new BaseObserver(mILoadDataView){
            @Override
            public void onSuccess(ResultEntity result) {
                // The view is only notified, and this presenter does not fetch the list again
                // itself.
                mILoadDataView.deleteDrafeSuccessful();
                
            }

            @Override
            public void onError(String errorMsg) {
                // Logs the same message text as the list request does.
                LogUtils.e(SubmitListPresenter.class,"获取草稿或提交列表error:" + errorMsg);
            }
            
        });
    }
}
