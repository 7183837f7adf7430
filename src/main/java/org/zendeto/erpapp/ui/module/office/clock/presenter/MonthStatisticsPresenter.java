/*
 * Requests monthly attendance statistics for monthDate and passes the first StatisticsMonthEntity
 * in the response to the view. An empty response leaves the view unchanged, and errors are only
 * logged.
 */
package org.zendeto.erpapp.ui.module.office.clock.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.StatisticsMonthEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.clock.view.IMonthStatisticsView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * Description:按月统计
 *
 */
public class MonthStatisticsPresenter extends BasePresenter {

	private IMonthStatisticsView mIMonthStatisticsView;

	public MonthStatisticsPresenter(IMonthStatisticsView view) {
		super(view);
		mIMonthStatisticsView = view;
	}

	public void getStatisticsByMonth(boolean isPersonnal, String monthDate) {

		// The server takes the flag as a string: isPersonnal true sends "Y" and false sends "N".
		String personnal = isPersonnal ? "Y" : "N";

		request(mRetrofitApi.getStatisticsByMonth(getToken(), personnal, monthDate),
				new BaseObserver(mIMonthStatisticsView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<StatisticsMonthEntity> statisticsEntity = (List<StatisticsMonthEntity>) resultEntity.getData();
				if (!ValidationUtil.isEmpty(statisticsEntity)) {
					// Only the first entity is used, even if the server returns several.
					mIMonthStatisticsView.setStatisticsByMonth(statisticsEntity.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				Logger.e("查询月报 error:" + msg);
			}
		});

	}

}
