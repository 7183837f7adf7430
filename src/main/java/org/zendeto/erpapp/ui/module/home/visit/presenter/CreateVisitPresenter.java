/*
 * Runs the network calls of the create-visit screen and validates its date. One call fetches
 * dictionary values and hands them to the view together with their code. Two calls create a visit,
 * normal or grade, and report success to the view. The onError bodies are empty, so on failure
 * nothing here calls the view.
 */
package org.zendeto.erpapp.ui.module.home.visit.presenter;

import android.content.Context;

import java.util.Calendar;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateVisitVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.visit.view.ICreateVisitView;
import org.zendeto.erpapp.ui.util.ToastUtils;

public class CreateVisitPresenter extends BasePresenter {

	private ICreateVisitView mICreateVisitView;

	public CreateVisitPresenter(ICreateVisitView view) {
		super(view);
		mICreateVisitView = view;
	}

	/**
	 * desc:这里把该字典项的编号，通过再次请求，进行回传
	 *
	 * @param code
	 */
	public void getCodeValue(final String code) {
		request(mRetrofitApi.getCodeValue(getToken(), code), new BaseObserver(mICreateVisitView) {

			@Override
			public void onSuccess(ResultEntity resultEntity) {
				// The code is passed back with the data so the view can tell which dictionary
				// answered.
				mICreateVisitView.setCodeValue(resultEntity.getData(), code);
			}

			@Override
			public void onError(String msg) {

			}
		});
	}

	public void createVisit(CreateVisitVO createVisitVO) {
		request(mRetrofitApi.createVisit(getToken(), createVisitVO), new BaseObserver(mICreateVisitView) {

			@Override
			public void onSuccess(ResultEntity resultEntity) {
				mICreateVisitView.createSuccessful();
			}

			@Override
			public void onError(String msg) {

			}
		});
	}

	public void createGradeVisit(CreateVisitVO createVisitVO) {
		// Differs from createVisit only in the API endpoint; both end in createSuccessful.
		request(mRetrofitApi.createGradeVisit(getToken(), createVisitVO), new BaseObserver(mICreateVisitView) {

			@Override
			public void onSuccess(ResultEntity resultEntity) {
				mICreateVisitView.createSuccessful();
			}

			@Override
			public void onError(String msg) {

			}
		});
	}

	/**
	 * Returns false with a toast when the visit date is after today, comparing year, then month,
	 * then day. Example: in the same year with current month 5, a visit month of 6 is rejected,
	 * while 4 is accepted without looking at the day.
	 */
	public boolean validateVisitDate(int visitYear, int visitMonth, int visitDay, Context context) {
		// 当前系统时间
		Calendar calendar = Calendar.getInstance();
		int currentYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so 1 is added to match a 1-based visitMonth.
		int currentMonth = calendar.get(Calendar.MONTH) + 1;
		int currentDay = calendar.get(Calendar.DATE);

		if (currentYear < visitYear) {
			ToastUtils.showShortCenterToast(context, context.getString(R.string.create_visit_error));
			return false;
		} else if (currentYear == visitYear) {
			if (currentMonth < visitMonth) {
				ToastUtils.showShortCenterToast(context, context.getString(R.string.create_visit_error));
				return false;
			} else if (currentMonth == visitMonth) {
				if (currentDay < visitDay) {
					ToastUtils.showShortCenterToast(context, context.getString(R.string.create_visit_error));
					return false;
				}
			}
		}
		return true;
	}
}
