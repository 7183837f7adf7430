/*
 * Shows a bottom-anchored share sheet that sends one piece of material through WXEntryShare or
 * WWEntryShare, or saves it to the media store. A caller fills it through one of the
 * setShareContent overloads. These switch it between link mode, which sends a title, content, URLs
 * from a ShareMaterialResultEntity and either a bitmap or a cover URL, and image mode, which sends
 * only the bitmap. onViewClicked picks the share call from the tapped button and that mode. Every
 * button, cancel included, ends by dismissing the dialog.
 */
package org.zendeto.erpapp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.material.ShareMaterialResultEntity;
import org.zendeto.erpapp.backend.share.WWEntryShare;
import org.zendeto.erpapp.backend.share.WXEntryShare;
import org.zendeto.erpapp.ui.util.CameraUtil;

public class ShareMaterialDialog extends Dialog {

    /**
     * Chooses image mode; initView reads it to show or hide the save button, and every share
     * branch in onViewClicked reads it too.
     */
    private boolean mIsShareImg = false;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_wechat_friend)
    TextView mTvWechatFriendCircle;
    private Context mContext;
    // 小程序的参数
    private ShareMaterialResultEntity mUrl;
    private String mTitle;
    private String mContent;
    private String mCoverUrl;
    private Bitmap mBitmap;

    public ShareMaterialDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // These attributes are changed on the object returned by getAttributes, so the sheet sits
        // at the bottom, spans the full width and wraps its content height.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置window透明背景，替换默认的背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.mContext = context;
    }

    public ShareMaterialDialog(Context context) {
        this(context, R.style.dlg_style);
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_material);
        ButterKnife.bind(this);
        // initView runs only here, so the save button's visibility follows mIsShareImg as it stood
        // when the dialog was first created; a later setShareContent call does not show or hide
        // it.
        initView();
    }

    private void initView() {
        if (mIsShareImg) {
            mTvSave.setVisibility(View.VISIBLE);
        } else {
            mTvSave.setVisibility(View.GONE);
        }
    }

    /**
     * Link mode with a cover URL; mBitmap is cleared so onViewClicked falls back to mCoverUrl.
     */
    public void setShareContent(ShareMaterialResultEntity url, String title, String content, String coverUrl) {
        mUrl = url;
        mTitle = title;
        mContent = content;
        mCoverUrl = coverUrl;
        mBitmap = null;
        mIsShareImg = false;
    }

    /**
     * Link mode with a bitmap thumbnail; mCoverUrl keeps any earlier value but is not used while
     * mBitmap is non-null.
     */
    public void setShareContent(ShareMaterialResultEntity url, String title, String content, Bitmap bitmap) {
        mUrl = url;
        mTitle = title;
        mContent = content;
        mBitmap = bitmap;
        mIsShareImg = false;
    }

    /**
     * Image mode; the link fields keep whatever an earlier call set, and a null bitmap makes every
     * button only dismiss.
     */
    public void setShareContent(Bitmap bitmap) {
        mBitmap = bitmap;
        mIsShareImg = true;
    }

    @OnClick({R.id.tv_wechat, R.id.tv_wechat_company, R.id.tv_wechat_friend, R.id.tv_save})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_wechat:
                // The same pattern repeats for each share button: image mode shares mBitmap alone,
                // while link mode prefers mBitmap as the thumbnail and uses mCoverUrl only when no
                // bitmap was set.
                if (mIsShareImg) {
                    if (mBitmap != null) {
                        // tv_wechat passes 0 here and tv_wechat_friend passes 1 to the same
                        // sharePicture call.
                        WXEntryShare.sharePicture(mBitmap, mContext, 0);
                    }
                } else {
                    if (mBitmap != null) {
                        WXEntryShare.shareMiniProgram(mContext, mTitle, mBitmap, mUrl.getxCXUrl());
                    } else {
                        WXEntryShare.shareMiniProgram(mContext, mTitle, mCoverUrl, mUrl.getxCXUrl());
                    }
                }
                dismiss();
                break;
            case R.id.tv_wechat_company:
                if (mIsShareImg) {
                    if (mBitmap != null) {
                        WWEntryShare.sharePicture(mBitmap, getContext());
                    }
                } else {
                    if (mBitmap != null) {
                        WWEntryShare.shareMiniProgram(mContext, mTitle, mContent, mBitmap, mUrl.getxCXUrl());
                    } else {
                        WWEntryShare.shareMiniProgram(mContext, mTitle, mContent, mCoverUrl, mUrl.getxCXUrl());
                    }
                }
                dismiss();
                break;
            // Unlike the other two share buttons, link mode here sends getH5Url through
            // wechatShare instead of getxCXUrl through shareMiniProgram.
            case R.id.tv_wechat_friend:
                if (mIsShareImg) {
                    if (mBitmap != null) {
                        WXEntryShare.sharePicture(mBitmap, mContext, 1);
                    }
                } else {
                    if (mBitmap != null) {
                        WXEntryShare.wechatShare(mContext, 1, mUrl.getH5Url(), mTitle, mContent, mBitmap);
                    } else {
                        WXEntryShare.wechatShare(mContext, 1, mUrl.getH5Url(), mTitle, mContent, mCoverUrl);
                    }
                }
                dismiss();
                break;
            case R.id.tv_save:
                // Saves in either mode, but the button is visible only when the dialog was created
                // in image mode.
                if (mBitmap != null) {
                    CameraUtil.save2MediaStore(mContext, mBitmap);
                }
                dismiss();
                break;
        }
    }

    @OnClick(R.id.rsl_cancel)
    public void onCancel(View view) {
        dismiss();
    }
}
