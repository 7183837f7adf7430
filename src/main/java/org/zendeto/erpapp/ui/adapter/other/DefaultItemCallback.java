/*
 * Bridges ItemTouchHelper to an IItemTouchHelper, allowing drags in all four directions and
 * forwarding each move, each start of a drag and the end of every interaction to that interface.
 */
package org.zendeto.erpapp.ui.adapter.other;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖动排序：长按拖动网格中的条目，交给 IItemTouchHelper 移动数据；不支持侧滑删除
 */
public class DefaultItemCallback extends ItemTouchHelper.Callback {

    private IItemTouchHelper mTouchHelper;

    public DefaultItemCallback(IItemTouchHelper touchHelper) {
        mTouchHelper = touchHelper;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so ItemTouchHelper never starts a swipe and onSwiped is not reached
        // in normal use.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        mTouchHelper.onItemMove(viewHolder, viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was accepted so dragging continues from
        // the new slot; the positions forwarded are adapter positions at the moment of the move.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mTouchHelper.onItemDismiss(viewHolder);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            mTouchHelper.onItemSelect(viewHolder);
        }
        // Only non-idle states are forwarded; when a drag ends, the idle state goes to super alone
        // and clearView reports the end instead.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // super runs first to reset the row's drag drawing state, then the interface is told the
        // interaction is over.
        mTouchHelper.onItemClear(viewHolder);
    }
}
