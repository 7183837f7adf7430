/*
 * Draws a rounded grey track inside the padding and overlays a coloured bar whose length is the
 * stored percentage of the track. Both setters trigger a redraw.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向百分比条：灰色底条上按百分比(0-100)画出进度
 */
public class BarPercentView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mPercentage;

    public BarPercentView(Context context) {
        this(context, null);
    }

    public BarPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint.setColor(0xffeeeeee);
        mProgressPaint.setColor(0xffe8463f);
    }

    public void setPercentage(float percentage) {
        // Clamps to 0–100, so 150 draws a full bar and -5 draws none.
        mPercentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // A radius of half the bar height makes both ends fully round.
        float radius = (bottom - top) / 2f;
        // The rectangle is reset on each draw because the progress step below narrows it.
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mBgPaint);
        // Zero draws only the track.
        if (mPercentage > 0) {
            // The right edge moves in proportion: a 200 px track at 25 % ends 50 px from the left.
            mRect.right = left + (right - left) * mPercentage / 100f;
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
    }
}
