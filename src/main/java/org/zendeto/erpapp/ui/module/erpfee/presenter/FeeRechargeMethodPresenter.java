/*
 * Gathers what a recharge-method screen needs: a configured amount value looked up by code,
 * transfer information for an order, and the first page of claimable payment records. The code
 * lookup goes through the general API with the plain token, while the other two calls use the ERP
 * API with the new ERP token.
 */
package org.zendeto.erpapp.ui.module.erpfee.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.TransInfo;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.ClaimListVo;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.FeeRechargeMethodView;
import org.zendeto.erpapp.ui.module.message.presenter.MessageDetailPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;

public class FeeRechargeMethodPresenter extends BasePresenter {

	private FeeRechargeMethodView mIMarketingView;

	public FeeRechargeMethodPresenter(FeeRechargeMethodView view) {
		super(view);
		this.mIMarketingView = view;
	}

	public void getCodeValue() {
		// The lookup key is the fixed code string shown, and the whole result list is passed to
		// the view as it is, including when it is empty.
		request(mRetrofitApi.getByCodeValueModel(getToken(), "POLYPAY_TEMP_AMOUNT"),
				new BaseObserver(mIMarketingView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List data = resultEntity.getData();
						mIMarketingView.polypay_temp_amount(data);
					}

					@Override
					public void onError(String resultInfo) {
					}
				});
	}

	public void transInfo(String orderNo) {
		request(mErpRetrofitApi.transInfo(getNewErpToken(), orderNo),
				new BaseObserver(mIMarketingView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List data = resultEntity.getData();
						// Only the first data element is passed on, cast to TransInfo.
						mIMarketingView.transInfoSuccess((TransInfo) data.get(0));
					}

					@Override
					public void onError(String resultInfo) {
					}
				});
	}

	public void claimList(String payAccountName, String paymentTime, String contactCode) {
		ClaimListVo vo = new ClaimListVo();
		vo.setPayAccountName(payAccountName);
		vo.setPaymentTime(paymentTime);
		vo.setContactCode(contactCode);
		// Always requests page 1 and hands the full list to showList, so there is no paging or
		// empty-state handling here.
		request(mErpRetrofitApi.claimList(getNewErpToken(), vo, 1), new BaseObserver(mIMarketingView, true) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				mIMarketingView.showList(data);
			}

			@Override
			public void onError(String resultInfo) {
				LogUtils.e(MessageDetailPresenter.class, "获取消息详情error：" + resultInfo);
			}
		});
	}
}
