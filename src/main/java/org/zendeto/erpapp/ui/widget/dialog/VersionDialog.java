package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.zendeto.erpapp.R;

/**
 * 版本更新对话框
 * <p>
 * The update button reports whether the download has finished: false until the caller has shown
 * the downloading text (button disabled) and then enabled the button again, true after that. The
 * dialog stays open on the update button, so a forced update cannot be dismissed by it; the cancel
 * button reports the cancel and closes the dialog.
 */
public class VersionDialog extends Dialog implements View.OnClickListener {

    private TextView mTvVersion;
    private TextView mTvUpdateContent;
    private TextView mTvUpdate;
    private OnDialogBtnClickListener mOnDialogListener;
    private boolean mIsDownloading;
    private boolean mIsDownLoadFinish;

    public VersionDialog(Context context) {
        super(context, R.style.corner_dlg);
        setContentView(R.layout.dialog_version);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mTvVersion = findViewById(R.id.tv_version);
        mTvUpdateContent = findViewById(R.id.tv_update_content);
        mTvUpdate = findViewById(R.id.tv_update);
        mTvUpdate.setOnClickListener(this);
        findViewById(R.id.tv_cancle).setOnClickListener(this);
    }

    public void setVersion(String version) {
        mTvVersion.setText(version);
    }

    public void setUpdateContent(String content) {
        mTvUpdateContent.setText(content);
    }

    /**
     * A disabled button marks the download as running; enabling it again marks it finished.
     */
    public void setBtnText(String text, boolean enable) {
        mTvUpdate.setText(text);
        mTvUpdate.setEnabled(enable);
        if (!enable) {
            mIsDownloading = true;
        } else if (mIsDownloading) {
            mIsDownloading = false;
            mIsDownLoadFinish = true;
        }
    }

    public void setOnDialogListener(OnDialogBtnClickListener listener) {
        mOnDialogListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_update) {
            if (mOnDialogListener != null) {
                mOnDialogListener.onDialogSureClick(mIsDownLoadFinish);
            }
        } else {
            if (mOnDialogListener != null) {
                mOnDialogListener.onDialogCancleClick();
            }
            dismiss();
        }
    }

    public interface OnDialogBtnClickListener {
        void onDialogSureClick(boolean isDownLoadFinish);

        void onDialogCancleClick();
    }
}
