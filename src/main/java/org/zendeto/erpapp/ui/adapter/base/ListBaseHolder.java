/*
 * Builds a row view once, tags it with the holder for reuse by ListBaseAdapter, and refreshes it
 * for each row.
 */
package org.zendeto.erpapp.ui.adapter.base;

import android.content.Context;
import android.view.View;

/**
 * ListView / GridView 的 holder：构造时建好条目视图并挂在 tag 上，setData 时刷新。
 */
public abstract class ListBaseHolder<T> {

    protected Context mContext;
    private final View mRootView;

    public ListBaseHolder(Context context) {
        mContext = context;
        // Runs before the subclass constructor body, so fields that body sets are still unset
        // inside initHolderView; a null view fails at setTag.
        mRootView = initHolderView(context);
        mRootView.setTag(this);
    }

    public View getRootView() {
        return mRootView;
    }

    public void setData(int position, T data) {
        refreshView(position, data);
    }

    protected abstract View initHolderView(Context context);

    protected abstract void refreshView(int position, T data);
}
