/*
 * Supplies a ViewPager with a fixed list of fragments and their tab titles by index, taking the
 * page count from the fragment list alone, so the titles may be shorter, longer or null.
 */
package org.zendeto.erpapp.ui.adapter.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的分页：第 i 页为 fragments[i]，标题为 titles[i]（缺少时为空）。
 */
public class SimpleFragmentPageAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;
    private final List<String> mTitles;

    public SimpleFragmentPageAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        // A null fragment list becomes an empty one, so getCount returns 0 instead of failing.
        mFragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With three fragments and titles [A, B], page 2 gets an empty title instead of an index
        // error.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : "";
    }
}
