/*
 * Shows one message, taken either from an entity passed in the intent or fetched by id through
 * MessageDetailPresenter, which answers via setMessageDetail. setDetail renders it in one of two
 * modes: a WebView filled with HTML downloaded from the message URL, or native text views for
 * title, body and time with an optional hint pointing to a related screen. Tapping the text
 * container opens that screen through MessageUtil, using the current entity.
 */
package org.zendeto.erpapp.ui.module.message.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.message.MessageEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.message.presenter.MessageDetailPresenter;
import org.zendeto.erpapp.ui.module.message.util.MessageUtil;
import org.zendeto.erpapp.ui.module.message.view.IMessageDetailView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.BosumWebViewClient;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseToolbarActivity<MessageDetailPresenter> implements IMessageDetailView {

    @BindView(R.id.tv_message_title)
    TextView mTvMessageTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.cl_container)
    ConstraintLayout mClContainer;
    @BindView(R.id.wv_detail)
    WebView mWvDetail;
    @BindView(R.id.tv_check_details)
    TextView mTvCheckDetails;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    /**
     * Id from the intent, used only when no entity was passed.
     */
    private String mMessageId;
    /**
     * Current message, set from the intent or by the presenter callback and read by setDetail and
     * the click handler.
     */
    private MessageEntity mMessageEntity;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.message_detail));
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected MessageDetailPresenter createPresenter() {
        return new MessageDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mMessageEntity = (MessageEntity)intent.getSerializableExtra("message_entity");
        mMessageId = intent.getStringExtra("message_id");

        // A passed entity takes priority and is shown at once without a network call; only an id
        // triggers the fetch and a read mark for that single id. With neither extra the screen
        // stays empty.
        if (mMessageEntity != null) {
            setDetail();
        } else if (!ValidationUtil.isEmpty(mMessageId)) {
            mPresenter.getMessageDetail(mMessageId);

            ArrayList<String> list = new ArrayList<>();
            list.add(mMessageId);
            mPresenter.hasReadMessage(list);
        }
    }

    @OnClick(R.id.cl_container)
    public void onViewClicked() {
        // Until the fetch returns, the entity is null, so early taps do nothing.
        if (mMessageEntity != null) {
            MessageUtil.startDetailsActivity(this, mMessageEntity.getMessageType(),
                    mMessageEntity.getPassData(), mMessageEntity.getMessageTitle());
        }
    }

    @Override
    public void setMessageDetail(MessageEntity messageEntity) {
        mMessageEntity = messageEntity;
        setDetail();
    }

    private void setDetail() {
        if (mMessageEntity == null) {
            return;
        }
        // Only the exact string "Y" selects the web mode; any other value, including null, falls
        // through to the native text layout.
        if ("Y".equals(mMessageEntity.getIsDisplayByUrl())) {
            mWvDetail.setVisibility(View.VISIBLE);
            mClContainer.setVisibility(View.GONE);

            WebSettings webSettings = mWvDetail.getSettings();
            // 支持脚本
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            // 自适应屏幕
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setLoadWithOverviewMode(true);
            mWvDetail.clearCache(true);
            webSettings.setLoadsImagesAutomatically(true);

            mWvDetail.setWebViewClient(new BosumWebViewClient());
            mWvDetail.setWebViewClient(new BosumWebViewClient());

            if (!ValidationUtil.isEmpty(mMessageEntity.getMessageUrl())) {
                // 在后台线程拉取页面内容，再回到主线程加载
                new Thread(() -> {
                    String headerStr = "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>";
                    mMessageEntity.setMessageUrl(headerStr + CommonUtil.getHTML(mMessageEntity.getMessageUrl(), "utf-8"));
                    runOnUiThread(() -> {
                        // With a null base URL the HTML loads as a data document, so relative
                        // links in it have no base to resolve against.
                        mWvDetail.loadDataWithBaseURL(null, mMessageEntity.getMessageUrl(), "text/html;charset=utf-8", "utf-8", null);
                    });
                }).start();
            }
        } else {
            mClContainer.setVisibility(View.VISIBLE);
            mWvDetail.setVisibility(View.GONE);

            mTvMessageTitle.setText(mMessageEntity.getMessageTitle());
            mTvContent.setText(CommonUtil.parseString(mMessageEntity.getMessageText()));
            mTvDate.setText(DateUtils.dateStr2HHmm(mMessageEntity.getCreateDate()));

            String passData = mMessageEntity.getPassData();
            // The check-details hint is shown only when MessageUtil reports that the type and pass
            // data lead to a details screen.
            if (MessageUtil.hasDetails(mMessageEntity.getMessageType(), passData)) {
                mTvCheckDetails.setVisibility(View.VISIBLE);
            } else {
                mTvCheckDetails.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_message_detail;
    }
}
