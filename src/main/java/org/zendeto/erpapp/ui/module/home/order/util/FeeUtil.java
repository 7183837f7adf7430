/*
 * Colours a fee status TextView by matching the status string against the two FeeConstant status
 * labels and setting the matching drawable as its background.
 */
package org.zendeto.erpapp.ui.module.home.order.util;

import android.content.Context;
import android.widget.TextView;

import org.zendeto.erpapp.R;

/**
 * Description: 收费工具类
 */
public class FeeUtil {
    /**
     * 根据状态显示不同背景色
     */
    public static void setStatusBg(TextView tvStatus, String status, Context context) {
        // equals is called on the constant, so a null status matches no branch and throws nothing;
        // any unmatched label leaves the view's existing background as it was.
        if (FeeConstant.FEE_STATUS_CONFIRMED.equals(status)) {
            tvStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_project_status_finish));
        } else if (FeeConstant.FEE_STATUS_UNCONFIRMED.equals(status)) {
            tvStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_project_status_nostart));
        }
    }
}
