/*
 * Adds single selection to a simple list adapter by remembering one checked position, with -1
 * meaning none. A click on another row moves the mark and redraws both the old and new rows. A
 * default position is applied during binding: the first time that row is bound while nothing is
 * checked, it is marked and reported to the listener as if picked.
 */
package org.zendeto.erpapp.ui.adapter.base.other;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class BaseRadioRecyclerViewAdapter<T> extends BaseSimpleRecyclerViewAdapter<T> {

    private OnItemCheckedListener<T> mOnItemCheckedListener;
    private int currentCheckItemPosition = -1;
    private int defaultPosition = -1;

    public BaseRadioRecyclerViewAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public BaseRadioRecyclerViewAdapter(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
    }

    public BaseRadioRecyclerViewAdapter(Context context, List<T> data, int[] layoutIds) {
        super(context, data, layoutIds);
    }

    /**
     * Clearing the mark lets the default apply the next time its row is bound. Nothing is redrawn
     * here.
     */
    public void setDefault(int position) {
        defaultPosition = position;
        currentCheckItemPosition = -1;
    }

    public void setOnItemCheckedListener(OnItemCheckedListener<T> onItemCheckedListener) {
        mOnItemCheckedListener = onItemCheckedListener;
    }

    @Override
    public void setData(List<T> data) {
        if (data != null) {
            // New data drops the old mark, so the default position is picked again on the next
            // bind.
            currentCheckItemPosition = -1;
        }
        super.setData(data);
    }

    @Override
    public void onBind(final BaseRecyclerViewViewHolder holder, final T t, final int position) {
        if (currentCheckItemPosition == position) {
            checkedView(true, holder.itemView);
        } else {
            checkedView(false, holder.itemView);
        }
        // This replaces any click handler the holder set on the row.
        holder.itemView.setOnClickListener(v -> onClickCheckItem(position, t));
        if (-1 == currentCheckItemPosition && defaultPosition == position) {
            checkedView(true, holder.itemView);
            currentCheckItemPosition = position;
            if (mOnItemCheckedListener != null) {
                mOnItemCheckedListener.onItemChecked(t, position);
            }
        }
    }

    protected void onClickCheckItem(int position, T t) {
        if (currentCheckItemPosition != position) {
            int olsPosition = currentCheckItemPosition;
            currentCheckItemPosition = position;
            // With nothing checked before, only the new row is redrawn. Moving from 2 to 5 redraws
            // rows 2 and 5.
            if (olsPosition > -1) {
                notifyItemChanged(olsPosition);
            }
            notifyItemChanged(currentCheckItemPosition);
            if (mOnItemCheckedListener != null) {
                mOnItemCheckedListener.onItemChecked(t, position);
            }
        }
    }

    protected abstract void checkedView(boolean isChecked, View view);

    public interface OnItemCheckedListener<T> {

        void onItemChecked(T item, int position);

    }

}
