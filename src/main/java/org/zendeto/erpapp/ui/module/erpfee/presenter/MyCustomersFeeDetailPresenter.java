/*
 * Looks up one customer's pre-paid account information through the ERP API using the new ERP token
 * and passes the first returned record to the view as a ListByPrePayBean.
 */
package org.zendeto.erpapp.ui.module.erpfee.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.ListByPrePayBean;
import org.zendeto.erpapp.backend.entity.mine.NewErpUserEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.MyCustomersFeeDetailView;

public class MyCustomersFeeDetailPresenter extends BasePresenter {
	private MyCustomersFeeDetailView myCustomersFeeView;

	public MyCustomersFeeDetailPresenter(MyCustomersFeeDetailView myCustomersFeeView) {
		super(myCustomersFeeView);
		this.myCustomersFeeView = myCustomersFeeView;
	}

	//查询客户预充值的账务信息
	public void accountInfo(String customerCode) {
		// The observer is typed with NewErpUserEntity, but onSuccess works on the raw ResultEntity
		// and casts the first element itself.
		request(mErpRetrofitApi.accountInfo(getNewErpToken(), customerCode), new BaseObserver<NewErpUserEntity>(myCustomersFeeView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				myCustomersFeeView.accountInfoSuccess((ListByPrePayBean) data.get(0));
			}

			@Override
			public void onError(String resultInfo) {
			}
		});
	}
}
