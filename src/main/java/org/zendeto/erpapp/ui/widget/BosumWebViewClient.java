package org.zendeto.erpapp.ui.widget;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links that are tapped inside the page in the same WebView instead of handing them to a
 * browser.
 */
public class BosumWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
