package org.zendeto.erpapp.ui.widget.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 分组悬停头部
 * <p>
 * Puts the header of a group above the group's first item (vertical lists). The header of the
 * group at the top of the list stays pinned to the top while its items scroll under it, and is
 * pushed up by the next group's header. Headers are made and bound once per header id and cached;
 * invalidateHeaders() drops the cache when the data changes.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter mAdapter;
    private final Map<Long, RecyclerView.ViewHolder> mHeaderViews = new HashMap<>();
    // Where each header was last drawn, by adapter position of the item it belongs to.
    private final Map<Integer, Rect> mHeaderRects = new HashMap<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        mAdapter = adapter;
    }

    public void invalidateHeaders() {
        mHeaderViews.clear();
        mHeaderRects.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && hasNewHeader(position)) {
            outRect.top = getHeaderView(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        mHeaderRects.clear();
        int count = parent.getChildCount();
        int top = parent.getPaddingTop();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= mAdapter.getItemCount()) {
                continue;
            }
            boolean first = i == 0;
            if (!(first && mAdapter.getHeaderId(position) >= 0) && !hasNewHeader(position)) {
                continue;
            }
            View header = getHeaderView(parent, position);
            int headerTop;
            if (first) {
                // The pinned header: at the top, unless the next group's header pushes it up.
                headerTop = Math.max(top, child.getTop() - header.getHeight());
                int pinnedBottom = headerTop + header.getHeight();
                for (int j = 1; j < count; j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && hasNewHeader(nextPosition)) {
                        int nextHeaderTop = next.getTop() - getHeaderView(parent, nextPosition).getHeight();
                        if (nextHeaderTop < pinnedBottom) {
                            headerTop -= pinnedBottom - nextHeaderTop;
                        }
                        break;
                    }
                }
            } else {
                headerTop = child.getTop() - header.getHeight();
            }
            int left = parent.getPaddingLeft();
            canvas.save();
            canvas.translate(left, headerTop);
            header.draw(canvas);
            canvas.restore();
            mHeaderRects.put(position, new Rect(left, headerTop, left + header.getWidth(), headerTop + header.getHeight()));
        }
    }

    /**
     * The adapter position whose header was drawn at (x, y), or -1.
     */
    int findHeaderPositionUnder(int x, int y) {
        for (Map.Entry<Integer, Rect> entry : mHeaderRects.entrySet()) {
            if (entry.getValue().contains(x, y)) {
                return entry.getKey();
            }
        }
        return -1;
    }

    View getHeaderView(RecyclerView parent, int position) {
        long headerId = mAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = mHeaderViews.get(headerId);
        if (holder == null) {
            holder = mAdapter.onCreateHeaderViewHolder(parent);
            if (holder.itemView.getLayoutParams() == null) {
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            mAdapter.onBindHeaderViewHolder(holder, position);
            mHeaderViews.put(headerId, holder);
        }
        View header = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        // Measured again when the list's width changes, e.g. after the list is first laid out.
        if (header.isLayoutRequested() || header.getWidth() != width
                && header.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }

    private boolean hasNewHeader(int position) {
        if (position < 0 || position >= mAdapter.getItemCount()) {
            return false;
        }
        long headerId = mAdapter.getHeaderId(position);
        if (headerId < 0) {
            return false;
        }
        return position == 0 || mAdapter.getHeaderId(position - 1) != headerId;
    }
}
