/*
 * Base screen that pairs a ViewPager with a TabLayout. initViews asks the subclass for tab titles
 * and fragments, hands them to TabPageAdapter and links the tab bar to the pager. Without icons
 * the tabs only change text color. With icons, the subclass calls setTabImgs to give each tab a
 * custom view. This class, registered as tab listener, then swaps each tab's image and text color
 * as selection changes.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.home.TabPageAdapter;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

/**
 * @desc 设置tabLayout
 */
public abstract class BaseFragmentActivity<T extends BasePresenter> extends BaseActivity<T> implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.vp_all)
    ViewPager mVpAll;
    @BindView(R.id.tl_all)
    public TabLayout mTlAll;
    /**
     * Titles in tab order; index i matches fragment i and image i.
     */
    protected ArrayList<String> tabIndicators;
    private ArrayList<Fragment> tabFragments;
    private TabPageAdapter mPageAdapter;
    private List<Integer> unselectImgs;
    private List<Integer> selectImgs;

    @Override
    protected void initViews() {

        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();

        List<String> stringList = setTabTitle();
        tabIndicators.addAll(stringList);

        List<Fragment> fragmentList = setFragments();
        tabFragments.addAll(fragmentList);

        mPageAdapter = new TabPageAdapter(getSupportFragmentManager(), tabFragments, tabIndicators);
        mVpAll.setAdapter(mPageAdapter);

        mTlAll.setupWithViewPager(mVpAll);
        boolean isHaveIcon = setIsHaveIcon();
        // The image lists are created, and the listener registered, only in icon mode, so
        // setTabImgs and the tab callbacks depend on setIsHaveIcon returning true.
        if (!isHaveIcon) {
            mTlAll.setTabTextColors(getResources().getColor(R.color.tab_home_false_color), getResources().getColor(R.color.tab_home_true_color));
        } else {
            unselectImgs = new ArrayList<>();
            selectImgs = new ArrayList<>();
            mTlAll.addOnTabSelectedListener(this);

        }
    }

    /**
     * 设置 tabhost
     */
    protected abstract List<String> setTabTitle();

    /**
     * 设置 fragments
     */
    protected abstract List<Fragment> setFragments();

    /**
     * 是否有图标
     */
    protected abstract boolean setIsHaveIcon();

    /**
     * Call after initViews, in icon mode. Both lists are indexed by tab position and need an entry
     * for every tab. For three tabs with select [a,b,c] and unSelect [x,y,z], tab 0 starts with a
     * in the selected color while tabs 1 and 2 show y and z.
     */
    protected void setTabImgs(List<Integer> select, List<Integer> unSelect) {
        if (select == null || unSelect == null) {
            return;
        }
        if (!setIsHaveIcon()) {
            return;
        }
        unselectImgs.addAll(unSelect);
        selectImgs.addAll(select);
        for (int i = 0; i < tabIndicators.size(); i++) {
            TabLayout.Tab tabAt = mTlAll.getTabAt(i);
            if (tabAt == null) {
                continue;
            }
            tabAt.setCustomView(R.layout.item_tab_home);

            TextView tv_tab = (TextView) tabAt.getCustomView().findViewById(R.id.tv_tab);
            ImageView iv_tab = (ImageView) tabAt.getCustomView().findViewById(R.id.iv_tab);
            if (i == 0) {
                tv_tab.setTextColor(getResources().getColor(R.color.tab_home_true_color));
                iv_tab.setImageResource(select.get(i));
            } else {
                iv_tab.setImageResource(unSelect.get(i));
            }
            tv_tab.setText(tabIndicators.get(i));
        }
        // Marks tab 0's custom view as selected to match the first page; needs at least one tab.
        mTlAll.getTabAt(0).getCustomView().setSelected(true);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Relies on setTabImgs having given every tab its custom view. In the example above,
        // picking tab 2 shows c, and the unselected callback turns tab 0 back to x.
        mVpAll.setCurrentItem(tab.getPosition());
        TextView tv_tab = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
        tv_tab.setTextColor(getResources().getColor(R.color.tab_home_true_color));
        ImageView iv_tab = (ImageView) tab.getCustomView().findViewById(R.id.iv_tab);
        iv_tab.setImageResource(selectImgs.get(tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tv_tab = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
        tv_tab.setTextColor(getResources().getColor(R.color.tab_home_false_color));
        ImageView iv_tab = (ImageView) tab.getCustomView().findViewById(R.id.iv_tab);
        iv_tab.setImageResource(unselectImgs.get(tab.getPosition()));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
