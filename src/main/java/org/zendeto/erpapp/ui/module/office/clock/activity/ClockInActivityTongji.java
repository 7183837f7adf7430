/*
 * Shows only the attendance statistics fragment, under its own title, reusing the clock-in
 * layout's `fl_clock` container and leaving the bottom tab bar unused. It has no presenter and
 * registers nothing, so `onDestroy` only calls the base class.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseTitleActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.clock.fragment.ClockInStatisticsFragment;

public class ClockInActivityTongji extends BaseTitleActivity {


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_clock_in;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("个人出勤统计");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_clock, new ClockInStatisticsFragment())
                .commit();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
