/*
 * Backs an application form screen that works with collision orders. It loads the form definition
 * for a project, loads a saved application by account id, saves it as a draft or submits it, looks
 * up the owner of a contact by phone for one list row, and fetches the contact-source code list.
 * Each call goes through request with a BaseObserver tied to the view and reports its result back
 * through ApplyCollsionOderView methods.
 */
package org.zendeto.erpapp.ui.module.office.approval.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.ApplyDynamicEntity;
import org.zendeto.erpapp.backend.entity.office.ApprovalDetailEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateDynamicApplyVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contract.presenter.CreateContractPresenter;
import org.zendeto.erpapp.ui.module.office.approval.view.ApplyCollsionOderView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ApplyCollisionOderPresenter extends BasePresenter {

    /**
     * These status codes are sent to the server with the save request: 1 keeps the application as
     * a draft and 2 submits it.
     */
    private static final int SAVE_AS_DRAFT = 1;
    private static final int SUBMIT_APPLY = 2;
    private ApplyCollsionOderView mApplyCollsionOderView;

    public ApplyCollisionOderPresenter(ApplyCollsionOderView BaseView) {
        super(BaseView);
        mApplyCollsionOderView = BaseView;
    }

    public void getShowForm(String projectId) {
        request(mRetrofitApi.getApplyForm(getToken(), projectId), new BaseObserver(mApplyCollsionOderView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<ApplyDynamicEntity> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    // Only the first form definition is used, and an empty result leaves the view
                    // unchanged.
                    mApplyCollsionOderView.setDetailByType(data.get(0));
                }

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    public void saveApplyAccount(CreateDynamicApplyVO createDynamicApplyVO, boolean isDraft) {
        // For example, isDraft true sends status 1 and false sends status 2.
        int applyStatus = isDraft ? SAVE_AS_DRAFT : SUBMIT_APPLY;
        request(mRetrofitApi.savaApplyAccount(getToken(), applyStatus, createDynamicApplyVO),
                new BaseObserver(mApplyCollsionOderView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // The same isDraft flag is handed back, so the view can tell a saved draft
                        // from a submission.
                        mApplyCollsionOderView.submitSuccessful(isDraft);

                    }

                    @Override
                    public void onError(String message) {
                        // The log entry is tagged with ApplyCreatePresenter's class, not this one.
                        LogUtils.e(ApplyCreatePresenter.class, "保存申请单：error:Msg:" + message);
                        mApplyCollsionOderView.submitFail(isDraft);
                    }
                });
    }

    public void getDetail(String accountId) {
        // The detail is requested by account id alone, with the two extra parameters left null.
        request(mRetrofitApi.getApplyAccountDetail(getToken(), accountId, null, null), new BaseObserver(mApplyCollsionOderView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // onComplete is overridden to do nothing below, so the loading indicator is hidden
                // here on success only.
                mApplyCollsionOderView.hideLoading();
                List data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    // The first element is cast to ApprovalDetailEntity, so any other element type
                    // would throw ClassCastException.
                    ApprovalDetailEntity detailEntity = (ApprovalDetailEntity) data.get(0);
                    mApplyCollsionOderView.setDetailByAccountId(detailEntity);
                }
            }

            @Override
            public void onError(String message) {
                LogUtils.e(ApplyCreatePresenter.class, "获取申请单详情：" + message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //查看碰单的所有者
    public void getExpContactByPhone(String phone, int position) {
        // The position is passed through unchanged so the view can update the row that asked.
        request(mRetrofitApi.getExpContactByPhone(getToken(), phone), new BaseObserver(mApplyCollsionOderView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mApplyCollsionOderView.hideLoading();
                List data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    mApplyCollsionOderView.getExpContactByPhoneSuccess(data, position);
                } else {
                    // An empty lookup is reported as a failure for that row. A network error only
                    // logs and calls neither view method.
                    mApplyCollsionOderView.getExpContactByPhoneFail(position);
                }
            }

            @Override
            public void onError(String message) {
                LogUtils.e(ApplyCreatePresenter.class, "获取申请单详情：" + message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //查看碰单的来源
    public void getCodeValuesSource() {
        // The code list is requested under the key CONTACT_SOURCE.
        request(mRetrofitApi.getCodeValue(getToken(), "CONTACT_SOURCE"), new BaseObserver(mApplyCollsionOderView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The data is passed to the view as returned, even when it is empty.
                mApplyCollsionOderView.setCodeValue(resultEntity.getData());

            }

            @Override
            public void onError(String message) {
                // The log entry is tagged with CreateContractPresenter's class.
                LogUtils.e(CreateContractPresenter.class, "获取编码值：error:" + message);
            }
        });
    }
}
