/*
 * Sets up the window's status bar in one of three ways: a solid colour, a transparent bar over
 * content laid out beneath it, or only the icon mode. It also gives the bar's height in px.
 * compatFullScreen and setStatusBarMode both work on the decor view's system UI flags; the first
 * replaces them and the second changes a single bit.
 */
package org.zendeto.erpapp.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与图标模式
 */
public class StatusBarCompat {

    /**
     * Colours the status bar.
     */
    public static void compat(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        // The translucent flag would override the colour, and setStatusBarColor only takes effect
        // when DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
    }

    /**
     * Lays the content under a transparent status bar; statusColor is kept for the icons' mode:
     * a light colour gets dark icons.
     */
    public static void compatFullScreen(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isLightColor(statusColor)) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This call replaces every system UI flag set earlier on the decor view.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * true: dark icons for a light bar; false: light icons.
     */
    public static void setStatusBarMode(Activity activity, boolean darkIcons) {
        View decorView = activity.getWindow().getDecorView();
        // Reading the current flags first keeps the other bits, such as a full-screen layout.
        int flags = decorView.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private static boolean isLightColor(int color) {
        double lum = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        // This is a weighted brightness from 0 to 255. White gives 255, which counts as light;
        // pure red gives about 76, which counts as dark and keeps light icons.
        return lum > 186;
    }
}
