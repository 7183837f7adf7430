/*
 * Picks one of three status background drawables for an order status TextView by sorting the
 * OrderConstant status labels into groups; the checks run in order and the first match wins.
 */
package org.zendeto.erpapp.ui.module.home.order.util;

import android.content.Context;
import android.widget.TextView;

import org.zendeto.erpapp.R;

/**
 * Description: 订单工具类
 */
public class OrderUtil {
    /**
     * 根据状态显示不同背景色
     */
    public static void setStatusBg(TextView tvStatus, String status, Context context) {
        // Only ORDER_STATU_CONFIRM gets the finish drawable; because equals is called on the
        // constants, a null status matches nothing and throws no exception.
        if (OrderConstant.ORDER_STATU_CONFIRM.equals(status)) {
            tvStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_project_status_finish));
        } else if (OrderConstant.ORDER_STATU_WAITING_TUITION.equals(status) || OrderConstant.ORDER_STATU_WAITING_CONFIRM.equals(status)
                || OrderConstant.ORDER_STATU_WAITING_SIGNED_FEE.equals(status) || OrderConstant.ORDER_STATU_UNPAID.equals(status)
                || OrderConstant.ORDER_STATU_PAIDED.equals(status) || OrderConstant.ORDER_STATU_REFUNDED.equals(status)) {
            // Six labels share the progress drawable: waiting tuition, waiting confirm, waiting
            // signed fee, unpaid, paided and refunded.
            tvStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_project_status_progress));
        } else if (OrderConstant.ORDER_STATU_CLOSE.equals(status) || OrderConstant.ORDER_STATU_REFUNDING.equals(status)) {
            // Closed and refunding labels get the delay drawable; a label outside all three groups
            // leaves the background unchanged.
            tvStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_project_status_delay));
        }
    }
}
