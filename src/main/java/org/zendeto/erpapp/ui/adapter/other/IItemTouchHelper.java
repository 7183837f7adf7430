/*
 * Hooks an adapter implements to react when an item view is moved, dismissed, selected or
 * released. ModuleSelectAdapter implements them.
 */
package org.zendeto.erpapp.ui.adapter.other;

import androidx.recyclerview.widget.RecyclerView;

public interface IItemTouchHelper {
    void onItemMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition);

    void onItemDismiss(RecyclerView.ViewHolder viewHolder);

    void onItemSelect(RecyclerView.ViewHolder viewHolder);

    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
