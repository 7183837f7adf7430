/*
 * Converts dp and sp to pixels using the display's density and scaled density.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.res.Resources;

/**
 * 工具类
 */

public final class Utils {

    private Utils() {

    }

    /**
     * dp to px(px)
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        // The added 0.5 makes a later int cast round: 3dp at density 2.25 gives 7.25, so 7.
        return dp * scale + 0.5f;
    }

    /**
     * sp to px(px)
     */
    public static float sp2px(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }
}
