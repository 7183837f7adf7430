/*
 * Sends the network requests for the add-fee screen and passes each result to IExerciseAddFeeView.
 * It covers the sign-up amount for a customer mobile and activity, OCR text for image URLs, the
 * values under a parent code, and saving a manual or Tiktok sign-up with its payment. Each method
 * builds a Retrofit call using the token from getToken(). It hands that call to request or
 * request2 with a BaseObserver bound to the same view. Success callbacks push data to the view,
 * while every onError here only writes a log line.
 */
package org.zendeto.erpapp.ui.module.home.exercise.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.SignupAndPaymentVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.IExerciseAddFeeView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 描述:新增活动费用presenter
 *
 */
public class ExerciseAddFeePresenter extends BasePresenter {

    /**
     * The same view object passed to super, kept here with its add-fee type so that type's
     * callbacks can be called.
     */
    private IExerciseAddFeeView mIExerciseAddFeeView;

    public ExerciseAddFeePresenter(IExerciseAddFeeView iExerciseAddFeeView) {
        super(iExerciseAddFeeView);
        this.mIExerciseAddFeeView = iExerciseAddFeeView;
    }

    /**
     * 根据客户手机号和活动id，获取活动报名金额
     *
     * @param customerContactMobile 客户联系人手机号
     * @param activityId 活动id
     */
    public void getSignAmount(String customerContactMobile, String activityId) {
        // Sent through request2, unlike the other four methods in this class, which all use
        // request.
        request2(mRetrofitApi.getSignAmount(getToken(), customerContactMobile, activityId),
                new BaseObserver(mIExerciseAddFeeView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    // Only the first element is read, and it is cast to String before the try
                    // block. A non-String element therefore throws outside the catch.
                    String signAmountStr = (String) data.get(0);
                    try {
                        // For example, "99.5" parses to 99.5 and goes to setAmount. A null or
                        // non-numeric string throws, is caught, and setAmount is not called.
                        double signAmount = Double.parseDouble(signAmountStr);
                        mIExerciseAddFeeView.setAmount(signAmount);
                    } catch (Exception e) {
                        // 金额无法解析时忽略
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The view is not notified here, so the screen gets no amount when this fails.
                LogUtils.e(ExerciseAddFeePresenter.class, "根据根据客户手机号和活动id，获取活动报名金额error:"
                        + errorMsg);
            }
        });
    }

    /**
     * 根据图片地址，获取图片识别结果
     *
     * @param imgUrls 图片地址
     */
    public void getJsonByImageUrl(String imgUrls) {
        // imgUrls is sent as a single string parameter.
        request(mRetrofitApi.getJsonByImageUrl(getToken(), imgUrls), new BaseObserver(
                mIExerciseAddFeeView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    // The first element is taken as the recognised text. An empty result means
                    // ocrSuccessful is never called.
                    mIExerciseAddFeeView.ocrSuccessful((String) data.get(0));
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ExerciseAddFeePresenter.class, "图片识别文字error：" + errorMsg);
            }
        });
    }

    /**
     * 获取编码的值
     *
     * @param parentCode 编码
     */
    public void getCodeValue(final String parentCode) {
        // parentCode is final so the observer can send it back with the result.
        request(mRetrofitApi.getCodeValue(getToken(), parentCode), new BaseObserver(
                mIExerciseAddFeeView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // Passes the data list with no emptiness check, together with parentCode, so the
                // view can tell which code the values belong to.
                mIExerciseAddFeeView.setCodeValue(parentCode, resultEntity.getData());
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ExerciseAddFeePresenter.class, "获取编码值：error:" + errorMsg);
            }
        });
    }

    /**
     * 手动活动报名缴费
     *
     * @param vo 实体
     */
    public void signupAndPayment(SignupAndPaymentVO vo) {
        request(mRetrofitApi.signupAndPayment(getToken(), vo), new BaseObserver(mIExerciseAddFeeView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // Any success response counts as saved; the returned data is ignored.
                mIExerciseAddFeeView.saveSuccess();
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ExerciseAddFeePresenter.class, "手动活动报名缴费：error:" + errorMsg);
            }
        });
    }

    /**
     * 活动抖音报名缴费
     *
     * @param vo  数据
     */
    public void createSignupAndPaymentForTiktok(SignupAndPaymentVO vo) {
        // Same flow as signupAndPayment but a different endpoint. Success calls the same
        // saveSuccess, and errors log the same message.
        request(mRetrofitApi.createSignupAndPaymentForTiktok(getToken(), vo), new BaseObserver(mIExerciseAddFeeView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mIExerciseAddFeeView.saveSuccess();
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ExerciseAddFeePresenter.class, "手动活动报名缴费：error:" + errorMsg);
            }
        });

    }
}
