package org.zendeto.erpapp.ui.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.CrmApplication;
import org.zendeto.erpapp.ui.module.home.project.util.ProjectConstant;

/**
 * 通用工具：数字与金额格式、文本转换、窗口与输入法、剪贴板
 */
public class CommonUtil {

    private static final BigDecimal TEN_THOUSAND = BigDecimal.valueOf(10000);

    private static String format(Object value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(StringUtils.toDecimal(value));
    }

    /**
     * Up to two decimals, no trailing zeros: 100.0 -> "100", 100.456 -> "100.46". Numbers, numeric
     * text or null (0).
     */
    public static String formatFloatNumber(Object value) {
        return format(value, "0.##");
    }

    /**
     * Up to one decimal: 120.0 -> "120", 12.25 -> "12.3".
     */
    public static String formatOneFloatNumber(Object value) {
        return format(value, "0.#");
    }

    /**
     * Thousands separated, up to two decimals: 12345.5 -> "12,345.5".
     */
    public static String formatDivideFloatNumber(Object value) {
        return format(value, "#,##0.##");
    }

    /**
     * Money with thousands separators and two decimals: 12345.5 -> "12,345.50".
     */
    public static String formatMoney(Object value) {
        return format(value, "#,##0.00");
    }

    /**
     * Money with two decimals, no separators: 100 -> "100.00".
     */
    public static String formatMoney2(Object value) {
        return format(value, "0.00");
    }

    /**
     * Rounded to two decimals: 12.345 -> "12.35".
     */
    public static String keep2Decimal(Object value) {
        return format(value, "0.00");
    }

    /**
     * Amount in 万 with two decimals: 123456 -> "12.35".
     */
    public static String changeWan2Decimal(Object value) {
        return format(StringUtils.toDecimal(value).divide(TEN_THOUSAND), "0.00");
    }

    /**
     * 10000 and more in 万 ("12.35万"), smaller amounts as they are with two decimals ("123.40").
     */
    public static String changeWan2Decimal2(Object value) {
        BigDecimal decimal = StringUtils.toDecimal(value);
        if (decimal.abs().compareTo(TEN_THOUSAND) >= 0) {
            return format(decimal.divide(TEN_THOUSAND), "0.00") + "万";
        }
        return format(decimal, "0.00");
    }

    /**
     * Amount in 万 for the stat panels, up to two decimals: 120000 -> "12", 123456 -> "12.35".
     */
    public static String changeStatWan(Object value) {
        return format(StringUtils.toDecimal(value).divide(TEN_THOUSAND), "0.##");
    }

    /**
     * 5 -> "05", 12 -> "12".
     */
    public static String changeTime(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /**
     * Empty values show as "--".
     */
    public static String exchangeText(Object value) {
        if (value == null || StringUtils.isBlank(value.toString()) || "null".equals(value.toString())) {
            return StringUtils.EMPTY_SHOW;
        }
        return value.toString();
    }

    /**
     * A slash separated department path without its outer slashes and with " - " between the
     * levels: "/总部/销售部/" -> "总部-销售部". null gives "".
     */
    public static String removeDiagonal(String str) {
        if (StringUtils.isBlank(str)) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        for (String part : str.split("/")) {
            if (!StringUtils.isBlank(part)) {
                parts.add(part.trim());
            }
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                builder.append("-");
            }
            builder.append(parts.get(i));
        }
        return builder.toString();
    }

    /**
     * Joins the non-empty texts with "-": ("制造业", "汽车", "") -> "制造业-汽车".
     */
    public static String convertStrByLine(String... texts) {
        StringBuilder builder = new StringBuilder();
        for (String text : texts) {
            if (StringUtils.isBlank(text)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("-");
            }
            builder.append(text);
        }
        return builder.toString();
    }

    /**
     * Each ";" or "；" item of an update note on its own line.
     */
    public static String changeLine(String str) {
        if (str == null) {
            return "";
        }
        return str.replace("\\n", "\n").replaceAll("[;；]\\s*", "\n").trim();
    }

    /**
     * Stored text with escaped line breaks ("\\n", "<br>") shown with real ones. null gives "".
     */
    public static String parseString(String str) {
        if (str == null) {
            return "";
        }
        return str.replace("\\n", "\n").replaceAll("(?i)<br\\s*/?>", "\n");
    }

    /**
     * The plain text of an HTML message; null gives "".
     */
    public static String getTextByHtml(String html) {
        if (StringUtils.isEmpty(html)) {
            return "";
        }
        return Html.fromHtml(html).toString().trim();
    }

    /**
     * 11 digit mobile as "138 1234 5678"; other text unchanged, empty as "--".
     */
    public static String convertPhone(String phone) {
        if (StringUtils.isBlank(phone)) {
            return StringUtils.EMPTY_SHOW;
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String hash(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Drops repeats and keeps the first-seen order.
     */
    public static List<String> distinctBySetOrder(List<String> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    /**
     * A deep copy through Java serialization, so the object and everything it holds must be
     * Serializable. null gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T depCopy(T src) {
        if (src == null) {
            return null;
        }
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
            return (T) in.readObject();
        } catch (Exception e) {
            throw new IllegalArgumentException("depCopy needs Serializable data", e);
        }
    }

    /**
     * Fetches the page at url and returns its text in the given charset. Blocking: call it off the
     * main thread. "" when it cannot be read.
     */
    public static String getHTML(String url, String charset) {
        if (StringUtils.isBlank(url)) {
            return "";
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url.trim()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            return out.toString(charset);
        } catch (Exception e) {
            LogUtils.e(CommonUtil.class, "getHTML error:" + e.getMessage());
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Dims (0.7) or restores (1.0) the activity's window.
     */
    public static void setAlpha(float alpha, Activity activity) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public static void copyClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) CrmApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * Lets the field take focus and be typed in again.
     */
    public static void setEditable(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
    }

    /**
     * Sizes a ListView inside a scrolling parent to the full height of its rows.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * Project and plan status tag: trailing arrow icon when the user may change it, background by
     * status. An unknown status keeps the current background.
     */
    public static void setStatusBg(TextView textView, String status, Context context, boolean isShowIcon) {
        if (isShowIcon) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getResources().getDrawable(R.drawable.project_status), null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (ProjectConstant.PROJECT_NOT_START.equals(status)) {
            textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_project_status_nostart));
        } else if (ProjectConstant.PROJECT_IN_PROGRESS.equals(status)) {
            textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_project_status_progress));
        } else if (ProjectConstant.PROJECT_FINISH.equals(status)) {
            textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_project_status_finish));
        } else if (ProjectConstant.PROJECT_DELAY.equals(status)) {
            textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_project_status_delay));
        }
    }
}
