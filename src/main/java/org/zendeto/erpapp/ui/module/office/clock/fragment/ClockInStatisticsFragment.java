/*
 * Chooses the attendance statistics layout from the current user. A manager ("Y") gets two tabs,
 * team and personal statistics; anyone else gets only the personal statistics in a frame. There is
 * no presenter, and all the work happens once in initViews.
 */
package org.zendeto.erpapp.ui.module.office.clock.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.Arrays;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.ui.adapter.common.SimpleFragmentPageAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.UserManager;

/**
 *@desc fragment 考勤统计
 */
 
public class ClockInStatisticsFragment extends BaseFragment {
    @BindView(R.id.tl_title)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    @BindView(R.id.fl_clock_in)
    FrameLayout mFlClockIn;

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_clock_in_statistics;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen loads nothing itself and only hosts child fragments, so it has no presenter.
        return null;
    }

    @Override
    protected void initViews() {
        UserEntity userEntity = UserManager.instance.getUserInfo();
        // A missing user compares "" with "Y", so it falls to the personal-only branch instead of
        // throwing.
        if ("Y".equals(userEntity != null? userEntity.getIsManager():"")) {
            mVpContent.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.VISIBLE);
            mFlClockIn.setVisibility(View.GONE);
            // Tab titles line up with the fragment list: team first, then personal.
            mVpContent.setAdapter(new SimpleFragmentPageAdapter(getChildFragmentManager(),
                    Arrays.asList(new TeamClockInStatisticsFragment(),
                            new MineClockInStatisticsFragment()),
                    Arrays.asList("团队统计", "我的统计")));
            mTabLayout.setViewPager(mVpContent);
        } else {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_clock_in, new MineClockInStatisticsFragment())
                    .commit();
        }
    }
}
