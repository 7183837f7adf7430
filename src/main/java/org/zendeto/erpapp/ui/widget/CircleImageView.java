/*
 * Clips drawing to the largest circle that fits inside the padding, then lets the image view draw
 * inside that clip.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像）
 * <p>
 * Draws its image clipped to the largest circle that fits the view.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        // Centre of the padded area: width 100 with left padding 10 gives (100+10)/2 = 55, midway
        // between 10 and 100.
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        // The smaller padded side sets the diameter, so the circle fits both ways.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mClipPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        // Save and restore confine the clip to the image draw, so later drawing is not clipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
