/*
 * Supports viewing and adding follow-up entries for an enterprise visit. getFeedbackCode loads the
 * "ENTER_ENTERPRISE_TRACK" code list, addCoachTrack submits a new entry, and getDetails fetches
 * one entry by id. All three report to the same IEnterpriseClockRecordDetailsView and only log on
 * failure.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.EnterpriseClockRecordEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockRecordDetailsView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class EnterpriseClockRecordDetailsPresenter extends BasePresenter {

	private IEnterpriseClockRecordDetailsView mIEnterpriseClockRecordDetailsView;

	public EnterpriseClockRecordDetailsPresenter(IEnterpriseClockRecordDetailsView clockRecordDetailsView) {
		super(clockRecordDetailsView);
		this.mIEnterpriseClockRecordDetailsView = clockRecordDetailsView;
	}

	/**
	 * 功能描述: 获取入企跟进记录编码值
	 */
	public void getFeedbackCode() {
		// This is the same getCodeValue call the record list uses, but with a different key, so a
		// different code list comes back.
		request(mRetrofitApi.getCodeValue(getToken(), "ENTER_ENTERPRISE_TRACK"),
				new BaseObserver(mIEnterpriseClockRecordDetailsView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				mIEnterpriseClockRecordDetailsView.setCodeValue(resultEntity.getData());
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(EnterpriseClockRecordDetailsPresenter.class, "获取编码值：error:" + msg);
			}
		});
	}

	/**
	 * 功能描述: 添加入企跟进记录
	 * @param coachTrackEntity
	 */
	public void addCoachTrack(EnterpriseClockRecordEntity coachTrackEntity) {
		request(mRetrofitApi.addCoachTrack(getToken(), coachTrackEntity),
				new BaseObserver(mIEnterpriseClockRecordDetailsView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				// addSuccess is called without inspecting the response body.
				mIEnterpriseClockRecordDetailsView.addSuccess();
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(EnterpriseClockRecordDetailsPresenter.class, "添加跟进记录：error:" + msg);
			}
		});
	}

	/**
	 * 功能描述: 查询入企跟进详情
	 * @param recordId     入企跟进ID
	 */
	public void getDetails(String recordId) {
		// Here recordId names a follow-up entry, not a visit record.
		request(mRetrofitApi.getCoachTrackDetail(getToken(), recordId),
				new BaseObserver(mIEnterpriseClockRecordDetailsView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List list = resultEntity.getData();
				// Only the first returned entry is shown; an empty list leaves the view's details
				// unchanged.
				if (!ValidationUtil.isEmpty(list)) {
					mIEnterpriseClockRecordDetailsView.setDetails((EnterpriseClockRecordEntity) list.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(EnterpriseClockRecordDetailsPresenter.class, "查询记录详情：error:" + msg);
			}
		});
	}
}
