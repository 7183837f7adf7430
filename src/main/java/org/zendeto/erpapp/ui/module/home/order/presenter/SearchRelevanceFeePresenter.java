/*
 * Fetches the fees that can be linked, from either the activity fee endpoint or the general fee
 * endpoint, and hands the whole list to a generic data-loading view. There is no paging: each call
 * replaces the data, and an empty result also shows the empty state.
 */
package org.zendeto.erpapp.ui.module.home.order.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.RelevanceFeeEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class SearchRelevanceFeePresenter extends BasePresenter {

	private ILoadDataView<List<RelevanceFeeEntity>> mListILoadDataView;

	public SearchRelevanceFeePresenter(ILoadDataView<List<RelevanceFeeEntity>> loadDataView) {
		super(loadDataView);
		mListILoadDataView = loadDataView;
	}

	/**
	 * 获取费用列表
	 */
	public void getRelevanceFeeList(String departmentId, String residueAmount,boolean isActivity,String keyword) {
		// When isActivity is true, only departmentId is sent, so residueAmount and keyword have no
		// effect. Otherwise all three go to feeList.
		request(isActivity ? mRetrofitApi.activityFeList(getToken(),departmentId)
				: mRetrofitApi.feeList(getToken(),residueAmount, departmentId,keyword), new BaseObserver<ResultEntity>(mListILoadDataView) {
			@Override
			public void onSuccess(ResultEntity result) {
				List<RelevanceFeeEntity> list = (List<RelevanceFeeEntity>) result.getData();
				mListILoadDataView.loadData(list);
				if (ValidationUtil.isEmpty(list)) {
					mListILoadDataView.showNoData();
				}
			}

			@Override
			public void onError(String errMsg) {
				LogUtils.e(SearchRelevanceFeePresenter.class, "查询关联费用：error:" + errMsg);
			}
		});
	}

}
