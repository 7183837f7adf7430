package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 圆角阴影布局
 * <p>
 * Draws a soft shadow in the shadow colour under a rounded box around its content; a transparent
 * colour shows no shadow (e.g. for a disabled button). The layout keeps a margin of its own for
 * the shadow.
 */
public class RoundShadowLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mShadowRadius;
    private final float mCornerRadius;
    private int mShadowColor = 0x33e8463f;

    public RoundShadowLayout(Context context) {
        this(context, null);
    }

    public RoundShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mShadowRadius = 4 * density;
        mCornerRadius = 22 * density;
        int shadow = (int) mShadowRadius;
        setPadding(getPaddingLeft() + shadow, getPaddingTop() + shadow, getPaddingRight() + shadow,
                getPaddingBottom() + shadow);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if ((mShadowColor >>> 24) == 0) {
            return;
        }
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        float corner = Math.min(mCornerRadius, mRect.height() / 2f);
        mPaint.setColor(mShadowColor);
        mPaint.setShadowLayer(mShadowRadius, 0, mShadowRadius / 2f, mShadowColor);
        canvas.drawRoundRect(mRect, corner, corner, mPaint);
    }
}
