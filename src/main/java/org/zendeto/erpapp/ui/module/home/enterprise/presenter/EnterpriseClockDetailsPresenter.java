/*
 * Backs the create, edit and view screen for a single enterprise-visit record. Create, edit and
 * detail loading each open a loading state first and close it again in both the success and error
 * callbacks. getCodeValue separately loads the "REAL_PROBLEM_TYPE" code list and, unlike the
 * others, reports failure to the view instead of logging it.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockDetailsView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class EnterpriseClockDetailsPresenter extends BasePresenter {

	private IEnterpriseClockDetailsView mIEnterpriseClockDetailsView;

	public EnterpriseClockDetailsPresenter(IEnterpriseClockDetailsView enterpriseClockDetailsView) {
		super(enterpriseClockDetailsView);
		this.mIEnterpriseClockDetailsView = enterpriseClockDetailsView;
	}

	/**
	 * 功能描述: 添加入企记录
	 * @param recordEntity
	 */
	public void createEnterpriseClock(EnterpriseClockEntity recordEntity) {
		// The loading state is opened with the BaseObserver.CAN_NOT_CLICK_WHEN_LOADING flag; both
		// callbacks below close it with hideLoading.
		mIEnterpriseClockDetailsView.showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
		request(mRetrofitApi.addContactRecord(getToken(), recordEntity),
				new BaseObserver(mIEnterpriseClockDetailsView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				mIEnterpriseClockDetailsView.createSuccess();
				mIEnterpriseClockDetailsView.hideLoading();
			}

			@Override
			public void onError(String msg) {
				mIEnterpriseClockDetailsView.hideLoading();
				LogUtils.e(EnterpriseClockDetailsPresenter.class, "添加入企记录 error:" + msg);
			}
		});
	}

	/**
	 * 功能描述: 修改入企
	 * @param recordEntity     入企内容
	 */
	public void editEnterpriseClock(EnterpriseClockEntity recordEntity) {
		mIEnterpriseClockDetailsView.showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
		// The record id and the current user id are sent as separate arguments next to the full
		// entity, so recordEntity must carry the id of an existing record.
		request(mRetrofitApi.updateContactRecord(getToken(), recordEntity.getRecordId(), getUserId(), recordEntity),
				new BaseObserver(mIEnterpriseClockDetailsView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				// Success is reported before the loading state is hidden; the error path hides it
				// first and then logs.
				mIEnterpriseClockDetailsView.editSuccess();
				mIEnterpriseClockDetailsView.hideLoading();
			}

			@Override
			public void onError(String msg) {
				mIEnterpriseClockDetailsView.hideLoading();
				LogUtils.e(EnterpriseClockDetailsPresenter.class, "修改入企记录 error:" + msg);
			}
		});
	}

	/**
	 * 功能描述: 根据记录ID查询入企记录
	 * @param recordId
	 */
	public void getDetails(String recordId) {
		mIEnterpriseClockDetailsView.showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
		request(mRetrofitApi.getEnterpriseRecordDetail(getToken(), recordId),
				new BaseObserver(mIEnterpriseClockDetailsView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List list = resultEntity.getData();
				// The endpoint answers with a list and only its first element is used as the
				// detail. An empty list leaves the view's details unchanged, but the loading state
				// is still hidden.
				if (!ValidationUtil.isEmpty(list)) {
					mIEnterpriseClockDetailsView.setDetails((EnterpriseClockEntity) list.get(0));
				}
				mIEnterpriseClockDetailsView.hideLoading();
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(EnterpriseClockDetailsPresenter.class, "通过id查询入企记录详情 error:" + msg);
				mIEnterpriseClockDetailsView.hideLoading();
			}
		});
	}

	/**
	 * 功能描述: 查询编码值
	 */
	public void getCodeValue() {
		// The same key string goes to the request and back to setCodeValue, so the view receives
		// the key together with the list.
		request(mRetrofitApi.getByCodeValueModel(getToken(), "REAL_PROBLEM_TYPE"),
				new BaseObserver(mIEnterpriseClockDetailsView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List list = resultEntity.getData();
				mIEnterpriseClockDetailsView.setCodeValue("REAL_PROBLEM_TYPE",
						list);
			}

			@Override
			public void onError(String msg) {
				// Unlike the other methods here, a failure is reported to the view through
				// showNetError(false) rather than logged.
				mIEnterpriseClockDetailsView.showNetError(false);
			}
		});
	}
}
