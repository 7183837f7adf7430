/*
 * Shows a web page in a WebView under a toolbar title, with the URL, title and static-page flag
 * passed through the launching Intent. The static start methods build that Intent, and initViews
 * reads it back and picks one of two WebLoadUtil loaders.
 */
package org.zendeto.erpapp.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.WebLoadUtil;

public class AdLinkActivity extends BaseToolbarActivity {

    @BindView(R.id.wv_detail)
    WebView mWvDetail;

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter, so it never uses mPresenter.
        return null;
    }

    /**
     * Takes the title before the URL and swaps them into the four-argument form, always with a
     * non-static page.
     */
    public static void start(Context context, String title, String url) {
        start(context, url, title, false);
    }

    public static void start(Context context, String url, String title, boolean isStaticWeb) {
        // An empty URL starts nothing, so the caller gets no screen and no error.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Intent start = new Intent(context, AdLinkActivity.class);
        start.putExtra("url", url);
        start.putExtra("isStaticWeb", isStaticWeb);
        start.putExtra("title", title);
        context.startActivity(start);
    }

    @Override
    protected void initViews() {
        setLeftMenu(R.drawable.common_back, () -> finish());
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        setTitle(intent.getStringExtra("title"));
        boolean isStaticWeb = intent.getBooleanExtra("isStaticWeb", false);
        // A missing URL leaves the WebView blank and the title still set; the flag picks
        // loadUrl4Static for true and loadUrl otherwise.
        if (!ValidationUtil.isEmpty(url)) {
            if(isStaticWeb){
                WebLoadUtil.loadUrl4Static(mWvDetail,url);
            }else{
                WebLoadUtil.loadUrl(mWvDetail,url);
            }
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_ad_link;
    }
}
