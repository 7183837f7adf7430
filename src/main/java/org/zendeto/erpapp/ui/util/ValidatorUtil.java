/*
 * Checks strings against fixed regular expressions for mobile and landline numbers, e-mail, money
 * amounts, numbers and web links. Each public check passes its pattern to matches, which returns
 * false for null and otherwise needs the whole string to match.
 */
package org.zendeto.erpapp.ui.util;

import java.util.regex.Pattern;

/**
 * 格式校验：手机号、座机、邮箱、金额、数字、网址
 */
public class ValidatorUtil {

    /** 手机号：1 开头，第二位 3-9，共 11 位 */
    public static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    /** 宽松手机号：1 开头的 11 位数字 */
    public static final String REGEX_MOBILE_B = "^1\\d{10}$";
    /** 手机号，可带 +86 / 86 前缀 */
    public static final String REGEX_MOBILE_C = "^(\\+?86)?1[3-9]\\d{9}$";
    /** 座机：可带区号（0 开头 3-4 位，可用 - 连接），7-8 位号码，可带分机号 */
    public static final String REGEX_TELEPHONE = "^(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,6})?$";
    public static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";
    /** 金额：非负，最多两位小数 */
    public static final String REGEX_MONEY = "^(0|[1-9]\\d*)(\\.\\d{1,2})?$";
    /** 数字：可带负号和小数 */
    public static final String REGEX_NUMBER = "^-?\\d+(\\.\\d+)?$";
    public static final String REGEX_URL = "^(https?)://[^\\s/$.?#][^\\s]*$";

    public static boolean isMobile(String mobile) {
        return matches(REGEX_MOBILE, mobile);
    }

    public static boolean isMobileB(String mobile) {
        return matches(REGEX_MOBILE_B, mobile);
    }

    public static boolean isMobileC(String mobile) {
        return matches(REGEX_MOBILE_C, mobile);
    }

    public static boolean IsTelephone(String phone) {
        return matches(REGEX_TELEPHONE, phone);
    }

    public static boolean isEmail(String email) {
        return matches(REGEX_EMAIL, email);
    }

    public static boolean isMoney(String money) {
        return matches(REGEX_MONEY, money);
    }

    public static boolean isNumber(String number) {
        return matches(REGEX_NUMBER, number);
    }

    public static boolean isUrl(String url) {
        return matches(REGEX_URL, url);
    }

    private static boolean matches(String regex, String value) {
        // Pattern.matches compiles the regex on every call and must match the whole value, so
        // "13812345678 " with a trailing space fails.
        return value != null && Pattern.matches(regex, value);
    }
}
