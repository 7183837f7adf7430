/*
 * Forwards each size change that the view system reports to one optional listener, after the
 * WebView's own handling, so a caller can resize around it.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 可监听尺寸变化的WebView，用于按内容高度折叠/展开
 */
public class MyWebView extends WebView {

    /**
     * Only one listener is kept. Setting another replaces it, and null stops the forwarding.
     */
    private OnSizeChangedListener mOnSizeChangedListener;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        mOnSizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        if (mOnSizeChangedListener != null) {
            mOnSizeChangedListener.onSizeChanged(w, h, ow, oh);
        }
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int ow, int oh);
    }
}
