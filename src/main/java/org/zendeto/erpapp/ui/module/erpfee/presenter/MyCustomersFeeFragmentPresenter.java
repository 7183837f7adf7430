/*
 * Loads a paged list of a customer's transactions from the ERP API with the new ERP token,
 * filtered by nature, contact name, contact number and contact code.
 */
package org.zendeto.erpapp.ui.module.erpfee.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.MyCustomersFeeFragmentView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MyCustomersFeeFragmentPresenter extends BasePresenter {
	private MyCustomersFeeFragmentView myCustomersFeeView;

	public MyCustomersFeeFragmentPresenter(MyCustomersFeeFragmentView myCustomersFeeView) {
		super(myCustomersFeeView);
		this.myCustomersFeeView = myCustomersFeeView;
	}

	public void transactionDealList(String nature, String contactName, String contactNo, String contactCode, int currentPage) {
		request(mErpRetrofitApi.transactionDealList(getNewErpToken(), nature, contactName, contactNo, contactCode, currentPage), new BaseObserver(myCustomersFeeView, true) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				// Page 1 replaces the view's list and shows the empty state when nothing comes
				// back. Any other page goes to loadMoreData, so page 2 with no rows is appended
				// without the empty state.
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
}
