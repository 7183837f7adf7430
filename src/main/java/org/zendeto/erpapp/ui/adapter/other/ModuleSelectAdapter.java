/*
 * Shows the user's chosen modules as icon-and-name rows that can be reordered by drag and, in edit
 * mode, removed with a corner button. Removal deletes the item from the adapter data, hands it to
 * the optional OnItemRemoveListener and redraws all rows. As an IItemTouchHelper, the adapter
 * swaps adjacent data entries as a drag moves an item. On release it takes out the item at the
 * holder's current position and puts it back at that same index. Dismiss and select do nothing.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.HomeModuleOperEntity;
import org.zendeto.erpapp.ui.module.home.HomeUtils;

public class ModuleSelectAdapter extends RevBaseAdapter<HomeModuleOperEntity> implements
        IItemTouchHelper {


    public interface OnItemRemoveListener {
        void remove(HomeModuleOperEntity item);
    }

    private OnItemRemoveListener listener;

    /**
     * False by default. setEditable sets it and redraws so each row shows or hides its remove
     * button.
     */
    private boolean mIsEditable;

    public ModuleSelectAdapter(Context context, List<HomeModuleOperEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setEditable(boolean editable) {
        this.mIsEditable = editable;
        notifyDataSetChanged();
    }

    @Override
    public void onBind(RevBaseHolder holder, HomeModuleOperEntity data, int position) {
        TextView text = (TextView) holder.getView(R.id.text);
        ImageView imageView = (ImageView) holder.getView(R.id.iv);
        ImageView ivCancel = (ImageView) holder.getView(R.id.btn);
        text.setText(data.getMenuName());
        imageView.setImageResource(HomeUtils.getHomeResId(data.getMenuId()));
        // The remove click listener is attached only in edit mode.
        if (mIsEditable) {
            ivCancel.setVisibility(View.VISIBLE);
            ivCancel.setImageResource(R.drawable.custom_selected);
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the one captured at bind. The full redraw that follows rebinds
                    // every row, so later taps use the shifted positions.
                    HomeModuleOperEntity module = getData().remove(position);
                    if (listener != null) {
                        listener.remove(module);
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            ivCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition) {
        // Both indexes must be below the data size, and an out-of-range move is ignored without
        // any notification. For example, with 4 items a move from 2 to 3 swaps them, while a move
        // from 2 to 4 does nothing.
        if (fromPosition < getData().size() && toPosition < getData().size()) {
            Collections.swap(getData(), fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Left empty, so a swipe changes neither the data nor the view.
     */
    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        // The item at the holder's current adapter position is removed and then inserted again at
        // that same index, so the list order after this step matches the order before it.
        int position = viewHolder.getAdapterPosition();
        HomeModuleOperEntity data = getData().get(position);
        getData().remove(viewHolder.getAdapterPosition());
        getData().add(position, data);
    }

    public void setOnItemRemoveListener(OnItemRemoveListener listener) {
        this.listener = listener;
    }

}
