/*
 * Input filter that rebuilds the text the edit would produce and refuses the edit by returning ""
 * when that text breaks the length, single-point or two-decimal rule. It shows a toast with the
 * reason in each case except a second point.
 */
package org.zendeto.erpapp.ui.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数字输入限制：总长度不超过 maxLength（0 及以下不限），只能有一个小数点，小数最多两位。
 */
public class EditInputFilter implements InputFilter {

    public static final int DECIMAL_DIGITS = 2;

    private final Context mContext;
    private final int mMaxLength;

    public EditInputFilter(Context context, int maxLength) {
        mContext = context;
        mMaxLength = maxLength;
    }

    /**
     * Returns "" to refuse the typed part, null to accept it.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole resulting text is checked, so pasting or editing in the middle is judged the
        // same way as typing at the end.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (mMaxLength > 0 && result.length() > mMaxLength) {
            ToastUtils.showShortCenterToast(mContext, "最多输入" + mMaxLength + "位");
            return "";
        }
        int point = result.indexOf('.');
        if (point >= 0) {
            if (point != result.lastIndexOf('.')) {
                return "";
            }
            // This counts the digits after the point. "12.3" plus a typed "5" gives "12.35", two
            // digits, accepted; a further "6" gives three and is refused.
            if (result.length() - point - 1 > DECIMAL_DIGITS) {
                ToastUtils.showShortCenterToast(mContext, "最多保留" + DECIMAL_DIGITS + "位小数");
                return "";
            }
        }
        return null;
    }
}
