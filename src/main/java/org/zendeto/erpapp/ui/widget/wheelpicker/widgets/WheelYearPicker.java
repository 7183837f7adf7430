package org.zendeto.erpapp.ui.widget.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;

/**
 * 年份选择器
 * <p>
 * Its items are the years (Integer) from the start year to 2100, and it starts on the current
 * year. The listener receives the chosen year as an Integer.
 */
public class WheelYearPicker extends WheelPicker {

    private static final int YEAR_END = 2100;

    private int mYearStart = 1900;
    private int mSelectedYear;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectedYear = Calendar.getInstance().get(Calendar.YEAR);
        updateYears();
    }

    /**
     * The selected year stays selected when it is still in range, else the start year is.
     */
    public void setYearStart(int start) {
        mSelectedYear = mYearStart + getCurrentItemPosition();
        mYearStart = start;
        updateYears();
    }

    public void setSelectedYear(int year) {
        mSelectedYear = year;
        setSelectedItemPosition(year - mYearStart);
    }

    private void updateYears() {
        List<Integer> years = new ArrayList<>();
        for (int i = mYearStart; i <= YEAR_END; i++) {
            years.add(i);
        }
        setData(years);
        setSelectedYear(Math.max(mYearStart, Math.min(mSelectedYear, YEAR_END)));
    }
}
