/*
 * Backs the order fee list screen: each public method sends one request built from the inherited
 * API object and the current token, and reports the result to the view passed to the constructor.
 * The methods are independent and their callbacks arrive asynchronously, so no call order is
 * enforced. Fee pages are either loaded fresh or appended. The other calls fetch a single flag or
 * text value, delete a fee, or claim a fee for an order.
 */
package org.zendeto.erpapp.ui.module.home.order.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.order.view.IOrderFeeListView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OrderFeeListPresenter extends BasePresenter {
	/**
	 * The same object given to the base class, kept with its specific type so the fee-specific
	 * callbacks can be called.
	 */
	private IOrderFeeListView mIOrderFeeListView;

	public OrderFeeListPresenter(IOrderFeeListView baseView) {
		super(baseView);
		mIOrderFeeListView = baseView;
	}

	/**
	 * 获取订单费用列表
	 */
	public void getFeeList(String orderId, String keyword,int currentPage) {
		request(mRetrofitApi.getFeeList(getToken(),orderId, keyword,currentPage), new
				BaseObserver<ResultEntity>(mIOrderFeeListView, true) {
			@Override
			public void onSuccess(ResultEntity result) {
				List list = result.getData();
				// Page 1 replaces the list and is the only page that can show the empty state. For
				// example, page 3 returning an empty list goes to loadMoreData and the empty state
				// is never shown.
				if(currentPage == 1){
					mIOrderFeeListView.loadData(list);
					if (ValidationUtil.isEmpty(list)) {
						mIOrderFeeListView.showNoData();
					}
				}else {
					mIOrderFeeListView.loadMoreData(list);
				}
			}

			@Override
			public void onError(String errMsg) {
				LogUtils.e(OrderFeeListPresenter.class, "费用列表error：" + errMsg);
			}
		});
	}

	// 判断订单是否有抽取提成信息
	public void hasAllocationCommission(String attachId) {
		request(mRetrofitApi.hasAllocationCommission(getToken(), attachId), new BaseObserver<ResultEntity>(mIOrderFeeListView, true) {
			@Override
			public void onSuccess(ResultEntity result) {
				List list = result.getData();
				// The flag is the first element of the data list, cast to String. An empty list
				// and a request error both report "N", so the view gets an answer in every case.
				if (!ValidationUtil.isEmpty(list)) {
					mIOrderFeeListView.hasAllocationCommission((String) list.get(0));
				} else {
					mIOrderFeeListView.hasAllocationCommission("N");
				}

			}

			@Override
			public void onError(String errMsg) {
				mIOrderFeeListView.hasAllocationCommission("N");
			}
		});
	}

	// 查询该联系人是否存在项目优惠
	public void existProjectDiscount(String contactId, String strItem) {
		request(mRetrofitApi.existProjectDiscount(getToken(), contactId), new BaseObserver<ResultEntity>(mIOrderFeeListView, true) {
			@Override
			public void onSuccess(ResultEntity result) {
				List list = result.getData();
				// strItem is passed through unchanged so the view can match the answer to the item
				// that started the query. An empty result gives no callback at all.
				if (!ValidationUtil.isEmpty(list)) {
					mIOrderFeeListView.existProjectDiscount((String) list.get(0), strItem);
				}
			}

			@Override
			public void onError(String errMsg) {

			}
		});
	}

	// 删除费用
	public void deleteFee(String feeId) {
		request(mRetrofitApi.deleteFee(getToken(), feeId), new BaseObserver<ResultEntity>(mIOrderFeeListView, true) {
			@Override
			public void onSuccess(ResultEntity result) {
				// Success is reported without reading the returned data.
				mIOrderFeeListView.deleteFeeSuccessful();
			}

			@Override
			public void onError(String errMsg) {
				LogUtils.e(OrderFeeListPresenter.class, "费用列表error：" + errMsg);
			}
		});
	}

	/***
	 * 图片识别文字
	 */
	public void getJsonByImageUrl(String picUrl) {
		request(mRetrofitApi.getJsonByImageUrl(getToken(), picUrl), new BaseObserver<ResultEntity>(mIOrderFeeListView) {
			@Override
			public void onSuccess(ResultEntity result) {
				// Only the first recognised string is passed on. An empty result gives no
				// callback.
				List<String> list = (List<String>) result.getData();
				if (!ValidationUtil.isEmpty(list)) {
					mIOrderFeeListView.ocrSuccessful(list.get(0));
				}
			}

			@Override
			public void onError(String errMsg) {
				LogUtils.e(OrderFeeListPresenter.class, "图片识别文字error：" + errMsg);
			}
		});

	}

	/**
	 * 认领费用
	 */
	public void relevanceFee(String orderId,String orderCode,String relevanceFeeItemId, String amount, String contactId,
							 String projectId, String payee) {
		// The request takes a list of parameter maps; here it holds exactly one claim. Payee is
		// added only when it is non-empty, so an empty payee means the key is left out rather than
		// sent blank. For example, payee "" gives a map with only feeId, relevanceAmount and
		// entityCode.
		Map<String, String> paramsMap = new ArrayMap<>();
		paramsMap.put("feeId", relevanceFeeItemId);
		paramsMap.put("relevanceAmount", amount);
		paramsMap.put("entityCode", contactId);
		if (!TextUtils.isEmpty(payee)) {
			paramsMap.put("payee", payee);
		}
		request(mRetrofitApi.orderRelevanceFee(getToken(),orderId,orderCode, Collections.singletonList(paramsMap)), new BaseObserver<ResultEntity>(mIOrderFeeListView) {
			@Override
			public void onSuccess(ResultEntity result) {
				mIOrderFeeListView.relevanceFeeSuccess();
			}

			@Override
			public void onError(String errMsg) {
				LogUtils.e(OrderFeeListPresenter.class, "认领费用error：" + errMsg);
			}
		});
	}
}
