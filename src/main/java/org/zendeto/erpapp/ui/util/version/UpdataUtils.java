/*
 * Downloads an APK file over HTTP, and reads and compares the app's version information. download
 * streams the response into the file from creatFile, counts bytes in mCurrentSize against
 * mTotalSize, and calls the UpdataListener to report the start, throttled percentages and the
 * finish. The static helpers read the installed package's version code or name, and hasNewVersion
 * compares that name with a server version part by part. Each download needs a new UpdataUtils,
 * because the byte counter and timer are instance fields that are never reset.
 */
package org.zendeto.erpapp.ui.util.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.zendeto.erpapp.backend.entity.mine.VersionInfoEntity;

public class UpdataUtils {

    /**
     * Starts at 1 and is replaced by the Content-Length, which is -1 when the server omits it;
     * getPercent then reports 0.
     */
    private long mTotalSize = 1;// 总的大小
    private long mCurrentSize = 0;// 当前进度
    /**
     * Starts at 0, so the first chunk read always triggers a progress callback.
     */
    private long currentTime;// 当前时间
    private UpdataListener mUpdataListener;// 监听器

    /**
     * File：文件、Download：下载、Apk：Android应用程序包文件格式
     */
    /**
     * 下载apk
     *
     * @param urlPath 地址信息
     */
    public void download(String urlPath, UpdataListener Listener) {
        File file = null;
        HttpURLConnection connection = null;
        InputStream is = null;
        FileOutputStream fos = null;
        // 获取监听器
        mUpdataListener = Listener;
        // 判断文件是否存在
        file = creatFile();

        try {
            // 下载
            URL url = new URL(urlPath);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setReadTimeout(5000);
            connection.setUseCaches(true);
            // 请求不压缩的数据
            connection.setRequestProperty("Accept-Encoding", "identity");
            is = connection.getInputStream();
            mTotalSize = connection.getContentLength();
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int len;
            // Start is reported only after the response stream opens, so a connection failure
            // produces no listener call at all. Any IOException jumps to the catch, and then
            // onUpdataFinish is not called.
            mUpdataListener.onUpdataStart();
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                mCurrentSize = mCurrentSize + len;
                // 间隔一秒才更新UI
                long time = System.currentTimeMillis();
                // Throttles callbacks to at most one per second; the bytes read between callbacks
                // are still written and counted.
                if (time - currentTime > 1000) {
                    currentTime = time;
                    // 获取百分比进度
                    int percent = getPercent();
                    // 必须让外面实现的进度条能够被显示
                    mUpdataListener.onUpdataloading(percent);
                }
            }
            fos.flush();
            // 下载完成
            mUpdataListener.onUpdataFinish();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** 获取进度百分比 */
    private int getPercent() {
        if (mTotalSize <= 0) {
            return 0;
        }
        // Multiplies before dividing so integer division keeps precision: 2,500 of 10,000 bytes
        // gives 250,000 / 10,000 = 25.
        return (int) (mCurrentSize * 100 / mTotalSize);
    }

    /** 判断文件是否存在 */
    private File creatFile() {
        // Only the directory is created here; the returned file is created when FileOutputStream
        // opens it, which replaces any earlier contents.
        String dir = UpdataConstant.SDCARD_PATH + File.separator + "bosum";
        String fileName = UpdataConstant.APK_PATH;
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return new File(fileName);
    }

    /**
     * 获取当前版本号
     *
     * @param context 上下文
     * @return 当前版本号
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // Looks up a fixed package name; if that package is not found the result stays 0.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("org.zendeto.erpapp", 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取当前版本名字
     *
     * @param context 上下文
     * @return 当前版本名字
     */
    public static String getVersionName(Context context) {
        // Stays null if the package lookup fails.
        String versionName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("org.zendeto.erpapp", 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 是否更新
     *
     * @param versionInfoEntity 版本信息Entiity
     * @param context           上下文,获取版本信息
     * @return 是否更新
     */
    public static boolean hasNewVersion(VersionInfoEntity versionInfoEntity, Context context) {
        // True only when the server's appVersion is strictly newer than the installed version
        // name.
        return UpdataUtils.updateApp(getVersionName(context), versionInfoEntity.getAppVersion());
    }

    /**
     * @param localVersion
     * @param serverVersion
     *
     * @return if serverVersion > localVersion return true, serverVersion < localVersion return false
     */
    private static boolean updateApp(String localVersion, String serverVersion) {
        String[] str1 = localVersion.split("[.]");
        String[] str2 = serverVersion.split("[.]");
        // appVersion can be like 1.2 and 1.3.4
        if (str1.length < str2.length) {
            int diff = str2.length - str1.length;
            for (int i = 0; i < diff; i++) {
                localVersion += ".0";
            }
            str1 = localVersion.split("[.]");
        }
        try {
            for (int i = 0; i < str2.length; i++) {
                int l1 = Integer.parseInt(str2[i]);
                int l2 = Integer.parseInt(str1[i]);
                if (l1 > l2) {
                    return true;
                } else if (l1 < l2) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Equal versions also end up here.
        return false;
    }

    /*** 监听器,注意不要造成内存泄漏 */
    public interface UpdataListener {

        /** 开始 */
        void onUpdataStart();

        /**
         * 正在下载
         *
         * @param percent 百分比
         */
        void onUpdataloading(int percent);

        /** 下载完成 */
        void onUpdataFinish();
    }
}
