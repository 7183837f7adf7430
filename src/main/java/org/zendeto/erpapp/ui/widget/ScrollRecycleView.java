/*
 * RecyclerView that intercepts a touch sequence only once the tracked pointer has moved past a
 * slop distance along an axis the layout manager can scroll, so children can keep gestures that go
 * the other way. Down and pointer-down events record which pointer to follow and where it started.
 * Move events measure from that start against mTouchSlop, which the constructor and
 * setScrollingTouchSlop keep matched to the slop RecyclerView itself uses. Once the list is
 * already dragging, events go straight to the superclass.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 解决RecycleView的滑动冲突：只有在可滑动方向上超过触摸阈值时才拦截事件
 */
public class ScrollRecycleView extends RecyclerView {
    /**
     * Id of the pointer whose movement decides interception; set to INVALID_POINTER at
     * construction and replaced on every down or pointer-down.
     */
    private int mScrollPointerId;
    private static final int INVALID_POINTER = -1;
    private int mTouchSlop;
    /**
     * Start point of the tracked pointer, rounded to whole pixels when it went down.
     */
    private int mInitialTouchX;
    private int mInitialTouchY;

    public ScrollRecycleView(Context context) {
        this(context, null);
    }

    public ScrollRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScrollPointerId = INVALID_POINTER;
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Keeps mTouchSlop in step with the threshold passed to RecyclerView; any constant other than
     * the two handled ones leaves the previous value in place.
     */
    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
        case TOUCH_SLOP_DEFAULT:
            mTouchSlop = vc.getScaledTouchSlop();
            break;

        case TOUCH_SLOP_PAGING:
            mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
            break;

        default:
            break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        final int actionIndex = MotionEventCompat.getActionIndex(event);

        switch (action) {
        case android.view.MotionEvent.ACTION_DOWN:
            mScrollPointerId = MotionEventCompat.getPointerId(event, 0);
            // Adding 0.5f before the int cast rounds a non-negative coordinate to the nearest
            // pixel, e.g. 10.6 becomes 11.
            mInitialTouchX = (int)(event.getX() + 0.5f);
            mInitialTouchY = (int)(event.getY() + 0.5f);
            return super.onInterceptTouchEvent(event);

        case MotionEvent.ACTION_POINTER_DOWN:
            // A second finger takes over tracking, and the start point moves to where it touched.
            mScrollPointerId = MotionEventCompat.getPointerId(event, actionIndex);
            mInitialTouchX = (int)(MotionEventCompat.getX(event, actionIndex) + 0.5f);
            mInitialTouchY = (int)(MotionEventCompat.getY(event, actionIndex) + 0.5f);
            return super.onInterceptTouchEvent(event);

        case MotionEvent.ACTION_MOVE: {
            final int index = MotionEventCompat.findPointerIndex(event, mScrollPointerId);
            // If the tracked pointer is not in this event, decline without consulting the
            // superclass.
            if (index < 0) {
                return false;
            }

            final int x = (int)(MotionEventCompat.getX(event, index) + 0.5f);
            final int y = (int)(MotionEventCompat.getY(event, index) + 0.5f);
            if (getScrollState() != SCROLL_STATE_DRAGGING) {
                final int dx = x - mInitialTouchX;
                final int dy = y - mInitialTouchY;
                boolean startScroll = false;
                boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                boolean canScrollVertically = getLayoutManager().canScrollVertically();
                // Example: a vertical-only list with slop 8 sees dx = 20, dy = 10. The horizontal
                // test fails because that axis cannot scroll, and the vertical test fails because
                // 10 < 20 and horizontal scrolling is off, so nothing is intercepted. With dy =
                // 20, dx = 10 the vertical test passes.
                if (canScrollHorizontally && Math.abs(dx) > mTouchSlop
                    && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                    startScroll = true;
                }
                if (canScrollVertically && Math.abs(dy) > mTouchSlop
                    && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                    startScroll = true;
                }
                // Even past the threshold the superclass still decides, so its own state is
                // updated for this event.
                return startScroll && super.onInterceptTouchEvent(event);
            }
            // Already dragging: no extra filtering.
            return super.onInterceptTouchEvent(event);
        }

        default:
            return super.onInterceptTouchEvent(event);
        }
    }
}
