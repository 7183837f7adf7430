/*
 * Shows the board screen, a toolbar titled with the board string above a container that hosts a
 * StatisticsFragment. The back image closes the activity, and no presenter is created.
 */
package org.zendeto.erpapp.ui.module.home.board;

import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.fragment.StatisticsFragment;

public class BoardActivity extends BaseToolbarActivity {

    /**
     * The view binding calls this from the back image; finishing returns to the previous screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_board;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.board));
    }

    @Override
    protected void initData() {
        StatisticsFragment fragment=new StatisticsFragment();
        // The fragment is added to fg_content without a back stack entry, so pressing back leaves
        // the activity instead of removing the fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.fg_content,fragment).commit();
    }
}
