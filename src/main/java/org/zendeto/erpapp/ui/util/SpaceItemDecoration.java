/*
 * Grid spacing that splits space between neighbouring columns according to each item's span index.
 * It also adds space below every item, including full-width ones.
 */
package org.zendeto.erpapp.ui.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列与列、行与行之间都留 space，外边不留。占满整行的条目（如分组标题）不留左右间距。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mSpace;

    public SpaceItemDecoration(int spanCount, int space) {
        mSpanCount = spanCount;
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanIndex;
        int spanSize = 1;
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = params.getSpanIndex();
            spanSize = params.getSpanSize();
        } else {
            int position = parent.getChildAdapterPosition(view);
            // Without grid layout params the column is taken from the adapter position modulo
            // mSpanCount, and position -1 counts as column 0.
            spanIndex = position < 0 ? 0 : position % mSpanCount;
        }
        if (spanSize >= mSpanCount) {
            outRect.set(0, 0, 0, mSpace);
            return;
        }
        // Each column gives up the same total, so all columns keep one width.
        outRect.left = spanIndex * mSpace / mSpanCount;
        // With 3 columns and space 30, the left/right offsets are 0/20 for column 0, 10/10 for
        // column 1 and 20/0 for column 2. Each column gives up 20 in total, and every inner gap
        // adds up to 30.
        outRect.right = mSpace - (spanIndex + 1) * mSpace / mSpanCount;
        outRect.bottom = mSpace;
    }
}
