/*
 * Shows a rounded dialog that first asks for text and can then switch in place to a result view.
 * Before setSuccess, confirm passes the field's text to OnDialogSureClickListener and closes the
 * dialog. After setSuccess, the input field, cancel, confirm and a divider are hidden; a finish
 * button, an icon and a second message appear, and the listener is no longer called. Every setter
 * acts on bound views and needs onCreate to have run.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;

public class InputReasonDialog extends Dialog {

	@BindView(R.id.iv_success)
	ImageView mIvSuccess;
	@BindView(R.id.tv_top_title)
	TextView mTvTopTitle;
	@BindView(R.id.v_divide3)
	View mView3;
	@BindView(R.id.btn_finish)
	Button mBtnFinish;
	@BindView(R.id.btn_sure)
	Button mBtnSure;
	@BindView(R.id.et_content)
	EditText mEtContent;
	@BindView(R.id.btn_cancle)
	Button mBtnCancle;
	@BindView(R.id.tv_tip)
	TextView mTvTip;
	@BindView(R.id.tv_success_tip)
	TextView mTvSuccessTip;

	private Context mContext;
	private OnDialogSureClickListener mOnDialogSuerListener;
	/**
	 * Set only by setSuccess and never reset here; once true, confirm stops reporting text.
	 */
	private boolean mIsSuccess = false;

	public InputReasonDialog(Context context) {
		super(context, R.style.corner_dlg);
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_input_reason);
		ButterKnife.bind(this);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		WindowManager.LayoutParams params = getWindow().getAttributes();
		getWindow().setAttributes(params);
	}

	public String getContent() {
		return mEtContent.getText().toString();
	}

	public void setContent(String content) {
		mEtContent.setText(content);
	}

	public void setTipContent(String content) {
		mEtContent.setText(content);
	}

	/**
	 * The input state and the result state share this title; setSuccess reuses it for the result
	 * title.
	 */
	public void setTipTitle(String content) {
		mTvTopTitle.setText(content);
	}

	public void setSubTip(String content) {
		mTvTip.setText(content);
	}

	/**
	 * Switches the dialog to the result state by hiding the input controls and showing the finish
	 * button, icon and tip; calling it again only rewrites the texts.
	 */
	public void setSuccess(String title, String tip) {
		mIsSuccess = true;
		mEtContent.setVisibility(View.GONE);
		mBtnCancle.setVisibility(View.GONE);
		mBtnSure.setVisibility(View.GONE);
		mView3.setVisibility(View.GONE);
		mBtnFinish.setVisibility(View.VISIBLE);
		mIvSuccess.setVisibility(View.VISIBLE);
		setTipTitle(title);
		mTvSuccessTip.setText(tip);
		mTvSuccessTip.setVisibility(View.VISIBLE);
	}

	/**
	 * Cancel and finish only close the dialog. Confirm closes it even when the listener is absent
	 * or held back by mIsSuccess, and it makes no check on the text, so empty input is delivered
	 * as "".
	 */
	@OnClick({R.id.btn_cancle, R.id.btn_finish, R.id.btn_sure })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.btn_cancle:
			dismiss();
			break;
		case R.id.btn_finish:
			dismiss();
			break;
		case R.id.btn_sure:
			if (mOnDialogSuerListener != null && !mIsSuccess) {
				mOnDialogSuerListener.onDialogSureClick(mEtContent.getText().toString());
			}
			dismiss();
			break;
		}
	}

	public void setOnDialogSuerListener(OnDialogSureClickListener listener) {
		mOnDialogSuerListener = listener;
	}

	public interface OnDialogSureClickListener {
		void onDialogSureClick(String content);
	}
}
