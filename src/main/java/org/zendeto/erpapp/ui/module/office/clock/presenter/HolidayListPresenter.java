/*
 * Fetches the holiday balances and passes the list to IHolidayListView.setHoliday. It skips that
 * call when the list is empty and only logs errors.
 */
package org.zendeto.erpapp.ui.module.office.clock.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.clock.view.IHolidayListView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * Description:获取假期余额
 *
 */
public class HolidayListPresenter extends BasePresenter {

	private IHolidayListView mIHolidayListView;

	public HolidayListPresenter(IHolidayListView view) {
		super(view);
		mIHolidayListView = view;
	}

	public void getHolidayList() {
		request(mRetrofitApi.getHolidayList(getToken()), new BaseObserver(mIHolidayListView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				// The data is kept as an unparameterised List, so its element type is not checked
				// here and the view receives it as is.
				List holidayListEntity = resultEntity.getData();
				if (!ValidationUtil.isEmpty(holidayListEntity)) {
					mIHolidayListView.setHoliday((holidayListEntity));
				}

			}

			@Override
			public void onError(String msg) {
				Logger.e("假期余额 error：" + msg);

			}
		});
	}

}
