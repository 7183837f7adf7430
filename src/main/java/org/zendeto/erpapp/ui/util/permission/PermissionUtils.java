package org.zendeto.erpapp.ui.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请。结果经 Activity 的 onRequestPermissionsResult 转回这里，再按请求码交给监听。
 */
public class PermissionUtils {

    /**
     * Listeners waiting for an answer, by request code. A new request with the same code replaces
     * the old listener.
     */
    private static final SparseArray<OnPermissionListener> LISTENERS = new SparseArray<>();

    /**
     * Already granted: onPermissionGranted runs at once. Otherwise the system asks, which needs an
     * Activity context; any other context hears onPermissionDenied right away.
     */
    public static void requestPermissions(Context context, int requestCode, String[] permissions,
                                          OnPermissionListener listener) {
        List<String> denied = getDeniedPermissions(context, permissions);
        if (denied.isEmpty()) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
            return;
        }
        if (!(context instanceof Activity)) {
            if (listener != null) {
                listener.onPermissionDenied(denied.toArray(new String[0]), false);
            }
            return;
        }
        if (listener != null) {
            LISTENERS.put(requestCode, listener);
        }
        ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), requestCode);
    }

    /**
     * Hands the answer for requestCode to its listener, once. alwaysDenied is true when a denied
     * permission will not be asked for again ("don't ask again").
     */
    public static void onRequestPermissionsResult(Context context, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        OnPermissionListener listener = LISTENERS.get(requestCode);
        if (listener == null) {
            return;
        }
        LISTENERS.remove(requestCode);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (permissions.length > 0 && denied.isEmpty() && grantResults.length == permissions.length) {
            listener.onPermissionGranted();
            return;
        }
        boolean alwaysDenied = false;
        if (context instanceof Activity) {
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    alwaysDenied = true;
                    break;
                }
            }
        }
        listener.onPermissionDenied(denied.toArray(new String[0]), alwaysDenied);
    }

    private static List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions == null) {
            return denied;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public interface OnPermissionListener {

        void onPermissionGranted();

        /**
         * Default: nothing happens on a denial.
         */
        default void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
        }
    }
}
