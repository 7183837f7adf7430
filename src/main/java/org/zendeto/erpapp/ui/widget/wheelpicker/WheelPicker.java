/*
 * Draws a vertical wheel of items from one scroll offset, mScrollY, where item i is centred when
 * the offset is i times the item height. While dragging, touch handling moves the offset directly.
 * On release it picks a target offset on an item boundary and animates to it with the OverScroller
 * through mScrollRunnable. When that animation ends, settle snaps the offset, sets the current
 * position and calls the listener if a touch started the animation. setData and
 * setSelectedItemPosition stop any running animation before moving the offset.
 */
package org.zendeto.erpapp.ui.widget.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器
 * <p>
 * Shows its items on a vertical wheel with the selected one in the middle, between two lines.
 * Dragging or flinging scrolls the wheel; when it comes to rest on an item the listener is told
 * which item that is. setData and setSelectedItemPosition move the wheel without telling the
 * listener.
 */
public class WheelPicker extends View {

    /**
     * The measured height is seven item heights, so three items show above and three below the
     * middle one.
     */
    private static final int VISIBLE_COUNT = 7;

    /**
     * Items are drawn with String.valueOf, so any element type works; the list is held by
     * reference.
     */
    private List mData = new ArrayList();
    private OnItemSelectedListener mOnItemSelectedListener;
    private String mMaximumWidthText;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 40dp in pixels; it sets the spacing, the measured height and the snap step.
     */
    private final int mItemHeight;
    private final int mTextColor = 0xff999999;
    private final int mSelectedTextColor = 0xff333333;
    private final int mLineColor = 0xffe5e5e5;

    private int mCurrentItemPosition;
    // Scroll distance from the first item, in pixels; item i sits in the middle at i * mItemHeight.
    private int mScrollY;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private boolean mIsDragging;

    /**
     * Moves the offset one frame per post until the scroller finishes, then settles on the nearest
     * item.
     */
    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                mScrollY = mScroller.getCurrY();
                invalidate();
                postOnAnimation(this);
            } else {
                settle();
            }
        }
    };

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 16);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeWidth(density);
        mItemHeight = (int) (40 * density);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * The wheel keeps the list itself, so a list changed later shows once setData is called again.
     * The selection goes back to the first item.
     */
    public void setData(List data) {
        mData = data == null ? new ArrayList() : data;
        // The running animation is stopped and its pending post removed, so a settle does not run
        // against the new list.
        mScroller.forceFinished(true);
        removeCallbacks(mScrollRunnable);
        mCurrentItemPosition = 0;
        mScrollY = 0;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return mData;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, false);
    }

    /**
     * Positions outside the data are clamped to the first or last item. With animated the wheel
     * scrolls there; either way the listener is not called.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        if (mData.isEmpty()) {
            return;
        }
        // Clamping turns -3 into 0, and 12 on a 10-item list into 9.
        position = Math.max(0, Math.min(position, mData.size() - 1));
        mCurrentItemPosition = position;
        mScroller.forceFinished(true);
        removeCallbacks(mScrollRunnable);
        if (animated) {
            // Scrolls from the current offset to the item's offset over the scroller's default
            // duration.
            mScroller.startScroll(0, mScrollY, 0, position * mItemHeight - mScrollY);
            // Cleared so the settle at the end of this animation does not call the listener.
            mNotifyOnSettle = false;
            postOnAnimation(mScrollRunnable);
        } else {
            mScrollY = position * mItemHeight;
            invalidate();
        }
    }

    /**
     * Animations started by touch set this flag, and animated setSelectedItemPosition clears it;
     * settle reads it and then clears it.
     */
    private boolean mNotifyOnSettle;

    public int getCurrentItemPosition() {
        return mCurrentItemPosition;
    }

    /**
     * The wheel is measured wide enough for this text; without it, for its longest item.
     */
    public void setMaximumWidthText(String text) {
        mMaximumWidthText = text;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        if (mMaximumWidthText != null) {
            textWidth = mPaint.measureText(mMaximumWidthText);
        } else {
            for (Object item : mData) {
                textWidth = Math.max(textWidth, mPaint.measureText(String.valueOf(item)));
            }
        }
        // The measured width is the text width plus one item height of spare room, plus padding.
        int width = (int) textWidth + mItemHeight + getPaddingLeft() + getPaddingRight();
        int height = mItemHeight * VISIBLE_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        // Index of the item closest to the middle, which gets the darker colour.
        int middle = Math.round(mScrollY / (float) mItemHeight);
        // Four items are drawn on each side of the middle, one more than fit, so an item partly
        // scrolled into view is drawn too.
        int half = VISIBLE_COUNT / 2 + 1;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // This offset puts the text's vertical middle on the given y, since ascent is negative.
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = middle - half; i <= middle + half; i++) {
            if (i < 0 || i >= mData.size()) {
                continue;
            }
            float offset = i * mItemHeight - mScrollY;
            // Items fade out towards the top and bottom edges.
            float ratio = Math.min(1f, Math.abs(offset) / (mItemHeight * (half + 0.5f)));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(i == middle ? mSelectedTextColor : mTextColor);
            mPaint.setAlpha((int) (255 * (1f - ratio * 0.8f)));
            canvas.drawText(String.valueOf(mData.get(i)), centerX, centerY + offset + baseline, mPaint);
        }
        mPaint.setAlpha(255);
        mPaint.setColor(mLineColor);
        // The two lines enclose the middle item's slot.
        float top = centerY - mItemHeight / 2f;
        float bottom = centerY + mItemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, mPaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel passes touches to the default View handling.
        if (!isEnabled() || mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // The tracker is obtained on the first event and recycled on up or cancel.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // The parent is kept from intercepting, so vertical drags move the wheel
                    // rather than a scrolling parent.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch stops a running animation before its settle runs, so the listener is not
                // called for that animation.
                mScroller.forceFinished(true);
                removeCallbacks(mScrollRunnable);
                mDownY = mLastY = event.getY();
                mIsDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging starts only after the finger has moved more than the touch slop from
                // the down point.
                if (!mIsDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mIsDragging = true;
                }
                if (mIsDragging) {
                    // Moving the finger up increases the offset, which is clamped to the item
                    // range.
                    mScrollY = clamp(mScrollY + (int) (mLastY - event.getY()));
                    invalidate();
                }
                // mLastY is updated on every move, even before dragging starts. The first drag
                // step therefore applies only the latest move, not the whole slop distance.
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int target;
                if (mIsDragging) {
                    // Velocity is in pixels per second, capped at the system maximum.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        // The scroller only computes where a fling with this velocity would end
                        // within the item range. The velocity is negated because an upward swipe
                        // increases the offset.
                        mScroller.fling(0, mScrollY, 0, -velocity, 0, 0, 0, maxScroll());
                        // The fling's end is snapped to an item, and the fling is stopped so the
                        // fixed-length scroll below replaces it.
                        target = snap(mScroller.getFinalY());
                        mScroller.forceFinished(true);
                    } else {
                        target = snap(mScrollY);
                    }
                } else {
                    // A tap above or below the middle brings the tapped item to the middle.
                    float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
                    // With item height 120, a tap 250px below the middle gives round(2.08) = 2
                    // steps, moving two items down; a tap near the middle gives 0.
                    int steps = Math.round((event.getY() - centerY) / mItemHeight);
                    target = clamp(snap(mScrollY) + steps * mItemHeight);
                    performClick();
                }
                // Each release animates to an item boundary in 250ms, and the listener is notified
                // when it ends.
                scrollToTarget(target);
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture returns the wheel to the nearest item.
                scrollToTarget(snap(mScrollY));
                recycleTracker();
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void scrollToTarget(int target) {
        mScroller.startScroll(0, mScrollY, 0, target - mScrollY, 250);
        mNotifyOnSettle = true;
        postOnAnimation(mScrollRunnable);
    }

    private void settle() {
        // Rounds the final offset to an item boundary, so the division below is exact.
        mScrollY = snap(mScrollY);
        invalidate();
        int position = mScrollY / mItemHeight;
        mCurrentItemPosition = position;
        // With empty data the position is 0, and the size check skips the call.
        if (mNotifyOnSettle && mOnItemSelectedListener != null && position < mData.size()) {
            mOnItemSelectedListener.onItemSelected(this, mData.get(position), position);
        }
        mNotifyOnSettle = false;
    }

    private int snap(int scrollY) {
        // Gives the nearest item boundary within range: with item height 120, an offset of 190
        // gives round(1.58) = 2, so 240.
        return clamp(Math.round(scrollY / (float) mItemHeight) * mItemHeight);
    }

    private int clamp(int scrollY) {
        return Math.max(0, Math.min(scrollY, maxScroll()));
    }

    private int maxScroll() {
        // The last item's offset; 0 for empty or one-item data.
        return Math.max(0, mData.size() - 1) * mItemHeight;
    }

    private void recycleTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * 滚轮停止时选中条目的回调
     */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
