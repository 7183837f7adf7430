package org.zendeto.erpapp.ui.util;

import android.content.Context;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 字符串工具
 */
public class StringUtils {

    /** 列表与字符串互转时的分隔符 */
    public static final String SEPARATOR = ",";
    /** 空值的显示文本 */
    public static final String EMPTY_SHOW = "--";

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True when every one of the texts is non-empty.
     */
    public static boolean isNotEmpty(CharSequence... strs) {
        for (CharSequence str : strs) {
            if (isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty or whitespace only.
     */
    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static String nullStrToEmpty(Object str) {
        return str == null ? "" : str.toString();
    }

    /**
     * Blank text and the text "null" show as "--".
     */
    public static String showData(String str) {
        if (isBlank(str) || "null".equals(str)) {
            return EMPTY_SHOW;
        }
        return str;
    }

    /**
     * Amounts of 10000 and more are shown in 万 with up to two decimals ("12.35万"); smaller
     * amounts with up to two decimals ("123.5"). null shows "0".
     */
    public static String double2Wan(Object amount) {
        BigDecimal value = toDecimal(amount);
        DecimalFormat format = new DecimalFormat("0.##");
        if (value.abs().compareTo(BigDecimal.valueOf(10000)) >= 0) {
            return format.format(value.divide(BigDecimal.valueOf(10000))) + "万";
        }
        return format.format(value);
    }

    static BigDecimal toDecimal(Object amount) {
        if (amount == null) {
            return BigDecimal.ZERO;
        }
        if (amount instanceof BigDecimal) {
            return (BigDecimal) amount;
        }
        String str = amount.toString().trim().replace(",", "");
        if (str.length() == 0) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(str);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Splits "a,b,c" into its parts; blank parts are dropped. null or blank gives an empty list.
     */
    public static ArrayList<String> string2List(String str) {
        ArrayList<String> list = new ArrayList<>();
        if (isBlank(str)) {
            return list;
        }
        for (String s : str.split(SEPARATOR)) {
            if (!isBlank(s)) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * Joins the items with ","; null or empty gives "".
     */
    public static String list2String(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }

    /**
     * Splits a list written as "[a, b]" or "a,b" into its items.
     */
    public static List<String> subList(String str) {
        if (isBlank(str)) {
            return new ArrayList<>();
        }
        String content = str.trim();
        if (content.startsWith("[") && content.endsWith("]")) {
            content = content.substring(1, content.length() - 1);
        }
        return string2List(content);
    }

    /**
     * Checks the values in order; the first empty one shows "<its label>不能为空" and fails.
     */
    public static boolean validText(String[] values, String[] descs, Context context) {
        for (int i = 0; i < values.length; i++) {
            if (!validText(values[i], descs[i], context)) {
                return false;
            }
        }
        return true;
    }

    public static boolean validText(String value, String desc, Context context) {
        if (isBlank(value)) {
            ToastUtils.showShortCenterToast(context, desc + "不能为空");
            return false;
        }
        return true;
    }

    /**
     * Only tells whether the value is present; the caller shows its own message.
     */
    public static boolean validTextNoEmpty(String value, Context context) {
        return !isBlank(value);
    }

    /**
     * Required and at most maxLength characters; each failure shows its own message.
     */
    public static boolean validTextLength(String value, int maxLength, String desc, Context context) {
        if (!validText(value, desc, context)) {
            return false;
        }
        if (value.length() > maxLength) {
            ToastUtils.showShortCenterToast(context, desc + "不能超过" + maxLength + "个字");
            return false;
        }
        return true;
    }

    /**
     * Replaces count characters from start with "*". Parts past the end are left out, so a short
     * text is masked only as far as it goes. null gives "".
     */
    public static String maskStr(String str, int start, int count) {
        if (str == null) {
            return "";
        }
        if (start < 0 || start >= str.length() || count <= 0) {
            return str;
        }
        int end = Math.min(str.length(), start + count);
        StringBuilder builder = new StringBuilder(str.substring(0, start));
        for (int i = start; i < end; i++) {
            builder.append('*');
        }
        builder.append(str.substring(end));
        return builder.toString();
    }

    /**
     * 13812345678 -> 138****5678; other lengths are returned unchanged.
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return maskStr(phone, 3, 4);
    }

    /**
     * The name, followed by the nickname in brackets when there is one: "张三(小张)".
     */
    public static String showContactName(String name, String nickName) {
        if (isBlank(nickName)) {
            return showData(name);
        }
        if (isBlank(name)) {
            return nickName;
        }
        return name + "(" + nickName + ")";
    }

    /**
     * Two-level type or industry label "一级-二级"; a missing level is left out, both missing
     * gives "--".
     */
    public static String showIndustry(String first, String second) {
        if (isBlank(first) && isBlank(second)) {
            return EMPTY_SHOW;
        }
        if (isBlank(second)) {
            return first;
        }
        if (isBlank(first)) {
            return second;
        }
        return first + "-" + second;
    }

    /**
     * As showIndustry, but nothing selected gives "" so the field shows its hint.
     */
    public static String showIndustry2(String first, String second) {
        if (isBlank(first) && isBlank(second)) {
            return "";
        }
        return showIndustry(first, second);
    }

    /**
     * A random UUID without dashes, 32 characters.
     */
    public static String get32UUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
