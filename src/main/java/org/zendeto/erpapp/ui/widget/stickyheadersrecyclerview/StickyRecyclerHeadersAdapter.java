package org.zendeto.erpapp.ui.widget.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose items fall into groups, each drawn under a header by
 * StickyRecyclerHeadersDecoration.
 */
public interface StickyRecyclerHeadersAdapter {

    /**
     * Items with the same id next to each other share one header; a negative id means the item
     * has no header.
     */
    long getHeaderId(int position);

    RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    int getItemCount();
}
