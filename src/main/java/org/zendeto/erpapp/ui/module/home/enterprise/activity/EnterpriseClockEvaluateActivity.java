/*
 * Shows a QR code that links to a service-evaluation page for one enterprise record, and lets the
 * user save a snapshot of the content area to the media store. The record id reaches initViews
 * through the intent extra set in start.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.presenter.EnterpriseClockEvaluatePresenter;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.UIUtil;

public class EnterpriseClockEvaluateActivity extends BaseToolbarActivity<EnterpriseClockEvaluatePresenter> {

	@BindView(R.id.iv_qrcode)
	ImageView mIvQrcode;
	@BindView(R.id.cl_content)
	ConstraintLayout mClContent;

	/**
	 * Stores the record id under the key that initViews reads back, so the two keys must stay
	 * equal.
	 */
	public static void start(Context context, String recordId) {
		Intent intent = new Intent(context, EnterpriseClockEvaluateActivity.class);
		intent.putExtra("enterpriseRecordId", recordId);
		context.startActivity(intent);
	}

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_enterprise_clock_evaluate;
	}

	@Override
	protected EnterpriseClockEvaluatePresenter createPresenter() {
		return null;
	}

	@Override
	protected void initViews() {
		// QR code pointing to the evaluation page for this record
		String url="https://erp.vendor.example//wechat_v/?/#/go-enterprise?recordId="+getIntent().getStringExtra("enterpriseRecordId");
		// If the extra is absent, getStringExtra returns null and the string concatenation puts
		// the text "null" into the link.
		UIUtil.createChineseQRCode(this,mIvQrcode,url,600);
		setTitle("服务评价");
		setLeftMenu(R.drawable.common_back, () -> this.finish());
	}

	@OnClick(R.id.tv_save)
	public void onClickSave(View v) {
		// Takes a bitmap of the whole content layout, not only the QR image. Nothing is saved when
		// no bitmap comes back.
		Bitmap cacheBitmapFromView = CameraUtil.getCacheBitmapFromView(mClContent);
		if (cacheBitmapFromView != null) {
			CameraUtil.save2MediaStore(this, cacheBitmapFromView);
		}
	}
}
