package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import org.zendeto.erpapp.R;

/**
 * 新增公司：公司名称 + 统一社会信用代码
 * <p>
 * Sure hands both texts, trimmed, to the listener and leaves the dialog open, so the caller closes
 * it once the company is created. Cancel closes it.
 */
public class AddCompanyDialog extends Dialog {

    private EditText mEtCompanyName;
    private EditText mEtSocialCreditCode;
    private OnDialogSureClickListener mOnDialogSuerListener;

    public AddCompanyDialog(Context context) {
        super(context, R.style.corner_dlg);
        setContentView(R.layout.dialog_add_company);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mEtCompanyName = findViewById(R.id.et_company_name);
        mEtSocialCreditCode = findViewById(R.id.et_social_credit_code);
        findViewById(R.id.tv_cancle).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (mOnDialogSuerListener != null) {
                mOnDialogSuerListener.onDialogSureClick(mEtCompanyName.getText().toString().trim(),
                        mEtSocialCreditCode.getText().toString().trim());
            }
        });
    }

    /**
     * Prefills the company name, e.g. with the text searched for.
     */
    public void setCompany(String company) {
        mEtCompanyName.setText(company);
        mEtCompanyName.setSelection(mEtCompanyName.getText().length());
    }

    public void clear() {
        mEtCompanyName.setText("");
        mEtSocialCreditCode.setText("");
    }

    public void setOnDialogSuerListener(OnDialogSureClickListener listener) {
        mOnDialogSuerListener = listener;
    }

    public interface OnDialogSureClickListener {
        void onDialogSureClick(String companyName, String socialCreditCode);
    }
}
