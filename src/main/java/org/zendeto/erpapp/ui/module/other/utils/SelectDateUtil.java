/*
 * Reads the date selection returned in an Intent, updates a label and returns the dates to query
 * with.
 */
package org.zendeto.erpapp.ui.module.other.utils;

import android.content.Intent;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.CrmApplication;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 类描述：选择日期util
 */
public class SelectDateUtil {

    /**
     * A single entry is shown on the label as is, then replaced by the array from
     * DateUtils.ChineseConverToStr. Two entries are labelled with the custom string and get start
     * and end times added in place. Other lengths, and null, come back untouched.
     */
    public static String[] getDate4Result(Intent data, TextView textView) {
        String[] dateList = (String[]) data.getSerializableExtra("select_date");
        if (!ValidationUtil.isEmpty(dateList)) {
            if (!ValidationUtil.isEmpty(dateList) && dateList.length == 1) {
                textView.setText(dateList[0]);
                dateList = DateUtils.ChineseConverToStr(dateList[0]);
            } else if (!ValidationUtil.isEmpty(dateList) && dateList.length == 2) {
                textView.setText(CrmApplication.getInstance().getString(R.string.custom));
                dateList[0] = DateUtils.strAddStartTime(dateList[0]);
                dateList[1] = DateUtils.strAddEndTime(dateList[1]);
            }
        }
        return dateList;
    }
}
