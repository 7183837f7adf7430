package org.zendeto.erpapp.ui.widget.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;

/**
 * 日期（天）选择器
 * <p>
 * Its items are the days (Integer) of the month set through setYear and setMonth, so February
 * 2024 has 29 and April 30. When the month gets shorter, a selected 31 becomes its last day.
 */
public class WheelDayPicker extends WheelPicker {

    private int mYear;
    private int mMonth;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        updateDays(calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setYear(int year) {
        mYear = year;
        updateDays(getCurrentDay());
    }

    /**
     * month is 1-based.
     */
    public void setMonth(int month) {
        mMonth = month;
        updateDays(getCurrentDay());
    }

    public void setSelectedDay(int day) {
        setSelectedItemPosition(day - 1);
    }

    public int getCurrentDay() {
        return getCurrentItemPosition() + 1;
    }

    private void updateDays(int selectedDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth - 1, 1);
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            days.add(i);
        }
        setData(days);
        setSelectedDay(Math.min(selectedDay, count));
    }
}
