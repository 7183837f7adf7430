/*
 * A rounded dialog with a text field, a tip label, a hideable section and cancel and sure buttons.
 * The caller configures it through setters once it has been shown and created. Cancel dismisses
 * the dialog. Sure reads the current text and hands it to the registered listener, and the dialog
 * stays open afterwards. The views exist only after onCreate binds them, so every setter and
 * getContent throws if it is called before that.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;

public class MakeupCourseDialog extends Dialog {
    private Context mContext;

    @BindView(R.id.btn_cancle)
    Button mBtnCancle;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    @BindView(R.id.et_content)
    EditText mEtContent;

    @BindView(R.id.tv_tip)
    TextView mTvTip;

    @BindView(R.id.ll_layout)
    View ll_layout;


    private OnDialogSureClickListener mOnDialogSuerListener;

    public MakeupCourseDialog(Context a_context) {

        super(a_context, R.style.corner_dlg);
        this.mContext = a_context;
    }


    @Override
    protected void onCreate(Bundle a_savedInstanceState) {
        super.onCreate(a_savedInstanceState);
        setContentView(R.layout.dialog_make_up_course);
        ButterKnife.bind(this);
        // Transparent background, so that any rounded corners in the layout are not drawn over a
        // square window.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams p = getWindow().getAttributes();
        getWindow().setAttributes(p);
    }


    /**
     * 描述：获取输入内容
     */
    public String getContent() {
        return mEtContent.getText().toString();
    }

    /**
     * 描述：设置输入内容
     */
    public void setContent(String content) {
        mEtContent.setText(content);
    }

    /**
     * 描述：设置提示内容
     */
    public void setTipContent(String tipContent) {
        // The hint shows only while the field is empty and is never returned by getContent.
        mEtContent.setHint(tipContent);
    }

    /**
     * 描述：隐藏布局
     */
    public void setLL_layout() {
        // GONE removes the section from the layout entirely, so the dialog shrinks rather than
        // leaving a blank gap. Nothing here makes it visible again.
        ll_layout.setVisibility(View.GONE);
    }

    /**
     * 描述:设置输入类型
     */
    public void setEditInputType(int inputType) {
        // inputType takes the platform's InputType flag combinations and changes the keyboard and
        // filtering for the field.
        mEtContent.setInputType(inputType);
    }

    public void setTipTitle(String title) {
        mTvTip.setText(title);
    }

    @OnClick({R.id.btn_cancle, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.btn_sure:
                // The text is read at the moment of the click, so an untouched field passes an
                // empty string rather than null.
                String content = mEtContent.getText().toString();
                if (mOnDialogSuerListener != null) {
                    // The dialog is not dismissed here, which lets the listener reject the input
                    // and keep it open.
                    mOnDialogSuerListener.onDialogSureClick(content);
                }
                break;
        }
    }

    public void setOnDialogSuerListener(OnDialogSureClickListener onDialogSuerListener) {
        mOnDialogSuerListener = onDialogSuerListener;
    }

    public interface OnDialogSureClickListener {

        public void onDialogSureClick(String inputStr);
    }
}
