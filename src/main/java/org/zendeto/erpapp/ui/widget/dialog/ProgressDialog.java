/*
 * Shows a progress dialog with a message, a progress bar and a percentage label, which ButterKnife
 * binds in onCreate. The caller drives it through setProgress and setContentText and must dismiss
 * it itself.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;

public class ProgressDialog extends Dialog {

    @BindView(R.id.tv_text)
    TextView tv_text;

    @BindView(R.id.pb_version_progress)
    ProgressBar mPbProgress;

    @BindView(R.id.tv_progress)
    TextView mTvProgress;

    public ProgressDialog(Context context) {
        super(context);
    }

    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        ButterKnife.bind(this);
        // The back key and touches outside cannot close it, so only a call to dismiss() ends it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setProgress(int progress) {
        mPbProgress.setProgress(progress);
        // For example, 42 sets the bar to 42 and the label to "42%"; the label shows the argument
        // even where the bar clamps it to its range.
        mTvProgress.setText(progress + "%");
    }

    public void setContentText(String content) {
        tv_text.setText(content);
    }
}
