/*
 * Static clock-in detail screen that only sets its title and content layout; it uses no presenter
 * and loads no data.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseTitleActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

/**
 * 打卡详情
 */
public class ClockInSignDetailsActivity extends BaseTitleActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("打卡详情");
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_clock_in_sign_details;
    }
}
