/*
 * setProgress clamps the value into 0-100 and requests a redraw. onDraw then fits the largest half
 * circle into the padded area and draws the full grey arc, with a green arc over it covering the
 * progress's share of 180 degrees. Both strokes share one width, and the text size follows the
 * user's font scale through scaledDensity.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 半圆进度：上半圆的灰色弧上，从左到右按百分比(0-100)画出进度，中间写出百分比
 */
public class SemicircleView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;

    public SemicircleView(Context context) {
        this(context, null);
    }

    public SemicircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(10 * density);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setColor(0xffeeeeee);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(10 * density);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xff2fc25b);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(0xff333333);
        mTextPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(float progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mBgPaint.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - stroke;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - stroke;
        // A half circle is twice as wide as it is tall, so the radius is the smaller of half the
        // width and the full height, each less one stroke so the round-capped stroke stays inside.
        // For example, 220x120px at density 2 gives min(100, 100) = 100.
        float radius = Math.min(width / 2f, height);
        float cx = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        // bottom is the circle's centre line: the top padding, plus half a stroke, plus the
        // radius. The percentage text's baseline sits on it.
        float bottom = getPaddingTop() + stroke / 2f + radius;
        mRect.set(cx - radius, bottom - radius, cx + radius, bottom + radius);
        canvas.drawArc(mRect, 180, 180, false, mBgPaint);
        if (mProgress > 0) {
            // Angle 180 is the left end, and the sweep runs clockwise over the top: a progress of
            // 50 sweeps 90 degrees and ends at the top.
            canvas.drawArc(mRect, 180, 180 * mProgress / 100f, false, mProgressPaint);
        }
        canvas.drawText(Math.round(mProgress) + "%", cx, bottom, mTextPaint);
    }
}
