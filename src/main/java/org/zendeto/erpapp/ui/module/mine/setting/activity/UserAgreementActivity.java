/*
 * Shows the user agreement page from its own layout, under a toolbar with a title taken from
 * resources and a back item that finishes the activity.
 */
package org.zendeto.erpapp.ui.module.mine.setting.activity;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

public class UserAgreementActivity extends BaseToolbarActivity {

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.user_agreement_title));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null leaves this screen without a presenter, since it implements no view
        // interface for one to call.
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_user_agreement;
    }
}
