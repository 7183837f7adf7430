/*
 * Gates the pager's own swipe handling on one flag. While the flag is false, touches are neither
 * intercepted from children nor consumed, so pages change only through code such as
 * setCurrentItem.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滑动的ViewPager：setScroll(false)后只能由代码切换页面
 */
public class NoScrollViewPager extends ViewPager {

    private boolean mIsScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        mIsScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, super is never called, so the pager's drag tracking never starts.
        return mIsScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mIsScroll && super.onTouchEvent(ev);
    }
}
