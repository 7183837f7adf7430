/*
 * Turns connectivity-change broadcasts into NetWorkStateChangeEvent posts on the default EventBus.
 * An event is posted only when the connection type differs from the last one this receiver
 * instance saw; broadcasts with any other action are ignored.
 */
package org.zendeto.erpapp.ui.module.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.zendeto.erpapp.backend.eventbus.NetWorkStateChangeEvent;
import org.zendeto.erpapp.backend.network.NetworkUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 网络状态切换广播
 */
public class NetWorkReceiver extends BroadcastReceiver {
    /**
     * Last type posted; it starts at 0, so a first broadcast whose type is 0 posts nothing.
     */
    private int mType;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            int type = getConnectivityStatus(context);
            if (mType == type) {
                return;
            }

            mType = type;

            EventBus.getDefault().post(new NetWorkStateChangeEvent(type));
        }
    }

    // 1: wifi, 2: mobile, 0: no connection
    private int getConnectivityStatus(Context context) {
        // Wifi is checked first, so it wins when both wifi and mobile report connected.
        if (NetworkUtil.isWifi(context)) {
            return NetWorkStateChangeEvent.TYPE_WIFI;
        } else if (NetworkUtil.isMobileConnected(context)) {
            return NetWorkStateChangeEvent.TYPE_MOBILE;
        } else {
            return NetWorkStateChangeEvent.TYPE_NOT_CONNECTED;
        }
    }
}
