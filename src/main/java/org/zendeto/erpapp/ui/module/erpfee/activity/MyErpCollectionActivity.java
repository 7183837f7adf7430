/*
 * Shows the user's collections on a month calendar with a list for the selected day. On start, and
 * whenever selection moves to another month, the presenter is asked for the month's range and
 * calls back setSignRecordList, which marks those days on the calendar and hands the month total
 * to the adapter. Each day selection asks for that day's records, which come back through
 * setSignRecordDetails as a stats header row followed by the items. mTempYear and mTempMonth
 * remember the last month requested, so the month markers are only fetched again when the month
 * changes.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.fee.ClaimLDateBean;
import org.zendeto.erpapp.backend.entity.fee.ClaimListBean;
import org.zendeto.erpapp.backend.entity.home.ScheduleListEntity;
import org.zendeto.erpapp.ui.adapter.home.MyErpCollectionListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.erpfee.presenter.MyErpCollectionPresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.MyErpCollectionView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 我的收款
 */
public class MyErpCollectionActivity extends BaseToolbarActivity<MyErpCollectionPresenter> implements CalendarView.OnYearChangeListener, CalendarView.OnCalendarSelectListener, MyErpCollectionView {

    @BindView(R.id.rv_schedule)
    RecyclerView mRvSchedule;

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;

    @BindView(R.id.tv_year)
    TextView mTvYear;

    @BindView(R.id.tv_month)
    TextView mTvMonth;

    @BindView(R.id.tv_back_today)
    TextView mTvBackToday;

    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    /**
     * Year and month last sent to monthClaimDate; they are set in initData and updated after every
     * selection.
     */
    private int mTempMonth;

    private int mTempYear;

    private List<ScheduleListEntity> mData;

    private MyErpCollectionListAdapter mScheduleListAdapter;

    private String mStartTime;
    /**
     * Month total from the latest setSignRecordList call.
     */
    private String amountSum1;

    @Override
    protected MyErpCollectionPresenter createPresenter() {
        return new MyErpCollectionPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_erp_collection;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("我的收款");
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
    }

    @Override
    protected void initViews() {
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mRvSchedule.setLayoutManager(new LinearLayoutManager(this));
        mRvSchedule.setHasFixedSize(true);
        mRvSchedule.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        // Two row layouts: a claim-list head used for the stats row and a fee-type row for items;
        // the list starts with no data.
        mScheduleListAdapter = new MyErpCollectionListAdapter(this, null, new int[]{R.layout.item_claim_list_head, R.layout.item_my_customers_fee_type});
        mRvSchedule.setAdapter(mScheduleListAdapter);
    }

    /**
     * Builds a marker-only calendar entry for one day with the given color and text; it is used as
     * a value for setSchemeDate.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    @Override
    protected void initData() {
        int currentYear = DateUtils.getCurrentYear();
        int nowMonth = DateUtils.getNowMonth();
        mTempYear = currentYear;
        mTempMonth = nowMonth;
        // Requests the start and end of the current month, computed by DateUtils, so today's month
        // is marked before any selection.
        mPresenter.monthClaimDate(DateUtils.getStartByYearAndMonthNoHH(currentYear, nowMonth), DateUtils.getEndByYearAndMonthNoHH(currentYear, nowMonth));
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_back_today})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                mCalendarView.scrollToPre();
                break;
            case R.id.iv_right:
                mCalendarView.scrollToNext();
                break;
            case R.id.tv_back_today:
                // Jumps the calendar back to today; the button is hidden when today is already
                // selected.
                mCalendarView.scrollToCurrent();
                break;
            default:
                break;
        }
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Clears the previous day's rows first, so they do not stay visible while the new day's
        // request is pending.
        mScheduleListAdapter.setData(null);
        int year = calendar.getYear();
        int month = calendar.getMonth();
        int day = calendar.getDay();
        mTvMonth.setText(String.valueOf(month) + " 月");
        mTvYear.setText(String.valueOf(year) + " 年");
        java.util.Calendar c = java.util.Calendar.getInstance();
        int currentYear = c.get(java.util.Calendar.YEAR);
        // java.util.Calendar months count from 0, so one is added to compare with the calendar
        // library's month.
        int currentMonth = c.get(java.util.Calendar.MONTH) + 1;
        int currentDay = c.get(java.util.Calendar.DAY_OF_MONTH);
        LogUtils.e(getClass(), "currentYear：" + currentYear + "currentMonth" + currentMonth);
        if (currentYear == year && currentMonth == month && currentDay == day) {
            mTvBackToday.setVisibility(View.GONE);
        } else {
            mTvBackToday.setVisibility(View.VISIBLE);
        }
        // Month and day pass through CommonUtil.changeTime before being joined into a
        // year-month-day string for the day request.
        String changeMonth = CommonUtil.changeTime(month);
        String changeDay = CommonUtil.changeTime(day);
        mStartTime = year + "-" + changeMonth + "-" + changeDay;
        mPresenter.claimDateList(mStartTime);
        // Selecting another day in the same month skips this call; only a change of month or year
        // refetches the month markers.
        if (mTempMonth != month || mTempYear != year) {
            mPresenter.monthClaimDate(DateUtils.getStartByYearAndMonthNoHH(year, month),
                    DateUtils.getEndByYearAndMonthNoHH(year, month));
        }
        mTempMonth = month;
        mTempYear = year;
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //设置本月签到记录
    @Override
    public void setSignRecordList(List<ClaimLDateBean.DateInfoBean> dateInfo, String amountSum1) {
        // An empty or missing date list leaves the existing markers untouched, but the total below
        // is still updated.
        if (!ValidationUtil.isEmpty(dateInfo)) {
            Map<String, Calendar> map = new HashMap<>();
            for (ClaimLDateBean.DateInfoBean bean : dateInfo) {
                // Each date must be year-month-day with numeric parts; any other format makes
                // parseInt or the index access throw.
                String[] dateStr = bean.getDate().split("-");
                int year = Integer.parseInt(dateStr[0]);
                int month = Integer.parseInt(dateStr[1]);
                int day = Integer.parseInt(dateStr[2]);
                Calendar calendar = getSchemeCalendar(year, month, day, getResources().getColor(R.color.gray_8a), null);
                // Entries are keyed by the calendar's string form, so repeated dates collapse into
                // one marker.
                map.put(calendar.toString(), calendar);
            }
            mCalendarView.setSchemeDate(map);
        }
        this.amountSum1 = amountSum1;
        mScheduleListAdapter.setAmountSum(amountSum1);
    }

    //设置当天签到记录
    @Override
    public void setSignRecordDetails(ClaimListBean claimListBean) {

        // A null response still shows one placeholder row: count 0, amount "+0" and the no-data
        // label.
        if (claimListBean == null) {
            ClaimListBean.listItem listItem = new ClaimListBean.listItem();
            List<ClaimListBean.listItem> list = new ArrayList<>();
            listItem.setCount("0");
            listItem.setAmountSum("+0");
            listItem.setFeeNo("暂无数据");
            list.add(listItem);
            mScheduleListAdapter.setData(list);
        } else {
            List<ClaimListBean.listItem> list = claimListBean.getList();
            ClaimListBean.listItem stats = claimListBean.getStats();
            // With no items, the stats row itself carries the no-data label.
            if (ValidationUtil.isEmpty(list)) {
                stats.setFeeNo("暂无数据");
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            // Stats go first so they render as the header row of the list.
            list.add(0, stats);
            mScheduleListAdapter.setData(list);
        }


    }
}
