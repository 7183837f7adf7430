/*
 * A rounded dialog with one text field, a tip label and cancel and sure buttons, used to collect a
 * line of text. The caller shows it, then fills the field, its hint, its input type and the label
 * through the setters. The caller registers a listener and reads getContent when sure is tapped.
 * Cancel dismisses the dialog. Sure only notifies the listener, so the dialog stays open unless
 * the listener closes it.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;

public class InputTitleDialog extends Dialog {
	

	@BindView(R.id.btn_cancle)
	Button mBtnCancle;
	@BindView(R.id.btn_sure)
	Button mBtnSure;

	@BindView(R.id.et_content)
	EditText mEtContent;

	@BindView(R.id.tv_tip)
	TextView mTvTip;


	private OnDialogSureClickListener mOnDialogSuerListener;

	public InputTitleDialog(Context a_context) {
		super(a_context, R.style.corner_dlg);
	}


	@Override
	protected void onCreate(Bundle a_savedInstanceState) {
		super.onCreate(a_savedInstanceState);
		setContentView(R.layout.dialog_input_title);
		ButterKnife.bind(this);
		// A colour value of 0 is fully transparent, so only the layout's own background is drawn
		// behind the content.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		WindowManager.LayoutParams p = getWindow().getAttributes();
		getWindow().setAttributes(p);
	}


	/**
	 * 描述：获取输入内容
	 */
	public String getContent() {
		// This and each setter below use views bound in onCreate, so they throw until the dialog
		// has been created by its first show.
		return mEtContent.getText().toString();
	}

	/**
	 * 描述：设置输入内容
	 */
	public void setContent(String content) {
		mEtContent.setText(content);
	}
	/**
	 * 描述：设置提示内容
	 */
	public void setTipContent(String tipContent) {
		// The text goes into the field's hint, which appears only while the field is empty.
		mEtContent.setHint(tipContent);
	}

	/**
	 * 描述:设置输入类型
	 */
	public void setEditInputType(int inputType) {
		mEtContent.setInputType(inputType);
	}
	public void setTipTitle(String title) {
		mTvTip.setText(title);
	}

	@OnClick({R.id.btn_cancle, R.id.btn_sure})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_cancle:
				dismiss();
				break;
			case R.id.btn_sure:
				// No text is passed, so the listener has to call getContent itself; with no
				// listener set, tapping sure does nothing.
				if (mOnDialogSuerListener != null) {
					mOnDialogSuerListener.onDialogSureClick();
				}
				break;
		}
	}

	public void setOnDialogSuerListener(OnDialogSureClickListener onDialogSuerListener) {
		mOnDialogSuerListener = onDialogSuerListener;
	}

	public interface OnDialogSureClickListener {

		public void onDialogSureClick();
	}
}
