/*
 * Draws letter section headers for a RecyclerView of SortItem rows grouped by their letters.
 * getItemOffsets reserves a band of mTitleHeight above each row that starts a section, and onDraw
 * paints the band and letter into that gap. onDrawOver paints the first visible row's header
 * pinned at the top, pushing it up as the next section's header arrives. All three index mData by
 * layout position, so the list must match the adapter's items.
 */
package org.zendeto.erpapp.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.ui.adapter.item.SortItem;

/**
 * 头部悬浮实现
 *
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "TitleItemDecoration";

    /**
     * Static, so every instance shares the text size computed by the most recent constructor.
     */
    private static int mTitleTextSize;

    /**
     * DecorationHeight
     */
    private int mTitleHeight;

    /**
     * TitleBgColor
     */
    private static int TITLE_BG_COLOR = Color.parseColor("#f7f7f7");

    /**
     * TitleTextColor
     */
    private static int TITLE_TEXT_COLOR = Color.parseColor("#FF000000");

    /**
     * Paint
     */
    private Paint mPaint;

    /**
     * TextBound
     */
    private Rect mBounds;

    /**
     * BeanData
     */
    private List<SortItem> mData;

    public TitleItemDecoration(Context context, List<SortItem> data) {

        mData = data;
        mPaint = new Paint();
        mBounds = new Rect();
        //TitleHeight
        int titleHeight = 30;
        // 30dp in pixels; at density 2.0 the band is 60px tall. The text size below is 16sp
        // converted the same way.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                titleHeight, context.getResources().getDisplayMetrics());
        //TextSize
        mTitleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                16, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleTextSize);
        //Antialias
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            int position = params.getViewLayoutPosition();

            // Layout position -1 (RecyclerView.NO_POSITION) marks a view not bound to a position,
            // and such a view gets no header.
            if (position > -1) {

                if (position == 0) {
                    drawTitle(c, left, right, view, params, position);
                } else {
                    // A row starts a section when its letters are non-null and differ from the
                    // previous row's, so rows with null letters join the section above.
                    // getItemOffsets uses the same test, so each painted band has its gap
                    // reserved.
                    if (mData.get(position).getLetters() != null && (!mData.get(position).getLetters().equals
                            (mData.get(position - 1).getLetters()))) {
                        drawTitle(c, left, right, view, params, position);
                    }
                }
            }
        }
    }

    /**
     * Draws the section title above the given child.
     */
    private void drawTitle(Canvas c, int left, int right, View child,
                           RecyclerView.LayoutParams params, int position) {
        //Rect
        mPaint.setColor(TITLE_BG_COLOR);
        // The band fills the gap getItemOffsets left above the child, reaching mTitleHeight up
        // from the child's top minus its margin.
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight, right,
                child.getTop() - params.topMargin, mPaint);

        //Text
        mPaint.setColor(TITLE_TEXT_COLOR);
        mPaint.getTextBounds(mData.get(position).getLetters(), 0,
                mData.get(position).getLetters().length(), mBounds);
        // The baseline sits (mTitleHeight/2 - textHeight/2) above the band's bottom. A 60px band
        // with 20px-tall text gives 20px, which roughly centres the glyphs.
        c.drawText(mData.get(position).getLetters(), child.getPaddingLeft(),
                child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {


        // The cast requires a LinearLayoutManager.
        LinearLayoutManager llm = (LinearLayoutManager) parent.getLayoutManager();
        int position = llm.findFirstVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        String letters = mData.get(position).getLetters();
        RecyclerView.ViewHolder vh = parent.findViewHolderForLayoutPosition(position);
        View view = vh.itemView;

        //Used for identify which canvas.translate
        boolean flag = false;

        // When the next row starts a new section and this row's bottom has moved above
        // mTitleHeight, the header is shifted up by the difference. For example, a 60px band with
        // the row's bottom at 45px translates by -15.
        if ((position + 1) < mData.size()) {
            if (letters != null && (!letters.equals(mData.get(position + 1).getLetters()))) {
                if (view.getHeight() + view.getTop() < mTitleHeight) {
                    // Paired through flag with the restore at the end, so the shift does not carry
                    // into later drawing.
                    c.save();
                    flag = true;
                    c.translate(0, ((view.getHeight() + view.getTop()) - mTitleHeight));
                }
            }
        }

        //Rect
        mPaint.setColor(TITLE_BG_COLOR);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + mTitleHeight, mPaint);

        //Text
        mPaint.setColor(TITLE_TEXT_COLOR);
        mPaint.getTextBounds(letters, 0, letters.length(), mBounds);
        c.drawText(letters, view.getPaddingLeft(), parent.getPaddingTop() + mTitleHeight -
                (mTitleHeight / 2 - mBounds.height() / 2), mPaint);

        if (flag) {
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

        int position = params.getViewLayoutPosition();

        // Section starts get a top offset of mTitleHeight and other rows get zero; views without a
        // position keep what super set.
        if (position > -1) {
            if (position == 0) {
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                if (mData.get(position).getLetters() != null && (!mData.get(position).getLetters().equals
                        (mData.get(position - 1).getLetters()))) {
                    outRect.set(0, mTitleHeight, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }
}
