/*
 * Shows the saved evaluation for one enterprise record. initViews reads the record id from the
 * intent and asks the presenter to fetch the evaluation. setEvaluation, the view-interface
 * callback, then fills the result, content and optional message rows.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEvaluationEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.presenter.EnterpriseClockEvaluationDetailsPresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockEvaluationDetailsView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class EnterpriseClockEvaluationDetailsActivity extends BaseToolbarActivity<EnterpriseClockEvaluationDetailsPresenter> implements IEnterpriseClockEvaluationDetailsView {

	@BindView(R.id.tiv_result)
	TextItemView mTivResult;
	@BindView(R.id.tiv_content)
	TextItemView mTivContent;
	@BindView(R.id.ll_other)
	LinearLayout mLlOther;
	@BindView(R.id.tiv_other)
	TextItemView mTivOther;

	/**
	 * Passes the record id under the key that initViews reads, so both places must use the same
	 * string.
	 */
	public static void start(Context context, String recordId){
		Intent intent = new Intent(context, EnterpriseClockEvaluationDetailsActivity.class);
		intent.putExtra("enterpriseRecordId", recordId);
		context.startActivity(intent);
	}

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_enterprise_clock_evaluation_details;
	}

	@Override
	protected EnterpriseClockEvaluationDetailsPresenter createPresenter() {
		return new EnterpriseClockEvaluationDetailsPresenter(this);
	}

	@Override
	protected void initViews() {
		// mPresenter is inherited from the base activity and is expected to hold the instance made
		// by createPresenter. A missing extra is passed on as null.
		mPresenter.getEvaluateByRecord(getIntent().getStringExtra("enterpriseRecordId"));
		setTitle("入企评价详情");
		setLeftMenu(R.drawable.common_back, () -> this.finish());
	}

	@Override
	public void setEvaluation(EnterpriseClockEvaluationEntity data) {
		// A null result leaves every field as the layout defined it.
		if (data != null) {
			mTivResult.setTextContent(data.getEvaluateType());
			mTivContent.setTextContent(data.getEvaluateDetail());
			// The message row is shown only when the message is non-empty. This method only ever
			// makes the row visible and never hides it, so a later call without a message leaves
			// the row as it was.
			if (StringUtils.isNotEmpty(data.getEvaluateMessage())) {
				mLlOther.setVisibility(View.VISIBLE);
				mTivOther.setTextContent(data.getEvaluateMessage());
			}
		}
	}
}
