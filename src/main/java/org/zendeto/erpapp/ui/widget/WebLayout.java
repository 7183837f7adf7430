/*
 * Gives AgentWeb a custom page layout. fragment_twk_web is inflated once and its webView is
 * cached, so both getters always return the same instances.
 */
package org.zendeto.erpapp.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.IWebLayout;

import org.zendeto.erpapp.R;

public class WebLayout implements IWebLayout {

    private final LinearLayout mTwinklingRefreshLayout;
    private WebView mWebView = null;

    private Activity mActivity;

    public WebLayout(Activity mActivity) {
        this.mActivity = mActivity;
        // Inflated without a parent, so it has no layout params until AgentWeb adds it to a
        // container.
        mTwinklingRefreshLayout = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.fragment_twk_web,null);
        mWebView = (WebView) mTwinklingRefreshLayout.findViewById(R.id.webView);
    }



    @Override
    public ViewGroup getLayout() {
        return mTwinklingRefreshLayout;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
