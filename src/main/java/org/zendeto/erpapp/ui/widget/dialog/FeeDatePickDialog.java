/*
 * Shows a bottom-anchored picker for year, month, day, hour and minute, with one wheel entry per
 * minute. The constructor shapes the window, onCreate inflates and binds the views, and initView
 * fills the hour and minute wheels, registers this dialog on every wheel and preselects the
 * current date and time. Wheel events keep mYear to mMinute current; the sure label passes them to
 * onSureClick, and the cancel label calls onDismiss, after which both dismiss. The visibility
 * setters hide groups of wheels, and like setPrimaryData and setYearStart they need the views that
 * onCreate binds.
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
 * funciton:日期选择  年月日时分
 *
 */
public class FeeDatePickDialog extends Dialog implements WheelPicker.OnItemSelectedListener {

    /**
     * Hidden together with the year wheel by setShowNoYer.
     */
    @BindView(R.id.tv_year)
    TextView tv_year;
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
    /**
     * Container shown or hidden by setHourAndMinuteVisible, setDayAndHourMinuteVisible and
     * setShowYearAndMonth.
     */
    @BindView(R.id.ll_hour_minute)
    LinearLayout mLlHourMinute;
    /**
     * Hidden only by setShowYearAndMonth.
     */
    @BindView(R.id.ll_minute)
    LinearLayout mLlMinute;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    /**
     * Current selection reported on sure; mMonth is 1-based, and mHour and mMinute equal their
     * wheel positions.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    private ArrayList<String> mMinutes;
    private ArrayList<String> mHours;
    /**
     * Null is allowed; both labels then only dismiss.
     */
    private OnSureClickListener mOnSureClickListener;

    public FeeDatePickDialog(Context context) {
        super(context, R.style.dlg_style);
        // Zero padding, full width and bottom gravity place the dialog along the bottom edge, and
        // the transparent background leaves only the layout visible.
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
        setContentView(R.layout.dialog_date_picker);
        // Binding needs the inflated layout, and initView needs the bound fields, so this order is
        // fixed.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        fitHourAndMinuteData();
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
        // Calendar.MONTH counts from 0, so March gives 2 + 1 = 3.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        mWpYear.setSelectedYear(mYear);
        mWpMonth.setSelectedMonth(mMonth);
        mWpDay.setSelectedDay(mDay);
        // Both lists start at 00 with one entry per unit, so values equal positions: 14:37 selects
        // hour position 14 and minute position 37.
        mWpHour.setSelectedItemPosition(mHour, false);
        mWpMinute.setSelectedItemPosition(mMinute, false);
    }

    /**
     * Builds sixty minute labels from 00 to 59 and twenty-four hour labels from 00 to 23, with a
     * leading zero below ten.
     */
    private void fitHourAndMinuteData() {
        mMinutes = new ArrayList<>();
        mHours = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mMinutes.add("0" + i);
            } else {
                mMinutes.add(i + "");
            }
        }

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

    // Sizes the year wheel text to the digit count of the last year
    private void setMaximumWidthTextYear() {
        // Pads one zero per digit of the last year, e.g. 2035 gives "0000"; an empty year list
        // makes get(-1) throw.
        List data = mWpYear.getData();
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
                // The cast needs Integer items from the year and month wheels; another type throws
                // ClassCastException.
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
                // Positions equal minutes here because the minute wheel has one entry per minute.
                mMinute = mWpMinute.getCurrentItemPosition();
                break;
            default:
                break;
        }
    }

    /**
     * Shows or hides only the hour-and-minute container; visible takes a View visibility constant.
     */
    public void setHourAndMinuteVisible(int visible) {
        mLlHourMinute.setVisibility(visible);
    }

    /**
     * Applies one visibility to the hour-and-minute container, the day wheel and the date label
     * together.
     */
    public void setDayAndHourMinuteVisible(int visible) {
        mLlHourMinute.setVisibility(visible);
        mWpDay.setVisibility(visible);
        mTvDate.setVisibility(visible);
    }

    /**
     * Leaves only the year and month wheels visible; the hidden day, hour and minute are still
     * reported on sure with their last values.
     */
    public void setShowYearAndMonth() {
        mLlMinute.setVisibility(View.GONE);
        mLlHourMinute.setVisibility(View.GONE);
        mWpDay.setVisibility(View.GONE);
        mTvDate.setVisibility(View.GONE);
    }

    /**
     * Hides the year wheel and its label; mYear is still kept and reported on sure.
     */
    public void setShowNoYer() {
        mWpYear.setVisibility(View.GONE);
        tv_year.setVisibility(View.GONE);
    }

    /**
     * Sets fields and wheels together, so sure reports these values even if the user moves no
     * wheel.
     */
    public void setPrimaryData(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
        mWpYear.setSelectedYear(year);
        mWpMonth.setSelectedMonth(month);
        mWpDay.setSelectedDay(day);
    }

    /**
     * hour must be 0 to 23 and minute 0 to 59, because both are used directly as wheel positions.
     */
    public void setPrimaryData(int year, int month, int day, int hour, int minute) {
        mYear = year;
        mMonth = month;
        mDay = day;
        mHour = hour;
        mMinute = minute;
        mWpYear.setSelectedYear(year);
        mWpMonth.setSelectedMonth(month);
        mWpDay.setSelectedDay(day);
        mWpHour.setSelectedItemPosition(hour, false);
        mWpMinute.setSelectedItemPosition(minute, false);
    }

    /**
     * Delegates the first year of the range to the year wheel.
     */
    public void setYearStart(int startYear) {
        mWpYear.setYearStart(startYear);
    }

    @OnClick({R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                if(mOnSureClickListener!=null)
                {
                    mOnSureClickListener.onDismiss();
                }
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
     * Implementers handle both outcomes: onSureClick with the 1-based month, and onDismiss for the
     * cancel label.
     */
    public interface OnSureClickListener {
        void onSureClick(int year, int month, int day, int hour, int minute);

        void onDismiss();
    }


}
