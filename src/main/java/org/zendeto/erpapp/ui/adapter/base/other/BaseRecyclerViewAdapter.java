/*
 * Base list adapter that holds the items in a public list along with one or more row layouts. It
 * inflates the layout chosen by the view type and passes each item, with its position, to the
 * subclass's onBind. The data helpers change the list and then redraw the whole list.
 */
package org.zendeto.erpapp.ui.adapter.base.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    protected Context mContext;
    public List<T> data;

    /**
     * Indexed by view type. With RecyclerView's default view type of 0, the first layout is used.
     */
    int[] layoutIds;

    public BaseRecyclerViewAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.data = data;
        layoutIds = new int[]{layoutId};
    }

    public BaseRecyclerViewAdapter(Context context, List<T> data, int[] layoutIds) {
        this.mContext = context;
        this.data = data;
        this.layoutIds = layoutIds;
    }

    public void setData(List<T> data) {
        // A null list is ignored, keeping the current items.
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void removeData(T t) {
        data.remove(t);
        notifyDataSetChanged();
    }

    public void addData(T t) {
        if (t == null) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(t);
        notifyDataSetChanged();
    }

    public void addData(int position, T t) {
        if (t != null) {
            data.add(position, t);
            notifyDataSetChanged();
        }
    }

    public void addData(List<T> data) {
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built without data shows no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated against the parent for layout params but not attached, since
        // RecyclerView attaches them itself.
        return getHolder(LayoutInflater.from(mContext).inflate(
                layoutIds[viewType], parent, false));
    }

    protected abstract H getHolder(View itemView);

    @Override
    public void onBindViewHolder(H holder, int position) {
        onBind(holder, data.get(position), position);
    }

    public abstract void onBind(H holder, T item, int position);

}
