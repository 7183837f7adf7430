// Stands in for the WeCom SDK's WWAPIFactory (com.tencent.wework.api). There is no WeCom SDK here:
// the app counts as installed when the WeCom package is, and a message is handed to it as a plain
// ACTION_SEND of its text; the handler hears whether that could be started.
package com.tencent.wework.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWSimpleRespMessage;

public final class WWAPIFactory {

    private static final String WEWORK_PACKAGE = "com.tencent.wework";

    private WWAPIFactory() {
    }

    public static IWWAPI createWWAPI(final Context context) {
        final Context app = context.getApplicationContext();
        return new IWWAPI() {
            @Override
            public boolean registerApp(String schema) {
                return true;
            }

            @Override
            public boolean isWWAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo(WEWORK_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendMessage(BaseMessage message) {
                return sendMessage(message, null);
            }

            @Override
            public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
                boolean sent;
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND)
                            .setPackage(WEWORK_PACKAGE)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, message.toString())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    app.startActivity(intent);
                    sent = true;
                } catch (RuntimeException e) {
                    sent = false;
                }
                if (handler != null) {
                    handler.handleResp(new WWSimpleRespMessage(sent ? 0 : -1, sent ? "" : "WeCom not reachable"));
                }
                return sent;
            }
        };
    }
}
