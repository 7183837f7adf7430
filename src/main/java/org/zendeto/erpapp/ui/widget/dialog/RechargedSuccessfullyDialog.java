/*
 * Shows a recharge result with name, fee and time texts and two buttons. Commit calls
 * onDialogSureClick and cancel calls onDialogBack, and both then dismiss the dialog whether or not
 * a listener is set. ButterKnife binds the views in onCreate, so setContent works only after the
 * dialog has been shown or created.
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

public class RechargedSuccessfullyDialog extends Dialog {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Optional; when it is null, both buttons simply close the dialog.
     */
    private OnDialogSureClickListener onDialogSureClickListener;

    public RechargedSuccessfullyDialog(Context context) {
        super(context, R.style.corner_dlg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharged_successfully);
        ButterKnife.bind(this);
        // A fully transparent background, color 0, leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
        initView();
    }

    /**
     * The texts are shown exactly as given, with no formatting applied to fee or time. Calling
     * this before onCreate throws, because the views are still null.
     */
    public void setContent(String name, String fee, String time) {
        tv_name.setText(name);
        tv_fee.setText(fee);
        tv_time.setText(time);
    }

    @OnClick({R.id.btn_cancle, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                if (onDialogSureClickListener != null) {
                    onDialogSureClickListener.onDialogSureClick();
                }
                dismiss();
                break;
            case R.id.btn_cancle:
                if (onDialogSureClickListener != null) {
                    onDialogSureClickListener.onDialogBack();
                }
                dismiss();
                break;
        }
    }

    private void initView() {

    }


    /**
     * 提示弹框确定时的监听回调接口
     */
    public interface OnDialogSureClickListener {
        void onDialogSureClick();

        void onDialogBack();
    }

    public void setOnDialogSureClickListener(OnDialogSureClickListener onDialogSureClickListener) {
        this.onDialogSureClickListener = onDialogSureClickListener;
    }
}
