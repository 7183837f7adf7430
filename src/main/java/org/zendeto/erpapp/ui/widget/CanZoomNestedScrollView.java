/*
 * A NestedScrollView that still runs its normal touch handling but reports every touch event as
 * not consumed.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

//可以放大缩小的NestedScrollView
public class CanZoomNestedScrollView extends NestedScrollView {

    public CanZoomNestedScrollView(Context context) {
        super(context);
    }

    public CanZoomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanZoomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false lets the event go on to the parent's onTouchEvent after the scroll
        // handling has run.
        super.onTouchEvent(ev);

        return false;
    }
}
