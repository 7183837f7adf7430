/*
 * Centres a text together with its left or right compound drawable across the view's width. It
 * does this by moving the canvas to the right before TextView draws as usual. With no left or
 * right drawable, it draws exactly like a plain TextView.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable dLeft = drawables[0];
            Drawable dRight = drawables[2];
            // If both drawables are set, only the left one's width is counted.
            if (dLeft != null || dRight != null) {
                // 画布为中心
                // 获取文本的宽度
                float textWidth = getPaint().measureText(getText().toString());
                // 获取textView的图片和内容的间距
                int drawableWidth;
                int drawablePadding = getCompoundDrawablePadding();
                if (dLeft != null) {
                    // 获取当前textView中图片的宽度
                    drawableWidth = dLeft.getIntrinsicWidth();
                    textWidth = textWidth + drawablePadding + drawableWidth;
                } else {
                    // 获取当前textView中图片的宽度
                    drawableWidth = dRight.getIntrinsicWidth();
                    textWidth = textWidth + drawablePadding + drawableWidth;
                    // With a right drawable, the right padding is set to the leftover width. For a
                    // 200 px view, 80 px of text, 10 px padding and a 30 px drawable, the total is
                    // 120 and the padding is 80.
                    setPadding(0, 0, (int) (getWidth() - textWidth), 0);
                }
                // 画布到坐标x轴的距离为（控件的宽度-文本的距离-drawablePadding的距离-图片的距离）/2
                canvas.translate((getWidth() - textWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }

}
