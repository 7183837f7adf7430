package org.zendeto.erpapp.ui.util;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView 加载
 */
public class WebLoadUtil {

    /**
     * Loads a link, or HTML text when the value is not a link; pages open inside the view.
     */
    public static void loadUrl(WebView webView, String url) {
        init(webView);
        if (StringUtils.isBlank(url)) {
            return;
        }
        if (ValidatorUtil.isUrl(url.trim())) {
            webView.loadUrl(url.trim());
        } else {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    /**
     * As loadUrl, with the page fitted to the screen width (static content such as articles).
     */
    public static void loadUrl4Static(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        loadUrl(webView, url);
    }

    private static void init(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient());
    }
}
