/*
 * Wraps four fee requests for one fee-editing view: creating a fee, editing one, loading code
 * values for a code, and loading one fee's details. Each public request method sends the session
 * token from getToken() through request() with a BaseObserver bound to the view. Success hands the
 * first element of the response data, or a flag derived from it, to a matching view callback.
 * Errors are only written to the log. getFeeDetailEntity builds the payload for createFee or
 * editFee from raw form strings and does no network work itself.
 */
package org.zendeto.erpapp.ui.module.home.order.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.backend.entity.home.FeeDetailEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.order.view.ICreateFeeView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class CreateFeePresenter extends BasePresenter {

    /**
     * Same object as the one given to super, kept with its fee-view type so the callbacks can call
     * the fee-specific view methods.
     */
    private ICreateFeeView mICreateFeeView;

    public CreateFeePresenter(ICreateFeeView iCreateFeeView) {
        super(iCreateFeeView);
        mICreateFeeView = iCreateFeeView;
    }

    public void createFee(FeeDetailEntity feeDetailEntity) {
        // Unlike the other requests in this class, this one passes CAN_CLICK_WHEN_LOADING to the
        // observer. The view is only told of success, with the dealTypeChange flag; on error
        // nothing reaches the view.
        request(mRetrofitApi.createFee(getToken(), feeDetailEntity), new BaseObserver<String>(mICreateFeeView,BaseObserver.CAN_CLICK_WHEN_LOADING) {

            @Override
            public void onSuccess(ResultEntity<String> resultEntity) {
                List<String> data = resultEntity.getData();
                boolean dealTypeChange = getDealTypeChange(data);
                mICreateFeeView.createFeeSuccessful(dealTypeChange);
            }

            @Override
            public void onError(String error) {
                LogUtils.e(CreateFeePresenter.class, "创建费用error：" + error);
            }
        });
    }

    /**
     * Reads only the first string of the response, parses it as a JSON object of string values,
     * and returns true only when its "dealTypeChange" entry is exactly "Y". For example,
     * ["{\"dealTypeChange\":\"Y\"}"] gives true, while "N", a missing key, or a null or empty list
     * gives false.
     */
    private boolean getDealTypeChange(List<String> data) {
        boolean dealTypeChange = false;
        if (!ValidationUtil.isEmpty(data)) {
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            Map<String, String> map = gson.fromJson(data.get(0), type);
            dealTypeChange = "Y".equals(map.get("dealTypeChange"));
        }
        return dealTypeChange;
    }

    /**
     * Copies the form fields one to one into a new entity. The parameter order differs from the
     * setter order, so callers must match the signature rather than the body.
     */
    public FeeDetailEntity getFeeDetailEntity(String feeComment, String companyAccountNo, String companyAccountName,
                                              String contactAccountName, String contactAccountNo, String feeCode, String amount,
                                              String paymentDate, String paymentMethod, String entityType, String entityId, String payee) {
        FeeDetailEntity feeDetailEntity = new FeeDetailEntity();
        feeDetailEntity.setContactAccountName(contactAccountName);
        feeDetailEntity.setCompanyAccountNo(companyAccountNo);
        feeDetailEntity.setCompanyAccountName(companyAccountName);
        feeDetailEntity.setContactAccountNo(contactAccountNo);
        feeDetailEntity.setFeeCode(feeCode);
        // The amount must be a string Double.parseDouble accepts, such as "12.5"; a blank or
        // non-numeric value throws NumberFormatException before any request is sent.
        feeDetailEntity.setAmount(Double.parseDouble(amount));
        feeDetailEntity.setPaymentDate(paymentDate);
        feeDetailEntity.setPaymentMehod(paymentMethod);
        feeDetailEntity.setFeeComment(feeComment);
        feeDetailEntity.setEntityType(entityType);
        feeDetailEntity.setEntityId(entityId);
        // The payee is set only when non-empty; otherwise the entity keeps whatever default the
        // new instance has.
        if (StringUtils.isNotEmpty(payee)) {
            feeDetailEntity.setPayee(payee);
        }
        return feeDetailEntity;
    }

    public void editFee(FeeDetailEntity feeDetailEntity) {
        // Same flow as createFee, except it uses the default observer and reports through
        // updateFeeSuccessful.
        request(mRetrofitApi.editFee(getToken(), feeDetailEntity), new BaseObserver<String>(mICreateFeeView) {

            @Override
            public void onSuccess(ResultEntity<String> resultEntity) {
                List<String> data = resultEntity.getData();
                boolean dealTypeChange = getDealTypeChange(data);
                mICreateFeeView.updateFeeSuccessful(dealTypeChange);
            }

            @Override
            public void onError(String error) {
                LogUtils.e(CreateFeePresenter.class, "编辑缴费error：" + error);
            }
        });
    }

    public void getCode(final String code) {
        request(mRetrofitApi.getCodeValue(getToken(), code), new BaseObserver<String>(mICreateFeeView) {

            @Override
            public void onSuccess(ResultEntity<String> resultEntity) {
                List<String> data = resultEntity.getData();
                // The requested code is passed back along with the values, so the view can tell
                // which lookup a result belongs to when several run at once. An empty result
                // produces no callback.
                if (!ValidationUtil.isEmpty(data)) {
                    mICreateFeeView.setCodeValue(code, data);
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(CreateFeePresenter.class, "筛选获取编码出错error：" + error);
            }
        });
    }

    public void getFeeDetail(String feeId, String dataGroupId) {
        request(mRetrofitApi.getFeeDetail(getToken(), feeId, dataGroupId), new BaseObserver<FeeDetailEntity>(mICreateFeeView) {

            @Override
            public void onSuccess(ResultEntity<FeeDetailEntity> resultEntity) {
                List<FeeDetailEntity> data = resultEntity.getData();
                // Only the first returned entity is used; an empty result leaves the view
                // unchanged.
                if (!ValidationUtil.isEmpty(data)) {
                    mICreateFeeView.setFeeDetail(data.get(0));
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(CreateFeePresenter.class, "获取费用详情error：" + error);
            }
        });
    }
}
