/*
 * Feeds a list to a ListView or GridView. getView reuses the holder stored in a recycled view's
 * tag, or asks the subclass for a new one, then lets that holder refresh itself for the row.
 * setData and addData change the list and notify the view.
 */
package org.zendeto.erpapp.ui.adapter.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / GridView 通用 adapter；条目视图由 getSpecialHolder 给出的 holder 建立并复用。
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {

    /**
     * Never null; a null list from a caller becomes an empty one.
     */
    protected List<T> mArrayList = new ArrayList<>();

    public ListBaseAdapter() {
    }

    public ListBaseAdapter(List<T> data) {
        // A non-null list is kept itself, so the caller's later edits show on the next refresh,
        // and addData fails if that list cannot grow.
        mArrayList = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Replaces the rows; null clears them.
     */
    public void setData(List<T> data) {
        mArrayList = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Appends one row.
     */
    public void addData(T item) {
        mArrayList.add(item);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mArrayList;
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public T getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids follow rows rather than items.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ListBaseHolder<T> holder;
        if (convertView == null || !(convertView.getTag() instanceof ListBaseHolder)) {
            holder = getSpecialHolder();
        } else {
            holder = (ListBaseHolder<T>) convertView.getTag();
        }
        holder.setData(position, getItem(position));
        return holder.getRootView();
    }

    /**
     * Must return a new holder on each call; the holder's constructor tags its root view so later
     * rows can reuse it.
     */
    protected abstract ListBaseHolder getSpecialHolder();
}
