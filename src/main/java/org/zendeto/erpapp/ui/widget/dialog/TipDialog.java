/*
 * A confirm dialog showing one line of content over cancel and sure buttons. Both buttons send
 * their clicks to the dialog itself, and onClick tells them apart by view id.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.zendeto.erpapp.R;

/**
 * 提示确认框：提示内容，取消 / 确定
 * <p>
 * Cancel only closes the dialog. Sure runs the listener first and then closes it.
 */
public class TipDialog extends Dialog implements View.OnClickListener {

    private TextView mTvContent;
    private OnDialogSureClickListener mOnDialogSuerListener;

    public TipDialog(Context context) {
        this(context, 0);
    }

    public TipDialog(Context context, int theme) {
        super(context, R.style.corner_dlg);
        setContentView(R.layout.dialog_tip);
        // A zero colour is fully transparent, so the window's default background is removed and
        // only the layout's own shape shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mTvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_cancle).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    public TextView getTvContent() {
        return mTvContent;
    }

    public void setTipContent(String content) {
        mTvContent.setText(content);
    }

    public void setOnDialogSuerListener(OnDialogSureClickListener onDialogSuerListener) {
        mOnDialogSuerListener = onDialogSuerListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the sure button still closes the dialog like cancel.
        if (v.getId() == R.id.tv_sure && mOnDialogSuerListener != null) {
            mOnDialogSuerListener.onDialogSureClick();
        }
        // Dismissing comes after the callback, so the listener runs while the dialog is still
        // showing.
        dismiss();
    }

    /**
     * 提示弹框确定时的监听回调接口
     */
    public interface OnDialogSureClickListener {
        void onDialogSureClick();
    }
}
