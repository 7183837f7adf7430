/*
 * Supplies the customer pre-pay overview: summary statistics and a paged, filtered list of
 * customers with pre-paid balances, both from the ERP API with the new ERP token. The list
 * replaces the view's data on page 1 and appends on later pages.
 */
package org.zendeto.erpapp.ui.module.erpfee.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.PrepayStatBean;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.ListByPrePayVo;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.MyCustomersFeeView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MyCustomersFeePresenter extends BasePresenter {
	private MyCustomersFeeView myCustomersFeeView;

	public MyCustomersFeePresenter(MyCustomersFeeView myCustomersFeeView) {
		super(myCustomersFeeView);
		this.myCustomersFeeView = myCustomersFeeView;
	}

	public void prepayStat() {
		request(mErpRetrofitApi.prepayStat(getNewErpToken()), new BaseObserver(myCustomersFeeView, true) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				if (!ValidationUtil.isEmpty(data)) {
					myCustomersFeeView.prepayStatSuccess((PrepayStatBean) data.get(0));
				}
			}

			@Override
			public void onError(String resultInfo) {
			}
		});
	}


	public void listByPrePay(String nature, String customerName, String contactCode, String contactNo, int currentPage) {
		ListByPrePayVo vo = new ListByPrePayVo();
		// The nature label is mapped to a code. The individual-customer label gives "1", the
		// enterprise-customer label gives "2", and any other value, including null, leaves nature
		// null.
		vo.setNature("个人客户".equals(nature)?"1":("企业客户".equals(nature)?"2":null));
		vo.setCustomerName(customerName);
		// contactCode is sent as the customer number and contactNo as the mobile, so callers must
		// pass the arguments in this order.
		vo.setCustomerNo(contactCode);
		vo.setMobile(contactNo);
		request(mErpRetrofitApi.listByPrePay(getNewErpToken(), vo, currentPage), new BaseObserver(myCustomersFeeView, true) {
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
}
