/*
 * Sends two sign-in requests, one for a course by mobile number and one as a make-up sign-in for a
 * person. Both send the session token through BasePresenter.request with a BaseObserver and read
 * only the first item of the returned list. They report back to IScanQRCodeView with a success
 * flag, a message that is empty on success or holds the error text on failure, and that item or
 * null.
 */
package org.zendeto.erpapp.ui.module.common.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.exercise.ScanExerciseResultEntity;
import org.zendeto.erpapp.backend.entity.office.MakeupPersonSignResultEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.common.view.IScanQRCodeView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ScanQRCodePresenter extends BasePresenter {

    private IScanQRCodeView mIScanQRCodeView;

    public ScanQRCodePresenter(IScanQRCodeView IScanQRCodeView) {
        super(IScanQRCodeView);

        mIScanQRCodeView = IScanQRCodeView;
    }

    public void scanSignIn(String courseId, String mobile) {
        request(mRetrofitApi.scanSignIn(getToken(), courseId, mobile), new BaseObserver(mIScanQRCodeView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<ScanExerciseResultEntity> datas = (List<ScanExerciseResultEntity>) resultEntity.getData();
                // When ValidationUtil.isEmpty reports no data, the call returns without calling
                // signInFinish, so the view gets no result for that request.
                if (ValidationUtil.isEmpty(datas)) {
                    return;
                }

                // The mobile number passed in is sent back only on success; the error path sends
                // an empty string instead.
                mIScanQRCodeView.signInFinish(true, "", mobile, datas.get(0));
            }

            @Override
            public void onError(String error) {
                mIScanQRCodeView.signInFinish(false, error, "", null);
            }
        });
    }

    public void makeupPersonSign(String accountId, String cardId, String signTime, String courseId) {
        request(mRetrofitApi.appMakeupPersonSign(getToken(), accountId, cardId, signTime, courseId),
                new BaseObserver(mIScanQRCodeView) {

                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        List<MakeupPersonSignResultEntity> datas = (List<MakeupPersonSignResultEntity>) resultEntity.getData();
                        // Unlike scanSignIn, an empty list still counts as success and is reported
                        // with null data.
                        if (ValidationUtil.isEmpty(datas)) {
                            mIScanQRCodeView.makeupPersonSignInFinish(true, "", null);
                        } else {
                            mIScanQRCodeView.makeupPersonSignInFinish(true, "", datas.get(0));
                        }
                    }

                    @Override
                    public void onError(String error) {
                        mIScanQRCodeView.makeupPersonSignInFinish(false, error, null);
                    }
                });
    }

}
