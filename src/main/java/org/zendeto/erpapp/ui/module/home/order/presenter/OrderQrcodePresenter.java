/*
 * Fetches the strings behind several QR codes: order payment, contract, registration, invoice and
 * activity. Each method sends one request and reads only the first element of the returned data
 * list; an empty list produces no view callback. Payment and activity results go to setQrcode, and
 * registration and invoice results go to createQrcode. The contract result is a map that is split
 * into a URL and two phone numbers for setContractQrcode.
 */
package org.zendeto.erpapp.ui.module.home.order.presenter;

import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.order.view.IOrderQrcodeView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OrderQrcodePresenter extends BasePresenter {

	private IOrderQrcodeView mIOrderQrcodeView;

	public OrderQrcodePresenter(IOrderQrcodeView baseView) {
		super(baseView);
		this.mIOrderQrcodeView = baseView;
	}

	/**
	 *  获取收款二维码
	 * @param departmentId
	 */
	public void getQrcode(String departmentId) {
		request(mRetrofitApi.getOrderQrcode(getToken(),departmentId),new BaseObserver<ResultEntity>(mIOrderQrcodeView) {
			@Override
			public void onSuccess(ResultEntity result) {
				List list = result.getData();
				if (!ValidationUtil.isEmpty(list)) {
					mIOrderQrcodeView.setQrcode((String) list.get(0));
				}
			}

			@Override
			public void onError(String errMsg) {
				LogUtils.e(OrderQrcodePresenter.class, "获取订单收款二维码error：" + errMsg);
			}
		});
	}

	/**
	 * 生成合同的二维码
	 */
	public void getContractQrcode(String contractId) {
		request(mRetrofitApi.generateProtocol(getToken(), contractId), new BaseObserver<ResultEntity>(mIOrderQrcodeView) {
			@Override
			public void onSuccess(ResultEntity result) {
				List list = result.getData();
				if (!ValidationUtil.isEmpty(list)) {
					// The first element is read as a string map. A missing key yields null for
					// that argument, and the view is still called.
					Map<String, String> map = (Map<String, String>) list.get(0);
					String qrcodeUrl = map.get("protocolQrCodeUrl");
					String appointmentPhoneNumber = map.get("protocolMobile1");
					String contactPhoneNumber = map.get("protocolMobile2");
					mIOrderQrcodeView.setContractQrcode(qrcodeUrl, appointmentPhoneNumber, contactPhoneNumber);
				}
			}

			@Override
			public void onError(String errMsg) {
				LogUtils.e(OrderContractQrcodePresenter.class, "生成合同二维码链接error：" + errMsg);
			}
		});
	}

		/**
	 * 生成报名的二维码
	 */
	public void getRegistrationQrcode(String signId) {
		// The argument from RegistrationQRCodeUrl is shown with createQrcode, as is the invoice
		// result below, not with setQrcode.
		request(mRetrofitApi.RegistrationQRCodeUrl(getToken(), signId), new BaseObserver<ResultEntity>(mIOrderQrcodeView) {
			@Override
			public void onSuccess(ResultEntity result) {
				List<String> list = (List<String>) result.getData();
				if (!ValidationUtil.isEmpty(list)) {
					mIOrderQrcodeView.createQrcode(list.get(0));
				}
			}

			@Override
			public void onError(String errMsg) {
				LogUtils.e(OrderContractQrcodePresenter.class, "生成报名二维码链接error：" + errMsg);
			}
		});
	}

	public void getTicketQrcode(String orderId) {
		request(mRetrofitApi.invoiceQrcode(getToken(), orderId), new BaseObserver<ResultEntity>(mIOrderQrcodeView) {
			@Override
			public void onSuccess(ResultEntity result) {
				List list = result.getData();
				if (!ValidationUtil.isEmpty(list)) {
					mIOrderQrcodeView.createQrcode((String) list.get(0));
				}
			}

			@Override
			public void onError(String errMsg) {
				LogUtils.e(OrderContractQrcodePresenter.class, "获取订单开票地址 error：" + errMsg);
			}
		});
	}

	/**
	 *  获取活动二维码
	 * @param activityId
	 */
	public void getActivityQrcode(String activityId) {
		// Handled the same way as getQrcode: the first element is shown with setQrcode.
		request(mRetrofitApi.generateActivityUrl(getToken(),activityId),new BaseObserver<ResultEntity>(mIOrderQrcodeView) {
			@Override
			public void onSuccess(ResultEntity result) {
				List list = result.getData();
				if (!ValidationUtil.isEmpty(list)) {
					mIOrderQrcodeView.setQrcode((String) list.get(0));
				}
			}

			@Override
			public void onError(String errMsg) {
				LogUtils.e(OrderQrcodePresenter.class, "获取活动二维码error：" + errMsg);
			}
		});
	}
}
