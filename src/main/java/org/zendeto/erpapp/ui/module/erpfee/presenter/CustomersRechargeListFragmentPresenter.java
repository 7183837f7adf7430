/*
 * Loads a paged list of customer recharge records and a recharge summary for one customer, both
 * via the ERP API with the new ERP token. For the list, page 1 replaces the view's data and
 * triggers the no-data state when empty, and any other page is appended.
 */
package org.zendeto.erpapp.ui.module.erpfee.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.ListByPrePayBean;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.CustomersRechargeListFragmentView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class CustomersRechargeListFragmentPresenter extends BasePresenter {
	private CustomersRechargeListFragmentView myCustomersFeeView;

	public CustomersRechargeListFragmentPresenter(CustomersRechargeListFragmentView myCustomersFeeView) {
		super(myCustomersFeeView);
		this.myCustomersFeeView = myCustomersFeeView;
	}

	/**
	 * The filters go to the recharge list endpoint as separate arguments, and currentPage decides
	 * in the callback whether the rows replace or extend the list.
	 */
	public void transactionDealList(String nature, String customerName, String customerNo, int currentPage, String mobile) {
		request(mErpRetrofitApi.rechargeList(getNewErpToken(), nature, customerName, customerNo, currentPage, mobile), new BaseObserver(myCustomersFeeView, true) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				if (currentPage == 1) {
					myCustomersFeeView.loadData(data);
					if (ValidationUtil.isEmpty(data)) {
						myCustomersFeeView.showNoData();
					}
				} else {
					myCustomersFeeView.loadMoreData(data);
				}
			}

			@Override
			public void onError(String resultInfo) {
			}
		});
	}

	public void rechargeStat(String customerCode) {
		request(mErpRetrofitApi.rechargeStat(getNewErpToken(), customerCode), new BaseObserver(myCustomersFeeView, true) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				// Only the first element is used as the summary; an empty result makes no view
				// call, so the view keeps whatever it last showed.
				if (!ValidationUtil.isEmpty(data)) {
					myCustomersFeeView.rechargeStatSuccess((ListByPrePayBean) data.get(0));
				}
			}

			@Override
			public void onError(String resultInfo) {
			}
		});
	}
}
