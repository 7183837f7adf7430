/*
 * Clock-in screen with a two-tab bottom bar that swaps fragments into one container. The starting
 * tab comes from the intent extras written by `Starter`: index 0 opens the clock-in fragment, and
 * any other index opens the personal statistics fragment for a given date. While the screen is
 * alive it registers a connectivity receiver, which it releases in `onDestroy`.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.CommonTabEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseTitleActivity;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.common.receiver.NetWorkReceiver;
import org.zendeto.erpapp.ui.module.office.clock.fragment.AllClockInFragment;
import org.zendeto.erpapp.ui.module.office.clock.fragment.ClockInStatisticsFragment;
import org.zendeto.erpapp.ui.module.office.clock.fragment.MineClockInStatisticsFragment;

/**
 * 员工打卡
 *
 */

public class ClockInActivity extends BaseTitleActivity {

    @BindView(R.id.ctl_bottom)
    CommonTabLayout mCtlBottom;

    private NetWorkReceiver netWorkReceiver;

    @Override
    protected int getContentResId() {
        return R.layout.activity_clock_in;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("打卡");
        // The order of this list sets the tab positions: "打卡" is 0 and "统计" is 1, and
        // `onTabSelect` relies on these values.
        mCtlBottom.setTabData(new ArrayList<CustomTabEntity>(Arrays.asList(new CommonTabEntity("打卡", R.drawable.clock_in_selected,
                R.drawable.clock_in_unselected), new CommonTabEntity("统计", R.drawable.clock_history_selected, R.drawable.clock_history_unselected))));
        mCtlBottom.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tap builds a new fragment and replaces whatever is in `fl_clock`, so
                // fragment state is not kept across tab switches. Tapping tab 1 shows
                // `ClockInStatisticsFragment`, not the dated fragment that is used at startup.
                if (position == 0) {
                    setTitle("打卡");
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_clock, new AllClockInFragment())
                            .commit();
                } else if (position == 1) {
                    setTitle("打卡统计");
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_clock, new ClockInStatisticsFragment())
                            .commit();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Registered on every `initViews` run and unregistered only in `onDestroy`. Those two
        // calls must stay paired, or the receiver would leak or be unregistered while not
        // registered.
        if (netWorkReceiver == null) {
            netWorkReceiver = new NetWorkReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkReceiver, filter);

        // The default 0 applies when no extra is present. `Starter` writes 1 only after
        // `setStatisticsDate` has been called.
        int selectedTabIndex = getIntent().getIntExtra("selectedTabIndex", 0);
        BaseFragment fragment;
        // Any index other than 0 opens the dated statistics fragment. The date may be null when
        // the intent did not come from `setStatisticsDate`.
        if (selectedTabIndex == 0) {
            fragment = new AllClockInFragment();
        } else {
            String statisticsDate = getIntent().getStringExtra("statisticsDate");
            fragment = MineClockInStatisticsFragment.newInstance(statisticsDate);
        }
        // Keeps the highlighted tab in line with the fragment that is added on the next line.
        mCtlBottom.setCurrentTab(selectedTabIndex);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_clock, fragment).commit();
    }
    @Override
    protected BasePresenter createPresenter() {
        // No presenter, because this screen only hosts fragments.
        return null;
    }

    @Override
    protected void onDestroy() {
        if (netWorkReceiver != null) {
            unregisterReceiver(netWorkReceiver);
        }
        super.onDestroy();
    }

    /**
     * Builder for launching this screen; with no setters called, it opens tab 0 with a null date.
     */
    public static Starter starter() {
        return new Starter();
    }

    public static class Starter {

        private int mShowIndex = 0;
        private String mStatisticsDate;

        /**
         * Setting a date also switches the start tab to statistics, so a caller cannot ask for a
         * date while staying on tab 0.
         */
        public Starter setStatisticsDate(String date) {
            mStatisticsDate = date;
            mShowIndex = 1;
            return this;
        }

        public void start(Context context) {
            Intent intent = new Intent(context, ClockInActivity.class);
            intent.putExtra("selectedTabIndex", mShowIndex);
            // Always written, even when null; the receiver treats a null date the same way it
            // treats a missing one.
            intent.putExtra("statisticsDate", mStatisticsDate);
            context.startActivity(intent);
        }

    }

}
