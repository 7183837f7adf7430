/*
 * Feeds a fragment pager from two parallel lists held by reference: page i shows mTabFragments[i]
 * with the title mTabIndicators[i].
 */
package org.zendeto.erpapp.ui.adapter.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPageAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mTabFragments;
    private ArrayList<String> mTabIndicators;

    public TabPageAdapter(FragmentManager fm, ArrayList<Fragment> mTabFragments, ArrayList<String> mTabIndicators) {
        super(fm);
        this.mTabFragments = mTabFragments;
        this.mTabIndicators = mTabIndicators;
    }

    @Override
    public Fragment getItem(int position) {
        return mTabFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list alone, so the title list needs at least as many
        // entries, or getPageTitle throws for the extra positions.
        return mTabFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabIndicators.get(position);
    }
}
