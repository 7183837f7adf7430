/*
 * Hosts a two-tab pager for one attendance month. The attendance sheet tab is built from the year,
 * month, flag, lock state and audit status passed in the launching intent, and the approval record
 * tab receives only the flag. The screen has no presenter, so all loading is left to the two
 * fragments.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.Arrays;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.common.SimpleFragmentPageAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.attendance.fragment.ApprovalFragment;
import org.zendeto.erpapp.ui.module.mine.attendance.fragment.AttendanceSheetFragment;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.widget.NoScrollViewPager;

public class AttendanceMangerActivity extends BaseToolbarActivity {


    @BindView(R.id.tl_title)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("考勤管理");
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, since this screen loads nothing itself.
        return null;
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_attendance;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Defaults to year 2022 and month 1 when the launching intent lacks these extras.
        int year = intent.getIntExtra("year", 2022);
        int moth = intent.getIntExtra("moth", 1);
        // The flag defaults to false when absent. The attendance list always passes true.
        boolean statementId = intent.getBooleanExtra("statementId", false);
        String locked = intent.getStringExtra("locked");
        String auditStatus = intent.getStringExtra("auditStatus");
        // Calls setScroll(false) on the pager, so pages are changed through the tab layout.
        mVpContent.setScroll(false);
        // The fragment order must match the title order, so the sheet comes first and the approval
        // records second.
        mVpContent.setAdapter(new SimpleFragmentPageAdapter(getSupportFragmentManager(), Arrays.asList(new Fragment[]{
                AttendanceSheetFragment.newInstance(year, moth, statementId, locked, auditStatus),
                ApprovalFragment.newInstance(statementId)
        }), Arrays.asList("考勤单", "审批记录")));
        // Linked only after the adapter is set, so the tab layout can read the two titles.
        mTabLayout.setViewPager(mVpContent);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restores the window alpha to 1.0 each time the screen resumes.
        CommonUtil.setAlpha(1.0f, this);
    }
}
