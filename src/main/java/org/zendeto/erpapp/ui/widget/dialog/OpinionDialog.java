/*
 * Collects an opinion text and offers cancel, confirm and an optional copy row. ButterKnife binds
 * the views in onCreate and routes the three clickable views to onViewClicked. Confirm notifies
 * the listener and then dismisses; the copy row only notifies it and leaves the dialog open. The
 * copy user names and codes are held for the caller, which can push display text back through
 * setCopyText while the dialog is showing.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class OpinionDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_content)
    NoEmojiEditText mEtContent;
    @BindView(R.id.v_copy)
    View mVCopy;
    @BindView(R.id.tiv_copy)
    TextItemView mTivCopy;
    /**
     * 对话框点击确认或者抄送时的事件监听
     */
    private OnDialogSureClickListener mOnDialogSuerListener;

    /**
     * Stored only for the caller through its getter and setter. The dialog itself never reads or
     * displays it, unlike the text passed to setCopyText.
     */
    private String mCopyUserNames;

    private String mCopyUserCodes;

    public OpinionDialog(Context context) {
        super(context, R.style.corner_dlg);
    }

    public OpinionDialog(Context context, int theme) {
        super(context, R.style.corner_dlg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_opinion);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setContent(String content) {
        mEtContent.setText(content);
    }

    /**
     * Trims surrounding whitespace, so an input of only spaces comes back as an empty string. It
     * requires onCreate to have run.
     */
    public String getContent() {
        return mEtContent.getText().toString().trim();
    }

    @OnClick({R.id.btn_cancle, R.id.btn_sure, R.id.tiv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.btn_sure:
                if (mOnDialogSuerListener != null) {
                    mOnDialogSuerListener.onDialogSureClick();
                }
                dismiss();
                break;
            // No dismiss here: the dialog stays up while the listener handles the copy action, so
            // its result can then be shown through setCopyText.
            case R.id.tiv_copy:
                if (mOnDialogSuerListener != null) {
                    mOnDialogSuerListener.onCopyClick();
                }
                break;
        }
    }

    /**
     * 提示弹框确定时的监听回调接口
     */
    public interface OnDialogSureClickListener {
        void onDialogSureClick();

        void onCopyClick();
    }

    public void setOnDialogSuerListener(OnDialogSureClickListener onDialogSuerListener) {
        this.mOnDialogSuerListener = onDialogSuerListener;
    }

    public String getCopyUserNames() {
        return mCopyUserNames;
    }

    public void setCopyUserNames(String copyUserNames) {
        this.mCopyUserNames = copyUserNames;
    }

    public void setCopyText(String copyUserNames) {
        // Ignored while the dialog is not showing, so text passed before show() or after dismiss()
        // is dropped rather than kept.
        if (this.isShowing()) {
            mTivCopy.setTextContent(copyUserNames);
        }
    }

    public String getCopyUserCodes() {
        return mCopyUserCodes;
    }

    public void setCopyUserCodes(String copyUserCodes) {
        this.mCopyUserCodes = copyUserCodes;
    }

    public void setCopyVisibility(boolean copyVisibility) {
        // GONE rather than INVISIBLE, so the hidden copy views take no layout space; both views
        // always share one state.
        int visibility = copyVisibility ? View.VISIBLE : View.GONE;
        mVCopy.setVisibility(visibility);
        mTivCopy.setVisibility(visibility);
    }
}
