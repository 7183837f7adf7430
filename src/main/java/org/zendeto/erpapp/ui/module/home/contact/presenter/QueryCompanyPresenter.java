/*
 * Backs a company picker. queryCompany pages through companies that match a keyword. createCompany
 * validates two text fields, creates the company and returns it to the calling activity. On
 * success the dialog is cleared and closed, then the activity finishes with RESULT_OK; if the
 * server returned a company, the first one travels under the extra key choose_company_entity.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateCompanyVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.AddCompanyDialog;

@SuppressWarnings({"rawtypes", "unchecked"})
public class QueryCompanyPresenter extends BasePresenter {
	private ILoadDataView mILoadDataView;
	
	public QueryCompanyPresenter(ILoadDataView iLoadDataView) {
		super(iLoadDataView);
		this.mILoadDataView = iLoadDataView;
	}
	
	/**
	 * 查询公司
	 */
	public void queryCompany(String keyword, int currentPage) {
		request(mRetrofitApi.queryCompany(getToken(), keyword, currentPage),
				new BaseObserver(mILoadDataView, BaseObserver.CAN_CLICK_WHEN_LOADING) {
					
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List list = resultEntity.getData();
						// Page 1 replaces the list and may show the empty state; any later page is
						// appended, even when it is empty.
						if (currentPage == 1) {
							mILoadDataView.loadData(list);
							if (ValidationUtil.isEmpty(list)) {
								mILoadDataView.showNoData();
							}
						} else {
							mILoadDataView.loadMoreData(list);
						}
					}
					
					@Override
					public void onError(String errMsg) {
						LogUtils.e(QueryCompanyPresenter.class, "查询公司error：" + errMsg);
					}
				});
	}
	
	/**
	 * 创建公司
	 */
	public void createCompany(AddCompanyDialog addCompanyDialog, String name, String socialCreditCode, Activity context) {
		// Values and hints are paired by index, so the name is checked with hint 公司名称 and the
		// credit code with 信用代码; if validText rejects them, no request is sent.
		String[] values = new String[]{name, socialCreditCode};
		String[] hints = new String[]{"公司名称", "信用代码"};
		if (!StringUtils.validText(values, hints, context)) {
			return;
		}
		// The value object carries only the two fields that were just validated.
		CreateCompanyVO createCompanyVO = new CreateCompanyVO();
		createCompanyVO.setName(name);
		createCompanyVO.setSocialCreditCode(socialCreditCode);
		request(mRetrofitApi.createCompany(getToken(), createCompanyVO),
				new BaseObserver(mILoadDataView, BaseObserver.CAN_NOT_CLICK_WHEN_LOADING) {
					
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						ToastUtils.showShortCenterToast(context, context.getString(R.string.add_successful));
						addCompanyDialog.clear();
						addCompanyDialog.dismiss();
						List data = resultEntity.getData();
						Intent intent = new Intent();
						// An empty result still finishes with RESULT_OK, but the intent then has
						// no company extra, so the caller must allow for its absence.
						if (!ValidationUtil.isEmpty(data)) {
							// The element is cast to Serializable to fit putExtra, which requires
							// the returned entity class to implement that interface.
							intent.putExtra("choose_company_entity", (Serializable) data.get(0));
						}
						context.setResult(Activity.RESULT_OK, intent);
						context.finish();
					}
					
					@Override
					public void onError(String errMsg) {
						LogUtils.e(QueryCompanyPresenter.class, "创建公司error：" + errMsg);
					}
				});
	}
	
}
