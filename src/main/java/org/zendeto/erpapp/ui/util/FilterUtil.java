package org.zendeto.erpapp.ui.util;

import android.content.Context;
import android.text.InputFilter;

import java.util.regex.Pattern;

/**
 * 输入内容过滤
 */
public class FilterUtil {

    /**
     * Refuses typed or pasted text that does not match regex as a whole and shows tip; deleting is
     * always allowed.
     */
    public static InputFilter getInputFilter(final Context context, final String tip, String regex) {
        final Pattern pattern = Pattern.compile(regex);
        return (source, start, end, dest, dstart, dend) -> {
            if (end <= start) {
                return null;
            }
            if (pattern.matcher(source.subSequence(start, end)).matches()) {
                return null;
            }
            ToastUtils.showShortCenterToast(context, tip);
            return "";
        };
    }
}
