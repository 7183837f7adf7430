/*
 * Shows one information article. initViews reads the article id, asks the presenter for its
 * details and configures the WebView and zoom wrapper. The presenter then calls setInfoDetail,
 * which fills the title and type labels and, when a content URL exists, fetches the HTML on a
 * worker thread and loads it into the WebView on the UI thread.
 */
package org.zendeto.erpapp.ui.module.home.information.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.InformationListEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.information.presenter.InformationDetailPresenter;
import org.zendeto.erpapp.ui.module.home.information.view.IInfomationDetailView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.BosumWebViewClient;
import org.zendeto.erpapp.ui.widget.ZoomView;

public class InformationDetailActivity extends BaseToolbarActivity<InformationDetailPresenter>
        implements IInfomationDetailView {

    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    @BindView(R.id.wv_detail)
    WebView mWvDetail;
    @BindView(R.id.tv_info_title)
    TextView mTvInfoTitle;
    @BindView(R.id.zoom_view)
    ZoomView zoom_view;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_information_detail;
    }

    @Override
    protected InformationDetailPresenter createPresenter() {
        return new InformationDetailPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.information_detail));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        // The id comes from the HOME_INFO_ID extra; when it is missing or empty no detail is
        // requested and the labels and page stay blank.
        String infoId = getIntent().getStringExtra("HOME_INFO_ID");
        if (!StringUtils.isEmpty(infoId)) {
            mPresenter.getInfoDetail(infoId);
        }

        // JavaScript and DOM storage let script-driven article pages run, and single-column layout
        // with overview mode fits the content to the screen width.
        WebSettings webSettings = mWvDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // 清除缓存
        mWvDetail.clearCache(true);
        webSettings.setLoadsImagesAutomatically(true);
        mWvDetail.setWebViewClient(new BosumWebViewClient());
        zoom_view.isEnableGestureZoom(true);

        zoom_view.setCanScrollView(mNsv);
    }

    @Override
    public void setInfoDetail(InformationListEntity infoDetail) {
        mTvInfoTitle.setText(infoDetail.getName());
        // The author label shows the article type, not an author name.
        mTvAuthor.setText(infoDetail.getType());
        if (!StringUtils.isEmpty(infoDetail.getInformationUrl())) {
            // The HTML is fetched off the UI thread, then handed back through runOnUiThread
            // because WebView methods must be called on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String htmlInfo = CommonUtil.getHTML(infoDetail.getInformationUrl(), "utf-8");
                    // Prefixes a viewport meta tag and an img max-width rule so the page fits the
                    // device width and wide images shrink instead of overflowing.
                    final String htmlContent = "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>" + htmlInfo;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Null base and history URLs load the HTML as inline data, so relative
                            // links in it have no page address to resolve against.
                            mWvDetail.loadDataWithBaseURL(null, htmlContent, "text/html;charset=utf-8", "utf-8", null);
                        }
                    });
                }
            }).start();

        }
    }
}
