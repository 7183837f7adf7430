/*
 * A full-width sheet pinned to the bottom of the screen that lets the user pick several entries
 * from a SelectGridView. The window is shaped in the constructor and the grid is configured in
 * onCreate. The caller then supplies options with setData and a preselection with setSelect, both
 * after the dialog has been created. Sure dismisses the dialog and passes the grid's selected list
 * to the listener; cancel only dismisses.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.SelectGridView;

public class MultiChooseDialog extends Dialog {
	
	@BindView(R.id.tv_cancle)
	TextView mTvCancle;
	@BindView(R.id.tv_choose)
	TextView mTvChoose;
	@BindView(R.id.tv_sure)
	TextView mTvSure;
	@BindView(R.id.sgv_multi)
	SelectGridView mSgvMulti;

	private onClickSureListener mOnClickSureListener;

	public MultiChooseDialog(Context a_context) {
		super(a_context, R.style.dlg_style);
		Window window = getWindow();
		// Zeroing the decor view's padding lets the content reach the screen edges.
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams attributes = window.getAttributes();
		// The LayoutParams object is changed in place to anchor the sheet to the bottom at full
		// width and wrap its height.
		attributes.gravity = Gravity.BOTTOM;
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	}

	@Override
	protected void onCreate(Bundle a_savedInstanceState) {
		super.onCreate(a_savedInstanceState);
		setContentView(R.layout.dialog_multi_choose);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		mSgvMulti.setChooseMode(1);
		mSgvMulti.setModel(true);
	}

	/**
	 * The grid receives the array unchanged as its preselection, and a null array throws at the
	 * length check.
	 */
	public void setSelect(String[] a_selectData) {
		String data = "";
		for (int i = 0; i < a_selectData.length; i++) {
			if (i == a_selectData.length - 1) {
				data += a_selectData[i];
			} else {
				data += a_selectData[i] + ",";
			}
		}
		mSgvMulti.setSelectText(a_selectData);
	}
	
	public void setData(List<String> a_data) {
		// Null or empty lists are ignored, so the grid keeps whatever options it already had.
		if (a_data != null && a_data.size() != 0) {
			mSgvMulti.setData(a_data);
		}
	}

	public void setMaxLines(int a_maxLines) {
		mSgvMulti.setMaxLines(a_maxLines);
	}

	@OnClick({R.id.tv_cancle, R.id.tv_sure})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_cancle:
				dismiss();
				break;
			case R.id.tv_sure:
				// The dialog is dismissed before the listener runs, and the selection is still
				// read from the grid, which stays bound after dismissal.
				dismiss();
				if (mOnClickSureListener != null) {
					mOnClickSureListener.onclickSure(mSgvMulti.getSelectData());
				}
				break;
		}
	}

	public void setOnClickSureListener(onClickSureListener onClickSureListener) {
		mOnClickSureListener = onClickSureListener;
	}

	public interface onClickSureListener {

		public void onclickSure(List<String> selectData);
	}
}
