/*
 * Lays content under a transparent status bar, as StatusBarCompat.compatFullScreen does. Here the
 * system UI flags are replaced without the light-status flag, so the icons stay light. The height
 * comes from StatusBarCompat.
 */
package org.zendeto.erpapp.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：内容铺到状态栏下，页面自己留出状态栏高度
 */
public class StatusBarUtil2 {

    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarCompat.getStatusBarHeight(context);
    }
}
