package org.zendeto.erpapp.ui.widget.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;

/**
 * 月份选择器
 * <p>
 * Its items are the months 1 to 12 (Integer), starting on the current month.
 */
public class WheelMonthPicker extends WheelPicker {

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(i);
        }
        setData(months);
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    /**
     * month is 1-based: 3 selects March.
     */
    public void setSelectedMonth(int month) {
        setSelectedItemPosition(month - 1);
    }
}
