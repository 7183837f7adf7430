// Stands in for JPush's JPushMessageReceiver (cn.jpush.android.service): there is no push service
// here, so a broadcast reaching it is taken and nothing follows.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
