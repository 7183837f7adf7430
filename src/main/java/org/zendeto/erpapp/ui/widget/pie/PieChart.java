/*
 * A view that draws a ring chart. setData copies the slices and the label mode, and setSumValue
 * sets the centre number; both only request a redraw. onDraw sizes the ring from the smaller side,
 * sweeps a stroked arc per positive slice with its label placed outside the ring, and then writes
 * the sum and a caption at the centre.
 */
package org.zendeto.erpapp.ui.widget.pie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 环形饼图
 * <p>
 * Each slice's angle is its share of the slices' total, starting at the top and going clockwise
 * in list order; the sum set through setSumValue is written in the middle. Next to each slice
 * its value is written (label mode 0, the default) or its share in percent (label mode 1).
 */
public class PieChart extends View {

    public static final int LABEL_VALUE = 0;
    public static final int LABEL_PERCENT = 1;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final List<PieData> mData = new ArrayList<>();
    private int mLabelMode = LABEL_VALUE;
    /**
     * The centre number is whatever was set here, not the slices' computed total.
     */
    private int mSumValue;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke style makes each arc a band of the ring rather than a filled wedge.
        mSlicePaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<PieData> data) {
        setData(data, LABEL_VALUE);
    }

    public void setData(List<PieData> data, int labelMode) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mLabelMode = labelMode;
        invalidate();
    }

    public void setSumValue(int sumValue) {
        mSumValue = sumValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // scaledDensity makes the text sizes follow the user's font scale.
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // The outer quarter of the space is left for the slice labels.
        float radius = Math.min(width, height) / 2f * 0.7f;
        // Band thickness is 35% of the radius.
        float ring = radius * 0.35f;
        mSlicePaint.setStrokeWidth(ring);
        // The stroke is centred on the arc path, so the rectangle is inset by half the band. With
        // radius 100 and a band of 35, the path radius is 82.5 and the band spans 65 to 100.
        mRect.set(cx - radius + ring / 2f, cy - radius + ring / 2f, cx + radius - ring / 2f, cy + radius - ring / 2f);

        int total = 0;
        for (PieData data : mData) {
            // Negative values count as zero toward the total.
            total += Math.max(0, data.getValue());
        }
        // -90 degrees is the top, and positive sweeps on a canvas run clockwise.
        float start = -90;
        mTextPaint.setTextSize(11 * scaled);
        for (PieData data : mData) {
            // Skipping a zero total avoids dividing by zero; slices with no positive value get no
            // arc or label.
            if (total == 0 || data.getValue() <= 0) {
                continue;
            }
            // Values 30 and 10 give a total of 40 and sweeps of 270 and 90 degrees.
            float sweep = 360f * data.getValue() / total;
            mSlicePaint.setColor(data.getColor());
            canvas.drawArc(mRect, start, sweep, false, mSlicePaint);
            double middle = Math.toRadians(start + sweep / 2f);
            // Labels sit 14sp beyond the ring's outer edge, at the angle of the slice's middle.
            float labelRadius = radius + 14 * scaled;
            String label = mLabelMode == LABEL_PERCENT
                    ? Math.round(100f * data.getValue() / total) + "%" : String.valueOf(data.getValue());
            mTextPaint.setColor(data.getColor());
            // Subtracting half of ascent plus descent centres the text vertically on the label
            // point.
            canvas.drawText(label, cx + (float) Math.cos(middle) * labelRadius,
                    cy + (float) Math.sin(middle) * labelRadius - (mTextPaint.ascent() + mTextPaint.descent()) / 2f,
                    mTextPaint);
            start += sweep;
        }

        mTextPaint.setColor(0xff333333);
        mTextPaint.setTextSize(18 * scaled);
        // Bold is switched off again right after, because the same paint draws the next frame's
        // slice labels.
        mTextPaint.setFakeBoldText(true);
        canvas.drawText(String.valueOf(mSumValue), cx, cy, mTextPaint);
        mTextPaint.setFakeBoldText(false);
        mTextPaint.setColor(0xff999999);
        mTextPaint.setTextSize(11 * scaled);
        // The ascent is negative, so this baseline puts the caption just below the sum, whose
        // baseline is at the centre.
        canvas.drawText("总数", cx, cy - mTextPaint.ascent() + 2 * scaled, mTextPaint);
    }
}
