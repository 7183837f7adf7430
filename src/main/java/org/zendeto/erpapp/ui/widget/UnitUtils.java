package org.zendeto.erpapp.ui.widget;

import android.content.Context;

/**
 * 单位换算
 */
public class UnitUtils {

    /**
     * dip to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
