/*
 * Loads the order list page by page, using the filter object, department ids and contact id, and
 * feeds the result to a generic data-loading view. Page 1 replaces the shown data and can trigger
 * the empty state; any later page is appended.
 */
package org.zendeto.erpapp.ui.module.home.order.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.SelectOrderListVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OrderListPresenter extends BasePresenter {

	private ILoadDataView mILoadDataView;

	public OrderListPresenter(ILoadDataView baseView) {
		super(baseView);
		this.mILoadDataView = baseView;
	}

	public void getOrderList(SelectOrderListVO selectOrderListVO, int currentPage, String departmentIds, String contactId) {
		request(mRetrofitApi.getOrderList(getToken(), departmentIds, contactId, selectOrderListVO, currentPage),
				new BaseObserver<ResultEntity>(mILoadDataView, true) {
					@Override
					public void onSuccess(ResultEntity result) {
						List list = result.getData();
						// Only the first page can show the empty state. An empty later page is
						// passed to loadMoreData as it is.
						if (currentPage == 1) {
							mILoadDataView.loadData(list);
							if (ValidationUtil.isEmpty(list)) {
								mILoadDataView.showNoData();
							}
						} else {
							mILoadDataView.loadMoreData(list);
						}
					}

					@Override
					public void onError(String errMsg) {
						LogUtils.e(OrderListPresenter.class, "订单列表error："+errMsg);
					}
				});
	}
}
