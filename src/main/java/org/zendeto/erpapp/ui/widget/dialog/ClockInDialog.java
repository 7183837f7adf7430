/*
 * Shows a clock-in result dialog whose icon, message, optional red text, photo tip, sign time and
 * buttons are all driven by a Config. Callers fill a Config through Builder, whose show() creates
 * the dialog, hands it the Config and shows it. onCreate then binds the views and initView applies
 * the Config. Because initView runs only from onCreate, the Config must be set before the dialog
 * is first shown. The confirm button passes the dialog to the Config's listener and then
 * dismisses.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.StringUtils;

public class ClockInDialog extends Dialog {

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_red_text)
    TextView mTvRedText;
    @BindView(R.id.tv_photo_tip)
    TextView mTvPhotoTip;
    @BindView(R.id.btn_cancle)
    Button mBtnCancel;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.v_divide3)
    View mButtonDivide;
    @BindView(R.id.ll_sign_time)
    LinearLayout mLlSignTime;
    @BindView(R.id.tv_sign_time)
    TextView mTvSignTime;

    /**
     * Null unless setConfig was called. With null, initView leaves the layout as inflated, and the
     * confirm button only dismisses.
     */
    private Config mConfig;

    public ClockInDialog(Context context) {
        super(context, R.style.corner_dlg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clock_in);
        ButterKnife.bind(this);
        // Clears the window's default background so only what the layout draws is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getWindow().setAttributes(layoutParams);
        initView();
    }

    /**
     * Optional text rows use GONE when their value is empty, so they take no space. For example,
     * content "Done" with setShowCancel(false) gives a visible message, hidden red text, photo
     * tip, cancel button and divider, and no sign-time row.
     */
    private void initView() {
        if (mConfig != null) {
            mIvIcon.setImageResource(mConfig.getIconRes());
            mTvContent.setText(mConfig.getContent());
            if (StringUtils.isNotEmpty(mConfig.getRedText())) {
                mTvRedText.setText(mConfig.getRedText());
                mTvRedText.setVisibility(View.VISIBLE);
            } else {
                mTvRedText.setVisibility(View.GONE);
            }
            mTvPhotoTip.setVisibility(mConfig.isShowPhotoTip() ? View.VISIBLE : View.GONE);
            mBtnCancel.setVisibility(mConfig.isShowCancel() ? View.VISIBLE : View.GONE);
            mButtonDivide.setVisibility(mConfig.isShowButtonDivide() ? View.VISIBLE : View.GONE);
            // An empty confirm text keeps the label the layout already gives the button.
            if (StringUtils.isNotEmpty(mConfig.getConfirmText())) {
                mBtnSure.setText(mConfig.getConfirmText());
            }
            if (StringUtils.isNotEmpty(mConfig.getSignTime())) {
                mTvSignTime.setText(mConfig.getSignTime());
                mLlSignTime.setVisibility(View.VISIBLE);
            } else {
                mLlSignTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only has an effect if called before onCreate, because the Config is read once in initView.
     */
    public void setConfig(Config config) {
        this.mConfig = config;
    }

    @OnClick({R.id.btn_cancle, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.btn_sure:
                // The listener gets the dialog before it is dismissed. Dismissal follows even when
                // there is no Config or listener.
                if (mConfig != null && mConfig.getOnDialogSuerListener() != null) {
                    mConfig.getOnDialogSuerListener().onDialogSureClick(this);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Collects settings into one fresh Config; every setter returns this so calls can be chained.
     */
    public static class Builder {

        private Context mContext;
        private Config mConfig;

        public Builder(Context context) {
            this.mContext = context;
            // Starts from Config defaults: cancel and divider shown, photo tip hidden, all texts
            // null.
            mConfig = new Config();
        }

        public Builder setIconRes(int iconRes) {
            mConfig.setIconRes(iconRes);
            return this;
        }

        public Builder setContent(String content) {
            mConfig.setContent(content);
            return this;
        }

        public Builder setRedText(String redText) {
            mConfig.setRedText(redText);
            return this;
        }

        public Builder setOnDialogSureClickListener(OnDialogSureClickListener onDialogSuerListener) {
            mConfig.setOnDialogSuerListener(onDialogSuerListener);
            return this;
        }

        public Builder setShowPhotoTip(boolean isShowPhotoTip) {
            mConfig.setShowPhotoTip(isShowPhotoTip);
            return this;
        }

        /**
         * Hiding cancel also hides the divider. Passing true leaves the divider flag as it was, so
         * an earlier setShowButtonDivide(false) still holds.
         */
        public Builder setShowCancel(boolean isShowCancel) {
            mConfig.setShowCancel(isShowCancel);
            if (!isShowCancel) {
                setShowButtonDivide(false);
            }
            return this;
        }

        public Builder setShowButtonDivide(boolean isShowButtonDivide) {
            mConfig.setShowButtonDivide(isShowButtonDivide);
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            mConfig.setConfirmText(confirmText);
            return this;
        }

        public Builder setSignTime(String signTime) {
            mConfig.setSignTime(signTime);
            return this;
        }

        /**
         * Returns the dialog so the caller can dismiss it later.
         */
        public ClockInDialog show() {
            ClockInDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private ClockInDialog create() {
            ClockInDialog dialog = new ClockInDialog(mContext);
            // The Builder's own Config object is passed by reference, so it must be complete here;
            // initView reads it when the dialog is created.
            dialog.setConfig(mConfig);
            dialog.show();
            return dialog;
        }
    }

    /**
     * Plain holder of display options. Its getters and setters are package-private, so outside
     * code sets values through Builder.
     */
    public static class Config {

        private String mSignTime;
        private int mIconRes;
        private String mContent;
        private String mRedText;
        private OnDialogSureClickListener mOnDialogSuerListener;
        private boolean mShowPhotoTip;
        /**
         * Defaults to true so the cancel button and divider appear unless a caller turns them off.
         */
        private boolean mShowCancel = true;
        private boolean mShowButtonDivide = true;
        private String mConfirmText;

        String getSignTime() {
            return mSignTime;
        }

        void setSignTime(String signTime) {
            this.mSignTime = signTime;
        }

        OnDialogSureClickListener getOnDialogSuerListener() {
            return mOnDialogSuerListener;
        }

        void setOnDialogSuerListener(OnDialogSureClickListener onDialogSuerListener) {
            this.mOnDialogSuerListener = onDialogSuerListener;
        }

        int getIconRes() {
            return mIconRes;
        }

        void setIconRes(int iconRes) {
            this.mIconRes = iconRes;
        }

        String getContent() {
            return mContent;
        }

        void setContent(String content) {
            this.mContent = content;
        }

        String getRedText() {
            return mRedText;
        }

        void setRedText(String redText) {
            this.mRedText = redText;
        }

        boolean isShowPhotoTip() {
            return mShowPhotoTip;
        }

        void setShowPhotoTip(boolean showPhotoTip) {
            this.mShowPhotoTip = showPhotoTip;
        }

        boolean isShowCancel() {
            return mShowCancel;
        }

        void setShowCancel(boolean showCancel) {
            this.mShowCancel = showCancel;
        }

        boolean isShowButtonDivide() {
            return mShowButtonDivide;
        }

        void setShowButtonDivide(boolean showButtonDivide) {
            this.mShowButtonDivide = showButtonDivide;
        }

        String getConfirmText() {
            return mConfirmText;
        }

        void setConfirmText(String confirmText) {
            this.mConfirmText = confirmText;
        }
    }

    /**
     * Receives the dialog so the handler can act on it before it is dismissed.
     */
    public interface OnDialogSureClickListener {
        void onDialogSureClick(ClockInDialog dialog);
    }
}
