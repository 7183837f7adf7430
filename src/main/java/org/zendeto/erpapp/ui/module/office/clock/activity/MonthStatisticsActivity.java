/*
 * Shows a monthly attendance summary, with a month picker that triggers a statistics load for the
 * chosen month. The picker is a horizontal, page-snapping list of half-year pages, and each page
 * holds a six-month grid. Each pick asks the presenter for that month's figures, which come back
 * through setStatisticsByMonth to fill the progress arc, the counts and the leave grid. The
 * boolean passed to start switches the unit labels between per-person wording (team) and per-day,
 * per-time or minute wording, and only team mode lets the cards open the details screen. The
 * selected page index, month index and yyyy-MM string are fields shared by initDefault, the page
 * bind code and the click handlers.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.StatisticsMonthEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRadioRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseTitleActivity;
import org.zendeto.erpapp.ui.module.office.clock.presenter.MonthStatisticsPresenter;
import org.zendeto.erpapp.ui.module.office.clock.view.IMonthStatisticsView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.SemicircleView;

public class MonthStatisticsActivity extends BaseTitleActivity<MonthStatisticsPresenter> implements
        IMonthStatisticsView {

    @BindView(R.id.rv_month)
    RecyclerView mRvMonth;
    @BindView(R.id.semicircleView)
    SemicircleView mSemicircleView;
    @BindView(R.id.tv_normal)
    TextView mTvNormal;
    @BindView(R.id.tv_abnormal)
    TextView mTvAbnormal;
    @BindView(R.id.tv_delay)
    TextView mTvDelay;
    @BindView(R.id.tv_early)
    TextView mTvEarly;
    @BindView(R.id.tv_absenteeism)
    TextView mTvAbsenteeism;
    @BindView(R.id.tv_lack)
    TextView mTvLack;
    @BindView(R.id.rv_attendance)
    RecyclerView mRvAttendance;
    @BindView(R.id.tv_sign_title)
    TextView mTvSignTitle;
    @BindView(R.id.tv_attendance)
    TextView mTvAttendance;
    @BindView(R.id.tv_overtime)
    TextView mTvOverTime;
    @BindView(R.id.tv_work_overtime)
    TextView mTvWorkOverTime;
    @BindView(R.id.tv_rest_overtime)
    TextView mTvRestOverTime;
    @BindView(R.id.tv_holiday_overtime)
    TextView mTvHolidayOverTime;

    /**
     * -1 means no half-year page is selected; initDefault replaces it with the index of the page
     * for the current year and half when that page exists in the list built by getMonthAdapter.
     */
    private int mSelectedHalfYearPosition = -1;
    /**
     * Index of the selected month inside its half-year page, 0 to 5; for example month 9 gives 9 -
     * 1 - 6 = 2.
     */
    private int mSelectedMonthPosition = -1;
    /**
     * Read from the intent in initViews; it picks the unit words and decides whether onClickSign
     * and onClickAttendance open the details screen.
     */
    private boolean mIsTeam;
    /**
     * Month currently selected, formatted as yyyy-MM. initDefault sets it to the current month and
     * the month click listener updates it, and it is passed to the details screen.
     */
    private String mMonth;

    @Override
    protected MonthStatisticsPresenter createPresenter() {
        return new MonthStatisticsPresenter(this);
    }

    /**
     * The flag is stored under "statisticsTeam", which initViews reads back with false as the
     * default.
     */
    public static void start(Context context, boolean isTeamStatistics) {
        Intent intent = new Intent(context, MonthStatisticsActivity.class);
        intent.putExtra("statisticsTeam", isTeamStatistics);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIsTeam = getIntent().getBooleanExtra("statisticsTeam", false);
        mRvMonth.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false));
        // initDefault runs before setAdapter so the selection fields are already set when the
        // pages are first bound and the current month's cell can be checked.
        final BaseSimpleRecyclerViewAdapter<HalfYearEntity> monthAdapter = getMonthAdapter();
        initDefault(monthAdapter);
        mRvMonth.setAdapter(monthAdapter);
        // 每次滚动一屏
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRvMonth);
        mRvMonth.scrollToPosition(0);
        mRvMonth.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 滚动停止后按当前半年更新标题中的年份
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动
                    RecyclerView.LayoutManager layoutManager = mRvMonth.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        // Each year has two pages, so the first visible position maps to a year;
                        // position 3 is the second page of 2021 and sets the title year to 2021.
                        int firstVisibleItemPosition =
                                ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        setTitle("月报·" +
                                monthAdapter.getData().get(firstVisibleItemPosition).getYear() + "年");
                    }
                }
            }
        });
        // Brings the page holding the current month into view; the title for it was already set by
        // initDefault.
        mRvMonth.scrollToPosition(mSelectedHalfYearPosition);
        mTvSignTitle.setText("上下班统计·" + (mIsTeam ? "人" : "天"));
        mTvAttendance.setText("假勤统计·" + (mIsTeam ? "人" : "次"));
        mTvOverTime.setText("加班统计·" + (mIsTeam ? "人" : "分钟"));
        // First load for the current month; later loads come only from the month click listener.
        mPresenter.getStatisticsByMonth(mIsTeam, mMonth);
    }

    /**
     * 初始化默认状态
     *
     * @param monthAdapter
     */
    private void initDefault(BaseSimpleRecyclerViewAdapter<HalfYearEntity> monthAdapter) {
        // The month is zero-padded, so month 3 ends in "-03", giving the yyyy-MM form passed to
        // the presenter and the details screen.
        int currentYear = DateUtils.getCurrentYear();
        int nowMonth = DateUtils.getNowMonth();
        setTitle("月报·" + currentYear + "年");
        mMonth = String.format("%d-%02d", currentYear, nowMonth);
        // Months 1 to 6 belong to the first-half page; the loop compares years as text because
        // HalfYearEntity stores the year as a String.
        boolean isUpper = nowMonth <= 6;
        for (HalfYearEntity entity : monthAdapter.getData()) {
            if (entity.getYear().equals(currentYear + "") && isUpper == entity.isUpper()) {
                mSelectedHalfYearPosition = monthAdapter.getData().indexOf(entity);
                break;
            }
        }
        // Converts the month to its cell index in the page: month 4 gives 3, and month 10 gives 10
        // - 1 - 6 = 3.
        if (isUpper) {
            mSelectedMonthPosition = nowMonth - 1;
        } else {
            mSelectedMonthPosition = nowMonth - 1 - 6;
        }

    }

    /**
     * Builds 60 pages, two per year from 2020 to 2049, with the first half before the second, so a
     * page index is (year - 2020) * 2 plus 0 or 1; each bound page gets its own month grid.
     */
    private BaseSimpleRecyclerViewAdapter<HalfYearEntity> getMonthAdapter() {
        List<HalfYearEntity> arrayList = new ArrayList<>();
        for (int startYear = 2020; startYear < 2050; startYear++) {
            arrayList.add(new HalfYearEntity(startYear + "", true));
            arrayList.add(new HalfYearEntity(startYear + "", false));
        }
        return new BaseSimpleRecyclerViewAdapter<HalfYearEntity>(this, arrayList,
                R.layout.item_month_statistics_half_year) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, HalfYearEntity entity, final int position) {
                RecyclerView rv = (RecyclerView) holder.getView(R.id.rv);
                // Six columns hold a page's six months in a single row.
                rv.setLayoutManager(new GridLayoutManager(mContext, 6));
                // A new sub adapter is created on every bind, and only the page at
                // mSelectedHalfYearPosition gets setDefault, so the checked month is restored from
                // the fields rather than kept in the adapter.
                BaseRadioRecyclerViewAdapter<Integer> subAdapter = getSubAdapter(entity);
                rv.setAdapter(subAdapter);
                if (mSelectedHalfYearPosition == position) {
                    subAdapter.setDefault(mSelectedMonthPosition);
                }
                subAdapter.setOnItemCheckedListener((month, monthPosition) -> {
                    // 更改选择
                    if (mSelectedHalfYearPosition != position) {
                        if (mSelectedHalfYearPosition > -1) {
                            notifyItemChanged(mSelectedHalfYearPosition);
                        }
                        mSelectedHalfYearPosition = position;
                    }
                    mSelectedMonthPosition = monthPosition;
                    // Joins the page's year text with the clicked month value, so month 8 gives a
                    // "-08" suffix, then reloads the statistics.
                    mMonth = String.format("%s-%02d", entity.getYear(), month);
                    mPresenter.getStatisticsByMonth(mIsTeam, mMonth);
                });
            }
        };
    }

    @Override
    public void setStatisticsByMonth(StatisticsMonthEntity monthEntity) {
        // A null result leaves the previously shown figures in place.
        if (monthEntity == null) {
            return;
        }
        int errorCount = monthEntity.getErrorCount();
        int usualCount = monthEntity.getUsualCount();
        // Progress is the percentage of normal records: 18 normal and 2 abnormal give 18 / 20 *
        // 100 = 90, and the float cast keeps the division from truncating to 0. With no abnormal
        // records the arc is full even when usualCount is 0.
        if (errorCount > 0) {
            mSemicircleView.setProgress((float) usualCount / (errorCount + usualCount) * 100);
        } else {// errorCount=0 无异常；errorCount>0 有异常
            mSemicircleView.setProgress(100);
        }
        String unit = mIsTeam ? "人" : "天";
        mTvNormal.setText("正常");
        // The count is padded with spaces and styled at 18sp in the normal colour between the
        // label and the unit, reading like "正常 18 天".
        SpannableStringUtil.addStyleSpan(mTvNormal, String.format(" %d ", usualCount),
                UIUtil.sp2px(this, 18), getColor(R.color.clock_in_progress_normal), 1);
        mTvNormal.append(unit);
        mTvAbnormal.setText("异常");
        SpannableStringUtil.addStyleSpan(mTvAbnormal, String.format(" %d ", errorCount),
                UIUtil.sp2px(this, 18), getColor(R.color.clock_in_progress_abnormal), 1);
        mTvAbnormal.append(unit);
        mTvDelay.setText(monthEntity.getLateCount() + "");
        mTvEarly.setText(monthEntity.getEarlyCount() + "");
        mTvAbsenteeism.setText(monthEntity.getAbsenteeism() + "");
        mTvLack.setText(monthEntity.getLackCount() + "");
        List<StatisticsMonthEntity.LeaveEntity> leaveVOList = monthEntity.getLeaveVOList();
        // For an empty or missing leave list the grid keeps whatever adapter it already had.
        if (!ValidationUtil.isEmpty(leaveVOList)) {
            mRvAttendance.setLayoutManager(new GridLayoutManager(this, 3));
            mRvAttendance.setAdapter(getLeaveAdapter(leaveVOList));
        }
        mTvWorkOverTime.setText(monthEntity.getWorkdayCount() + "");
        mTvRestOverTime.setText(monthEntity.getRestWorkCount() + "");
        mTvHolidayOverTime.setText(monthEntity.getHolidayWorkCount() + "");
    }

    /**
     * Three columns of leave types; each cell shows count, name and unit, and tapping any cell
     * acts like tapping the attendance card.
     */
    private BaseSimpleRecyclerViewAdapter<StatisticsMonthEntity.LeaveEntity> getLeaveAdapter(List<StatisticsMonthEntity.LeaveEntity> leaveVOList) {
        return new BaseSimpleRecyclerViewAdapter<StatisticsMonthEntity.LeaveEntity>(this, leaveVOList, R.layout.item_statistics_month_leave) {

            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, StatisticsMonthEntity.LeaveEntity item, int position) {
                holder.setText(R.id.tv_count, item.getCount())
                        .setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_unit, mIsTeam ? "人" : "次");
                holder.itemView.setOnClickListener(MonthStatisticsActivity.this::onClickAttendance);
            }
        };
    }

    @OnClick(R.id.cl_sign)
    public void onClickSign(View view) {
        // Outside team mode the cards do nothing; "sign" and "other" below tell the details screen
        // which list to load.
        if (!mIsTeam) {
            return;
        }
        StatisticsDetailsActivity.start(this,"sign", mMonth);
    }

    @OnClick(R.id.cl_attendance)
    public void onClickAttendance(View view) {
        if (!mIsTeam) {
            return;
        }
        StatisticsDetailsActivity.start(this,"other", mMonth);
    }

    /**
     * The first half yields values 1 to 6 and the second half 7 to 12; the value is the month
     * number shown and used in mMonth, while the position is its 0 to 5 cell index.
     */
    private BaseRadioRecyclerViewAdapter<Integer> getSubAdapter(HalfYearEntity entity) {
        List<Integer> arrayList = new ArrayList<>();
        for (int i = 1; i < 7; i++) {
            if (entity.isUpper) {
                arrayList.add(i);
            } else {
                arrayList.add(i + 6);
            }
        }
        return new BaseRadioRecyclerViewAdapter<Integer>(this, arrayList,
                R.layout.item_month_statistics_month) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, Integer item, int position) {
                // Calls the base bind first, then sets the month text.
                super.onBind(holder, item, position);
                holder.setText(R.id.tv_month, item + "月");
            }

            // A checked cell gets dark text and a visible card background; an unchecked one gets
            // grey text and an INVISIBLE background, which still takes up space so the grid does
            // not shift.
            @Override
            protected void checkedView(boolean checked, View view) {
                TextView tvMonth = view.findViewById(R.id.tv_month);
                CardView cvBg = view.findViewById(R.id.cv_bg);
                tvMonth.setTextColor(MonthStatisticsActivity.this.getColor(checked ? R.color.all_text_color :
                        R.color.text_color_999));
                cvBg.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            }
        };
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_month_statistics;
    }

    /**
     * One picker page: the year as text and which half of the year it covers.
     */
    private static class HalfYearEntity implements Serializable {
        private boolean isChecked = false;
        // 2020
        private String year;
        // true 上半年 false 下半年
        private boolean isUpper;

        HalfYearEntity(String year, boolean isUpper) {
            this.year = year;
            this.isUpper = isUpper;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public boolean isUpper() {
            return isUpper;
        }

        public void setUpper(boolean upper) {
            isUpper = upper;
        }
    }
}
