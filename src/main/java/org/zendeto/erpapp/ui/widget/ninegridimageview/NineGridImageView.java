/*
 * A view group that lays image cells out three to a row, each cell a square sized from the
 * available width with a fixed gap between cells. setImagesData builds one child per kept item
 * through the adapter, which must already be set; otherwise no cells are made. onMeasure sizes
 * every child to the cell size and sums the rows for the height, and onLayout places child i by
 * its row and column.
 */
package org.zendeto.erpapp.ui.widget.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.ui.adapter.item.ImageItem;

/**
 * 九宫格图片：最多9张，每行3张的正方形格子
 * <p>
 * The adapter makes, fills and handles taps on the cells; images beyond the maximum are left out.
 */
public class NineGridImageView extends ViewGroup {

    private static final int COLUMNS = 3;

    /**
     * The gap is 4dp in pixels; at density 2 that is 8px.
     */
    private final int mGap;
    private BosumNineGridAdapter mAdapter;
    /**
     * Holds only the capped copy of the items, and this list is what each cell's click hands to
     * the adapter.
     */
    private final List<ImageItem> mImagesData = new ArrayList<>();

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Subclasses override this to lower the cap.
     */
    protected int getMaxSize() {
        return 9;
    }

    /**
     * null removes every cell.
     */
    public void setAdapter(BosumNineGridAdapter adapter) {
        mAdapter = adapter;
        if (adapter == null) {
            mImagesData.clear();
            removeAllViews();
        }
    }

    public void setImagesData(List<ImageItem> imagesData) {
        mImagesData.clear();
        removeAllViews();
        // Old cells are cleared before this check, so a null list or missing adapter leaves the
        // grid empty.
        if (imagesData == null || mAdapter == null) {
            return;
        }
        // Only the first getMaxSize() items are kept; 12 items give 9 cells here.
        for (int i = 0; i < imagesData.size() && i < getMaxSize(); i++) {
            mImagesData.add(imagesData.get(i));
        }
        for (int i = 0; i < mImagesData.size(); i++) {
            final int index = i;
            final ImageView imageView = mAdapter.generateImageView(getContext());
            imageView.setOnClickListener(v -> mAdapter.onItemImageClick(getContext(), imageView, index, mImagesData));
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mAdapter.onDisplayImage(getContext(), imageView, mImagesData.get(i));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        // Ceiling division: 7 cells need (7 + 2) / 3 = 3 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // With 3 rows, a 100px cell and an 8px gap, the height is 300 + 16 plus padding. With no
        // cells the height is 0, and padding is ignored.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mGap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Cell i sits in column i % 3 and row i / 3, so cell 4 is the middle of the second
            // row.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + mGap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + mGap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    private int cellSize(int width) {
        // Width 332, no padding, gap 8: (332 - 16) / 3 = 105. The clamp stops padding and gaps
        // wider than the view from giving a negative size.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - mGap * (COLUMNS - 1)) / COLUMNS);
    }
}
