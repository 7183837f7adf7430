/*
 * A ViewPager fills the frame and a row of dots is overlaid at its bottom. setPages copies the
 * URLs, installs a fresh adapter and rebuilds the dots. The adapter asks the creator for a new
 * holder per page, and the page-change listener recolours the dots. start() and pause() drive a
 * self-reposting Runnable through the view's message queue, and detaching from the window removes
 * it.
 */
package org.zendeto.erpapp.ui.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 * <p>
 * Pages are built by the holders the creator makes, with dots below showing the current page.
 * After start() it moves on every 3 seconds and wraps from the last page to the first; pause()
 * stops that. A tap on a page reports its position in the list passed to setPages.
 */
public class MZBannerView extends FrameLayout {

    private static final long DELAY = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    /**
     * A copy of the caller's list, so later changes to that list do not reach the adapter.
     */
    private final List<String> mDatas = new ArrayList<>();
    private MZHolderCreator mCreator;
    private BannerPageClickListener mBannerPageClickListener;
    /**
     * Checked inside the runnable so the loop stops reposting itself once pause has cleared this
     * flag.
     */
    private boolean mIsRunning;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning && mDatas.size() > 1) {
                // The modulo wraps the index: with 4 pages, item 3 moves to item 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size(), true);
                // The runnable reposts only while running and with at least two pages. With one
                // page or none, the loop ends here until start is called again.
                postDelayed(this, DELAY);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        indicatorParams.bottomMargin = dp(8);
        addView(mIndicator, indicatorParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setPages(List<String> datas, MZHolderCreator creator) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mCreator = creator;
        mViewPager.setAdapter(new BannerAdapter());
        mIndicator.removeAllViews();
        // Dots are created only for two or more pages, so a single banner shows none.
        for (int i = 0; i < mDatas.size() && mDatas.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            mIndicator.addView(dot, params);
        }
        // Marks the first dot, because a new adapter starts at page 0. With no dots this does
        // nothing.
        updateIndicator(0);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mBannerPageClickListener = listener;
    }

    public void start() {
        // Removing the callback first keeps repeated start calls from queueing two loops that
        // would advance twice as fast.
        removeCallbacks(mLoopRunnable);
        mIsRunning = true;
        postDelayed(mLoopRunnable, DELAY);
    }

    public void pause() {
        mIsRunning = false;
        removeCallbacks(mLoopRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mLoopRunnable);
        super.onDetachedFromWindow();
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // Each dot gets a new oval on every change: white for the current page,
            // half-transparent white for the others.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xffffffff : 0x80ffffff);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    /**
     * Rounds to the nearest pixel: 6 dp at density 2.75 is 16.5 + 0.5, which truncates to 17 px.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page objects are the views themselves, as returned by instantiateItem and
            // removed by destroyItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Each instantiation gets a new holder and view. mCreator must be set, and setPages
            // sets it together with the adapter.
            BannerViewHolder holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, mDatas.get(position));
            view.setOnClickListener(v -> {
                if (mBannerPageClickListener != null) {
                    mBannerPageClickListener.onPageClick(v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    /**
     * Makes the holder for each page.
     */
    public interface MZHolderCreator {
        BannerViewHolder createViewHolder();
    }
}
