/*
 * Starts app pages and system actions from Activities, Fragments or plain Contexts. Every page
 * launch builds its Intent through buildIntent, which adds keys and values as string extras. The
 * Context overloads call startActivity or startActivityForResult depending on whether the context
 * is an Activity.
 */
package org.zendeto.erpapp.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * 页面跳转。keys 与 values 按位置成对放入 Intent 的字符串参数。
 */
public class IntentUtil {

    public static void showIntent(Context context, Class<?> cls) {
        showIntent(context, cls, null, null);
    }

    public static void showIntent(Context context, Class<?> cls, String[] keys, String[] values) {
        Intent intent = buildIntent(context, cls, keys, values);
        if (!(context instanceof Activity)) {
            // Android refuses to start an activity from a context that is not an Activity unless
            // the Intent carries the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showIntentWithCode(Activity activity, Class<?> cls, int requestCode) {
        showIntentWithCode(activity, cls, requestCode, null, null);
    }

    public static void showIntentWithCode(Activity activity, Class<?> cls, int requestCode, String[] keys,
                                          String[] values) {
        activity.startActivityForResult(buildIntent(activity, cls, keys, values), requestCode);
    }

    /**
     * The result comes back to the fragment's onActivityResult.
     */
    public static void showIntentWithCode(Fragment fragment, Class<?> cls, int requestCode) {
        showIntentWithCode(fragment, cls, requestCode, null, null);
    }

    public static void showIntentWithCode(Fragment fragment, Class<?> cls, int requestCode, String[] keys,
                                          String[] values) {
        // The Intent is built on the fragment's context, and the result comes back to the fragment
        // itself.
        fragment.startActivityForResult(buildIntent(fragment.getContext(), cls, keys, values), requestCode);
    }

    /**
     * For a context that is an Activity the result comes back to it; any other context only starts
     * the page.
     */
    public static void showIntentWithCode(Context context, Class<?> cls, int requestCode) {
        showIntentWithCode(context, cls, requestCode, null, null);
    }

    public static void showIntentWithCode(Context context, Class<?> cls, int requestCode, String[] keys,
                                          String[] values) {
        if (context instanceof Activity) {
            showIntentWithCode((Activity) context, cls, requestCode, keys, values);
        } else {
            // A context that is not an Activity cannot receive a result, so requestCode is dropped
            // and the page is only started.
            showIntent(context, cls, keys, values);
        }
    }

    private static Intent buildIntent(Context context, Class<?> cls, String[] keys, String[] values) {
        Intent intent = new Intent(context, cls);
        if (keys != null && values != null) {
            // Pairing stops at the shorter array: keys {"id","name"} with values {"7"} adds only
            // id=7. If either array is null, no extras are added.
            for (int i = 0; i < keys.length && i < values.length; i++) {
                intent.putExtra(keys[i], values[i]);
            }
        }
        return intent;
    }

    /**
     * Dials the number directly (CALL_PHONE must be granted). Empty numbers do nothing.
     */
    public static void openCall(Context context, String phone) {
        if (StringUtils.isBlank(phone)) {
            return;
        }
        // Surrounding spaces are trimmed before the number goes into the tel: Uri. ACTION_CALL
        // places the call without showing the dialer.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the link in the browser. Empty links do nothing.
     */
    public static void openUrl(Context context, String url) {
        if (StringUtils.isBlank(url)) {
            return;
        }
        // Any scheme is passed on, and whichever app handles ACTION_VIEW for that Uri opens it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
