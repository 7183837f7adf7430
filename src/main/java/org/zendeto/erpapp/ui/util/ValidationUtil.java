package org.zendeto.erpapp.ui.util;

import android.widget.TextView;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判空工具
 */
public class ValidationUtil {

    /**
     * null, a blank CharSequence, an empty Collection, Map or array count as empty. Any other
     * object counts as present.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return obj.toString().trim().length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    /**
     * Returns the text itself, or "" for an empty one, so a null never shows as "null".
     */
    public static String isEmptyText(String text) {
        return isEmpty(text) ? "" : text;
    }

    /**
     * Sets the value on the TextView, or "" when the value is empty.
     */
    public static void buildIsEmpty(TextView textView, String value) {
        if (textView == null) {
            return;
        }
        textView.setText(isEmptyText(value));
    }
}
