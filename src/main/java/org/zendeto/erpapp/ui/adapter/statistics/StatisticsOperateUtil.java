/*
 * Shows numerator divided by denominator as a percentage string on a text view and as a
 * whole-number progress from 0 to 100 on a circular bar; any exception is logged and swallowed.
 */
package org.zendeto.erpapp.ui.adapter.statistics;

import android.widget.TextView;

import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.widget.CircleProgressBar;

/**
 * @desc 营销统计工具类
 *
 */

public class StatisticsOperateUtil {


    /**
     * 展示计划完成率或任务进度效果
     *
     * @param progressBar
     * @param contentTextView
     * @param numerator
     * @param denominator
     */
    public static void setCompleteRate(CircleProgressBar progressBar, TextView contentTextView, double numerator, double denominator) {
        try {
            // A zero denominator short-circuits to 0.00% and empty progress, so no division
            // happens.
            if (denominator == 0) {
                contentTextView.setText("0.00%");
                progressBar.setProgress(0);
            } else {
                double rate = numerator / denominator * 100;
                //展示在textview上面的字符串
                String showData = CommonUtil.formatFloatNumber(rate);
                LogUtils.e(StatOperateTeamAdapter.class, "MEMBER_LIST：progressString:" + showData);
                LogUtils.e(StatOperateTeamAdapter.class, "MEMBER_LIST：progressDouble:" + (rate));
                contentTextView.setText(showData + "%");
                //四舍五入
                long execRateLong = Math.round(rate);
                // Worked cases for the bar: 57.6 rounds to 58; anything at or above 100 shows 100;
                // a rate in (0, 1], such as 0.4, shows 1 rather than rounding to 0; zero, negative
                // or NaN rates show 0.
                if (rate >= 100) {
                    progressBar.setProgress(100);
                } else if (rate > 1 && rate < 100) {
                    progressBar.setProgress((int) execRateLong);
                } else if (rate > 0 && rate <= 1) {
                    progressBar.setProgress(1);
                } else {
                    progressBar.setProgress(0);
                }
            }

        } catch (Exception e) {
            String errormsg = e.getLocalizedMessage();
            LogUtils.e(StatOperateTeamDetailAdapter.class, "设置完成率或者进度报错：" + errormsg);
        }
    }

}
