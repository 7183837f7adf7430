/*
 * Bottom sheet that shares one link to a WeChat friend, to WeChat Moments or to WeCom. Callers
 * fill the four share fields with setShareContent before the user taps, because onClick passes
 * whatever those fields hold at that moment. Every tap, cancel included, closes the sheet, and the
 * listener hears about every tap except cancel.
 */
package org.zendeto.erpapp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.share.WWEntryShare;
import org.zendeto.erpapp.backend.share.WXEntryShare;

/**
 * 分享链接：微信好友 / 朋友圈 / 企业微信
 * <p>
 * Shares a web link with its title, description and cover image. The WeCom target shows only
 * after setRl_company(). Picking a target shares, tells the share listener and closes the sheet.
 */
public class ShareDialogView extends Dialog implements View.OnClickListener {

    /**
     * Kept as a field because setRl_company must reach it after construction to reveal the WeCom
     * target.
     */
    private final View mTvWechatCompany;
    private String mUrl;
    private String mTitle;
    private String mContent;
    private String mImageUrl;
    private OnClickShareListener mOnClickShareListener;

    public ShareDialogView(Context context) {
        this(context, 0);
    }

    public ShareDialogView(Context context, int themeResId) {
        super(context, R.style.dlg_style);
        setContentView(R.layout.dialog_share_view);
        Window window = getWindow();
        // Zero decor padding, bottom gravity and full width put the sheet flush against the bottom
        // edge of the screen. The transparent window background lets the layout's own background
        // show.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        mTvWechatCompany = findViewById(R.id.tv_share_wechat_company);
        findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        findViewById(R.id.tv_share_moments).setOnClickListener(this);
        mTvWechatCompany.setOnClickListener(this);
        findViewById(R.id.tv_share_cancel).setOnClickListener(this);
    }

    public void setShareContent(String url, String title, String content, String imageUrl) {
        mUrl = url;
        mTitle = title;
        mContent = content;
        mImageUrl = imageUrl;
    }

    /**
     * 显示企业微信分享
     */
    public void setRl_company() {
        mTvWechatCompany.setVisibility(View.VISIBLE);
    }

    public void setOnClickShareListener(OnClickShareListener listener) {
        mOnClickShareListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_share_wechat) {
            // The second argument picks the WeChat scene: the friend button passes 0 and the
            // Moments button passes 1.
            WXEntryShare.wechatShare(getContext(), 0, mUrl, mTitle, mContent, mImageUrl);
        } else if (id == R.id.tv_share_moments) {
            WXEntryShare.wechatShare(getContext(), 1, mUrl, mTitle, mContent, mImageUrl);
        } else if (id == R.id.tv_share_wechat_company) {
            // WeCom takes its arguments in another order, with the title first and the URL last.
            WWEntryShare.shareUrl(getContext(), mTitle, mContent, mImageUrl, null, mUrl);
        }
        // Cancel is matched here too, so it only dismisses. Any other id, even one not handled
        // above, still triggers the listener.
        if (id != R.id.tv_share_cancel && mOnClickShareListener != null) {
            mOnClickShareListener.onClickShare();
        }
        dismiss();
    }

    public interface OnClickShareListener {
        void onClickShare();
    }
}
