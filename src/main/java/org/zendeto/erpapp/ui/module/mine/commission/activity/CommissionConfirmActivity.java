/*
 * Declares a list screen on the shared BaseRvActivity base. Its presenter and adapter hooks return
 * null, and it does nothing when the base asks for data.
 */
package org.zendeto.erpapp.ui.module.mine.commission.activity;

import androidx.recyclerview.widget.RecyclerView;

import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

/**
 * Describe: 提成确认
 */
public class CommissionConfirmActivity extends BaseRvActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        return null;
    }

    @Override
    protected void getDataList() {

    }
}
