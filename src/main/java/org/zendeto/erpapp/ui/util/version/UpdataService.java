/*
 * Runs an APK download in the background and reports progress through a system notification and
 * EventBus. startService stores the context, URL and callback in static fields and starts the
 * service. onHandleIntent then runs UpdataUtils.download on the IntentService worker thread, with
 * this service as its listener. The download calls onUpdataStart, then onUpdataloading at most
 * about once a second, then onUpdataFinish, and each of these updates or clears the same
 * notification.
 */
package org.zendeto.erpapp.ui.util.version;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.eventbus.DownloadProgressEvent;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 
 * @desc 下载服务类
 *
 */
public class UpdataService extends IntentService implements UpdataUtils.UpdataListener {
    /**
     * Both are created together on the first showNotification call and reused afterwards; download
     * always calls onUpdataStart before onUpdataFinish, so the manager is set by the time it is
     * needed here.
     */
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * One fixed id makes every notify call replace the same notification instead of adding a new
     * one.
     */
    private static final int NOTIFICATION_ID = 1;
    private static final int MAX_PROGRESS = 100;// 進度條的最大刻度
    private static final String CHANLE_ID = "version_update";
    private static final String TAG = "UpdataService";

    /**
     * Static so startService can hand values to the instance the system creates; they hold
     * whatever the latest startService call set.
     */
    private static Context mContext;
    private static String mUrl;

    public UpdataService() {
        super("UpdataService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // 執行下載操作
        UpdataUtils utils = new UpdataUtils();
        // download blocks this worker thread until it ends, and its listener callbacks arrive on
        // this same thread.
        utils.download(mUrl, this);
    }

    /**
     * 開始下載
     *
     * @param context  context
     * @param url      下載地址
     * @param callback callback
     */
    public static void startService(Context context, String url, UpdateCallback callback) {
        mContext = context;
        mUrl = url;
        updateCallback = callback;
        Intent intent = new Intent(mContext, UpdataService.class);
        context.startService(intent);
    }

    @Override
    public void onUpdataStart() {
        LogUtils.e(UpdataService.class, "开始下载：");
        showNotification(0);
    }

    @Override
    public void onUpdataloading(int percent) {
        EventBus.getDefault().post(new DownloadProgressEvent(percent));
        showNotification(percent);
    }

    @Override
    public void onUpdataFinish() {
        if (null != updateCallback) {
            updateCallback.finishCallback();
        }

        // Posted as a fixed 100 because the last throttled progress event may have been lower.
        EventBus.getDefault().post(new DownloadProgressEvent(100));
        // From API 26 the whole channel is deleted; below that only the notification with
        // NOTIFICATION_ID is cancelled.
        if (Build.VERSION.SDK_INT >= 26) {
            mNotificationManager.deleteNotificationChannel(CHANLE_ID);
        } else {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
        UpdataConstant.getInstallIntent(mContext);

    }

    ///////////////////////////////////////////////////////////////////////////
    // Notification
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 顯示系統通知
     *
     * @param progress 當前的下載進度
     */
    private void showNotification(int progress) {
        LogUtils.e(UpdataService.class, "正在下载：");
        // 初始化
        if (mBuilder == null) {
            mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(this);

            mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            mBuilder.setTicker("正在下载...");
            mBuilder.setContentTitle("正在下载...");
            mBuilder.setWhen(System.currentTimeMillis());
        }

        // false keeps the bar determinate; with MAX_PROGRESS 100 a progress of 37 fills 37 percent
        // and the text reads 37%.
        mBuilder.setProgress(MAX_PROGRESS, progress, false);
        mBuilder.setContentText(progress + "%");
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is registered on every call; re-creating an existing channel id is
            // allowed, and IMPORTANCE_MIN keeps the repeated updates from making sound.
            NotificationChannel channel = new NotificationChannel(CHANLE_ID, "channel1", NotificationManager.IMPORTANCE_MIN);
            if (mNotificationManager!=null) {
                mNotificationManager.createNotificationChannel(channel);
                mBuilder.setChannelId(CHANLE_ID);
                notification = mBuilder.build();
            }
            LogUtils.e(UpdataService.class, "8.0下载进度：" + progress);
        } else {
            if (mNotificationManager!=null) {
                notification = mBuilder.build();
            }
            LogUtils.e(UpdataService.class, "8.0以下下载进度：" + progress);
        }

        mNotificationManager.notify(NOTIFICATION_ID, notification);
    }

    // 完成得回調
    public interface UpdateCallback {
        /**
         * 完成
         */
        void finishCallback();
    }

    private static UpdateCallback updateCallback;
}
