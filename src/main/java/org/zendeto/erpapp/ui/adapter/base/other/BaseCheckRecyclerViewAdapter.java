/*
 * Adds multi-select to a simple list adapter. Each bound row is drawn checked or unchecked by
 * whether its item is in a shared checked list. Tapping a row toggles that item in the list and
 * reports the change to an optional listener. Subclasses only decide how a checked row looks.
 */
package org.zendeto.erpapp.ui.adapter.base.other;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCheckRecyclerViewAdapter<T> extends BaseSimpleRecyclerViewAdapter<T> {

    private MultipleCheckListener<T> mMultipleCheckListener;
    private ArrayList<T> checkedList = new ArrayList<>();
    /**
     * When false, taps are ignored, but rows are still drawn with their current checked state on
     * each bind.
     */
    protected boolean mEditable = true; // 控件是否可编辑（可点击）

    public BaseCheckRecyclerViewAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public BaseCheckRecyclerViewAdapter(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
    }

    public void setMultipleCheckListener(MultipleCheckListener<T> listener) {
        mMultipleCheckListener = listener;
    }

    /**
     * The given list itself becomes the checked list, so later taps add to and remove from that
     * same list.
     */
    public void setDefaultList(ArrayList<T> defaultList) {
        checkedList = defaultList;
    }

    public ArrayList<T> getCheckedList() {
        return checkedList;
    }

    @Override
    public void onBind(final BaseRecyclerViewViewHolder holder, final T item, final int position) {
        // Membership uses the items' equals, so an equal item from fresh data still shows as
        // checked.
        boolean contains = checkedList.contains(item);
        checkView(contains, holder);
        // This replaces any click handler the holder put on the row.
        holder.itemView.setOnClickListener(view -> {
            if (!mEditable) {
                return;
            }
            boolean isChecked = !checkedList.contains(item);
            checkView(isChecked, holder);
            if (isChecked) {
                checkedList.add(item);
            } else {
                checkedList.remove(item);
            }
            // The list is updated before the callback, so the listener sees the new selection.
            if (mMultipleCheckListener != null) {
                mMultipleCheckListener.onCheckItem(isChecked, item);
            }
        });
    }

    protected abstract void checkView(boolean isChecked, BaseRecyclerViewViewHolder holder);

    public interface MultipleCheckListener<T> {

        void onCheckItem(boolean isChecked, T item);

    }

}
