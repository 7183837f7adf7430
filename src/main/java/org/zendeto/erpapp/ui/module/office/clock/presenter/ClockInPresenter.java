/*
 * Runs a two-step clock-in. First checkSign asks the server to classify the sign time for a
 * ClockInSignVO. On a normal result, signIn submits the same object and passes the first
 * ClockSignResultEntity to the view. Late, early-leave, outside-GPS and outside-Wi-Fi results
 * instead go to the matching view callback along with the VO, and nothing here calls signIn for
 * them. Errors from either request are only logged.
 */
package org.zendeto.erpapp.ui.module.office.clock.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.ClockSignResultEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.ClockInSignVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.clock.view.IClockInView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * Description:处理考勤业务
 *
 */
public class ClockInPresenter extends BasePresenter {

	private IClockInView mIClockInView;

	public ClockInPresenter(IClockInView view) {
		super(view);
		mIClockInView = view;
	}

	/**
	 * 打卡前验证签到时间
	 * @param clockInSignVO
	 */
	public void checkSign(ClockInSignVO clockInSignVO) {
		request(mRetrofitApi.checkSignTime(getToken(), clockInSignVO), new BaseObserver(mIClockInView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<String> timeStatus = (List<String>) resultEntity.getData();
				if (!ValidationUtil.isEmpty(timeStatus)) {
					// Only the first status string is examined. An empty list, or any value other
					// than the five matched below, produces no callback.
					String status = timeStatus.get(0);
					if ("正常".equals(status)) {
						// A normal time goes straight on to the real sign request with the
						// unchanged VO.
						signIn(clockInSignVO);
					}else if("迟到".equals(status)){
						mIClockInView.onLateSign(clockInSignVO);
					}else if ("早退".equals(status)){
						mIClockInView.onEarlySign(clockInSignVO);
					}else if("GPS范围外".equals(status)){

						mIClockInView.onOutsideGpsSign(clockInSignVO);

					}else if("WIFI范围外".equals(status)){

						mIClockInView.onOutsideWifiSign(clockInSignVO);

					}
				}
			}

			@Override
			public void onError(String msg) {
				Logger.e("校验签到 error:" + msg);
			}
		});
	}

	/**
	 * 打卡
	 * @param clockInSignVO
	 */
	public void signIn(ClockInSignVO clockInSignVO) {
		request(mRetrofitApi.clockSign(getToken(), clockInSignVO), new BaseObserver(mIClockInView) {

			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<ClockSignResultEntity> signResultList = (List<ClockSignResultEntity>) resultEntity.getData();
				if (!ValidationUtil.isEmpty(signResultList)) {
					mIClockInView.onSignInResult(signResultList.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				Logger.e("打卡签到 error:" + msg);
			}
		});
	}

}
