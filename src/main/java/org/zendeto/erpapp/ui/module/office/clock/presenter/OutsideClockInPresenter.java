/*
 * Submits an outside-work clock-in for a ClockInSignVO in a single request, with no time check
 * first, and reports the first OutsideClockSignResultEntity to the view through onSignInResult.
 */
package org.zendeto.erpapp.ui.module.office.clock.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.OutsideClockSignResultEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.ClockInSignVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.clock.view.IOutsideClockInView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * Description:外勤打卡
 *
 */
public class OutsideClockInPresenter extends BasePresenter {
	private IOutsideClockInView mIOutsideClockInView;

	public OutsideClockInPresenter(IOutsideClockInView view) {
		super(view);
		mIOutsideClockInView = view;
	}

	public void onOutSign(ClockInSignVO clockInSignVO) {
		request(mRetrofitApi.outworkSign(getToken(), clockInSignVO), new BaseObserver(mIOutsideClockInView) {

			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<OutsideClockSignResultEntity> resultList = (List<OutsideClockSignResultEntity>) resultEntity.getData();
				// An empty result list gives the view no callback, and onError here only logs. In
				// either case this class sends the view nothing.
				if (!ValidationUtil.isEmpty(resultList)) {
					mIOutsideClockInView.onSignInResult(resultList.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				Logger.e("外勤打卡 error:" + msg);
			}
		});
	}
}
