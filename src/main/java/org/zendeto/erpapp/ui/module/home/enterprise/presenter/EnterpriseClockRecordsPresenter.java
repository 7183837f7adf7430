/*
 * Pages through the follow-up entries of one enterprise-visit record. getRecords sends the record
 * id and page number. On success, page 1 either shows the no-data state or replaces the list, and
 * later pages are appended; failures are only logged.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockRecordsView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class EnterpriseClockRecordsPresenter extends BasePresenter {

	private IEnterpriseClockRecordsView mIEnterpriseClockRecordsView;

	public EnterpriseClockRecordsPresenter(IEnterpriseClockRecordsView enterpriseClockRecordsView) {
		super(enterpriseClockRecordsView);
		this.mIEnterpriseClockRecordsView = enterpriseClockRecordsView;
	}

	/**
	 * 功能描述: 查询跟进记录列表
	 * @param recordId     入企记录ID
	 * @param page         当前页数
	 */
	public void getRecords(String recordId, final int page) {
		// The third argument is always sent as an empty string; callers of getRecords cannot set
		// it.
		request(mRetrofitApi.getCoachTrackList(getToken(), recordId, "", page),
				new BaseObserver(mIEnterpriseClockRecordsView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List list = resultEntity.getData();
				// For example, page 1 with zero entries shows no data, but page 3 with zero
				// entries still calls loadMoreData with the empty list.
				if (page == 1) {
					if (ValidationUtil.isEmpty(list)) {
						mIEnterpriseClockRecordsView.showNoData();
					} else {
						mIEnterpriseClockRecordsView.loadData(list);
					}
				} else {
					mIEnterpriseClockRecordsView.loadMoreData(list);
				}
			}

			@Override
			public void onError(String msg) {
				Logger.e("查询入企跟进记录列表 error:" + msg);
			}
		});
	}
}
