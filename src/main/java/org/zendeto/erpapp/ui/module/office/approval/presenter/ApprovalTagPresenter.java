/*
 * Manages approval tags: searching the tag list, creating, renaming and deleting tags, and binding
 * a tag to a business record of type "auditAccount". Each successful change reports a distinct
 * code to tagOperateSuccess, 1 create, 2 delete, 3 update and 4 bind, so the view can tell which
 * operation finished. A failed bind calls saveFail; the other failures are only logged.
 */
package org.zendeto.erpapp.ui.module.office.approval.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.office.TagEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.ApprovalTagVo;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.approval.view.ApprovalTagView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 标签
 */
public class ApprovalTagPresenter extends BasePresenter {

    /**
     * View set in the constructor; all results are reported to it.
     */
    private ApprovalTagView mILoadDataView;

    public ApprovalTagPresenter(ApprovalTagView baseIView) {
        super(baseIView);
        this.mILoadDataView = baseIView;
    }

    public void getTagList(String searchText, int page) {
        // Loading is shown before the request and hidden in both success branches. The error path
        // here does not call hideLoading.
        mILoadDataView.showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
        // Page size fixed at 100, larger than the 20 used by the list screen's tag lookup.
        request(mRetrofitApi.getTagList(getToken(), searchText, page, 100), new BaseObserver(mILoadDataView,
                true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                // An empty or null result is replaced by a new empty list, so the view never
                // receives null from this callback.
                if (ValidationUtil.isEmpty(data)) {
                    mILoadDataView.hideLoading();
                    mILoadDataView.getTagSuccess(new ArrayList<>());
                } else {
                    mILoadDataView.hideLoading();
                    mILoadDataView.getTagSuccess(data);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ApprovalListPresenter.class, "获取标签err:" + msg);
            }
        });
    }

    public void tagCreate(String tagName) {
        request(mRetrofitApi.tagCreate(getToken(), tagName), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // Code 1 means a tag was created.
                mILoadDataView.tagOperateSuccess(1);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ApprovalListPresenter.class, "创建标签err:" + msg);
            }
        });
    }

    public void tagDelete(TagEntity tagEntity) {
        request(mRetrofitApi.tagDelete(getToken(), tagEntity.getTagId()), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // Code 2 means a tag was deleted; only the tag's id is sent.
                mILoadDataView.tagOperateSuccess(2);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ApprovalListPresenter.class, "删除标签err:" + msg);
            }
        });
    }

    public void tagUpdate(String tagId, String tagName) {
        request(mRetrofitApi.tagUpdate(getToken(), tagId, tagName), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // Code 3 means a tag was renamed.
                mILoadDataView.tagOperateSuccess(3);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ApprovalListPresenter.class, "编辑标签err:" + msg);
            }
        });
    }

    /**
     * The VO names the tag, the business record and the fixed business type "auditAccount", while
     * id is passed to the API as its own argument.
     */
    public void tagBindBussiness(String id, String tagId, String name, String bussinessId) {
        ApprovalTagVo approvalTagVo = new ApprovalTagVo();
        approvalTagVo.setTagId(tagId);
        approvalTagVo.setBussinessName(name);
        approvalTagVo.setBussinessId(bussinessId);
        approvalTagVo.setBussinessType("auditAccount");
        request(mRetrofitApi.tagBindBussiness(getToken(), id, approvalTagVo), new BaseObserver(mILoadDataView,
                true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mILoadDataView.tagOperateSuccess(4);
            }

            @Override
            public void onError(String msg) {
                // Unlike the other operations, a failed bind is reported to the view through
                // saveFail instead of only being logged.
                mILoadDataView.saveFail();
            }
        });
    }
}
