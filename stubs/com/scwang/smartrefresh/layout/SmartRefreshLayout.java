// Stands in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh, old "Loadmore" spelling): a layout
// around its content; a pull down at the top fires the refresh listener, a pull up at the bottom
// fires the load-more listener, and finishRefresh/finishLoadmore let the content settle back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pulls are caught only by intercepting raw touches, and the space a pull opens shows plain status
 * text, whereas the library takes nested scrolling from its content and shows header and footer
 * views there; with no child, startPull never starts a pull.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULLING = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_LOADING = 3;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableAutoLoadmore = true;

    private int mState = STATE_NONE;
    /** Pull direction while dragging: 1 down from the top, -1 up from the bottom. */
    private int mPullDirection;
    private float mDownY;
    /** The content's vertical offset: positive shows the header, negative the footer. */
    private float mOffset;
    private final int mTouchSlop;
    private final int mTriggerHeight;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mTriggerHeight = (int) (60 * density);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    /**
     * When on (the default), load-more fires as soon as the content is pulled up at its end,
     * without waiting for the pull to pass the footer.
     */
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            settle(0, STATE_NONE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (mState == STATE_LOADING) {
            settle(0, STATE_NONE);
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev.getY() - mDownY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState != STATE_PULLING && !startPull(ev.getY() - mDownY)) {
                    return true;
                }
                float dy = (ev.getY() - mDownY) / 2;
                setOffset(mPullDirection > 0 ? Math.max(0, dy) : Math.min(0, dy));
                // Auto load-more fires here only while the user is pulling up past the end, unlike
                // the library, where it also fires when the content simply scrolls to its end.
                if (mPullDirection < 0 && mEnableAutoLoadmore) {
                    startLoadmore();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == STATE_PULLING) {
                    if (mPullDirection > 0 && mOffset >= mTriggerHeight) {
                        mState = STATE_REFRESHING;
                        settle(mTriggerHeight, STATE_REFRESHING);
                        if (mRefreshListener != null) {
                            mRefreshListener.onRefresh(this);
                        }
                    } else if (mPullDirection < 0 && -mOffset >= mTriggerHeight) {
                        startLoadmore();
                    } else {
                        settle(0, STATE_NONE);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Starts a pull when the move passes the touch slop toward an edge the content cannot scroll
     * past, and that edge's action is enabled.
     */
    private boolean startPull(float dy) {
        if (mState == STATE_PULLING) {
            return true;
        }
        if (mState != STATE_NONE || getChildCount() == 0) {
            return false;
        }
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(getChildAt(0), -1)) {
            mPullDirection = 1;
        } else if (dy < -mTouchSlop && mEnableLoadmore && !canScroll(getChildAt(0), 1)) {
            mPullDirection = -1;
        } else {
            return false;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mState = STATE_PULLING;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void startLoadmore() {
        mState = STATE_LOADING;
        settle(-mTriggerHeight, STATE_LOADING);
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == VISIBLE && canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void settle(float target, final int endState) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mState = endState;
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> setOffset((Float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mOffset > 0) {
            String text = mState == STATE_REFRESHING ? "正在刷新..."
                    : mOffset >= mTriggerHeight ? "释放立即刷新" : "下拉可以刷新";
            canvas.drawText(text, getWidth() / 2f, mOffset / 2 + mTextPaint.getTextSize() / 2, mTextPaint);
        } else if (mOffset < 0) {
            String text = mState == STATE_LOADING ? "正在加载..."
                    : -mOffset >= mTriggerHeight ? "释放立即加载" : "上拉加载更多";
            canvas.drawText(text, getWidth() / 2f, getHeight() + mOffset / 2 + mTextPaint.getTextSize() / 2, mTextPaint);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) lp) : new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * The content's layout params: margins (and FrameLayout gravity) inside the refresh layout.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
