/*
 * Drives the enterprise clock-in screen by turning a location string into nearby address details
 * through the Tencent map geocoder, and by submitting a clock-in VO together with the user token.
 * Both calls go through the inherited request helper and mRetrofitApi, and each outcome is
 * reported back through the sign-in view.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.presenter;

import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.zendeto.erpapp.backend.entity.common.TencentAddressEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CoachClockInVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockSignInView;

public class EnterpriseClockSignInPresenter extends BasePresenter {

	/**
	 * Held with the sign-in view type so that setCurrentDragLocation and signSuccess can be called
	 * on it; the superclass receives the same object.
	 */
	private IEnterpriseClockSignInView mIEnterpriseClockSignInView;

	public EnterpriseClockSignInPresenter(IEnterpriseClockSignInView iEnterpriseClockSignInView) {
		super(iEnterpriseClockSignInView);
		mIEnterpriseClockSignInView = iEnterpriseClockSignInView;
	}

	/**
	 * 获取当前位置附近信息
	 *
	 * @param location
	 */
	public void getNearbyAddress(String location) {
		request(mRetrofitApi.getTencentAddress("https://apis.map.qq.com/ws/geocoder/v1/", location, 1, null, "YOUR_TENCENT_MAP_KEY"), new Observer<TencentAddressEntity>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(TencentAddressEntity tencentAddressEntity) {
				// A status of 0 counts as success and hands the result to the view; any other
				// status shows the response message as an error.
				if (tencentAddressEntity.getStatus() == 0) {
					mIEnterpriseClockSignInView.setCurrentDragLocation(tencentAddressEntity.getResult());
				} else {
					mIEnterpriseClockSignInView.showError(tencentAddressEntity.getMessage());
				}
			}

			@Override
			public void onError(Throwable e) {
				// Loading is hidden only in onComplete, and RxJava never calls onComplete after
				// onError, so this path relies on showNetError(false) alone.
				mIEnterpriseClockSignInView.showNetError(false);
			}

			@Override
			public void onComplete() {
				mIEnterpriseClockSignInView.hideLoading();
			}
		});
	}

	/**
	 * 入企打卡签到
	 *
	 * @param coachClockInVO
	 */
	public void signIn(CoachClockInVO coachClockInVO) {
		request(mRetrofitApi.coachClockIn(getToken(), coachClockInVO), new BaseObserver(mIEnterpriseClockSignInView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				mIEnterpriseClockSignInView.signSuccess();
			}

			@Override
			public void onError(String errorMsg) {
				// This override only logs the error, so the view gets no sign-in callback from
				// this method.
				Logger.d("查询入企评价 error:" + errorMsg);
			}
		});
	}
}
