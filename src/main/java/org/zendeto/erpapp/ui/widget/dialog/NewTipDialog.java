/*
 * Shows a tip with a title, a message and one OK button. onCreate inflates the layout, and
 * ButterKnife binds the two text views and routes OK to onViewClicked. An optional listener runs
 * on OK, and then the dialog dismisses itself.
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

public class NewTipDialog extends Dialog {

    /**
     * Optional; while it is null, OK only closes the dialog.
     */
    private OnDialogSureClickListener mOnDialogSuerListener;

    public NewTipDialog(Context context) {
        super(context, R.style.corner_dlg);
    }

    public NewTipDialog(Context context, int theme) {
        super(context, R.style.corner_dlg);
    }

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_tip)
    TextView mTvTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds the views inside it. Until
        // this runs the fields are null, so the setters throw if they are called before show() or
        // create().
        setContentView(R.layout.dialog_new_tip);
        ButterKnife.bind(this);
        // Color 0 is fully transparent, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
    }

    public TextView getTvContent() {
        return mTvContent;
    }

    public void setTipContent(String content){
        mTvContent.setText(content);
    }

    public void setTipTitle(String title){
        mTvTip.setText(title);
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (mOnDialogSuerListener != null) {
                    mOnDialogSuerListener.onDialogSureClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * 提示弹框确定时的监听回调接口
     */
    public interface OnDialogSureClickListener {
        void onDialogSureClick();
    }

    public void setOnDialogSuerListener(OnDialogSureClickListener onDialogSuerListener) {
        this.mOnDialogSuerListener = onDialogSuerListener;
    }
}
