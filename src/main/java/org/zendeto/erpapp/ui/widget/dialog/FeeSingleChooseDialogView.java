/*
 * Shows a full-width dialog at the bottom of the screen that lets the user pick one string from a
 * WheelPicker and returns it through OnClickSureListener. setData writes straight into the picker
 * and the label, so it can only run after onCreate has bound the views. The picker's selection
 * callback keeps mSelectData and mPosition in step with the wheel, and the confirm button passes
 * that pair to the listener before closing the dialog. The isChoose flag, set by setChoose, fixes
 * the label text so that wheel moves stop echoing into it.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;

/**
 * 单选dialog
 */

public class FeeSingleChooseDialogView extends Dialog implements WheelPicker.OnItemSelectedListener {

	@BindView(R.id.wp_choose)
	WheelPicker mWpChoose;
	@BindView(R.id.tv_cancle)
	TextView mTvCancle;
	@BindView(R.id.tv_choose)
	TextView mTvChoose;
	@BindView(R.id.tv_sure)
	TextView mTvSure;
	private List<String> mData;
	private String mSelectData;
	/**
	 * Index into mData of the current selection, kept in step with mSelectData by setData,
	 * setSelectPosition and onItemSelected.
	 */
	private int mPosition;
	private OnClickSureListener mOnClickSureListener;
	/**
	 * When true, setData and onItemSelected leave mTvChoose alone so it keeps the text given to
	 * setChoose; setSelectPosition still overwrites it.
	 */
	private boolean isChoose = false;

	public FeeSingleChooseDialogView(Context context) {
		this(context, 0);
	}

	public FeeSingleChooseDialogView(Context context, int themeResId) {
		super(context, R.style.dlg_style);
		// The window attributes are changed in place so the dialog sits at the bottom edge, spans
		// the full width and takes only the height its content needs.
		Window window = getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.BOTTOM;
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.WRAP_CONTENT;
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_single_choose);
		// Binding must follow setContentView because the views are looked up in the window's decor
		// view; the widget fields stay null until this runs.
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		mWpChoose.setOnItemSelectedListener(this);
	}

	/**
	 * Needs onCreate to have run, because mWpChoose and mTvChoose are used directly. Null or empty
	 * data leaves the earlier state unchanged. The middle item becomes the default selection: 5
	 * items give 5 / 2 = 2, 4 items give 4 / 2 = 2, and 1 item gives 0.
	 */
	public void setData(List<String> data) {
		mData = data;
		if (null != mData && mData.size() > 0) {
			mWpChoose.setData(data);
			mPosition = mData.size() / 2;
			mWpChoose.setSelectedItemPosition(mPosition);
			mSelectData = mData.get(mPosition);
			if (!isChoose) {
				mTvChoose.setText(mSelectData);
			}
		}
	}

	/**
	 * With enable true, the given text stays in the label through later setData calls and wheel
	 * moves.
	 */
	public void setChoose(boolean enable, String data) {
		isChoose = enable;
		mTvChoose.setText(data);
	}

	/**
	 * Requires setData to have stored a list: a null list, or a position outside 0..size-1, makes
	 * mData.get throw. Unlike the other paths, it updates the label whatever isChoose holds.
	 */
	public void setSelectPosition(int position) {
		mWpChoose.setSelectedItemPosition(position);
		mPosition = position;
		mSelectData = mData.get(position);
		mTvChoose.setText(mSelectData);
	}

	@Override
	public void onItemSelected(WheelPicker picker, Object data, int position) {
		mSelectData = (String) data;
		mPosition = position;
		if (!isChoose) {
			mTvChoose.setText(mSelectData);
		}
		LogUtils.e(FeeSingleChooseDialogView.class, "selectdata:" + mSelectData + ",position=" + mPosition);
	}

	/**
	 * Cancel reports onDismiss and confirm reports the current value and index; both close the
	 * dialog whether or not a listener is set.
	 */
	@OnClick({R.id.tv_cancle, R.id.tv_sure})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.tv_cancle:
			if (null != mOnClickSureListener) {
				mOnClickSureListener.onDismiss();
			}
			dismiss();
			break;
		case R.id.tv_sure:
			if (null != mOnClickSureListener) {
				// If setData never received items, mSelectData is null and mPosition is 0 here.
				mOnClickSureListener.onclickSure(mSelectData, mPosition);
			}
			dismiss();
			break;
		}
	}

	public void setOnClickSureListener(OnClickSureListener listener) {
		this.mOnClickSureListener = listener;
	}

	public interface OnClickSureListener {

		void onclickSure(String data, int position);
		void onDismiss();
	}
}
