/*
 * Shows a team's clock-in figures for the day chosen in a calendar and opens detail screens from
 * them. initData scrolls the calendar to the optional "calendarDate" argument (yyyy-MM-dd) or
 * keeps the current year and month. Each calendar selection hides both result panels, updates the
 * year and month labels, stores the chosen day in mStartTime and asks the presenter for that day.
 * The presenter answers through setStatisticsTeam, which fills a normal/abnormal gauge, four
 * category counts and a five-column grid of people who clocked in outside. The click handlers open
 * GroupDateSignActivity for mStartTime, with a category label or null.
 */
package org.zendeto.erpapp.ui.module.office.clock.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.StatisticsTeamEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.office.clock.activity.GroupDateSignActivity;
import org.zendeto.erpapp.ui.module.office.clock.activity.MonthStatisticsActivity;
import org.zendeto.erpapp.ui.module.office.clock.activity.TeamClockedOutThatDayActivity;
import org.zendeto.erpapp.ui.module.office.clock.presenter.TeamClockInStatisticsPresenter;
import org.zendeto.erpapp.ui.module.office.clock.view.ITeamClockInStatisticsView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.SemicircleView;

//团队打卡统计
public class TeamClockInStatisticsFragment extends BaseFragment<TeamClockInStatisticsPresenter>
        implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, ITeamClockInStatisticsView {

    @BindView(R.id.semicircleView)
    SemicircleView semicircleView;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_back_today)
    TextView mTvBackToday;
    @BindView(R.id.tv_moth_amount)
    TextView mTvMothAmount;
    @BindView(R.id.tv_out_amount)
    TextView mTvOutAmount;
    @BindView(R.id.rv_out_work)
    RecyclerView mRvOutWork;
    @BindView(R.id.tv_normal)
    TextView mTvNormal;
    @BindView(R.id.tv_abnormal)
    TextView mTvAbnormal;
    @BindView(R.id.cl_out_sign)
    ConstraintLayout mClOutSign;
    @BindView(R.id.tv_delay)
    TextView mTvDelay;
    @BindView(R.id.tv_early)
    TextView mTvEarly;
    @BindView(R.id.tv_absenteeism)
    TextView mTvAbsenteeism;
    @BindView(R.id.tv_lack)
    TextView mTvLack;
    @BindView(R.id.cl_sign)
    ConstraintLayout mClSign;
    /**
     * Year and month last set by initData or by a calendar selection.
     */
    private int mTempYear;
    private int mTempMonth;
    /**
     * Selected day as year-month-day text, built in onCalendarSelect; it stays null until the
     * first selection, and every detail screen opened from here receives it.
     */
    private String mStartTime;

    @Override
    protected TeamClockInStatisticsPresenter createPresenter() {
        return new TeamClockInStatisticsPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_team_clock_in_statistics;
    }

    /**
     * calendarDate is parsed in initData with the pattern yyyy-MM-dd; a null or empty value leaves
     * the calendar on the current month.
     */
    public static TeamClockInStatisticsFragment newInstance(String calendarDate) {
        Bundle args = new Bundle();
        args.putString("calendarDate", calendarDate);
        TeamClockInStatisticsFragment fragment = new TeamClockInStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Today's year and month are the defaults; they are replaced only when the argument is
        // present and parses.
        int mYear = DateUtils.getCurrentYear();
        int mMonth = DateUtils.getNowMonth();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String calendarDate = arguments.getString("calendarDate");
            if (StringUtils.isNotEmpty(calendarDate)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = sdf.parse(calendarDate);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    mYear = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so July comes back as 6 and the +1 gives 7,
                    // the one-based month that scrollToCalendar and the labels use.
                    mMonth = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    mCalendarView.scrollToCalendar(mYear, mMonth, day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        mTempYear = mYear;
        mTempMonth = mMonth;
        // For month 7 the summary label reads "7月汇总".
        setMonthAmount(mMonth);
    }

    private void setMonthAmount(int mMonth) {
        mTvMothAmount.setText(mMonth + "月汇总");
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_back_today})
    public void onViewClicked(View view) {
        // The arrows page the calendar back or forward one page, and the back-today text returns
        // it to the current date; any resulting selection arrives in onCalendarSelect.
        switch (view.getId()) {
            case R.id.iv_left:
                mCalendarView.scrollToPre();
                break;
            case R.id.iv_right:
                mCalendarView.scrollToNext();
                break;
            case R.id.tv_back_today:
                mCalendarView.scrollToCurrent();
                break;
        }
    }

    /**
     * Opens the monthly statistics screen with true as its second argument; the view is referenced
     * by a numeric id.
     */
    @OnClick(2131296498)
    public void onClickAmount(View view) {
        MonthStatisticsActivity.start(mContext, true);
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Both panels are hidden while the new day's request is pending, so the previous day's
        // figures are never shown under the new date; a non-null result makes mClSign visible
        // again.
        mClSign.setVisibility(View.GONE);
        mClOutSign.setVisibility(View.GONE);

        int year = calendar.getYear();
        int month = calendar.getMonth();
        int day = calendar.getDay();

        mTvMonth.setText(month + " 月");
        mTvYear.setText(year + " 年");
        setMonthAmount(month);
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int currentDay = cal.get(Calendar.DAY_OF_MONTH);
        LogUtils.e(getClass(), "currentYear：" + currentYear + "currentMonth" + currentMonth);
        // The back-today shortcut is hidden only when the selected year, month and day all equal
        // today's.
        if (currentYear == year && currentMonth == month && currentDay == day) {
            mTvBackToday.setVisibility(View.GONE);
        } else {
            mTvBackToday.setVisibility(View.VISIBLE);
        }
        // Month and day each pass through CommonUtil.changeTime before being joined with hyphens.
        mStartTime = year + "-" + CommonUtil.changeTime(month) + "-" + CommonUtil.changeTime(day);
        // The answer comes back through setStatisticsTeam.
        mPresenter.getStatisticsTeamByDay(mStartTime);
        mTempMonth = month;
        mTempYear = year;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void setStatisticsTeam(StatisticsTeamEntity statisticsUserList, String date) {
        // A null result leaves both panels hidden, as onCalendarSelect left them.
        if (statisticsUserList == null) {
            return;
        }
        mClSign.setVisibility(View.VISIBLE);
        int errorCount = statisticsUserList.getErrorCount();
        int usualCount = statisticsUserList.getUsualCount();
        // The gauge shows the share of normal people as a percentage, so 8 normal and 2 abnormal
        // give 8 / 10 * 100 = 80. With no abnormal people it goes straight to 100, which also
        // covers the case where both counts are zero.
        if (errorCount > 0) {
            semicircleView.setProgress((float) usualCount / (errorCount + usualCount) * 100);
        } else {
            semicircleView.setProgress(100);
        }

        mTvNormal.setText("正常");
        // The count is inserted as a bold, coloured, 18sp span between the label and the unit,
        // producing "正常 8 人".
        SpannableStringUtil.addStyleSpan(mTvNormal, String.format(" %d ", usualCount), UIUtil.sp2px(mContext, 18), mContext.getColor(R.color.clock_in_progress_normal), Typeface.BOLD);
        mTvNormal.append("人");

        mTvAbnormal.setText("异常");
        SpannableStringUtil.addStyleSpan(mTvAbnormal, String.format(" %d ", errorCount), UIUtil.sp2px(mContext, 18), mContext.getColor(R.color.clock_in_progress_abnormal), Typeface.BOLD);
        mTvAbnormal.append("人");

        mTvDelay.setText(statisticsUserList.getLateCount() + "");

        mTvEarly.setText(statisticsUserList.getEarlyCount() + "");

        mTvAbsenteeism.setText(statisticsUserList.getAbsenteeism() + "");

        mTvLack.setText(statisticsUserList.getLackCount() + "");

        List<StatisticsTeamEntity.OutWorkUserEntity> outworkUserList = statisticsUserList.getOutworkUserList();

        // The out-of-office panel appears only when the list has at least one entry.
        if (ValidationUtil.isEmpty(outworkUserList)) {
            mClOutSign.setVisibility(View.GONE);
        } else {
            mClOutSign.setVisibility(View.VISIBLE);
            // The panel click passes the date handed in by the presenter, while a grid cell passes
            // mStartTime; both point to the same screen.
            mClOutSign.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), TeamClockedOutThatDayActivity.class);
                intent.putExtra("date", date);
                getContext().startActivity(intent);
            });

            mTvOutAmount.setText(String.format("外出统计·%d", outworkUserList.size()));
            // A new layout manager and adapter are set on every result, so the grid replaces the
            // previous day's list rather than adding to it.
            mRvOutWork.setLayoutManager(new GridLayoutManager(mContext, 5));
            mRvOutWork.setAdapter(getOutWorkAdapter(outworkUserList));
        }
    }

    /**
     * Each cell shows the person's name and avatar, and a tap anywhere on the cell opens the same
     * day list as the panel, not one for that person.
     */
    private BaseSimpleRecyclerViewAdapter<StatisticsTeamEntity.OutWorkUserEntity> getOutWorkAdapter(List<StatisticsTeamEntity.OutWorkUserEntity> data) {
        return new BaseSimpleRecyclerViewAdapter<StatisticsTeamEntity.OutWorkUserEntity>(mContext, data, R.layout.item_team_statistics_out_work) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, StatisticsTeamEntity.OutWorkUserEntity itemData, int position) {
                holder.setText(R.id.tv_name, itemData.getUserName());
                ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
                LinearLayout ll_layout = (LinearLayout) holder.getView(R.id.ll_layout);
                ll_layout.setOnClickListener(view -> {
                    Intent intent = new Intent(TeamClockInStatisticsFragment.this.getContext(), TeamClockedOutThatDayActivity.class);
                    intent.putExtra("date", TeamClockInStatisticsFragment.this.mStartTime);
                    TeamClockInStatisticsFragment.this.getContext().startActivity(intent);
                });
                PICImageLoader.displayImageAvatar(mContext, itemData.getHeadUrl(), iv_head);
            }
        };
    }

    /**
     * Opens the day's sign list without a category filter (null); this view is also referenced by
     * a numeric id.
     */
    @OnClick(2131297631)
    public void onClickSign(View view) {
        GroupDateSignActivity.start(getActivity(), null, mStartTime);
    }

    /**
     * Each count and its caption open the same screen filtered by one category label, for the
     * selected day in mStartTime.
     */
    @OnClick(R.id.tv_delay)
    public void onTv_delay(View view) {
        GroupDateSignActivity.start(getActivity(), "迟到", mStartTime);
    }

    @OnClick(R.id.tv_delay_text)
    public void onTv_delay_text(View view) {
        GroupDateSignActivity.start(getActivity(), "迟到", mStartTime);
    }

    @OnClick(R.id.tv_early)
    public void onTv_early(View view) {
        GroupDateSignActivity.start(getActivity(), "早退", mStartTime);
    }

    @OnClick(R.id.tv_early_text)
    public void onTv_early_text(View view) {
        GroupDateSignActivity.start(getActivity(), "早退", mStartTime);
    }

    @OnClick(R.id.tv_absenteeism)
    public void onTv_absenteeism(View view) {
        GroupDateSignActivity.start(getActivity(), "旷工", mStartTime);
    }

    @OnClick(R.id.tv_absenteeism_text)
    public void onTv_absenteeism_text(View view) {
        GroupDateSignActivity.start(getActivity(), "旷工", mStartTime);
    }

    @OnClick(R.id.tv_lack)
    public void onTv_lack(View view) {
        GroupDateSignActivity.start(getActivity(), "缺卡", mStartTime);
    }

    @OnClick(R.id.tv_lack_text)
    public void onTv_lack_text(View view) {
        GroupDateSignActivity.start(getActivity(), "缺卡", mStartTime);
    }
}
