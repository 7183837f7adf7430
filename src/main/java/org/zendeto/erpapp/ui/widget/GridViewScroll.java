/*
 * A GridView meant to sit inside a scrolling parent. While model is false, it measures every row
 * and drops move touches, so the whole grid is laid out at full height and never scrolls itself.
 * After setModel(true) it measures and handles touches like a plain GridView.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class GridViewScroll extends GridView {

    /**
     * Defaults to false, so a new instance starts in the expanded, non-scrolling mode.
     */
    private boolean model;

    public GridViewScroll(Context context) {
        super(context);
    }

    public GridViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setModel(boolean model) {
        this.model = model;
    }

    /**
     * 解决在scrollview中只显示一行
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!model) {
            // AT_MOST with this very large bound (536870911 px) lets GridView report the total
            // height of all its rows, and the bound stays clear of the spec's mode bits.
            int expandSpec = MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            // The parent's spec passes through unchanged, so the grid keeps a bounded height and
            // scrolls normally.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_MOVE is swallowed, so down and up events still arrive and taps and item
        // clicks keep working.
        if (!model && event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }
}
