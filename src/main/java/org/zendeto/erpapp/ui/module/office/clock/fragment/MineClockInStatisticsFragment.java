/*
 * A fragment that shows the user's attendance calendar: it marks each day of the loaded month by
 * sign status and fills a detail panel for the selected day. initData picks the starting year and
 * month from the "calendarDate" argument, or from today. It then asks ClockInStatisticsPresenter
 * for that month's records and for the form name map. The presenter answers through the
 * IClockInStatisticsView callbacks setSignRecordList, setSignRecordDetails and setFormName.
 * Selecting a day clears the panel, requests that day's record and reloads the month only when the
 * month changes. The day string in mStartTime is shared with the click handlers that open the
 * application screens.
 */
package org.zendeto.erpapp.ui.module.office.clock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.AttendanceFormNameEntity;
import org.zendeto.erpapp.backend.entity.office.SignRecordEntity;
import org.zendeto.erpapp.backend.entity.office.SignRecordStatusEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyAccountActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCreateActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApprovalDetailActivity;
import org.zendeto.erpapp.ui.module.office.clock.activity.MonthStatisticsActivity;
import org.zendeto.erpapp.ui.module.office.clock.presenter.ClockInStatisticsPresenter;
import org.zendeto.erpapp.ui.module.office.clock.util.ClockInUtil;
import org.zendeto.erpapp.ui.module.office.clock.view.IClockInStatisticsView;
import org.zendeto.erpapp.ui.module.other.activity.PhotoViewActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 我的日历 fragment
 */
public class MineClockInStatisticsFragment extends BaseFragment<ClockInStatisticsPresenter> implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, IClockInStatisticsView {

    /**
     * ButterKnife injects these views by the ids of the fragment layout named in setResLayoutId.
     */
    @BindView(R.id.tv_moth_amount)
    TextView mTvMothAmount;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.tv_back_today)
    TextView mTvBackToday;
    @BindView(R.id.tv_rule_name)
    TextView mTvRuleName;
    @BindView(R.id.tv_need_sign_in_time)
    TextView mTvNeedSignInTime;
    @BindView(R.id.tv_need_sign_back_time)
    TextView mTvNeedSignBackTime;
    @BindView(R.id.tv_sign_in_text)
    TextView mTvSignInText;
    @BindView(R.id.tv_sign_back_text)
    TextView mTvSignBackText;
    @BindView(R.id.tv_sign_in)
    TextView mTvSignIn;
    @BindView(R.id.tv_sign_back)
    TextView mTvSignBack;
    @BindView(R.id.tv_frequently)
    TextView mTvFrequently;
    @BindView(R.id.tv_fill_application)
    TextView mTvFillApplication;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.v_line_vertical)
    View mVLineVertical;
    @BindView(R.id.cl_sign)
    ConstraintLayout mClSign;
    @BindView(R.id.cl_out_sign)
    ConstraintLayout mClOutSign;
    @BindView(R.id.rv_out_sign)
    RecyclerView mRvOutSign;
    @BindView(R.id.tv_out_rule_name)
    TextView mTvOutRuleName;
    @BindView(R.id.rv_frequently)
    RecyclerView mRvFrequently;
    @BindView(R.id.tv_work_time)
    TextView mTvWorkTime;

    /**
     * Selected day, built as year-month-day in onCalendarSelect; it goes to the presenter and to
     * the screens opened by the frequently and fill-application clicks, and stays null until a day
     * is selected.
     */
    private String mStartTime;
    /**
     * Together with mTempMonth, this holds the year and month whose record list was last
     * requested, so a day selection triggers a month reload only when it leaves that month.
     */
    private int mTempYear;
    private int mTempMonth;
    /**
     * Form name data delivered by setFormName; it is null until the presenter answers
     * getFormNameMap, and onClickFillApplication falls back to a fixed string meanwhile.
     */
    private AttendanceFormNameEntity mAttendanceFormNameEntity;
    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_mine_clock_in_statistics;
    }

    @Override
    protected ClockInStatisticsPresenter createPresenter() {
        return new ClockInStatisticsPresenter(this);
    }
    /**
     * Expects the date as yyyy-MM-dd under the "calendarDate" key that initData reads; a null,
     * empty or unparsable value makes the fragment start on the current month.
     */
    public static MineClockInStatisticsFragment newInstance(String date) {
        Bundle bundle = new Bundle();
        bundle.putString("calendarDate", date);
        MineClockInStatisticsFragment fragment = new MineClockInStatisticsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Registering here routes the library's selection and year callbacks to this fragment's
        // onCalendarSelect and onYearChange.
        mCalendarView.setOnCalendarSelectListener( this);
        mCalendarView.setOnYearChangeListener( this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Defaults used whenever no usable date argument is given.
        int year = DateUtils.getCurrentYear();
        int month = DateUtils.getNowMonth();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String date = arguments.getString("calendarDate");
            if (StringUtils.isNotEmpty(date)) {

                Date date1 = null;
                try {
                    // If parsing throws, year and month keep the defaults, because they are
                    // assigned only after a successful parse.
                    date1 = new SimpleDateFormat("yyyy-MM-dd").parse(date);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date1);
                    year = calendar.get(Calendar.YEAR);
                    // java.util.Calendar months are zero-based, so adding 1 gives the 1–12 range
                    // used by the calendar view and DateUtils.
                    month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    mCalendarView.scrollToCalendar(year, month, day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }

        // Seeding the last-loaded month here means that selecting a day in this same month does
        // not request the month list a second time.
        mTempYear = year;
        mTempMonth = month;
        // Loads the whole month's records for the day marks, then the form names needed by the
        // fill-application click.
        mPresenter.getSignRecordList(DateUtils.getStartByYearAndMonth(year, month), DateUtils.getEndByYearAndMonth(year, month));
        mPresenter.getFormNameMap();
        setMonthAmount(month);
    }

    /**
     * Builds a calendar-view day object that carries one mark colour and text; setSchemeDate uses
     * these objects to draw the marks.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(color, text);

        return calendar;
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_back_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                mCalendarView.scrollToPre();
                break;
            case R.id.tv_back_today:
                mCalendarView.scrollToCurrent();
                break;
            case R.id.iv_right:
                mCalendarView.scrollToNext();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Clears everything left from the previous day first, so that a null or late day record
        // never shows stale values.
        mClSign.setVisibility(View.GONE);
        mTvRuleName.setText("");
        mTvNeedSignInTime.setText("");
        mTvNeedSignBackTime.setText("");
        mTvSignIn.setText("");
        mTvSignIn.setTextColor(mContext.getColor(R.color.text_color_999));
        mTvSignInText.setTextColor(mContext.getColor(R.color.all_text_color));
        mTvSignBack.setText("");
        mTvSignBack.setTextColor(mContext.getColor(R.color.text_color_999));
        mTvSignBackText.setTextColor(mContext.getColor(R.color.all_text_color));

        int selectYear = calendar.getYear();
        int selectMonth = calendar.getMonth();
        int selectDay = calendar.getDay();

        // The header shows the selected month and year, and the summary label follows the month.
        mTvMonth.setText(selectMonth+ " 月");
        mTvYear.setText(selectYear + " 年");
        setMonthAmount(selectMonth);

        Calendar calendarCurrent = Calendar.getInstance();
        int currentYear = calendarCurrent.get(Calendar.YEAR);

        int currentMonth = calendarCurrent.get(Calendar.MONTH) + 1;
        int currentDay = calendarCurrent.get(Calendar.DAY_OF_MONTH);
        LogUtils.e(getClass(), "currentYear："+currentYear+"currentMonth"+currentMonth);
        // The back-to-today button is hidden only when the selected year, month and day all equal
        // today's date on the device clock.
        if (currentYear == selectYear
                && currentMonth == selectMonth && currentDay == selectDay) {
            mTvBackToday.setVisibility(View.GONE);
        } else {
            mTvBackToday.setVisibility(View.VISIBLE);
        }

        // Day string for the presenter and for the application screens opened by later clicks.
        mStartTime = selectYear + "-" + CommonUtil.changeTime(selectMonth) + "-" + CommonUtil.changeTime(selectDay);
        mPresenter.getSignRecordByDay(mStartTime);

        // Only a move into another month or year reloads the marks; for example, going from day 3
        // to day 20 of the same month issues just the day request.
        if (mTempMonth != selectMonth || mTempYear != selectYear) {
            mPresenter.getSignRecordList(DateUtils.getStartByYearAndMonth(selectYear, selectMonth)
                    , DateUtils.getEndByYearAndMonth(selectYear, selectMonth));
        }
        // These are updated only after the comparison above, which needs the previous values.
        mTempMonth = selectMonth;
        mTempYear = selectYear;
    }

    @Override
    public void onYearChange(int year) {


    }

    private void setMonthAmount(int selectMonth) {
        mTvMothAmount.setText(selectMonth + "月汇总");
    }

    @Override
    public void setSignRecordList(List<SignRecordStatusEntity> signRecordList) {
        // A null or empty list returns without calling setSchemeDate, so the marks already shown
        // stay in place.
        if (!ValidationUtil.isEmpty(signRecordList)) {
            Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
            for (SignRecordStatusEntity signRecordStatusEntity : signRecordList) {
                String signDate = signRecordStatusEntity.getSignDate();
                // signDate is read as year, month and day separated by hyphens, taken from the
                // first three parts in that order.
                String[] split = signDate.split("-");
                int year = Integer.parseInt(split[0]);
                int month = Integer.parseInt(split[1]);
                int day = Integer.parseInt(split[2]);
                // Days with status "正常" are marked gray; any other status, including null, gets
                // the main colour.
                int colorId = R.color.gray_8a;
                if (!"正常".equals(signRecordStatusEntity.getSignStatus())) {
                    colorId = R.color.main_color;
                }
                com.haibin.calendarview.Calendar calendar = getSchemeCalendar(year, month, day, getResources().getColor(colorId), null);
                // Entries are keyed by the day object's string form, so when two records give the
                // same key the HashMap keeps only the last one.
                map.put(calendar.toString(), calendar);
            }
            // Hands the complete set of marks for this response to the calendar view in one call.
            mCalendarView.setSchemeDate(map);
        }
    }

    @Override
    public void setSignRecordDetails(SignRecordEntity signRecord) {

        // On null the panel stays hidden, as onCalendarSelect left it.
        if (signRecord == null) {
            return;
        }
        mClSign.setVisibility(View.VISIBLE);
        //规则名称
        mTvRuleName.setText(signRecord.getGroupSetName());
        //	考勤规则时间
        mVLineVertical.setVisibility(View.VISIBLE);
        // Each required time gets a 20dp left margin on its label when present and 0 when empty.
        // The vertical divider is hidden if either the sign-in or the sign-out required time is
        // empty.
        String needSignInTime = signRecord.getNeedSignInTime();
        mTvNeedSignInTime.setText(ClockInUtil.formatTime(needSignInTime));

        // The LayoutParams are changed in place and not reassigned with setLayoutParams.
        ConstraintLayout.LayoutParams signInTextLl = (ConstraintLayout.LayoutParams) mTvSignInText.getLayoutParams();
        if (StringUtils.isEmpty(needSignInTime)) {
            mVLineVertical.setVisibility(View.GONE);
            signInTextLl.leftMargin = 0;
        } else {
            signInTextLl.leftMargin = UIUtil.dip2px(mContext, 20);
        }


        String needSignOutTime = signRecord.getNeedSignOutTime();
        mTvNeedSignBackTime.setText(ClockInUtil.formatTime(needSignOutTime));
        ConstraintLayout.LayoutParams signOutTextLl = (ConstraintLayout.LayoutParams) mTvSignBackText.getLayoutParams();
        if (StringUtils.isEmpty(needSignOutTime)) {
            mVLineVertical.setVisibility(View.GONE);
            signOutTextLl.leftMargin = 0;
        } else {
            signOutTextLl.leftMargin = UIUtil.dip2px(mContext, 20);
        }

        // 考勤日志汇总

        long workLong = signRecord.getWorkLong();
        // workLong is split by 60 into the hour and minute labels, for example 135 gives
        // "工作时间：2小时15分钟" and 45 gives "工作时间：45分钟"; zero or a negative value clears the text.
        if (workLong > 0) {
            String h = "工作时间：";

            if (workLong >= 60L) {
                h += workLong / 60L + "小时";
            }
            mTvWorkTime.setText(h + workLong % 60L + "分钟");
        } else {
            mTvWorkTime.setText("");
        }


        // Sign-in text is the status plus the formatted time in brackets when a time exists; with
        // an empty status the text stays blank from the reset.
        String isNormalSignIn = signRecord.getSignInStatus();
        String signInTime = ClockInUtil.formatTime(signRecord.getSignInTime());

        if (StringUtils.isNotEmpty(isNormalSignIn)) {
            StringBuilder signIn = new StringBuilder(isNormalSignIn);
            if (StringUtils.isNotEmpty(signInTime)) {
                signIn.append(String.format("(%s)", signInTime));
            }
            mTvSignIn.setText(signIn.toString());
        }


        // "N" turns both the value and its label red; any other value, null included, restores the
        // default colours.
        if ("N".equals(signRecord.getCheckSignInStatus())) {
            mTvSignIn.setTextColor(mContext.getColor(R.color.text_color_red));
            mTvSignInText.setTextColor(mContext.getColor(R.color.text_color_red));
        } else {
            mTvSignIn.setTextColor(mContext.getColor(R.color.text_color_999));
            mTvSignInText.setTextColor(mContext.getColor(R.color.all_text_color));
        }

        // Sign-out text follows the same status-plus-time rule as sign-in.
        String isNormalSignBack = signRecord.getSignOutStatus();
        String signOutTime = ClockInUtil.formatTime(signRecord.getSignOutTime());
        if (StringUtils.isNotEmpty(isNormalSignBack)) {
            StringBuilder signOut = new StringBuilder(isNormalSignBack);
            if (StringUtils.isNotEmpty(signOutTime)) {
                signOut.append(String.format("(%s)", signOutTime));
            }
            mTvSignBack.setText(signOut.toString());
        }

        // Same colour rule as sign-in, applied to the sign-out views.
        if ("N".equals(signRecord.getCheckSignOutStatus())) {
            mTvSignBack.setTextColor(mContext.getColor(R.color.text_color_red));
            mTvSignBackText.setTextColor(mContext.getColor(R.color.text_color_red));
        } else {
            mTvSignBack.setTextColor(mContext.getColor(R.color.text_color_999));
            mTvSignBackText.setTextColor(mContext.getColor(R.color.all_text_color));
        }

        // The frequently and fill-application buttons appear only when the day's overall status is
        // not "正常".
        if ("正常".equals(signRecord.getSignStatus())) {
            mTvFrequently.setVisibility(View.GONE);
            mTvFillApplication.setVisibility(View.GONE);
        } else {
            mTvFrequently.setVisibility(View.VISIBLE);
            mTvFillApplication.setVisibility(View.VISIBLE);
        }

        // The outwork section, with its own copy of the rule name, appears only when the record
        // has outwork entries; each call sets a new layout manager and adapter.
        if (!ValidationUtil.isEmpty(signRecord.getOutworkList())) {
            mClOutSign.setVisibility(View.VISIBLE);
            //规则名称
            mTvOutRuleName.setText(signRecord.getGroupSetName());
            mRvOutSign.setLayoutManager(new LinearLayoutManager(mContext));
            mRvOutSign.setAdapter(getOutSignAdapter(signRecord.getOutworkList()));
        } else {
            mClOutSign.setVisibility(View.GONE);
        }






        // Submitted form results are listed only when present; otherwise the list is hidden.
        if (!ValidationUtil.isEmpty(signRecord.getFormResultVOList())) {
            mRvFrequently.setVisibility(View.VISIBLE);
            mRvFrequently.setLayoutManager(new LinearLayoutManager(mContext));
            mRvFrequently.setAdapter(getFrequentlyAdapter(signRecord.getFormResultVOList()));
        } else {
            mRvFrequently.setVisibility(View.GONE);
        }

    }

    /**
     * Each row shows the form type followed by DateUtils.formWorkLong of its work length, plus the
     * apply time in brackets. A tap opens ApprovalDetailActivity with the account id, process
     * instance id and the fixed "page_approvaled" page code.
     */
    private BaseSimpleRecyclerViewAdapter<SignRecordEntity.FrequentlyEntity> getFrequentlyAdapter(List<SignRecordEntity.FrequentlyEntity> entityList) {
        return new BaseSimpleRecyclerViewAdapter<SignRecordEntity.FrequentlyEntity>(mContext, entityList, R.layout.item_statistics_frequently_list) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, SignRecordEntity.FrequentlyEntity entity, int position) {
                holder.setText(R.id.tv_title, entity.getFormType() + DateUtils.formWorkLong(entity.getFormWorkLong()))
                        .setText(R.id.tv_date, "(" + entity.getFormApplyTime() + ")");
                holder.itemView.setOnClickListener(v -> {
                    IntentUtil.showIntent(mContext, ApprovalDetailActivity.class
                            , new String[]{"account_id", "PROCINSTANCE_ID", "page_code"}
                            , new String[]{entity.getAccountId(), entity.getProcInstanceId(), "page_approvaled"});
                });
            }
        };
    }

    /**
     * Each row shows the sign time, address and address detail and loads the sign photo. A tap on
     * the photo opens PhotoViewActivity with a one-item image list at position 0.
     */
    private BaseSimpleRecyclerViewAdapter<SignRecordEntity.OutworkEntity> getOutSignAdapter(List<SignRecordEntity.OutworkEntity> entityList) {
        return new BaseSimpleRecyclerViewAdapter<SignRecordEntity.OutworkEntity>(mContext, entityList, R.layout.item_outwork_list) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, SignRecordEntity.OutworkEntity entity, int position) {
                holder.setText(R.id.tv_sign_in_time, ClockInUtil.formatTime(entity.getSignTime()))
                        .setText(R.id.tv_address, entity.getSignAddress())
                        .setText(R.id.tv_address_details, entity.getSignAddressDetail());
                String signUrl = entity.getSignUrl();
                PICImageLoader.displayImage(mContext, signUrl, (ImageView) holder.getView(R.id.iv_picture));
                holder.getView(R.id.iv_picture).setOnClickListener(v -> {
                    ArrayList<ImageItem> imageItems = new ArrayList<>();
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImagePath(signUrl);
                    imageItems.add(imageItem);
                    Intent intent = new Intent(mContext, PhotoViewActivity.class);
                    intent.putExtra("album_click_position", 0);
                    intent.putExtra("album_photo_list", imageItems);
                    mContext.startActivity(intent);
                    // The zoom animation has to follow startActivity so that it applies to this
                    // transition.
                    getActivity().overridePendingTransition(
                            R.anim.photo_zoom_in, R.anim.photo_zoom_out);
                });
            }
        };
    }

    /**
     * Only stores the entity; it is read later, when the fill-application button is clicked.
     */
    @Override
    public void setFormName(AttendanceFormNameEntity entity) {
        mAttendanceFormNameEntity = entity;
    }

    /**
     * Opens MonthStatisticsActivity, passing false as its second argument.
     */
    @OnClick(2131296498)
    public void onClickAmount(View view) {
        MonthStatisticsActivity.start(mContext, false);
    }

    @OnClick(2131296529)
    public void onClickRule(View view) {

    }

    @OnClick(2131296532)
    public void onClickSignInDetails(View view) {
    }

    @OnClick(2131296531)
    public void onClickSignBackDetails(View view) {
    }

    /**
     * Opens ApplyAccountActivity with the "attendance" type and the selected day string.
     */
    @OnClick(R.id.tv_frequently)
    public void onClickFrequently(View view) {
        ApplyAccountActivity.start(mContext, "attendance", mStartTime);
    }

    @OnClick(R.id.tv_fill_application)
    public void onClickFillApplication(View view) {
        // Fixed form name used until setFormName has stored an entity; after that the entity's
        // card makeup apply id is used in its place.
        String  applyId = "异常补卡单";
        if (mAttendanceFormNameEntity != null) {
            applyId = mAttendanceFormNameEntity.getCard_makeup_apply_id();
        }
        IntentUtil.showIntent(mContext, ApplyCreateActivity.class
                , new String[]{"apply_type", "frequentlyDate"}
                , new String[]{applyId, mStartTime});
    }
}
