package org.zendeto.erpapp.ui.widget;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtils {

    /**
     * dp to px, rounded to the nearest pixel: 200dp at density 2.75 gives 550.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
