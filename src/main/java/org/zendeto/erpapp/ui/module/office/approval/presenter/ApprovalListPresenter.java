/*
 * Fetches three kinds of approval lists (pending, already approved, and copied to the user), all
 * for the business type "auditAccount". Each page is flattened by processResult into view rows:
 * one head row per form, then its field rows, then a tag row. Page 1 replaces the view's content
 * and signals an empty state; later pages are appended. Tag lookup for the list screen goes
 * through the same view.
 */
package org.zendeto.erpapp.ui.module.office.approval.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.office.ApprovalListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.adapter.item.ApprovalBodyItem;
import org.zendeto.erpapp.ui.adapter.item.ApprovalHeadItem;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.approval.view.ApprovalListView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 审批列表
 */
public class ApprovalListPresenter extends BasePresenter {

    /**
     * View set in the constructor and shared by all callbacks and processResult.
     */
    private ApprovalListView mILoadDataView;

    public ApprovalListPresenter(ApprovalListView baseIView) {
        super(baseIView);
        this.mILoadDataView = baseIView;
    }

    /**
     * Only this list sends an explicit page size, fixed at 50; the other two requests leave paging
     * size to the server.
     */
    public void getUnapprovalList(final String status, final int currentPage, String taskKey) {
        final int pageSize = 50;
        request(mRetrofitApi.getUnApprovalList(getToken(), status, currentPage, pageSize, taskKey,
                "auditAccount"), new BaseObserver(mILoadDataView, true) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                processResult(resultEntity, currentPage);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ApprovalListPresenter.class, "获取未审批列表 err:" + msg);
            }
        });
    }

    public void getApprovaledList(final String status, final int currentPage, String taskKey) {
        request(mRetrofitApi.getApprovaledList(getToken(), status, currentPage, taskKey, "auditAccount"),
                new BaseObserver(mILoadDataView, true) {

                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        processResult(resultEntity, currentPage);
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ApprovalListPresenter.class, "获取已审批列表 err:" + msg);
                    }
                });
    }

    public void getCopyList(String status, final int currentPage, String taskKey) {
        // A fresh, empty SearchEntity is sent, so no search filters apply to the copy list.
        request(mRetrofitApi.queryCopyAccountList(getToken(), new SearchEntity(), status, currentPage, taskKey,
                "auditAccount"), new BaseObserver(mILoadDataView, true) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                processResult(resultEntity, currentPage);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ApprovalListPresenter.class, "获取已审批列表 err:" + msg);
            }
        });
    }

    /**
     * Per non-null entity it adds one head row, one body row for each form-view entry, and then
     * one tag row. Every row carries the first task id when the task list is non-empty.
     * currentPage decides whether the view replaces or appends the rows.
     */
    private void processResult(ResultEntity resultEntity, int currentPage) {
        List data = resultEntity.getData();
        List<Object> items = new ArrayList<>();
        ApprovalHeadItem headItem;
        if (!ValidationUtil.isEmpty(data)) {
            // Unchecked cast: the result data is assumed to hold ApprovalListEntity objects.
            for (ApprovalListEntity approvalListEntity : (List<ApprovalListEntity>) data) {
                // Null entries are skipped and add no rows.
                if (approvalListEntity == null) {
                    continue;
                }
                headItem = new ApprovalHeadItem();
                headItem.setAccountId(approvalListEntity.getAccountId());
                if (!ValidationUtil.isEmpty(approvalListEntity.getTaskIdList())) {
                    headItem.setTaskId(approvalListEntity.getTaskIdList().get(0));
                }
                headItem.setAccountTitle(approvalListEntity.getExpTitle());
                headItem.setDate(approvalListEntity.getCreateDate());
                headItem.setStatus(approvalListEntity.getStatus());
                // Label combines the user name and the apply type, for example "A" + "的" + "B"
                // gives "A的B".
                headItem.setAccountType(approvalListEntity.getUserName() + "的" + approvalListEntity
                        .getApplyType());
                headItem.setApplyType(approvalListEntity.getApplyType());
                items.add(headItem);
                if (!ValidationUtil.isEmpty(approvalListEntity.getExpFormViewList())) {
                    for (ApprovalListEntity.ExpFormViewEnity expFormViewEnity : approvalListEntity
                            .getExpFormViewList()) {
                        ApprovalBodyItem bodyItem = new ApprovalBodyItem();
                        if (!ValidationUtil.isEmpty(approvalListEntity.getTaskIdList())) {
                            bodyItem.setTaskId(approvalListEntity.getTaskIdList().get(0));
                        }
                        bodyItem.setAccountType(approvalListEntity.getApplyType());
                        bodyItem.setAccountId(approvalListEntity.getAccountId());
                        bodyItem.setName(expFormViewEnity.getName());
                        bodyItem.setValue(expFormViewEnity.getValue());
                        items.add(bodyItem);
                    }
                }
                // A form with a tag gets a row whose value and tagId are both the tag id.
                // Otherwise it gets an "添加标签" row whose value and tagId are "**", which marks that
                // no tag is bound yet.
                ApprovalListEntity.TagVo tagVO = approvalListEntity.getTagVO();
                if (approvalListEntity.getTagVO() != null) {
                    ApprovalBodyItem bodyItem = new ApprovalBodyItem();
                    bodyItem.setName(tagVO.getTagName());
                    if (!ValidationUtil.isEmpty(approvalListEntity.getTaskIdList())) {
                        bodyItem.setTaskId(approvalListEntity.getTaskIdList().get(0));
                    }
                    bodyItem.setAccountType(approvalListEntity.getApplyType());
                    bodyItem.setAccountId(approvalListEntity.getAccountId());
                    bodyItem.setValue(tagVO.getTagId());
                    bodyItem.setTagId(tagVO.getTagId());
                    items.add(bodyItem);
                } else {
                    ApprovalBodyItem item = new ApprovalBodyItem();
                    item.setName("添加标签");
                    if (!ValidationUtil.isEmpty(approvalListEntity.getTaskIdList())) {
                        item.setTaskId(approvalListEntity.getTaskIdList().get(0));
                    }
                    item.setAccountType(approvalListEntity.getApplyType());
                    item.setAccountId(approvalListEntity.getAccountId());
                    item.setValue("**");
                    item.setTagId("**");
                    items.add(item);
                }
            }
        }
        // 判断是否为刷新
        if (currentPage == 1) {
            mILoadDataView.loadData(items);
            if (ValidationUtil.isEmpty(data)) {
                mILoadDataView.showNoData();
            }
        } else {
            // 加载更多数据
            mILoadDataView.loadMoreData(items);
        }
    }

    /**
     * Fixed page size of 20. The result list goes to the view as is, even when it is null or
     * empty.
     */
    public void getTagList(String tagName, int page) {
        request(mRetrofitApi.getTagList(getToken(), tagName, page, 20), new BaseObserver(
                mILoadDataView, true) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                mILoadDataView.getTagListSuccess(data);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ApprovalListPresenter.class, "获取标签err:" + msg);
            }
        });
    }
}
