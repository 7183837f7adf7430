/*
 * Shows a short or long Snackbar on an activity's content view, and does nothing when the activity
 * is null.
 */
package org.zendeto.erpapp.ui.util;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;

/**
 * 文件描述：snackbar工具类
 */
public final class SnackbarUtils  {

    /**
     * Utility classes don't need to be instantiated.
     */
    private SnackbarUtils() {
        // Throwing here means even reflective construction fails.
        throw new AssertionError();
    }

    public static void showSnackbar(Activity mContext, String msg, boolean isLong) {
        if(mContext == null) {
            return;
        }
        // android.R.id.content is the activity's content frame, which the Snackbar attaches to.
        Snackbar.make(mContext.getWindow().getDecorView().findViewById(android.R.id.content), msg,
                isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }
}
