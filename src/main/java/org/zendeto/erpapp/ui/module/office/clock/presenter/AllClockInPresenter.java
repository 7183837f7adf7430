/*
 * Fetches the sign-in rules used by the clock-in screen and passes the first rule in the response
 * to the view through setSignRule; a failure is only logged.
 */
package org.zendeto.erpapp.ui.module.office.clock.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.SignRuleEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.clock.view.IAllClockInView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class AllClockInPresenter extends BasePresenter {

	private IAllClockInView mIAllClockInView;

	public AllClockInPresenter(IAllClockInView view) {
		super(view);
		mIAllClockInView = view;
	}

	/**
	 * 获取签到规则
	 */

	public void getSignRule() {

		request(mRetrofitApi.getSignRule(getToken(), ""), new BaseObserver(mIAllClockInView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				// The data is cast without a check and only element 0 is used. An empty list
				// leaves the view untouched, so it keeps any rule it already had.
				List<SignRuleEntity> signRuleEntity = (List<SignRuleEntity>) resultEntity.getData();
				if (!ValidationUtil.isEmpty(signRuleEntity)) {
					mIAllClockInView.setSignRule(signRuleEntity.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				Logger.e("查询打卡规则 error:" + msg);
			}
		});

	}
}
