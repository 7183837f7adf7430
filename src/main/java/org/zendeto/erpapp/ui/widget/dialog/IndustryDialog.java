/*
 * Shows a dialog at the bottom of the screen with two linked wheels: the first lists the keys of a
 * map, and the second lists the values stored under the chosen key. setData fills both wheels and
 * preselects the head of each. Turning the first wheel reloads the second from the static ALL_DATA
 * map and resets the second choice. Sure passes the two chosen strings to OnSureClickListener,
 * reset calls onResetClick, and both then close the dialog. setData uses the bound wheels, so it
 * must run after onCreate.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;

/**
 * 行业 二级联动
 */

public class IndustryDialog extends Dialog implements WheelPicker.OnItemSelectedListener {
	@BindView(R.id.tv_reset)
	TextView mTvReset;
	@BindView(R.id.tv_sure)
	TextView mTvSure;
	@BindView(R.id.wp_first)
	WheelPicker mWpFirst;
	@BindView(R.id.wp_second)
	WheelPicker mWpSecond;
	
	/**
	 * Static, so every IndustryDialog shares one map. setData merges into it with putAll and
	 * nothing here removes entries, so keys given to an earlier dialog stay visible to later ones.
	 */
	private static HashMap<String, List<String>> ALL_DATA = new HashMap<>();
	
	/**
	 * These lists back the two wheels; secondList is cleared and refilled in place whenever the
	 * first choice changes.
	 */
	private ArrayList<String> firstList = new ArrayList<>();
	private ArrayList<String> secondList = new ArrayList<>();
	private String mSelectFirst;
	private String mSelectSecond;
	private OnSureClickListener mOnSureClickListener;
	
	public IndustryDialog(Context context) {
		super(context, R.style.dlg_style);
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
		setContentView(R.layout.dialog_industry);
		ButterKnife.bind(this);
		initView();
		
	}
	
	private void initView() {
		mWpFirst.setOnItemSelectedListener(this);
		mWpSecond.setOnItemSelectedListener(this);
	}
	
	
	/**
	 * Null input returns with nothing changed. Keys are appended to firstList in HashMap iteration
	 * order, which the map does not define, so which key comes first and is preselected depends on
	 * the map. Example: data {A:[a1,a2]} gives firstList [A], mSelectFirst A, secondList [a1,a2]
	 * and mSelectSecond a1.
	 */
	public void setData(HashMap<String, List<String>> data) {
		if (null == data) {
			return;
		}
		ALL_DATA.putAll(data);
		for (Map.Entry<String, List<String>> entry : data.entrySet()) {
			firstList.add(entry.getKey());
		}
		if(!ValidationUtil.isEmpty(firstList)){
			mSelectFirst = firstList.get(0);
		}
		mWpFirst.setData(firstList);

		// The values are copied only when the chosen key's list passes the emptiness check;
		// otherwise the second wheel gets an empty list and mSelectSecond keeps its earlier value.
		if (!ValidationUtil.isEmpty(data.get(mSelectFirst))) {
			secondList.addAll(data.get(mSelectFirst));
		}
		mWpSecond.setData(secondList);
		if(!ValidationUtil.isEmpty(secondList)){
			mSelectSecond = secondList.get(0);
		}

	}

	/**
	 * Rebuilds the second wheel for firstTag from ALL_DATA. The wheel is reset in both branches,
	 * so items from the previous key do not remain. An empty result sets mSelectSecond to "", so a
	 * later sure click reports "" rather than the old value.
	 */
	private void updateSecondData(String firstTag) {
		secondList.clear();
		if(!ValidationUtil.isEmpty(ALL_DATA.get(firstTag))){
			secondList.addAll(ALL_DATA.get(firstTag));
			mWpSecond.setData(secondList);

		}else {
			mWpSecond.setData(secondList);
		}
		if(!ValidationUtil.isEmpty(secondList)){
			mSelectSecond = secondList.get(0);
		}else {
			mSelectSecond = "";
		}
	}

	/**
	 * Both wheels share this listener and are told apart by view id. A change on the first wheel
	 * resets the second choice to the head of its new list; a change on the second wheel only
	 * records the value.
	 */
	@Override
	public void onItemSelected(WheelPicker picket, Object data, int position) {
		switch (picket.getId()) {
		case R.id.wp_first:
			mSelectFirst = (String) data;
			updateSecondData(mSelectFirst);
			break;
		case R.id.wp_second:
			mSelectSecond = (String) data;
			break;
		}
	}

	public void setSureClickListener(OnSureClickListener listener) {
		this.mOnSureClickListener = listener;
	}

	/**
	 * Reset keeps the current selection; it only notifies the listener and closes the dialog.
	 */
	@OnClick({R.id.tv_reset, R.id.tv_sure})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.tv_reset:
			if (mOnSureClickListener != null) {
				mOnSureClickListener.onResetClick();
			}
			dismiss();
			break;
		case R.id.tv_sure:
			if (mOnSureClickListener != null) {
				mOnSureClickListener.onSureClick(mSelectFirst, mSelectSecond);
			}
			dismiss();
			break;
		}
	}

	public interface OnSureClickListener {
		void onSureClick(String first, String second);
		
		void onResetClick();
	}
}
