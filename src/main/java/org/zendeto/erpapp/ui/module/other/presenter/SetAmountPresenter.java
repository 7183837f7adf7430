/*
 * Generates a payment QR code from an amount and its linked details, and loads a list of preset
 * amounts. qrCode shows a blocking loading state, converts the amount to hundredths, fills a
 * QrCodeVo and sends it, hiding the loading state on both success and error. getCodeValue fetches
 * the code table entries under one fixed key and hands them to the view as they are.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.QrcodeEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.QrCodeVo;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.opportunity.presenter.CreateOpportunityPresenter;
import org.zendeto.erpapp.ui.module.other.view.IMarketingView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 生成二维码
 */
public class SetAmountPresenter extends BasePresenter {

    private IMarketingView mIMarketingView;

    public SetAmountPresenter(IMarketingView iMarketingView) {
        super(iMarketingView);
        mIMarketingView = iMarketingView;
    }

    public void qrCode(String amount, String remark, String intentionProject, String
            contactId, String activityId, String intentionProjectId, String proceedsType) {
        mIMarketingView.showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
        QrCodeVo qrcodeVo = new QrCodeVo();
        // Amounts are sent as integer hundredths: a decimal string is scaled and rounded, so 12.5
        // becomes 1250 and 3.456 rounds to 346, while a whole string goes through
        // Integer.parseInt, so 8 becomes 800. The input must be a numeric string, or parsing
        // throws before the request is built.
        if (amount.contains(".")) {
            qrcodeVo.amount = String.valueOf(Math.round(Double.parseDouble(amount) * 100));
        } else {
            qrcodeVo.amount = String.valueOf(Integer.parseInt(amount) * 100);
        }
        qrcodeVo.remark = remark;
        qrcodeVo.intentionProject = intentionProject;
        qrcodeVo.contactId = contactId;
        qrcodeVo.activityId = activityId;
        qrcodeVo.intentionProjectId = intentionProjectId;
        qrcodeVo.proceedsType = proceedsType;

        request(mRetrofitApi.qrcode(getToken(), qrcodeVo),new BaseObserver(mIMarketingView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<QrcodeEntity> datas = (List<QrcodeEntity>) resultEntity.getData();
                // Only the first QR code entry is used; an empty result skips qrcodeSuccess but
                // still hides the loading state below.
                if (!ValidationUtil.isEmpty(datas)) {
                    QrcodeEntity qrcodeEntity = datas.get(0);
                    mIMarketingView.qrcodeSuccess(qrcodeEntity);
                }
                mIMarketingView.hideLoading();
            }

            @Override
            public void onError(String error) {
                mIMarketingView.hideLoading();
                LogUtils.e(OpenLessonDetailsPresenter.class, error);
            }
        });
    }


    /**
     * 获取金额列表
     */
    public void getCodeValue() {
        // The returned entries are forwarded without filtering or typing; on error only a log line
        // is written and the view is not told.
        request(mRetrofitApi.getByCodeValueModel(getToken(), "POLYPAY_TEMP_AMOUNT"),new BaseObserver(mIMarketingView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List enties = resultEntity.getData();
                mIMarketingView.polypay_temp_amount(enties);
            }

            @Override
            public void onError(String error) {
                LogUtils.e(CreateOpportunityPresenter.class, "获取编码表error：" + error);
            }
        });
    }

}
