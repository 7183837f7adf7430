/*
 * Shows a bottom-anchored dialog for picking a date and, optionally, a time of day from year,
 * month, day, hour and minute wheels, and returns the choice to a listener on Sure. onCreate
 * inflates the layout and binds the views. It then fills the hour and minute wheels with two-digit
 * labels, registers the dialog as listener for every wheel and preselects the current date and
 * time. onItemSelected keeps five int fields in step with the wheels, and setPrimaryData overrides
 * them after show(). The visibility methods only hide or show parts of the layout and do not
 * change what Sure reports.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;
import org.zendeto.erpapp.ui.widget.wheelpicker.widgets.WheelDayPicker;
import org.zendeto.erpapp.ui.widget.wheelpicker.widgets.WheelMonthPicker;
import org.zendeto.erpapp.ui.widget.wheelpicker.widgets.WheelYearPicker;

/********************
 * 自定义日期选择器
 ***************/
public class DatePickDialog extends Dialog implements WheelPicker.OnItemSelectedListener {
    /**
     * Bound in onCreate through DatePickDialog_ViewBinding; null before the dialog is first
     * created.
     */
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.wp_year)
    WheelYearPicker mWpYear;
    @BindView(R.id.wp_month)
    WheelMonthPicker mWpMonth;
    @BindView(R.id.wp_day)
    WheelDayPicker mWpDay;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.wp_hour)
    WheelPicker mWpHour;
    @BindView(R.id.wp_minute)
    WheelPicker mWpMinute;
    @BindView(R.id.ll_hour_minute)
    LinearLayout mLlHourMinute;
    //当前选中的年/月/日/时/分，月份从1开始
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * The hour runs 0 to 23 and the minute 0 to 59. These equal the wheel positions because both
     * lists start at 00.
     */
    private int mHour;
    private int mMinute;
    private ArrayList<String> mMinutes;
    private ArrayList<String> mHours;

    /**
     * Optional; if it is unset, Sure only dismisses the dialog.
     */
    private OnSureClickListener mOnSureClickListener;
    @BindView(R.id.ll_minute)
    LinearLayout mLlMinute;

    public DatePickDialog(Context context) {
        // The window is configured before onCreate: anchored to the bottom edge, full width,
        // height fitted to content, with no decor padding and a transparent window background.
        super(context, R.style.dlg_style);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, which searches the decor view. initView then
        // relies on the bound wheels.
        setContentView(R.layout.dialog_date_picker);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The hour and minute data must be in place before initView selects their positions at its
        // end.
        fitHourAndMinuteData();
        //监听滑轮 change 事件
        mWpMinute.setOnItemSelectedListener(this);
        mWpHour.setOnItemSelectedListener(this);
        mWpYear.setOnItemSelectedListener(this);
        mWpMonth.setOnItemSelectedListener(this);
        mWpDay.setOnItemSelectedListener(this);
        //设置年/月/日 需要显示的宽度为具体文字的宽度
        setMaximumWidthTextYear();
        mWpMonth.setMaximumWidthText("00");
        mWpDay.setMaximumWidthText("00");
        //默认是当天日期
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding one gives the 1-based month used by the month
        // wheel and the listener; March, value 2, becomes 3.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // HOUR_OF_DAY gives 0 to 23, which works directly as a position in the 24-entry hour list;
        // for example, 14 selects "14".
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        mWpYear.setSelectedYear(mYear);
        mWpMonth.setSelectedMonth(mMonth);
        mWpDay.setSelectedDay(mDay);
        // The hour and minute wheels are set by position, and the position equals the value, so
        // 9:05 selects positions 9 and 5.
        mWpHour.setSelectedItemPosition(mHour, false);
        mWpMinute.setSelectedItemPosition(mMinute, false);
    }

    private void fitHourAndMinuteData() {
        mMinutes = new ArrayList<>();
        mHours = new ArrayList<>();
        // Labels are zero-padded to two digits, so 7 becomes "07" and 42 stays "42". This gives 60
        // minute entries and 24 hour entries whose index equals the number shown.
        for (int minute = 0; minute < 60; minute++) {
            if (minute < 10) {
                mMinutes.add("0" + minute);
            } else {
                mMinutes.add(minute + "");
            }
        }
        for (int hour = 0; hour < 24; hour++) {
            if (hour < 10) {
                mHours.add("0" + hour);
            } else {
                mHours.add(hour + "");
            }
        }
        mWpMinute.setData(mMinutes);
        mWpHour.setData(mHours);
    }


    /**
     * Builds a string of zeros as long as the last entry of the year wheel's data, so 2100 gives
     * "0000" as the widest label. The data must hold at least one entry, because the last index is
     * read directly.
     */
    private void setMaximumWidthTextYear() {
        List data = mWpYear.getData();
        String substring = String.valueOf(data.get(data.size() - 1));
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < substring.length(); i++) {
            stringBuilder.append("0");
        }
        mWpYear.setMaximumWidthText(stringBuilder.toString());
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // The same listener serves all five wheels, so the wheels are distinguished by view id.
        switch (picker.getId()) {
            case R.id.wp_hour:
                // Reads the position rather than the label; it is the hour itself because index
                // and value match.
                mHour = mWpHour.getCurrentItemPosition();
                break;

            case R.id.wp_minute:
                mMinute = mWpMinute.getCurrentItemPosition();
                break;
            case R.id.wp_year:
                // The year and month wheels hand over Integer items, which the cast unboxes; other
                // data would throw ClassCastException.
                mYear = (int) data;
                // After the day wheel receives the new year, mDay is re-read from it, so the
                // stored day matches what that wheel now shows.
                mWpDay.setYear(mYear);
                mDay = mWpDay.getCurrentDay();
                break;

            case R.id.wp_month:
                mMonth = (int) data;
                // Same as for the year: the day wheel gets the month and mDay is taken back from
                // it.
                mWpDay.setMonth(mMonth);
                mDay = mWpDay.getCurrentDay();
                break;

            case R.id.wp_day:
                mDay = mWpDay.getCurrentDay();
                break;
            default:
                break;
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it only to the hour/minute
     * row; hour and minute are still reported.
     */
    public void setHourAndMinuteVisible(int visible) {
        mLlHourMinute.setVisibility(visible);
    }

    /**
     * Applies one visibility value to the hour/minute row, the day wheel and its label, leaving
     * year and month as they are.
     */
    public void setDayAndHourMinuteVisible(int visible) {
        mLlHourMinute.setVisibility(visible);
        mWpDay.setVisibility(visible);
        mTvDate.setVisibility(visible);
    }

    /**
     * Hides the minute container, the hour/minute row, the day wheel and the day label so only
     * year and month remain; the hidden values still go to the listener.
     */
    public void setShowYearAndMonth() {
        mLlMinute.setVisibility(View.GONE);
        mLlHourMinute.setVisibility(View.GONE);
        mWpDay.setVisibility(View.GONE);
        mTvDate.setVisibility(View.GONE);
    }

    /**
     * Hides only the year wheel and its label; mYear is still reported on Sure.
     */
    public void setShowNoYer() {
        mWpYear.setVisibility(View.GONE);
        tv_year.setVisibility(View.GONE);
    }

    /**
     * This must be called after show(), since the wheels are bound in onCreate. hour is expected
     * in 0 to 23 and minute in 0 to 59 because they are used as positions. The reported fields
     * change only in initView, onItemSelected and here.
     */
    public void setPrimaryData(int year, int month, int day, int hour, int minute) {
        mWpYear.setSelectedYear(year);
        mWpMonth.setSelectedMonth(month);
        mWpDay.setSelectedDay(day);
        mWpHour.setSelectedItemPosition(hour, false);
        mWpMinute.setSelectedItemPosition(minute, false);
        mYear = year;
        mMonth = month;
        mDay = day;
        mHour = hour;
        mMinute = minute;
    }

    /**
     * Sets only the date; hour and minute keep their current values.
     */
    public void setPrimaryData(int year, int month, int day) {
        mWpYear.setSelectedYear(year);
        mWpMonth.setSelectedMonth(month);
        mWpDay.setSelectedDay(day);
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    /**
     * Passes the first year of the range straight to the year wheel.
     */
    public void setYearStart(int yearStart) {
        mWpYear.setYearStart(yearStart);
    }

    /**
     * Both buttons arrive here through the view binding. Cancel only dismisses, while Sure
     * notifies the listener and then dismisses.
     */
    @OnClick({R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_sure:
                if (mOnSureClickListener != null) {
                    // Reports the stored fields (month 1-based, hour 0 to 23) rather than reading
                    // the wheels again.
                    mOnSureClickListener.onSureClick(mYear, mMonth, mDay,mHour, mMinute);
                }
                dismiss();
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null removes it.
     */
    public void setSureClickListener(OnSureClickListener onSureClickListener) {
        this.mOnSureClickListener = onSureClickListener;
    }

    /**
     * Callback for Sure with a 1-based month, an hour from 0 to 23 and a minute from 0 to 59.
     */
    public interface OnSureClickListener {
        void onSureClick(int year, int month, int day,int hour, int minute);
    }

}
