/*
 * Limits the width of one ellipsizing child in a horizontal row with an exact width, so that its
 * siblings keep their natural widths and the text is shortened. onMeasure measures every visible
 * child at full size and adds up the widths and margins. If the sum is too wide, it takes the
 * overflow from the single EllipsizeTextView that has ellipsize set, and then lets LinearLayout
 * measure again.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 省略号父容器<br/>
 * 兼容效果：<br/>
 * 1.省略号children须为EllipsizeTextView，而且必须设置省略的方式ellipsize，宽度随意，但效果以wrap_content或者固定宽度最好<br/>
 * 2.若有子节点设置了weight，或有多个省略号child，则省略号将不会生效<br/>
 * 推荐用法：<br/>
 * 1.省略号布局child首选EllipsizeTextView,同时只有1个child具有省略号功能<br/>
 * 2.省略号左右等布局child首选使用FrameLayout包含一层<br/>
 */

public class EllipsizeLayout extends LinearLayout {

    public EllipsizeLayout(Context context) {
        this(context, null);
    }

    public EllipsizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Vertical rows, and widths that are not exact (wrap_content or unspecified), skip all of
        // this and measure normally.
        if (getOrientation() == LinearLayout.HORIZONTAL && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            TextView TextView = null;
            int childCount = getChildCount();
            boolean hasWeight = false;
            int childTotalWidth = 0;
            for (int index = 0; index < childCount && !hasWeight; index++) {
                View child = getChildAt(index);
                if (child == null || child.getVisibility() == View.GONE) {
                    continue;
                }
                if (child instanceof EllipsizeTextView) {
                    TextView childText = (TextView) child;
                    if (childText.getEllipsize() != null) {
                        if (TextView == null) {
                            TextView = childText;
                            // The earlier limit is removed so that this pass measures the text at
                            // its natural width.
                            TextView.setMaxWidth(Integer.MAX_VALUE);
                        } else {
                            // A second ellipsizing child turns the limit off in the same way a
                            // weight does, and it also ends the loop.
                            hasWeight = true;
                        }
                    }
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                hasWeight |= params.weight > 0;
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                childTotalWidth += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            }
            // No ellipsizing child, or a total width of 0, also means no limit is set.
            hasWeight |= (TextView == null || childTotalWidth == 0);
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (!hasWeight && childTotalWidth > width) {
                // For example, an exact width of 300, a children total of 360 and a text measured
                // at 200 give a limit of 200 − 60 = 140. A negative result is clamped to 0.
                int ellipsizeWidth = TextView.getMeasuredWidth() - (childTotalWidth - width);
                TextView.setMaxWidth(ellipsizeWidth >= 0 ? ellipsizeWidth : 0);
            }
        }
        // Measures again, with the new maximum width in effect on the text child.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
