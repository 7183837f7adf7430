/*
 * Loads the evaluation attached to one enterprise-visit record and hands it to the details view.
 * The service answers with a list, and only its first entry is shown. An empty answer leaves the
 * view untouched, and a failed request is only logged.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEvaluationEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockEvaluationDetailsView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class EnterpriseClockEvaluationDetailsPresenter extends BasePresenter {

	private IEnterpriseClockEvaluationDetailsView mIEnterpriseClockEvaluationDetailsView;

	public EnterpriseClockEvaluationDetailsPresenter(IEnterpriseClockEvaluationDetailsView evaluationDetailsView) {
		super(evaluationDetailsView);
		this.mIEnterpriseClockEvaluationDetailsView = evaluationDetailsView;
	}

	/**
	 * 功能描述: 获取评价
	 * @param recordId     入企记录ID
	 */
	public void getEvaluateByRecord(String recordId) {
		request(mRetrofitApi.getEvaluateByRecord(getToken(), recordId),
				new BaseObserver(mIEnterpriseClockEvaluationDetailsView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List list = resultEntity.getData();
				// The cast assumes the response list holds EnterpriseClockEvaluationEntity
				// objects; any entries after the first are ignored.
				if (!ValidationUtil.isEmpty(list)) {
					mIEnterpriseClockEvaluationDetailsView. setEvaluation((EnterpriseClockEvaluationEntity) list.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				Logger.e("查询入企评价 error:" + msg);
			}
		});
	}
}
