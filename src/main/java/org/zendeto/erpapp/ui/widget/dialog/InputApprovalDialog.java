/*
 * Shows a rounded dialog in the corner_dlg style that collects a text entry, with a title and two
 * buttons. Views are bound in onCreate, so the setters that touch mEtContent or mTvTip need the
 * dialog to have been created first. Confirm passes the text to OnDialogSureClickListener only
 * when it holds non-blank content; otherwise a short toast prompt appears and the dialog stays
 * open.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.ToastUtils;

public class InputApprovalDialog extends Dialog {

	@BindView(R.id.et_content)
	EditText mEtContent;
	@BindView(R.id.tv_tip)
	TextView mTvTip;
	@BindView(R.id.btn_cancle)
	Button mBtnCancle;
	@BindView(R.id.btn_sure)
	Button mBtnSure;
	private Context mContext;
	/**
	 * Receives the entered text on confirm; it is optional, and a null listener means confirm does
	 * nothing visible beyond the blank check.
	 */
	private OnDialogSureClickListener mOnDialogSuerListener;

	public InputApprovalDialog(Context context) {
		super(context, R.style.corner_dlg);
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_input_approval);
		ButterKnife.bind(this);
		// A ColorDrawable with color 0 is fully transparent, so only the layout's own background
		// shows.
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
		// Sets the hint shown while the field is empty, not the field's text.
		mEtContent.setHint(content);
	}

	public void setEditInputType(int inputType) {
		mEtContent.setInputType(inputType);
	}

	public void setTipTitle(String content) {
		mTvTip.setText(content);
	}

	@OnClick({R.id.btn_cancle, R.id.btn_sure })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.btn_cancle:
			dismiss();
			break;
		case R.id.btn_sure:
			// Trimming is used only for the check; the listener gets the text as typed,
			// surrounding spaces included. Example: "  ok " passes and is delivered unchanged,
			// while "   " shows the toast.
			String content = mEtContent.getText().toString();
			if (!TextUtils.isEmpty(content.trim())) {
				// Neither branch dismisses, so closing the dialog after a successful confirm is up
				// to the listener or the caller.
				if (mOnDialogSuerListener != null) {
					mOnDialogSuerListener.onDialogSureClick(content);
				}
			}
			else {
				ToastUtils.showShortCenterToast(mContext,"请输入驳回原因");
			}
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
