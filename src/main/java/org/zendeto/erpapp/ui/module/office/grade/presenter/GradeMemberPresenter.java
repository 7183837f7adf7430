/*
 * Loads paged member lists into a list view and toggles a member's important tag. Both list
 * methods send the token and page number, then route page 1 to loadData and later pages to
 * loadMoreData. updateKeyServiceStatus sends the new tag value. If the server rejects it or the
 * call fails, updateTagStatus flips the adapter row back and notifies it, so the row is assumed to
 * already show the new value when the request is made.
 */
package org.zendeto.erpapp.ui.module.office.grade.presenter;

import android.content.Context;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.adapter.office.GradeMemberAdapter;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class GradeMemberPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;
    public GradeMemberPresenter(ILoadDataView mLoadDataView) {
        super(mLoadDataView);
        mILoadDataView = mLoadDataView;
    }

    /**
     * classId and key go to getGradeMember unchanged, and the response is handled the same way as
     * in getMyStudentList.
     */
    public void getGradeMemberList(String classId, String key, final int currentPage) {
        request(mRetrofitApi.getGradeMember(getToken(), classId, key, currentPage), new BaseObserver(mILoadDataView, true) {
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
                LogUtils.e(GradeMemberPresenter.class, "获取班级成员列表列表：error:" + msg);
            }
        });
    }

    /**
     * Passes getUserId() from the base presenter in place of a class id, so the list is tied to
     * the current user.
     */
    public void getMyStudentList(String key, final int currentPage) {
        request(mRetrofitApi.getMyStudentList(getToken(), getUserId(), key, currentPage), new BaseObserver(mILoadDataView, true) {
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
                LogUtils.e(GradeMemberPresenter.class, "获取班级成员列表列表：error:" + msg);
            }
        });
    }

    public void updateKeyServiceStatus(Context context, int pos, GradeMemberAdapter adapter, String hasImportantTag, String memberId) {
        // This call passes NOT_LOADING_DIALOG where the list requests pass a boolean flag.
        request(mRetrofitApi.updateImportantTagStatus(getToken(), memberId, hasImportantTag), new BaseObserver(mILoadDataView, BaseObserver.NOT_LOADING_DIALOG) {
            @Override
            public void onSuccess(ResultEntity result) {
            }

            // onNext is overridden so success is decided here: the code must equal
            // BaseObserver.SUCCESS and isSuccess() must be true. onSuccess above stays empty.
            @Override
            public void onNext(ResultEntity result) {
                if (result.getCode() == BaseObserver.SUCCESS && result.isSuccess()) {
                    ToastUtils.showShortCenterToast(context, "修改成功！");
                } else {
                    updateTagStatus(context, adapter, pos, hasImportantTag);
                }
            }

            @Override
            public void onError(String msg) {
                // A failed call reverts the row before logging, the same way as a rejected
                // response does.
                updateTagStatus(context, adapter, pos, hasImportantTag);
                LogUtils.e(GradeMemberPresenter.class, "修改学员重点服务状态：error:" + msg);
            }
        });
    }

    // Reverts the tag shown in the list after a failed update
    private void updateTagStatus(Context context, GradeMemberAdapter adapter, int pos, String hasImportantTag) {
        // The failure toast is shown even when the row cannot be reverted.
        ToastUtils.showShortCenterToast(context, "修改失败，请重试！");
        // The revert is skipped when the adapter has no data or pos is not below its size.
        if (adapter.getData() != null) {
            if (adapter.getData().size() > pos) {
                // Inverts the requested value. A request for "N" restores "Y", and a request for
                // "Y", or any other value, restores "N".
                adapter.getData().get(pos).setHasImportantTag("N".equals(hasImportantTag) ? "Y" : "N");
                adapter.notifyItemChanged(pos);
            }
        }
    }
}
