/*
 * Pages a fixed list of ready-made views: instantiateItem attaches a position's view to the pager
 * and returns it as the page key, isViewFromObject matches by identity, and destroyItem detaches
 * it again.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 引导页：每页一个现成的 view
 */
public class StartPagerAdapter extends PagerAdapter {

    private final List<View> mViews;

    public StartPagerAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // Adding a view that still has a parent throws, which can happen when the pager recreates
        // a page, so it is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
