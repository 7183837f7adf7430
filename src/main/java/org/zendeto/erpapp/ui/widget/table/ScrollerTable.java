/*
 * Draws a table straight onto its canvas: a header band of one or two rows, then the data rows,
 * both moved by the shared offsets mScrollX and mScrollY. The constructor turns the Builder
 * settings into derived sizes (row height, fixed and total width, header row count) and sets up a
 * GestureDetector whose drags and flings change the offsets that every draw reads. Each row and
 * the header are drawn in two passes. The sideways-scrolling columns come first, clipped to the
 * right of the fixed width, and the fixed columns follow at x 0. The offsets are kept between 0
 * and maxScrollX or maxScrollY, which depend on the current view size.
 */
package org.zendeto.erpapp.ui.widget.table;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.TextPaint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;

/**
 * 可滚动表格
 * <p>
 * A header row (two rows when some columns have a parent header) over the data rows. The first
 * startScollerColIndex columns stay in place; the others scroll sideways, and the rows scroll up
 * and down under the header. A tap on a data row reports its index in the row list. Built with
 * {@link Builder}; it draws once show() is called.
 */
public class ScrollerTable extends View {

    private final float[] mCellWidths;
    private final List<String[]> mRows;
    private final HeaderBean[] mHeaders;
    /**
     * Clamped to the range from 0 to the header count, so a start index of 5 with 3 headers fixes
     * all 3 columns.
     */
    private final int mFixedColumns;
    private final int mHeaderDividerColor;
    private final int mTableDividerColor;
    private final int mTableTextColor;
    private final int mHeaderTextColor;
    private final int mHeaderBgColor;
    private final TextPaint mHeaderPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTablePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final Paint mBgPaint = new Paint();
    /**
     * True when any column has a parent name; the header band is then two rows high.
     */
    private final boolean mTwoHeaderRows;
    /**
     * One height serves data rows and each header row: 2.8 times the larger text size. For
     * example, 13sp text at scaled density 3 is 39px, which gives 109.2px rows.
     */
    private final float mRowHeight;
    /**
     * mFixedWidth, the summed width of the first mFixedColumns columns, is where scrolling cells
     * start. mTotalWidth, the sum of all widths, sets the measured width and the sideways scroll
     * limit.
     */
    private final float mFixedWidth;
    private final float mTotalWidth;
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;
    /**
     * Scroll offsets in pixels: how far the scrolling columns are shifted left and the rows
     * shifted up under the header.
     */
    private float mScrollX;
    private float mScrollY;
    /**
     * Until show() is called, onDraw draws nothing, though the view still measures to the table's
     * size.
     */
    private boolean mShown;
    private OnItemClick mItemClick;

    /**
     * Steps a fling one frame at a time. It copies the scroller's position into the offsets and
     * reposts itself until the scroller reports it has finished, which includes being stopped by
     * forceFinished in onDown.
     */
    private final Runnable mFlingRunnable = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                mScrollX = mScroller.getCurrX();
                mScrollY = mScroller.getCurrY();
                invalidate();
                postOnAnimation(this);
            }
        }
    };

    private ScrollerTable(Builder builder) {
        super(builder.context);
        mCellWidths = builder.cellWidths;
        mRows = builder.rows;
        mHeaders = builder.headers;
        mFixedColumns = Math.max(0, Math.min(builder.startScrollColIndex, mHeaders.length));
        mHeaderDividerColor = builder.headerDividerColor;
        mTableDividerColor = builder.tableDividerColor;
        mTableTextColor = builder.tableTextColor;
        mHeaderTextColor = builder.headerTextColor;
        // The header background comes from the app colour resource, not from the Builder.
        mHeaderBgColor = getResources().getColor(R.color.main_color);
        mHeaderPaint.setTextSize(builder.headerTextSize);
        mHeaderPaint.setTextAlign(Paint.Align.CENTER);
        mTablePaint.setTextSize(builder.tableTextSize);
        mTablePaint.setTextAlign(Paint.Align.CENTER);
        // The divider width is half the display density but at least 1px: density 3 gives 1.5px,
        // and density 1.5 gives 1px.
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density / 2f));
        boolean twoRows = false;
        for (HeaderBean header : mHeaders) {
            twoRows |= header.getParentName() != null;
        }
        mTwoHeaderRows = twoRows;
        mRowHeight = Math.max(builder.tableTextSize, builder.headerTextSize) * 2.8f;
        float fixed = 0;
        float total = 0;
        for (int i = 0; i < mCellWidths.length; i++) {
            total += mCellWidths[i];
            if (i < mFixedColumns) {
                fixed += mCellWidths[i];
            }
        }
        mFixedWidth = fixed;
        mTotalWidth = total;
        mScroller = new OverScroller(builder.context);
        mGestureDetector = new GestureDetector(builder.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a running fling. Returning true lets the detector go on to
                // report scroll, fling and tap for this gesture.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the finger's last move reversed, so dragging left
                // increases mScrollX and reveals columns further right.
                scrollTableBy(distanceX, distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocities are negated for the same reason as in onScroll. The scroller's bounds
                // match maxScrollX and maxScrollY, so a fling cannot leave the range that
                // scrollTableBy keeps.
                mScroller.fling((int) mScrollX, (int) mScrollY, (int) -velocityX, (int) -velocityY,
                        0, (int) maxScrollX(), 0, (int) maxScrollY());
                postOnAnimation(mFlingRunnable);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float y = e.getY() - headerHeight();
                if (y >= 0 && mItemClick != null) {
                    // Rows are counted from the top of the content, so the scroll offset is added
                    // back. With row height 100 and header 100, a tap at y 350 with mScrollY 120
                    // gives (250 + 120) / 100 = 3.7, which is row 3. Taps on the header or below
                    // the last row are not reported.
                    int row = (int) ((y + mScrollY) / mRowHeight);
                    if (row < mRows.size()) {
                        mItemClick.onClick(row);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public void setItemClick(OnItemClick itemClick) {
        mItemClick = itemClick;
    }

    public void show() {
        mShown = true;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(mTotalWidth);
        // Asks for the whole content size; resolveSize lets a smaller parent limit it, and the
        // difference becomes the scroll range.
        int height = (int) Math.ceil(headerHeight() + mRowHeight * mRows.size());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-clamps the offsets against the new size, since maxScrollX and maxScrollY shrink when
        // the view grows.
        scrollTableBy(0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The parent is kept from taking the gesture only when the table can scroll in some
            // direction. A table that fits entirely leaves all drags to the parent.
            getParent().requestDisallowInterceptTouchEvent(maxScrollX() > 0 || maxScrollY() > 0);
        }
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mShown) {
            return;
        }
        float headerHeight = headerHeight();
        // Rows: the scrolling part first, then the fixed columns over it.
        canvas.save();
        canvas.clipRect(0, headerHeight, getWidth(), getHeight());
        // Only rows that meet the visible area are drawn. With row height 100, header 100, view
        // height 600 and mScrollY 250, rows 2 to 7 are drawn; row 2 starts at y 50 and its upper
        // part is hidden by the clip. With no rows, lastRow is -1 and the loop does not run.
        int firstRow = Math.max(0, (int) (mScrollY / mRowHeight));
        int lastRow = Math.min(mRows.size() - 1, (int) ((mScrollY + getHeight() - headerHeight) / mRowHeight));
        for (int row = firstRow; row <= lastRow; row++) {
            float top = headerHeight + row * mRowHeight - mScrollY;
            // Row backgrounds alternate, with white on even indices.
            mBgPaint.setColor(row % 2 == 0 ? 0xffffffff : 0xfff7f8fa);
            canvas.drawRect(0, top, getWidth(), top + mRowHeight, mBgPaint);
            drawRowCells(canvas, mRows.get(row), top, true);
            drawRowCells(canvas, mRows.get(row), top, false);
            mLinePaint.setColor(mTableDividerColor);
            canvas.drawLine(0, top + mRowHeight, getWidth(), top + mRowHeight, mLinePaint);
        }
        canvas.restore();
        drawHeader(canvas, headerHeight);
    }

    private void drawRowCells(Canvas canvas, String[] cells, float top, boolean scrolling) {
        // Scrolling cells begin at the fixed width moved left by mScrollX; fixed cells begin at x
        // 0.
        float x = scrolling ? mFixedWidth - mScrollX : 0;
        int from = scrolling ? mFixedColumns : 0;
        int to = scrolling ? mCellWidths.length : mFixedColumns;
        if (scrolling) {
            canvas.save();
            // Clipped to the right of the fixed columns so shifted cells never cover them.
            canvas.clipRect(mFixedWidth, top, getWidth(), top + mRowHeight);
        } else if (mFixedColumns > 0) {
            // Fixed cells get their own background over the row's, so they stand apart from the
            // scrolling part.
            mBgPaint.setColor(0xfff0f2f5);
            canvas.drawRect(0, top, mFixedWidth, top + mRowHeight, mBgPaint);
        }
        for (int col = 0; col < mCellWidths.length; col++) {
            if (col >= from && col < to) {
                // A row shorter than the column count gets empty cells; cells beyond the number of
                // widths are not drawn.
                String text = col < cells.length ? cells[col] : "";
                drawCellText(canvas, text, x, top, mCellWidths[col], mRowHeight, mTablePaint, mTableTextColor);
                mLinePaint.setColor(mTableDividerColor);
                canvas.drawLine(x + mCellWidths[col], top, x + mCellWidths[col], top + mRowHeight, mLinePaint);
                x += mCellWidths[col];
            }
        }
        if (scrolling) {
            canvas.restore();
        }
    }

    private void drawHeader(Canvas canvas, float headerHeight) {
        mBgPaint.setColor(mHeaderBgColor);
        canvas.drawRect(0, 0, getWidth(), headerHeight, mBgPaint);
        // After the shared background, pass 0 draws the scrolling header columns clipped to the
        // right of the fixed width, and pass 1 draws the fixed columns unclipped.
        for (int pass = 0; pass < 2; pass++) {
            boolean scrolling = pass == 0;
            canvas.save();
            if (scrolling) {
                canvas.clipRect(mFixedWidth, 0, getWidth(), headerHeight);
            }
            float x = scrolling ? mFixedWidth - mScrollX : 0;
            int from = scrolling ? mFixedColumns : 0;
            int to = scrolling ? mHeaders.length : mFixedColumns;
            int col = from;
            while (col < to && col < mCellWidths.length) {
                HeaderBean header = mHeaders[col];
                String parent = header.getParentName();
                if (parent == null) {
                    // A column without a parent fills the whole header height, one or two rows.
                    drawHeaderCell(canvas, header.getName(), x, 0, mCellWidths[col], headerHeight);
                    x += mCellWidths[col];
                    col++;
                    continue;
                }
                // A parent cell spans the run of neighbouring columns that share its name.
                float spanX = x;
                float spanWidth = 0;
                // The run also stops at the pass boundary. Neighbouring columns with the same
                // parent on both sides of mFixedColumns therefore get two parent cells with the
                // same name.
                while (col < to && col < mCellWidths.length && parent.equals(mHeaders[col].getParentName())) {
                    // Child names go in the lower header row; the parent cell is drawn in the
                    // upper row once the run's total width is known.
                    drawHeaderCell(canvas, mHeaders[col].getName(), x, mRowHeight, mCellWidths[col], mRowHeight);
                    spanWidth += mCellWidths[col];
                    x += mCellWidths[col];
                    col++;
                }
                drawHeaderCell(canvas, parent, spanX, 0, spanWidth, mRowHeight);
            }
            canvas.restore();
        }
    }

    private void drawHeaderCell(Canvas canvas, String text, float left, float top, float width, float height) {
        drawCellText(canvas, text, left, top, width, height, mHeaderPaint, mHeaderTextColor);
        mLinePaint.setColor(mHeaderDividerColor);
        canvas.drawLine(left + width, top, left + width, top + height, mLinePaint);
        canvas.drawLine(left, top + height, left + width, top + height, mLinePaint);
    }

    private void drawCellText(Canvas canvas, String text, float left, float top, float width, float height,
                              TextPaint paint, int color) {
        // A null text draws nothing here, but the caller still draws the cell's divider lines.
        if (text == null) {
            return;
        }
        paint.setColor(color);
        // Text wider than the cell width less half a text size is cut with an ellipsis at the end,
        // leaving some room at each side.
        CharSequence shown = TextUtils.ellipsize(text, paint, width - paint.getTextSize() / 2f, TextUtils.TruncateAt.END);
        // Since ascent is negative, this baseline puts the text's vertical middle at the cell's
        // middle.
        float baseline = top + height / 2f - (paint.ascent() + paint.descent()) / 2f;
        canvas.drawText(shown, 0, shown.length(), left + width / 2f, baseline, paint);
    }

    private void scrollTableBy(float dx, float dy) {
        // Both drags and resizes clamp the offsets here; a zero move only re-clamps.
        mScrollX = Math.max(0, Math.min(maxScrollX(), mScrollX + dx));
        mScrollY = Math.max(0, Math.min(maxScrollY(), mScrollY + dy));
        invalidate();
    }

    private float headerHeight() {
        return mTwoHeaderRows ? mRowHeight * 2 : mRowHeight;
    }

    private float maxScrollX() {
        // A total width of 1200 in a 1000px view gives 200; a table narrower than the view gives
        // 0.
        return Math.max(0, mTotalWidth - getWidth());
    }

    private float maxScrollY() {
        // The same for height: the header plus all rows, less the view height.
        return Math.max(0, headerHeight() + mRowHeight * mRows.size() - getHeight());
    }

    public interface OnItemClick {
        void onClick(int position);
    }

    public static class Builder {
        private final Context context;
        private float[] cellWidths;
        private List<String[]> rows = new ArrayList<>();
        private HeaderBean[] headers;
        private int startScrollColIndex;
        private int headerDividerColor = 0xffe5e5e5;
        private int tableDividerColor = 0xffe5e5e5;
        private int tableTextColor = 0xff666666;
        private int headerTextColor = 0xffffffff;
        private float headerTextSize;
        private float tableTextSize;

        public Builder(Context context) {
            this.context = context;
            // Both text sizes default to 13sp converted to pixels.
            headerTextSize = tableTextSize = 13 * context.getResources().getDisplayMetrics().scaledDensity;
        }

        public Builder setCellwidths(float[] cellWidths) {
            this.cellWidths = cellWidths;
            return this;
        }

        public Builder setTDdata(List<String[]> rows) {
            // A null row list becomes empty, so the table then shows only its header.
            this.rows = rows == null ? new ArrayList<>() : rows;
            return this;
        }

        public Builder setTHdata(HeaderBean[] headers) {
            this.headers = headers;
            return this;
        }

        /**
         * The number of leading columns that do not scroll sideways.
         */
        public Builder setStartScollerColIndex(int index) {
            this.startScrollColIndex = index;
            return this;
        }

        public Builder setHeaderDiverColor(int color) {
            this.headerDividerColor = color;
            return this;
        }

        public Builder setTableDiverColor(int color) {
            this.tableDividerColor = color;
            return this;
        }

        public Builder setTableTextColor(int color) {
            this.tableTextColor = color;
            return this;
        }

        public Builder setHederTextColor(int color) {
            this.headerTextColor = color;
            return this;
        }

        public Builder setHeaderTextSize(float px) {
            this.headerTextSize = px;
            return this;
        }

        public Builder setTableTextSize(float px) {
            this.tableTextSize = px;
            return this;
        }

        /**
         * @throws IllegalStateException when the headers or the widths are missing, or there are
         *                               not as many widths as headers
         */
        public ScrollerTable create() {
            // Drawing indexes widths and headers by the same column, so their counts have to
            // match.
            if (headers == null || cellWidths == null || headers.length != cellWidths.length) {
                throw new IllegalStateException("ScrollerTable needs one cell width per header");
            }
            return new ScrollerTable(this);
        }
    }
}
