/*
 * Shows a bottom-anchored picker with wheels for year, month, day and hour, plus a minute wheel
 * that offers only ten-minute steps. The constructor shapes the window, onCreate inflates and
 * binds the views, and initView fills the hour and minute wheels, makes this dialog the listener
 * of every wheel and preselects today at the current hour with minute 0. Each wheel event updates
 * one of the mYear to mMinute fields, and the sure label hands those fields to OnSureClickListener
 * before dismissing. The public setters touch bound views, so call them only after onCreate, for
 * example after show().
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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

/**
 * 不带年的月日时分选择
 */
public class DatePickNoYearDialog extends Dialog implements WheelPicker.OnItemSelectedListener {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that, so the constructor must not
     * touch them.
     */
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.wp_hour)
    WheelPicker mWpHour;
    @BindView(R.id.wp_minute)
    WheelPicker mWpMinute;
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
    /**
     * Current selection, kept in step by onItemSelected and reported on sure; mMonth is 1-based
     * and mMinute holds real minutes such as 30, not a wheel position.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    /**
     * Labels for the minute and hour wheels; the hour value is the wheel position itself, while
     * the minute value is the position times ten.
     */
    private ArrayList<String> mMinutes;
    private ArrayList<String> mHours;
    /**
     * May stay null; the sure label then only dismisses.
     */
    private OnSureClickListener mOnSureClickListener;
    private int mothScoll;
    private int offset1;
    private int position1;

    /**
     * Zero decor padding, MATCH_PARENT width and BOTTOM gravity let the dialog span the full width
     * at the bottom edge, and the transparent window background leaves only the layout's own
     * drawing visible.
     */
    public DatePickNoYearDialog(Context context) {
        super(context, R.style.dlg_style);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_no_year_picker);
        // Must follow setContentView because the views are looked up in the layout just inflated;
        // initView then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The hour and minute wheels get their data before any position is selected below.
        fitHourAndMinuteData();
        // One listener serves all five wheels; onItemSelected tells them apart by view id.
        mWpMinute.setOnItemSelectedListener(this);
        mWpHour.setOnItemSelectedListener(this);
        mWpYear.setOnItemSelectedListener(this);
        mWpMonth.setOnItemSelectedListener(this);
        mWpDay.setOnItemSelectedListener(this);

        setMaximumWidthTextYear();
        mWpMonth.setMaximumWidthText("00");
        mWpDay.setMaximumWidthText("00");

        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January gives 0 + 1 = 1, the 1-based month the month
        // wheel and the listener use.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        // The minute starts at 0, which is position 0 ("00") on the ten-step minute wheel, instead
        // of the clock minute read above.
        mMinute = 0;
        mWpYear.setSelectedYear(mYear);
        mWpMonth.setSelectedMonth(mMonth);
        mWpDay.setSelectedDay(mDay);
        // The hour list runs 00 to 23 in order, so the hour doubles as its position: 14 selects
        // "14".
        mWpHour.setSelectedItemPosition(mHour,false);
        mWpMinute.setSelectedItemPosition(mMinute,false);


    }

    /**
     * Builds six minute labels from 00 to 50 and twenty-four hour labels from 00 to 23, padding
     * values below ten with a leading zero, so 7 becomes "07".
     */
    private void fitHourAndMinuteData() {
        mMinutes = new ArrayList<>();
        mHours = new ArrayList<>();
        mMinutes.add("00");
        mMinutes.add("10");
        mMinutes.add("20");
        mMinutes.add("30");
        mMinutes.add("40");
        mMinutes.add("50");
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                mHours.add("0" + i);
            } else {
                mHours.add(i + "");
            }
        }

        mWpMinute.setData(mMinutes);
        mWpHour.setData(mHours);
    }

    private void setMaximumWidthTextYear() {
        // Basically, I want to get the max digits for the year wheel.
        // For example, 2017 has 4 and 1990 has also 4, so you need to add 4 "0" to the text.
        List data = mWpYear.getData();
        // The last year in the wheel's data sets the width: a last year of 2030 yields "0000". An
        // empty list makes get(-1) throw.
        String maxYearString = String.valueOf(data.get(data.size() - 1));
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < maxYearString.length(); i++) {
            builder.append("0");
        }
        mWpYear.setMaximumWidthText(builder.toString());
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        switch (picker.getId()) {
            case R.id.wp_year:
                // The cast needs the year and month wheels to deliver Integer items; any other
                // type throws ClassCastException.
                mYear = (int) data;
                mWpDay.setYear(mYear);
                mDay = mWpDay.getCurrentDay();
                break;
            case R.id.wp_month:
                mMonth = (int) data;
                mWpDay.setMonth(mMonth);
                mDay = mWpDay.getCurrentDay();
                break;
            case R.id.wp_day:
                mDay = mWpDay.getCurrentDay();
                break;
            case R.id.wp_hour:
                mHour = mWpHour.getCurrentItemPosition();
                break;
            case R.id.wp_minute:
                // Position maps to minutes by times ten: position 3 ("30") stores 30.
                mMinute = mWpMinute.getCurrentItemPosition() * 10;
                break;
            default:
                break;
        }
    }

    /**
     * Applies visible only to the day wheel and the date label; the hour and minute wheels are
     * left as they are.
     */
    public void setDayAndHourMinuteVisible(int visible) {
        mWpDay.setVisibility(visible);
        mTvDate.setVisibility(visible);
    }

    public void setYearStart(int startYear) {
    }

    /**
     * Hides the day wheel and its label; the other wheels stay visible, and mDay is still reported
     * on sure.
     */
    public void setShowYearAndMonth() {
        mWpDay.setVisibility(View.GONE);
        mTvDate.setVisibility(View.GONE);
    }

    /**
     * Updates the month and day wheels and fields only; mYear keeps its current value.
     */
    public void setPrimaryData(int year, int month, int day) {
        mWpMonth.setSelectedMonth(month);
        mWpDay.setSelectedDay(day);
        mMonth = month;
        mDay = day;
    }

    public void setPrimaryData(int year, int month, int day, int hour, int minute) {
        mWpMonth.setSelectedMonth(month);
        mWpDay.setSelectedDay(day);
        mWpHour.setSelectedItemPosition(hour,false);
        // Rounds the minute down to the ten-step wheel: 37 gives position 37 / 10 = 3 and mMinute
        // 3 * 10 = 30.
        mWpMinute.setSelectedItemPosition(minute / 10,false);
        mMonth = month;
        mDay = day;
        mHour = hour;
        mMinute = minute / 10 * 10;
    }

    /**
     * Cancel dismisses without telling the listener. Sure reports the stored fields, so the values
     * come from the last wheel events or setPrimaryData rather than being read from the wheels at
     * click time.
     */
    @OnClick({R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_sure:
                if (mOnSureClickListener != null) {
                    mOnSureClickListener.onSureClick(mYear, mMonth, mDay, mHour, mMinute);
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    public void setSureClickListener(OnSureClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
    }

    /**
     * Receives a 1-based month, an hour from 0 to 23 and a minute that is a multiple of ten.
     */
    public interface OnSureClickListener {
        void onSureClick(int year, int month, int day, int hour, int minute);
    }


}
