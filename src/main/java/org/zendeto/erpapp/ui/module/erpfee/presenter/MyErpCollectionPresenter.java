/*
 * Backs a monthly view of payment claim records. It fetches the dates in a month that have claims,
 * with their total amount, then the claim records for one chosen date, both via the ERP API with
 * the new ERP token.
 */
package org.zendeto.erpapp.ui.module.erpfee.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.ClaimLDateBean;
import org.zendeto.erpapp.backend.entity.fee.ClaimListBean;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.MyErpCollectionView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 我的收款认领记录
 */
public class MyErpCollectionPresenter extends BasePresenter {

	private MyErpCollectionView mView;

	public MyErpCollectionPresenter(MyErpCollectionView view) {
		super(view);
		this.mView = view;
	}

	public void monthClaimDate(String year, String month) {
		//当月有认领记录的日期及金额合计
		request(mErpRetrofitApi.monthClaimDate(getNewErpToken(), year, month), new BaseObserver(mView) {

			@Override
			public void onSuccess(ResultEntity resultEntity) {
				// Reads only the first data element as the month summary and passes its date list
				// and amount sum to the view together.
				ClaimLDateBean claimLDateBean = (ClaimLDateBean) resultEntity.getData().get(0);
				String amountSum = claimLDateBean.getAmountSum();
				List<ClaimLDateBean.DateInfoBean> dateInfoBeanList = claimLDateBean.getClaimDateList();
				mView.setSignRecordList(dateInfoBeanList, amountSum);
			}

			@Override
			public void onError(String resultInfo) {
			}
		});

	}

	public void claimDateList(String date) {
		//指定日期的认领记录
		request(mErpRetrofitApi.claimDateList(getNewErpToken(), date), new BaseObserver(mView) {


			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				// Both an empty result and a failed request send null to the view, so the view
				// must treat null as no records for this date.
				if (!ValidationUtil.isEmpty(data)) {
					mView.setSignRecordDetails((ClaimListBean) data.get(0));
				} else {
					mView.setSignRecordDetails(null);
				}
			}

			@Override
			public void onError(String resultInfo) {
				mView.setSignRecordDetails(null);
			}
		});
	}
}
