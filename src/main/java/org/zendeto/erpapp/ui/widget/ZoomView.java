/*
 * Frame layout that, with gesture zoom on, scales and pans its first child through view properties
 * rather than layout. The scale detector's callback updates mScale and calls moveBy to keep the
 * content in bounds. onTouchEvent tracks the last finger position for panning and tells the scroll
 * view, or without one the parent, not to intercept while zoomed or while two fingers are down.
 * With zoom off, every touch method falls through to FrameLayout.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 可双指缩放的容器
 * <p>
 * With gesture zoom on, two fingers scale the content between 1x and 3x, and one finger moves
 * the zoomed content within its bounds. While it is zoomed in, the outer
 * scroll view set through setCanScrollView does not take the touches.
 */
public class ZoomView extends FrameLayout {

    private static final float MAX_SCALE = 3f;

    private boolean mEnableGestureZoom;
    private ViewGroup mCanScrollView;
    private final ScaleGestureDetector mScaleDetector;
    /**
     * The scale is shared by the detector callback, panning and interception, and is kept between
     * 1 and MAX_SCALE.
     */
    private float mScale = 1f;
    private float mLastX;
    private float mLastY;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                View content = getContent();
                if (content == null) {
                    return false;
                }
                // The factor compounds on the current scale and is then clamped, so 2.5 × 1.5
                // becomes 3, not 3.75.
                mScale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                // A pivot at the top-left corner means the content only grows to the right and
                // down, which keeps the translation limits in moveBy simple.
                content.setPivotX(0);
                content.setPivotY(0);
                content.setScaleX(mScale);
                content.setScaleY(mScale);
                // A zero move reapplies the bounds, which pulls the content back when zooming out
                // would otherwise leave a gap.
                moveBy(0, 0);
                return true;
            }
        });
    }

    /**
     * 是否开启手势缩放
     */
    public void isEnableGestureZoom(boolean enable) {
        mEnableGestureZoom = enable;
        if (!enable) {
            mScale = 1f;
            View content = getContent();
            if (content != null) {
                content.setScaleX(1f);
                content.setScaleY(1f);
                content.setTranslationX(0);
                content.setTranslationY(0);
            }
        }
    }

    public void setCanScrollView(ViewGroup scrollView) {
        mCanScrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnableGestureZoom) {
            return super.onInterceptTouchEvent(ev);
        }
        // Two fingers always zoom; one finger is ours only while zoomed in.
        return ev.getPointerCount() > 1 || (mScale > 1f && ev.getActionMasked() == MotionEvent.ACTION_MOVE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnableGestureZoom) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // When the first of two pointers lifts, the remaining finger is at index 1.
                // Panning therefore restarts from that finger's position and the content does not
                // jump.
                int keep = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(keep);
                mLastY = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && mScale > 1f) {
                    moveBy(event.getX() - mLastX, event.getY() - mLastY);
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
        }
        // This becomes false once the scale is back to 1 and only one finger is down, which hands
        // scrolling back to the outer view.
        boolean zooming = mScale > 1f || event.getPointerCount() > 1;
        if (mCanScrollView != null) {
            mCanScrollView.requestDisallowInterceptTouchEvent(zooming);
        } else if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(zooming);
        }
        return true;
    }

    private void moveBy(float dx, float dy) {
        View content = getContent();
        if (content == null) {
            return;
        }
        // Translation runs from 0 down to width × (1 − scale). At width 400 and scale 2, the
        // content can shift left by at most 400 px, so no gap opens on its right side.
        float minX = content.getWidth() - content.getWidth() * mScale;
        float minY = content.getHeight() - content.getHeight() * mScale;
        content.setTranslationX(Math.max(minX, Math.min(0, content.getTranslationX() + dx)));
        content.setTranslationY(Math.max(minY, Math.min(0, content.getTranslationY() + dy)));
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }
}
