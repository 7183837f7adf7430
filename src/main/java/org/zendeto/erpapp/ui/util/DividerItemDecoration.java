/*
 * Draws a solid line between neighbouring list items. getItemOffsets reserves mDividerSize px of
 * space, on the right for VERTICAL_DIVIDER and at the bottom for any other orientation value,
 * after every item except the last. onDraw then paints mPaint into exactly that gap. Both methods
 * use the same position test, so the reserved space and the painted line always match.
 */
package org.zendeto.erpapp.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.zendeto.erpapp.R;

/**
 * 列表分割线。HORIZONTAL_DIVIDER(0)：竖向列表中行与行之间的横线；VERTICAL_DIVIDER(1)：横向列表中的竖线。
 * 最后一项之后不画。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_DIVIDER = 0;
    public static final int VERTICAL_DIVIDER = 1;

    private final Paint mPaint;
    private final int mOrientation;
    private final int mDividerSize;

    public DividerItemDecoration(Context context, int orientation) {
        // Math.max keeps the default line at least 1px wide even when the 0.5dp conversion yields
        // 0.
        this(context, orientation, Math.max(1, UIUtil.dip2px(context, 0.5f)),
                context.getResources().getColor(R.color.divide));
    }

    /**
     * A divider of this size in px and this colour.
     */
    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        mOrientation = orientation;
        mDividerSize = dividerSize;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Position -1 (a view with no adapter position) and the last item get no gap, so with 5
        // items only positions 0-3 get one. Without an adapter the count is 0, so every view lands
        // here.
        if (position < 0 || position >= count - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL_DIVIDER) {
            outRect.set(0, 0, mDividerSize, 0);
        } else {
            outRect.set(0, 0, 0, mDividerSize);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == VERTICAL_DIVIDER) {
                // The line starts just past the child's right margin, where getItemOffsets put the
                // gap, and runs the parent's full height inside its padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerSize,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            } else {
                // This mirrors the vertical case: the line spans the full inner width and runs
                // down by mDividerSize from the child's bottom margin.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mDividerSize, mPaint);
            }
        }
    }
}
