/*
 * Shows a bottom-anchored dialog with year, month and day wheels plus a two-item morning/afternoon
 * wheel, and hands the chosen values to a listener when Sure is tapped. onCreate inflates the
 * layout and binds the views through ButterKnife. initView then fills the am/pm wheel, registers
 * the dialog as the selection listener of every wheel and preselects today. onItemSelected updates
 * the matching field on each wheel change, and setPrimaryData can overwrite the date fields after
 * show(). Sure passes whatever the fields hold at that moment.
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
public class DatePickAmPmDialog extends Dialog implements WheelPicker.OnItemSelectedListener {
    /**
     * These fields are filled by DatePickAmPmDialog_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are still null in the constructor.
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
    @BindView(R.id.wp_am_pm)
    WheelPicker wp_am_pm;
    //当前选中的年/月/日，月份从1开始；上午/下午为0/1
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Defaults to 0, the first list entry, until the am/pm wheel reports a selection;
     * setPrimaryData never changes it.
     */
    private int am_pm;
    private ArrayList<String> mHours;

    /**
     * Optional; when it is null, Sure only dismisses the dialog.
     */
    private OnSureClickListener mOnSureClickListener;
    private ArrayList<String> mAmPmList;

    public DatePickAmPmDialog(Context context) {
        // The window is set up here, before onCreate: anchored to the bottom edge, full screen
        // width, height fitted to content, with decor padding cleared and a transparent window
        // background.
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
        // The content view must be set before ButterKnife.bind, because the binding looks up each
        // view in the window's decor view. initView must come after binding because it uses the
        // bound wheels.
        setContentView(R.layout.dialog_date_am_pm_picker);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // Fills the am/pm wheel first; index 0 is morning and index 1 is afternoon, and that index
        // is what am_pm later stores.
        fitPmAmData();
        //监听滑轮 change 事件
        wp_am_pm.setOnItemSelectedListener(this);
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
        // Calendar months are zero-based, so one is added to get the 1-based month used by the
        // month wheel and the listener; for example, MONTH 0 becomes 1 for January.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The fields were already set above, so Sure reports today even if the user never touches
        // a wheel.
        mWpYear.setSelectedYear(mYear);
        mWpMonth.setSelectedMonth(mMonth);
        mWpDay.setSelectedDay(mDay);
    }

    private void fitPmAmData() {
        mAmPmList = new ArrayList<>();
        mAmPmList.add("上午");
        mAmPmList.add("下午");
        wp_am_pm.setData(mAmPmList);
    }


    /**
     * Builds a width template of zeros as long as the last year in the year wheel's data, so the
     * wheel reserves room for its widest label; a last entry of 2100 gives "0000". The data list
     * must not be empty, because its last index is read directly.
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
        // One listener object serves all four wheels, so the wheels are told apart by view id.
        switch (picker.getId()) {
            case R.id.wp_am_pm:
                // Stores the position rather than the label, so morning is 0 and afternoon is 1.
                am_pm = wp_am_pm.getCurrentItemPosition();
                break;
            case R.id.wp_year:
                // The year and month wheels deliver their item as an Integer, which the cast
                // unboxes; any other data type would throw ClassCastException.
                mYear = (int) data;
                // The day wheel is given the new year, and mDay is read back from it, so the
                // stored day follows what the day wheel shows after the change.
                mWpDay.setYear(mYear);
                mDay = mWpDay.getCurrentDay();
                break;

            case R.id.wp_month:
                mMonth = (int) data;
                // As for the year, the day wheel learns the new month and mDay is taken back from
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
     * Hides only the year wheel and its label; mYear keeps its value and is still reported on
     * Sure.
     */
    public void setShowNoYer() {
        mWpYear.setVisibility(View.GONE);
        tv_year.setVisibility(View.GONE);
    }

    /**
     * The wheels are bound in onCreate, so this must be called after show(). The reported values
     * are mYear/mMonth/mDay, which change in initView, setPrimaryData and onItemSelected.
     */
    public void setPrimaryData(int year, int month, int day, int hour, int minute) {
        mYear = year;
        mMonth = month;
        mDay = day;
        mWpYear.setSelectedYear(year);
        mWpMonth.setSelectedMonth(month);
        mWpDay.setSelectedDay(day);
    }

    /**
     * Moves the three wheels to the given 1-based date and stores it; the am/pm choice stays as it
     * is.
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
     * Passes the first year of the range straight to the year wheel.
     */
    public void setYearStart(int yearStart) {
        mWpYear.setYearStart(yearStart);
    }

    /**
     * The view binding wires both buttons here. Cancel dismisses without notifying; Sure notifies
     * first and then dismisses.
     */
    @OnClick({R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_sure:
                if (mOnSureClickListener != null) {
                    // Reports the stored fields (month 1-based, am_pm 0 or 1), not values read
                    // back from the wheels at this moment.
                    mOnSureClickListener.onSureClick(mYear, mMonth, mDay, am_pm);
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
     * Callback for Sure; am_pm is 0 for morning and 1 for afternoon.
     */
    public interface OnSureClickListener {
        void onSureClick(int year, int month, int day, int am_pm);
    }

}
