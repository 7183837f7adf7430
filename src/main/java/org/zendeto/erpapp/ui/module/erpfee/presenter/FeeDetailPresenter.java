/*
 * Fetches the payment detail for one order number from the ERP API with the new ERP token and
 * passes the first returned record to the view as a PayDetail.
 */
package org.zendeto.erpapp.ui.module.erpfee.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.PayDetail;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.FeeDetailView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class FeeDetailPresenter extends BasePresenter {
	private FeeDetailView myCustomersFeeView;

	public FeeDetailPresenter(FeeDetailView myCustomersFeeView) {
		super(myCustomersFeeView);
		this.myCustomersFeeView = myCustomersFeeView;
	}

	public void payDetailSuccess(String orderNo) {
		request(mErpRetrofitApi.payDetail(getNewErpToken(), orderNo), new BaseObserver(myCustomersFeeView, true) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				// An empty result makes no view call, so the screen keeps its previous content
				// rather than being cleared.
				if (!ValidationUtil.isEmpty(data)) {
					myCustomersFeeView.payDetailSuccess((PayDetail) data.get(0));
				}
			}

			@Override
			public void onError(String resultInfo) {
			}
		});
	}
}
