/*
 * Shows one case or report in detail. initViews reads the primary id and type extras and asks the
 * presenter for the details. The details arrive in getCaseBaseDetailsSuccess, which fills the
 * header texts and points a WebView at the content URL. The share button asks the presenter for a
 * short URL; when that answer arrives, the share dialog opens with the title and cover kept from
 * the details, and confirming a share reports it back through computeLibraryTimes. The user id
 * from UserManager goes into both share calls.
 */
package org.zendeto.erpapp.ui.module.home.casebase.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.CaseBaseDetailsEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.casebase.presenter.CaseBaseDetailsPresenter;
import org.zendeto.erpapp.ui.module.home.casebase.view.CaseBaseDetailsView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.widget.BosumWebViewClient;
import org.zendeto.erpapp.ui.widget.ShareDialogView;

public class CaseBaseDetailsActivity extends BaseToolbarActivity<CaseBaseDetailsPresenter> implements CaseBaseDetailsView, View.OnClickListener {

    @BindView(R.id.tv_share)
    AppCompatButton tv_share;
    @BindView(R.id.wv_detail)
    WebView mWvDetail;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
   @BindView(R.id.tv_title_name)
   TextView tv_title_name;
    private ShareDialogView mShareDialogView;
    private String primaryId;
    private String type;
    /**
     * coverPictureUrl and reportName stay null until the details have loaded, so a share opened
     * before then goes out without them.
     */
    private String coverPictureUrl;
    private CaseBaseDetailsEntity caseBaseDetailsEntity;
    private String userId;
    private String reportName;

    @Override
    protected CaseBaseDetailsPresenter createPresenter() {
        return new CaseBaseDetailsPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_case_base_details;
    }

    @Override
    protected void initViews() {
        type =  getIntent().getStringExtra("type");
        primaryId =  getIntent().getStringExtra("primaryId");
        setLeftMenu(R.drawable.common_back, () -> { finish(); });
        if("case".equals(type)){
            setTitle("学员案例");
        }else{
            setTitle("行业报告");
        }
        mPresenter.getCaseBaseDetails(primaryId,type);
        tv_share.setOnClickListener(this);
        userId = UserManager.instance.getUserInfo().getUserId();
    }

    @Override
    public void getCaseBaseDetailsSuccess(List<CaseBaseDetailsEntity> list) {
        // Only the first entry is used, so the presenter must deliver a non-empty list.
        caseBaseDetailsEntity = list.get(0);
        coverPictureUrl = caseBaseDetailsEntity.getCoverPictureUrl();
        // A report name takes precedence over a case name, both for the header and for the title
        // later used when sharing.
        if(!TextUtils.isEmpty(caseBaseDetailsEntity.getReportName())){
            tv_title_name.setText(caseBaseDetailsEntity.getReportName());
            reportName = caseBaseDetailsEntity.getReportName();
        }else{
            tv_title_name.setText(caseBaseDetailsEntity.getCaseName());
            reportName = caseBaseDetailsEntity.getCaseName();
        }
        // The WebView is configured on each successful load, before any URL is loaded, so the
        // settings apply to the first page.
        WebSettings ws = mWvDetail.getSettings();
        //支持Js
        ws.setJavaScriptEnabled(true);
        // 启用DOM存储
        ws.setDomStorageEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        //清除缓存
        mWvDetail.clearCache(true);
        //让webview自动加载图片
        ws.setLoadsImagesAutomatically(true);
        tv_share.setOnClickListener(this);
        // Mixed content mode lets a secure page also load plain http resources. The call is
        // limited by SDK level.
        if (Build.VERSION.SDK_INT > 21) {
        	//使其强制加载http请求内容
            mWvDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWvDetail.getSettings().setBlockNetworkImage(false);
        mWvDetail.setWebViewClient(new BosumWebViewClient());

        // A non-empty report content is itself the URL to load; otherwise the case content is
        // loaded as a URL.
        if(!StringUtils.isEmpty(caseBaseDetailsEntity.getReportContent())){
            mWvDetail.loadUrl(caseBaseDetailsEntity.getReportContent());
        }else{
            mWvDetail.loadUrl(caseBaseDetailsEntity.getCaseContent());
        }
        tv_company.setText(caseBaseDetailsEntity.getArticleSource());
        tv_time.setText(caseBaseDetailsEntity.getCreateDate());
        tv_tag.setText("相关行业标签："+caseBaseDetailsEntity.getIndustryLabel());
    }

    @Override
    public void onClick(View v) {
        // Each press asks for a fresh short URL, and the dialog appears only when getShareShortUrl
        // answers.
        mPresenter.getShareShortUrl(userId,primaryId,type);
    }

    @Override
    public void getShareShortUrl(String shortUrl) {
        // The dialog is created once and reused for later shares.
        if (mShareDialogView == null) {
            mShareDialogView = new ShareDialogView(this);
        }
        // Uses the same "case" test as the title, so any other type is shared as an industry
        // report.
        String typeName = "case".equals(type)? "学员案例" : "行业报告";
        mShareDialogView.show();
        mShareDialogView.setRl_company();
        mShareDialogView.setShareContent(shortUrl,typeName,reportName,coverPictureUrl);
        // The share listener is set again on each short-URL answer. Its callback records the share
        // through computeLibraryTimes using the same id, user and type.
        mShareDialogView.setOnClickShareListener(() -> {//点击分享的回调
            mPresenter.computeLibraryTimes(primaryId,userId,type);
        });
    }

    @Override
    public void computeLibraryTimesSuccess(String number) {

    }

}
