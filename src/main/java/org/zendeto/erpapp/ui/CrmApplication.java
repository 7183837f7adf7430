/*
 * Holds the running Application in a static field and keeps a list of activities so exit() can
 * finish them all. It starts logging and FileDownloader only once the stored preference shows
 * consent. onCreate sets the instance first, since initSdk reads it.
 */
package org.zendeto.erpapp.ui;

import android.app.Activity;
import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.BuildConfig;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.sharepreference.SharePreferenceUtil;

/**
 * @desc 应用 Application：全局 Context、打开的 Activity 列表，以及用户同意隐私协议后才启动的 SDK
 */
public class CrmApplication extends Application {

    /**
     * Null until onCreate runs; getInstance and initSdk both depend on it being set.
     */
    private static CrmApplication instance;

    private final List<Activity> mActivities = new ArrayList<>();

    public static CrmApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LogUtils.isDebug = BuildConfig.LOG;
        // 已同意过隐私协议（SplashActivity 存的 first_login_and_agree 为 false）时随应用启动 SDK
        if (!(boolean) SharePreferenceUtil.get(this, "first_login_and_agree", true)) {
            initSdk();
        }
    }

    /**
     * 同意隐私协议后初始化的 SDK。X5 内核（TBS）的初始化要从其服务器下载内核，这里不做，WebView 用系统内核。
     */
    public static void initSdk() {
        // Clearing first keeps a repeated call from stacking a second adapter and printing each
        // message twice.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return BuildConfig.LOG;
            }
        });
        FileDownloader.setup(instance);
    }

    public void addActivity(Activity activity) {
        // 已销毁的不再保留
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            // Walking from the end lets remove(i) shift only entries already checked; a destroyed
            // activity otherwise lingers until the next call.
            if (mActivities.get(i).isDestroyed()) {
                mActivities.remove(i);
            }
        }
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    /**
     * 关闭所有 Activity 并退出应用
     */
    public void exit() {
        for (Activity activity : mActivities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
        // Kills the process right after requesting each finish, without waiting for the activities
        // to close.
        System.exit(0);
    }
}
