package org.zendeto.erpapp.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用 adapter。layoutIds 按 viewType 取用，单布局时 viewType 为 0。
 * 分页：第一页 setData 替换，后续页 addData 追加。
 */
public abstract class RevBaseAdapter<T> extends RecyclerView.Adapter<RevBaseHolder> {

    protected Context context;
    /**
     * Never null; a null list from a caller becomes an empty one.
     */
    protected List<T> data;
    protected int[] mLayoutIds;

    public RevBaseAdapter(Context context, List<T> data, int layoutId) {
        this(context, data, new int[]{layoutId});
    }

    public RevBaseAdapter(Context context, List<T> data, int[] layoutIds) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : data;
        mLayoutIds = layoutIds;
    }

    /**
     * Replaces the rows (page 1, or a refresh); null clears them.
     */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Appends a later page; null or empty changes nothing.
     */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends one row; null is ignored.
     */
    public void addData(T item) {
        if (item == null) {
            return;
        }
        data.add(item);
        notifyDataSetChanged();
    }

    /**
     * Inserts one row at this position (0..size).
     */
    public void addData(int position, T item) {
        data.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * Removes the first row equal to this item.
     */
    public void removeData(T item) {
        data.remove(item);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RevBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int index = viewType >= 0 && viewType < mLayoutIds.length ? viewType : 0;
        return new RevBaseHolder(LayoutInflater.from(context).inflate(mLayoutIds[index], parent, false));
    }

    @Override
    public void onBindViewHolder(RevBaseHolder holder, int position) {
        onBind(holder, position < data.size() ? data.get(position) : null, position);
    }

    public abstract void onBind(RevBaseHolder holder, T item, int position);
}
