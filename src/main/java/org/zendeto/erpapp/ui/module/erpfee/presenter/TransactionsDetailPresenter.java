/*
 * Fetches the detail of one transaction by order number and contact code from the ERP API with the
 * new ERP token and passes the first record to the view as a DealDetailBean.
 */
package org.zendeto.erpapp.ui.module.erpfee.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.DealDetailBean;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.TransactionsDetailView;
import org.zendeto.erpapp.ui.module.message.presenter.MessageDetailPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class TransactionsDetailPresenter extends BasePresenter {
	private TransactionsDetailView myCustomersFeeView;

	public TransactionsDetailPresenter(TransactionsDetailView myCustomersFeeView) {
		super(myCustomersFeeView);
		this.myCustomersFeeView = myCustomersFeeView;
	}

	//交易详情
	public void dealDetail(String orderNo, String contactCode) {
		request(mErpRetrofitApi.dealDetail(getNewErpToken(), orderNo, contactCode), new BaseObserver(myCustomersFeeView, true) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				// An empty result makes no view call, and errors are only logged, so in either
				// case the view keeps what it showed before.
				if (!ValidationUtil.isEmpty(data)) {
					myCustomersFeeView.dealDetailSuccess((DealDetailBean) data.get(0));
				}
			}

			@Override
			public void onError(String resultInfo) {
				LogUtils.e(MessageDetailPresenter.class, "获取消息详情error：" + resultInfo);

			}
		});
	}
}
