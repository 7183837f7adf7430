/*
 * Keeps one shared PopupWindow on a lazily created process-wide instance and shows it in two
 * steps. makePopupWindow builds a focusable, outside-dismissable window around a content view and
 * shows it below an anchor. showLocation then dims the host activity, shows or moves that same
 * window at given offsets, and installs a dismiss handler. The handler restores the dimming,
 * clears the stored window and notifies the registered OnDissmissListener. makePopupWindow must
 * therefore run before each showLocation, because the window field is empty after a dismiss.
 */
package org.zendeto.erpapp.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 文件描述：弹窗工具类
 */
public class PopupWindowUtil {

    /**
     * Created on the first getInstance call and then returned to every caller, so mPopupWindow and
     * mListener are shared by all users.
     */
    private static PopupWindowUtil instance;

    private PopupWindowUtil() {
    }

    public static PopupWindowUtil getInstance() {

        // The outer check skips locking once the instance exists; the inner check under the class
        // lock stops two racing threads from each constructing one.
        if (instance == null) {
            synchronized (PopupWindowUtil.class) {
                if (instance == null) {
                    instance = new PopupWindowUtil();
                }
            }
        }
        return instance;
    }

    private PopupWindow mPopupWindow;

    // 创建PopupWindow
    public PopupWindowUtil makePopupWindow(Context context, View rootView, View contentView) {

        // Each call replaces the window held in mPopupWindow, so showLocation and the dismiss
        // handler act on the newest one.
        mPopupWindow = new PopupWindow(context);

        // A transparent ColorDrawable gives the window a background while showing nothing behind
        // the content.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        // WRAP_CONTENT in both directions lets the popup size itself to its content.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                               ViewGroup.LayoutParams.WRAP_CONTENT));

        // 设置内容视图
        mPopupWindow.setContentView(contentView);

        //设置弹出框可获取焦点，否则PopupWindow内的控件无法获得焦点
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The window is shown right away, anchored at the bottom-left of rootView.
        mPopupWindow.showAsDropDown(rootView);

        // Returns the shared instance so showLocation can be chained onto this call.
        return instance;
    }

    /**
     * 显示PopupWindow
     */
    public PopupWindow showLocation(final Context cx, View parent, int offsetX, int offsetY) {

        // cx must be an Activity; any other Context makes this cast throw ClassCastException.
        final Activity activitycx = (Activity) cx;
        WindowManager.LayoutParams lp = activitycx.getWindow().getAttributes();
        // Alpha 0.5 makes the whole activity window half transparent while the popup is up;
        // onDismiss sets it back to 1.0.
        lp.alpha = 0.5f;
        activitycx.getWindow().setAttributes(lp);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // If the window is already visible it is repositioned relative to parent; -1 for width and
        // height keeps its current size.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.update(parent, offsetX, offsetY, -1, -1);
        } else {
            mPopupWindow.showAsDropDown(parent, offsetX, offsetY);
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activitycx.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activitycx.getWindow().setAttributes(lp);
                // Clearing the field means a new makePopupWindow call is needed before
                // showLocation can run again.
                mPopupWindow = null;
                if (mListener != null) {
                    mListener.dissmiss();
                }
            }
        });
        return mPopupWindow;
    }

    public interface OnDissmissListener {
        void dissmiss();
    }

    /**
     * Called after each dismiss of a window shown through showLocation; a null value means no one
     * is notified.
     */
    private OnDissmissListener mListener;

    public void setOnDissmissListener(OnDissmissListener listener) {

        this.mListener = listener;

    }
}
