/*
 * Passes the data list and layout id array to MultiLayoutsBaseAdapter and reports item type 0 for
 * every position.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.ui.adapter.base.MultiLayoutsBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;

public class ContactAttnAdapter extends MultiLayoutsBaseAdapter {

	public ContactAttnAdapter(Context context, List datas, int[] itemLayoutId) {
		super(context, datas, itemLayoutId);
	}

	@Override
	public int getItemType(int position) {
		return 0;
	}

	@Override
	public void onBinds(RevBaseHolder holder, Object o, int position, int viewType) {
	}

	/**
	 * This override has an empty body, so binding a row here does not call the base class's
	 * onBindViewHolder or this class's onBinds.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

	}
}
