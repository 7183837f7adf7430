/*
 * Shows the forecast layout, with no presenter and no view or data setup beyond what BaseActivity
 * does.
 */
package org.zendeto.erpapp.ui.module.home.forecast;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

/**
 * @desc 预测
 */

public class ForecastActivity extends BaseActivity {
    @Override
    protected int setResLayoutId() {
        return R.layout.activity_forecast;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Supplies no presenter, so nothing loads data for this screen.
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
