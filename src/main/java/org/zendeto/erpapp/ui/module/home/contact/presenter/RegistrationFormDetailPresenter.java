/*
 * Serves a registration-form detail screen for create, view, edit and delete. getDefault fills a
 * new form with server defaults, and getDetails loads an existing form; each passes on only the
 * first entity of a non-empty result. getCodeValue supplies option values per code. createForm,
 * saveEdit and deleteForm send the form or its id and report success through separate view
 * callbacks. A date dialog, made on first use and kept in a field, writes the picked date into a
 * TextView the caller supplies.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.backend.entity.contact.RegistrationFormEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IRegistrationFormDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RegistrationFormDetailPresenter extends BasePresenter {
	private IRegistrationFormDetailView mDetailView;
	// Created lazily by createTimePickerDialog and reused afterwards, so it stays bound to the
	// activity passed on the first call.
	private DatePickDialog mDatePickDialog;
	
	public RegistrationFormDetailPresenter(IRegistrationFormDetailView iLoadDataView) {
		super(iLoadDataView);
		this.mDetailView = iLoadDataView;
	}
	
	/**
	 * 获取新建报名表的默认值
	 */
	public void getDefault(String id) {
		// The record id is sent so the server can return defaults for a new form; an empty result
		// leaves the view untouched.
		request(mRetrofitApi.getBeforeCreate(getToken(), id),
				new BaseObserver<RegistrationFormEntity>(mDetailView) {
					@Override
					public void onSuccess(ResultEntity<RegistrationFormEntity> resultEntity) {
						List<RegistrationFormEntity> data = resultEntity.getData();
						if (!ValidationUtil.isEmpty(data)) {
							mDetailView.setDefault(data.get(0));
						}
					}
					
					@Override
					public void onError(String errMsg) {
						LogUtils.e(RegistrationFormDetailPresenter.class, "获取报名表默认值：error:" + errMsg);
					}
				});
	}
	
	public void getCodeValue(String code) {
		request(mRetrofitApi.getCodeValue(getToken(), code),
				new BaseObserver(mDetailView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						// The data is passed on without an emptiness check, unlike
						// EditLabelPresenter, so the view must handle an empty list.
						mDetailView.setCodeValue(code, resultEntity.getData());
					}
					
					@Override
					public void onError(String errMsg) {
						LogUtils.e(RegistrationFormDetailPresenter.class, "获取编码值：error:" + errMsg);
					}
				});
	}
	
	/**
	 * 显示选择时间的弹窗
	 */
	public void createTimePickerDialog(Activity context, final TextView timeText) {
		if (mDatePickDialog == null) {
			mDatePickDialog = new DatePickDialog(context);
		}
		mDatePickDialog.show();
		// Hour and minute are hidden after show(), and the listener is set again on every call
		// with the current TextView.
		mDatePickDialog.setHourAndMinuteVisible(View.GONE);
		mDatePickDialog.setSureClickListener(new DatePickDialog.OnSureClickListener() {
			@Override
			public void onSureClick(int year, int month, int day, int hour, int minute) {
				// Parts are joined with dashes and no zero padding, so month 3 and day 7 appear as
				// -3-7.
				timeText.setText(year + "-" + month + "-" + day);
			}
		});
	}
	
	/**
	 * 创建报名表
	 */
	public void createForm(RegistrationFormEntity entity) {
		// The entity is sent exactly as the view built it; no field is checked here.
		request(mRetrofitApi.createForm(getToken(), entity),
				new BaseObserver(mDetailView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						mDetailView.createSuccess();
					}
					
					@Override
					public void onError(String errMsg) {
						LogUtils.e(RegistrationFormDetailPresenter.class, "创建报名表：error:" + errMsg);
					}
				});
	}
	
	/**
	 * 获取报名表详情
	 */
	public void getDetails(String id) {
		// Loads one existing form by id; when the result is empty, setDetails is not called.
		request(mRetrofitApi.getRegistrationForm(getToken(), id),
				new BaseObserver<RegistrationFormEntity>(mDetailView) {
					@Override
					public void onSuccess(ResultEntity<RegistrationFormEntity> resultEntity) {
						List<RegistrationFormEntity> data = resultEntity.getData();
						if (!ValidationUtil.isEmpty(data)) {
							mDetailView.setDetails(data.get(0));
						}
					}
					
					@Override
					public void onError(String errMsg) {
						LogUtils.e(RegistrationFormDetailPresenter.class, "获取报名表：error:" + errMsg);
					}
				});
	}
	
	/**
	 * 修改保存报名表
	 */
	public void saveEdit(RegistrationFormEntity entity) {
		// The whole entity goes to the update endpoint, and success is reported through
		// editSuccess rather than createSuccess, so the view can react differently to editing.
		request(mRetrofitApi.updateRegistrationForm(getToken(), entity),
				new BaseObserver(mDetailView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						mDetailView.editSuccess();
					}
					
					@Override
					public void onError(String errMsg) {
						LogUtils.e(RegistrationFormDetailPresenter.class, "保存报名表：error:" + errMsg);
					}
				});
	}
	
	/**
	 * 删除报名表
	 */
	public void deleteForm(String id) {
		// Only the id is sent, and success goes to deleteSuccess.
		request(mRetrofitApi.deleteRegistrationForm(getToken(), id),
				new BaseObserver(mDetailView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						mDetailView.deleteSuccess();
					}
					
					@Override
					public void onError(String errMsg) {
						LogUtils.e(RegistrationFormDetailPresenter.class, "删除报名表：error:" + errMsg);
					}
				});
	}
}
