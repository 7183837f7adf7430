/*
 * Shows service-type strings as selectable chips and keeps the current selection in mSaveMap,
 * keyed by row position. Tapping a name adds that row and tapping the cancel icon removes it. Each
 * change calls notifyDataSetChanged, so every row is redrawn from the map. setSelectList rebuilds
 * the map from outside by matching strings against the current data, and getSelectList reads the
 * selection back.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ServiceTypeAdapter extends ListBaseAdapter<String> {

	private Context mContext;

	private int lastChoose = -1;

	public ServiceTypeAdapter(Context context) {
		mContext = context;
		mSaveMap = new LinkedHashMap<>();
	}

	@Override
	protected ListBaseHolder getSpecialHolder() {
		return new ServiceTypeHolder(mContext);
	}

	/**
	 * Maps position to label. It is a LinkedHashMap, so values come back in the order rows were
	 * first added, and tapping an already selected row keeps its original place.
	 */
	private LinkedHashMap<Integer, String> mSaveMap;

	public List<String> getSelectList() {
		List<String> selectList = new ArrayList<>();
		for (String value : mSaveMap.values()) {
			selectList.add(value);
		}
		return selectList;
	}

	public void setSelectList(String[] strs) {
		// An array that ValidationUtil.isEmpty rejects returns before the clear, so the current
		// selection stays as it was.
		if (ValidationUtil.isEmpty(strs)) {
			return;
		}
		mSaveMap.clear();
		List<String> serviceType = getData();
		for (String str : strs) {
			// indexOf returns the first match, so a label that appears twice in the data selects
			// only its first row, and strings not in the data are dropped.
			int index = serviceType.indexOf(str);
			if (index >= 0) {
				mSaveMap.put(index, str);
			}
		}
		notifyDataSetChanged();
	}

	class ServiceTypeHolder extends ListBaseHolder<String> {

		@BindView(R.id.tv_name)
		TextView mTvName;
		@BindView(R.id.iv_cancle)
		ImageView mIvCancle;

		public ServiceTypeHolder(Context context) {
			super(context);
		}

		@Override
		protected View initHolderView(Context context) {
			View convertView = View.inflate(context, R.layout.item_service_type, null);
			ButterKnife.bind(this, convertView);
			return convertView;
		}

		@Override
		protected void refreshView(final int position, final String text) {
			mTvName.setText(text);
			// These three labels cannot be selected by tapping, because their click listener is
			// removed and their cancel icon is hidden. Only setSelectList can mark them, and a
			// marked one shows the selected colour.
			if ("负责人".equals(text) || "转介绍人".equals(text) || "客户信息提供人".equals(text)) {
				mTvName.setTextColor(
						mSaveMap.containsKey(position) ? mContext.getResources().getColor(R.color.select_option_selected_text_color) : mContext.getResources().getColor(R.color.service_type_response_text));
				mIvCancle.setVisibility(View.GONE);
				mTvName.setOnClickListener(null);
			} else {

				mTvName.setTextColor(mSaveMap.containsKey(position) ? mContext.getResources().getColor(R.color.select_option_selected_text_color) : mContext.getResources().getColor(R.color.black));

				mTvName.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mSaveMap.put(position, text);
						notifyDataSetChanged();
					}
				});
				mIvCancle.setVisibility(mSaveMap.containsKey(position) ? View.VISIBLE : View.GONE);
			}
			mIvCancle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (lastChoose == position) {
						lastChoose = -1;
					}
					mSaveMap.remove(position);
					notifyDataSetChanged();
				}
			});

			mTvName.setBackgroundDrawable(mSaveMap.containsKey(position) ? mContext.getResources().getDrawable(R.drawable.shape_select_option_selected) : mContext.getResources().getDrawable(R.drawable.shape_select_option_normal));
		}
	}

}
