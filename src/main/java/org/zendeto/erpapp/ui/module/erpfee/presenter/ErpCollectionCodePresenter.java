/*
 * Requests a payment QR code for an amount, remark and customer, and lets the caller ask for the
 * payment status of an order number afterwards. Both calls use the ERP API with the new ERP token
 * and pass only the first result element to the view.
 */
package org.zendeto.erpapp.ui.module.erpfee.presenter;

import java.math.BigDecimal;
import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.ErpQrcodeEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.QrCodeVo;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.IErpCollectionCodeView;
import org.zendeto.erpapp.ui.module.other.presenter.OpenLessonDetailsPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ErpCollectionCodePresenter extends BasePresenter {

	private IErpCollectionCodeView iBaseView;

	public ErpCollectionCodePresenter(IErpCollectionCodeView basView) {
		super(basView);
		this.iBaseView = basView;
	}

	/**
	 * 通过累计交易二维码订单编号 得到累计交易二维码支付状态
	 */
	public void payResult(String orderNo) {
		// The status is read as the first data element cast to Integer; an empty result produces
		// no view callback.
		request(mErpRetrofitApi.payStatus(getNewErpToken(), orderNo), new BaseObserver(iBaseView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				if (!ValidationUtil.isEmpty(data)) {
					Integer status = (Integer) data.get(0);
					iBaseView.orderStatusSuccess(status);
				}
			}

			@Override
			public void onError(String resultInfo) {
				LogUtils.e(OpenLessonDetailsPresenter.class, resultInfo);

			}
		});
	}

	/**
	 * 申请获取支付二维码
	 *
	 */
	public void qrCode(String amount, String remark, String customerCode) {
		QrCodeVo qrCodeVo = new QrCodeVo();
		// Normalises the amount text before sending. A decimal loses trailing zeros but keeps at
		// least one decimal place, so "12.50" becomes "12.5" and "12.00" becomes "12.0". A whole
		// number is re-parsed as an int, so "012" becomes "12". Text that is not a number throws
		// NumberFormatException here before any request is made.
		if (amount.contains(".")) {
			BigDecimal value = new BigDecimal(amount.trim()).stripTrailingZeros();
			qrCodeVo.amount = value.setScale(Math.max(value.scale(), 1)).toPlainString();
		} else {
			qrCodeVo.amount = String.valueOf(Integer.parseInt(amount));
		}
		qrCodeVo.remark = remark;
		qrCodeVo.contactCode = customerCode;
		request(mErpRetrofitApi.qrcode(getNewErpToken(), qrCodeVo), new BaseObserver(iBaseView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				if (!ValidationUtil.isEmpty(data)) {
					ErpQrcodeEntity erpQrcodeEntity = (ErpQrcodeEntity) data.get(0);
					iBaseView.qrcodeSuccess(erpQrcodeEntity);
				}
			}

			@Override
			public void onError(String resultInfo) {

			}
		});
	}
}
