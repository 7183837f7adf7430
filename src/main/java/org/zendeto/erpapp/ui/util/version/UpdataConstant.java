package org.zendeto.erpapp.ui.util.version;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

import org.zendeto.erpapp.ui.CrmApplication;
import org.zendeto.erpapp.ui.util.OpenFileUtil;

/**
 * 版本更新：安装包的位置与安装
 */
public class UpdataConstant {

    /** 下载根目录（应用的外部文件目录） */
    public static final String SDCARD_PATH = getBaseDir().getPath();
    /** 安装包路径（UpdataUtils 以它直接建文件） */
    public static final String APK_PATH = SDCARD_PATH + File.separator + "bosum" + File.separator + "erpapp.apk";

    private static File getBaseDir() {
        File base = CrmApplication.getInstance().getExternalFilesDir(null);
        return base == null ? CrmApplication.getInstance().getFilesDir() : base;
    }

    /**
     * The downloaded package, where UpdataUtils writes it.
     */
    public static File getApkFile() {
        return new File(APK_PATH);
    }

    /**
     * Starts the system installer for the downloaded package, handed on as a content: Uri of the
     * app's FileProvider, and returns its Intent.
     */
    public static Intent getInstallIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(context, OpenFileUtil.FILE_PROVIDER, getApkFile()), "application/vnd.android.package-archive");
        context.startActivity(intent);
        return intent;
    }

    public static void installApk(Context context) {
        getInstallIntent(context);
    }
}
