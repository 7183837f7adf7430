/*
 * Shows a confirmation dialog after customers are claimed, with two buttons. One button only
 * dismisses. The other notifies an optional caller listener and then dismisses. ButterKnife
 * binding in onCreate routes both buttons to onViewClicked, which tells them apart by view id.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;

/**
 * des:认领客户成功提示对话框
 */
public class ClaimCustomersSuccessDialog extends Dialog {

    /**
     * Null until setOnDialogSureClickListener is called; in that case the second button just
     * dismisses.
     */
    private OnDialogSureClickListener onDialogSureClickListener;
    public ClaimCustomersSuccessDialog(Context context) {
        super(context, R.style.corner_dlg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_claim_customers_success);
        ButterKnife.bind(this);
        // Clears the window's default background so only what the layout draws is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getWindow().setAttributes(layoutParams);
        initView();
    }

    private void initView() {
    }
    @OnClick({R.id.btn_cancle, R.id.tv_change_resource})
    public void onViewClicked(View view) {
        // Ids not listed below fall through without action.
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.tv_change_resource:
                // The listener runs before dismiss, and dismiss happens whether or not a listener
                // is set.
                if(onDialogSureClickListener != null){
                    onDialogSureClickListener.onDialogSureClick();
                }
                dismiss();
                break;
        }
    }
    /**
     * 设置监听
     * */
    public void setOnDialogSureClickListener(OnDialogSureClickListener onDialogSureClickListener){
        this.onDialogSureClickListener = onDialogSureClickListener;
    }
    /**
     * Called with no arguments when the non-cancel button is tapped.
     */
    public  interface OnDialogSureClickListener{
        void onDialogSureClick();
    }
}
