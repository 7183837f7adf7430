package org.zendeto.erpapp.ui.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper, with swiping always disabled.
 * getMovementFlags asks the listener whether the touched position may be dragged, then picks drag
 * directions from the layout manager type. onMove passes each from and to position to the
 * listener, which must apply the change to the data.
 */
public class RvTouchCallBack extends ItemTouchHelper.Callback {

    private OnItemMoveListener mListener;

    public RvTouchCallBack(OnItemMoveListener listener) {

        this.mListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Gets the adapter position, which can be NO_POSITION (-1) and is passed to the listener
        // unchanged.
        if (!mListener.isDragEnabled(viewHolder.getAdapterPosition())) {

            return makeMovementFlags(0, 0);
        }
        // 根据不同的布局管理器，处理不同的拖动样式
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // GridLayoutManager is checked first because it is a subclass of LinearLayoutManager and
        // would otherwise take the single-axis branch.
        if (manager instanceof GridLayoutManager) {

            // Grid items can be dragged in all four directions; a swipe flag of 0 disables
            // swiping.
            return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }
        if (manager instanceof LinearLayoutManager) {

            int orientation = ((LinearLayoutManager) manager).getOrientation();
            if (orientation == LinearLayoutManager.HORIZONTAL) {

                // Horizontal lists drag along their axis and are never swiped.
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            } else {

                // Vertical lists drag up and down only.
                return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0);
            }
        }
        // Other layout managers get no drag and no swipe.
        return makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        mListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was done; only the listener actually
        // reorders the data.
        return true;
    }

    /**
     * Every flag set above has a swipe value of 0, so no swipe is started and nothing is needed
     * here.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    public interface OnItemMoveListener {
        /**
         * 检测该位置条目是否可以拖拽
         */
        boolean isDragEnabled(int position);
        /**
         * 拖拽时的位置互换
         * @param fromPosition 开始位置
         * @param toPosition 结束位置
         */
        void onItemMove(int fromPosition, int toPosition);
    }

}
