/*
 * Turns getItemType into the view type and passes that same type to onBinds, so a subclass chooses
 * both the layout and the binding from one method.
 */
package org.zendeto.erpapp.ui.adapter.base;

import android.content.Context;

import java.util.List;

/**
 * 多布局 adapter：getItemType 的返回值就是 layoutIds 的下标。
 */
public abstract class MultiLayoutsBaseAdapter<T> extends RevBaseAdapter<T> {

    public MultiLayoutsBaseAdapter(Context context, List<T> data, int[] layoutIds) {
        super(context, data, layoutIds);
    }

    public MultiLayoutsBaseAdapter(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @Override
    public void onBind(RevBaseHolder holder, T item, int position) {
        // The type is computed again here rather than cached, so getItemType must give the same
        // answer for a position at create time and at bind time.
        onBinds(holder, item, position, getItemViewType(position));
    }

    public abstract int getItemType(int position);

    public abstract void onBinds(RevBaseHolder holder, T item, int position, int viewType);
}
