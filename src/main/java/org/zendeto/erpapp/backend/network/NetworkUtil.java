/*
 * Reads connectivity state from Android system services. The Wi-Fi name and BSSID come from
 * WifiManager's current connection info, the location switch from LocationManager, and the
 * connection type from ConnectivityManager's active network. Every method is static and keeps no
 * state: it looks the service up on each call and returns null or false when the service or its
 * info is missing.
 */
package org.zendeto.erpapp.backend.network;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 网络、WI-FI 与定位开关的状态
 */
public class NetworkUtil {

    /**
     * 当前连接的 WI-FI 名称（去掉两端引号），取不到时为 null
     */
    public static String getWifiName(Context context) {
        WifiInfo wifiInfo = getWifiInfo(context);
        if (wifiInfo == null || wifiInfo.getSSID() == null) {
            return null;
        }
        String ssid = wifiInfo.getSSID();
        // The length check stops a lone quote character from reaching substring(1, 0), which would
        // throw. A quoted value such as "\"Office\"" becomes Office, and an unquoted SSID is
        // returned unchanged.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * 当前连接的 WI-FI 的 BSSID（路由器 MAC），取不到时为 null
     */
    public static String getBSSId(Context context) {
        WifiInfo wifiInfo = getWifiInfo(context);
        return wifiInfo == null ? null : wifiInfo.getBSSID();
    }

    /**
     * 定位服务（GPS 或网络定位）是否打开
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // Returns true when either provider is on, so network-only location counts as open even
        // with GPS off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isWifi(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * Only the active network is checked. If Wi-Fi is the active network while mobile data is also
     * up, isWifi returns true and isMobileConnected returns false.
     */
    private static boolean isConnected(Context context, int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == type;
    }

    private static WifiInfo getWifiInfo(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }
}
