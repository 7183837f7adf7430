/*
 * Serves the plan screen of an enterprise-visit record with three independent requests: the record
 * itself by id, an existing plan by its id, and saving a plan. Each call carries the user's token
 * and reports to the same IEnterpriseClockPlanView. The two reads show only the first element of
 * the returned list, and a failure in any of the three is only logged.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEntity;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockPlanEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockPlanView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class EnterpriseClockPlanPresenter extends BasePresenter {

	private IEnterpriseClockPlanView mIEnterpriseClockPlanView;

	public EnterpriseClockPlanPresenter(IEnterpriseClockPlanView enterpriseClockPlanView) {
		super(enterpriseClockPlanView);
		this.mIEnterpriseClockPlanView = enterpriseClockPlanView;
	}

	/**
	 * 功能描述: 通过ID获取入企记录详情
	 * @param recordId
	 */
	public void getInfo(String  recordId) {
		// This is the same record-detail endpoint the details presenter uses. An empty result
		// skips setInfo, so the view keeps what it had.
		request(mRetrofitApi.getEnterpriseRecordDetail(getToken(), recordId),
				new BaseObserver(mIEnterpriseClockPlanView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List list = resultEntity.getData();
				if (!ValidationUtil.isEmpty(list)) {
					mIEnterpriseClockPlanView.setInfo((EnterpriseClockEntity) list.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				Logger.e("通过id查询入企记录详情 error:" + msg);
			}
		});
	}

	/**
	 * 功能描述: 获取方案详情
	 * @param planId
	 */
	public void getDetails(String planId) {
		// planId identifies the plan itself, not the visit record passed to getInfo; only the
		// first returned element reaches setDetails.
		request(mRetrofitApi.getSchemeDetail(getToken(), planId), new BaseObserver(mIEnterpriseClockPlanView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List list = resultEntity.getData();
				if (!ValidationUtil.isEmpty(list)) {
					mIEnterpriseClockPlanView.setDetails((EnterpriseClockPlanEntity) list.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				Logger.e("查询方案 error:" + msg);
			}
		});
	}

	/**
	 * 功能描述: 添加/更新方案
	 * @param schemeEntity     方案内容
	 */
	public void savePlan(EnterpriseClockPlanEntity schemeEntity) {
		// The same changeScheme call is used for a new plan and an existing one; the entity is
		// passed unchanged, and saveSuccess is called without reading the response.
		request(mRetrofitApi.changeScheme(getToken(), schemeEntity), new BaseObserver(mIEnterpriseClockPlanView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				mIEnterpriseClockPlanView.saveSuccess();
			}

			@Override
			public void onError(String msg) {
				Logger.e("添加更新方案 error:" + msg);
			}
		});
	}
}
