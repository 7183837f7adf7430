/*
 * Loads data for the clock-in statistics view through three independent requests, each sent with
 * the current token. They fetch one day's sign record, the per-day statuses over a date range, and
 * the attendance form names. Because the requests are separate, their responses may reach the view
 * in any order. For the day record and the form names, only the first list element is passed on.
 * Every failure is only logged.
 */
package org.zendeto.erpapp.ui.module.office.clock.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.AttendanceFormNameEntity;
import org.zendeto.erpapp.backend.entity.office.SignRecordEntity;
import org.zendeto.erpapp.backend.entity.office.SignRecordStatusEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.clock.view.IClockInStatisticsView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ClockInStatisticsPresenter extends BasePresenter {

	private IClockInStatisticsView mIClockInStatisticsView;

	public ClockInStatisticsPresenter(IClockInStatisticsView view) {
		super(view);
		mIClockInStatisticsView = view;
	}

	/**
	 * 查询某天打卡记录
	 * @param day
	 */
	public void getSignRecordByDay(String day) {
		request(mRetrofitApi.getSignRecordByDay(getToken(), day), new BaseObserver(mIClockInStatisticsView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				// Only element 0 reaches the view. An empty list means setSignRecordDetails is not
				// called, so the view keeps what it showed before.
				List<SignRecordEntity> signRecordEntityList = (List<SignRecordEntity>) resultEntity.getData();
				if (!ValidationUtil.isEmpty(signRecordEntityList)) {
					mIClockInStatisticsView.setSignRecordDetails(signRecordEntityList.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				Logger.e("查询某天打卡记录 error:" + msg);
			}
		});
	}

	/**
	 * 查询日期区间打卡记录
	 * @param startDate
	 * @param endDate
	 */
	public void getSignRecordList(String startDate, String endDate) {
		request(mRetrofitApi.getSignRecordList(getToken(), startDate, endDate),
				new BaseObserver(mIClockInStatisticsView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<SignRecordStatusEntity> recordList = (List<SignRecordStatusEntity>) resultEntity.getData();
				// Unlike the other two methods, this passes the list to the view without an
				// emptiness check, so the view must handle an empty range.
				mIClockInStatisticsView.setSignRecordList(recordList);
			}

			@Override
			public void onError(String msg) {
				Logger.e("查询日期区间打卡记录状态 error:" + msg);
			}
		});
	}

	/**
	 * 查询各个考勤名称
	 */
	public void getFormNameMap() {
		request(mRetrofitApi.getFormNameMap(getToken()), new BaseObserver(mIClockInStatisticsView) {

			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<AttendanceFormNameEntity> formNameList = (List<AttendanceFormNameEntity>) resultEntity.getData();
				if (!ValidationUtil.isEmpty(formNameList)) {
					// As with the day record, only element 0 is passed on, and an empty response
					// leaves the view's form names unchanged.
					mIClockInStatisticsView.setFormName(formNameList.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				Logger.e("查询日期区间打卡记录状态 error:" + msg);
			}
		});
	}

}
