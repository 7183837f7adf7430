/*
 * Drives a paged list of payment records that can be claimed, plus the claim request itself,
 * sending both through the ERP API with the new ERP token and handing the results to the view. For
 * the list, page 1 replaces the view's data and shows the empty state if nothing comes back, while
 * any later page is appended.
 */
package org.zendeto.erpapp.ui.module.erpfee.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.ClaimListVo;
import org.zendeto.erpapp.backend.vo.PayClaimVo;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.ClaimFeesView;
import org.zendeto.erpapp.ui.module.message.presenter.MessageDetailPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ClaimFeesListPresenter extends BasePresenter {
	private ClaimFeesView mView;

	public ClaimFeesListPresenter(ClaimFeesView view) {
		super(view);
		this.mView = view;
	}

	/**
	 * The three filters go into the request body and the page number is a separate argument; the
	 * presenter keeps no page state, so the caller tracks currentPage.
	 */
	public void claimList(int currentPage, String payAccountName, String paymentTime, String contactCode) {
		ClaimListVo vo = new ClaimListVo();
		vo.setPayAccountName(payAccountName);
		vo.setPaymentTime(paymentTime);
		vo.setContactCode(contactCode);
		request(mErpRetrofitApi.claimList(getNewErpToken(), vo, currentPage), new BaseObserver(mView, true) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				if (currentPage == 1) {
					mView.loadData(data);
					if (ValidationUtil.isEmpty(data)) {
						mView.showNoData();
					}
				} else {
					mView.loadMoreData(data);
				}
			}

			@Override
			public void onError(String resultInfo) {
				LogUtils.e(MessageDetailPresenter.class, "获取消息详情error：" + resultInfo);
			}
		});
	}

	/**
	 * On success the view gets back the count passed in here rather than a value from the
	 * response, so the caller supplies the figure to show.
	 */
	public void claim(String contactCode, List<String> feeNoList, double count) {
		PayClaimVo vo = new PayClaimVo();
		vo.setContactCode(contactCode);
		vo.setFeeNoList(feeNoList);
		vo.setContactCode(contactCode);
		request(mErpRetrofitApi.claim(getNewErpToken(), vo), new BaseObserver(mView, true) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				mView.claimSuccess(count);
			}

			@Override
			public void onError(String resultInfo) {
			}
		});
	}
}
