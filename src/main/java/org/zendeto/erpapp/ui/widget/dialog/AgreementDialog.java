/*
 * Shows a terms text with two tappable phrases and agree and disagree buttons that dismiss and
 * then notify a listener. onCreate finds the privacy-policy and user-agreement phrases in the
 * string resource and attaches a ClickableSpan to each. The first span opens AdLinkActivity with a
 * fixed page, and the second opens UserAgreementActivity. Taps outside the dialog do not close it.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.common.activity.AdLinkActivity;
import org.zendeto.erpapp.ui.module.mine.setting.activity.UserAgreementActivity;
import org.zendeto.erpapp.ui.util.IntentUtil;

public class AgreementDialog extends Dialog {
    @BindView(R.id.content)
    TextView mContent;
    private OnDialogBtnClickListener mOnDialogListener;

    public AgreementDialog(@NonNull Context context) {
        // Theme 0 makes Dialog fall back to the context's default dialog theme.
        super(context, 0);
    }

    public AgreementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        ButterKnife.bind(this);
        String string = getContext().getString(R.string.tip_agreement_first);
        // indexOf returns -1 when a phrase is absent, and the > 0 tests below then skip it; they
        // also skip a phrase at index 0, where start - 1 would be negative.
        int startIndexPlolicy = string.indexOf("隐私政策");
        int startIndexAgreement = string.indexOf("用户协议");
        SpannableString spannableString = new SpannableString(string);
        if (startIndexPlolicy > 0) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    AdLinkActivity.start(getContext(), "隐私政策", "https://company.example/wechat/private_agreement.html");
                }
            };
            // The span runs from one character before the four-character phrase to one after it.
            // With the phrase at index 10 it covers indices 9 through 14, six characters in all;
            // inclusive-exclusive means text inserted at the start joins the span.
            spannableString.setSpan(clickableSpan, startIndexPlolicy - 1, startIndexPlolicy + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (startIndexAgreement > 0) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    IntentUtil.showIntent(getContext(), UserAgreementActivity.class);
                }
            };
            spannableString.setSpan(clickableSpan, startIndexAgreement - 1, startIndexAgreement + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the phrases
        // would only be styled.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setText(spannableString);
        // Outside taps no longer close it, so the answer comes from the buttons or from the back
        // key, which this does not affect.
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.btn_unagree, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Dismisses before notifying, so anything the listener shows appears after this dialog
            // is gone.
            case R.id.btn_unagree:
                dismiss();
                if (mOnDialogListener != null) {
                    mOnDialogListener.onDialogCancleClick();
                }
                break;
            case R.id.btn_agree:
                dismiss();
                if (mOnDialogListener != null) {
                    mOnDialogListener.onDialogSureClick();
                }
                break;
        }
    }

    /**
     * onDialogCancleClick is fired by the disagree button; neither method fires when the dialog is
     * cancelled with the back key.
     */
    public interface OnDialogBtnClickListener {
        void onDialogSureClick();

        void onDialogCancleClick();
    }

    public void setOnDialogListener(OnDialogBtnClickListener onDialogListener) {
        this.mOnDialogListener = onDialogListener;
    }
}
