/*
 * Draws a full grey ring, then a progress arc with a rotated sweep gradient, then the rounded
 * percentage text when enabled. Ring and arc share one square rectangle centred in the padded
 * area. Each setter stores its value and redraws.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条
 * <p>
 * A grey ring with an arc for the progress (0-100, clamped), starting at the top and running
 * clockwise. The arc fades from the start colour into the main colour; with setProgressVisible the
 * percentage is written in the middle in the start colour.
 */
public class CircleProgressBar extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;
    private boolean mProgressVisible;
    /**
     * Arc start colour and text colour; mEndColor has no setter.
     */
    private int mStartColor = 0xffffa39e;
    private int mEndColor = 0xffe8463f;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both strokes are 6 dp, converted to pixels with the screen density.
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(6 * density);
        mRingPaint.setColor(0xffeeeeee);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(6 * density);
        // Round caps put a semicircle on each end of the arc.
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(float progress) {
        // Clamped to 0–100.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressVisible(boolean visible) {
        mProgressVisible = visible;
        invalidate();
    }

    /**
     * Colour of the percentage text and of the start of the arc.
     */
    public void setProgressTextAndStartColor(int color) {
        mStartColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mRingPaint.getStrokeWidth();
        // Subtracting the stroke keeps it inside the view: a 100 px area with an 18 px stroke
        // gives an 82 px oval, whose outer edge lies 41+9 = 50 px from the centre.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        float cx = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        mRect.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        canvas.drawArc(mRect, 0, 360, false, mRingPaint);
        if (mProgress > 0) {
            // The stops run start colour at 0, end colour at the progress fraction, and start
            // colour again at 1. With progress 25 the colour turns fully to the end colour exactly
            // where the arc ends.
            SweepGradient gradient = new SweepGradient(cx, cy, new int[]{mStartColor, mEndColor, mStartColor},
                    new float[]{0f, mProgress / 100f, 1f});
            Matrix matrix = new Matrix();
            // A SweepGradient begins at the 3 o'clock position; rotating it by -90° lines its
            // start up with the arc's start at the top.
            matrix.setRotate(-90, cx, cy);
            gradient.setLocalMatrix(matrix);
            // A new shader is made on each draw because the stops depend on the progress and the
            // centre.
            mArcPaint.setShader(gradient);
            // The sweep is a share of 360°: progress 25 gives 90°.
            canvas.drawArc(mRect, -90, 360 * mProgress / 100f, false, mArcPaint);
        }
        if (mProgressVisible) {
            mTextPaint.setColor(mStartColor);
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            // Ascent is negative and descent positive, so subtracting their average centres the
            // text vertically on cy. Math.round turns 33.5 into 34.
            canvas.drawText(Math.round(mProgress) + "%", cx, cy - (metrics.ascent + metrics.descent) / 2f, mTextPaint);
        }
    }
}
