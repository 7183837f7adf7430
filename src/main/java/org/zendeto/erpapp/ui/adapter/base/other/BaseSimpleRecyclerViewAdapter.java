/*
 * Fixes the holder type to BaseRecyclerViewViewHolder. Before normal binding, it shows or hides a
 * shared divider view so the last row has none.
 */
package org.zendeto.erpapp.ui.adapter.base.other;

import android.content.Context;
import android.view.View;

import java.util.List;

import org.zendeto.erpapp.R;

public abstract class BaseSimpleRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<T, BaseRecyclerViewViewHolder> {

    public BaseSimpleRecyclerViewAdapter(Context context, int layoutId) {
        this(context, null, layoutId);
    }

    public BaseSimpleRecyclerViewAdapter(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
    }

    public BaseSimpleRecyclerViewAdapter(Context context, List<T> data, int[] layoutIds) {
        super(context, data, layoutIds);
    }

    @Override
    protected BaseRecyclerViewViewHolder getHolder(View itemView) {
        return new BaseRecyclerViewViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder holder, int position) {
        // Rows whose layout lacks base_divider_line are left alone. With 3 rows, row 2 hides its
        // divider and rows 0 and 1 show it. Both branches are needed because a recycled row keeps
        // its old visibility.
        if (holder.getView(R.id.base_divider_line) != null) {
            if (position == getData().size() - 1) {
                holder.getView(R.id.base_divider_line).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.base_divider_line).setVisibility(View.VISIBLE);
            }
        }
        super.onBindViewHolder(holder, position);
    }
}
