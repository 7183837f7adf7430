/*
 * Places downloads in a download folder under the app's external files directory, or under its
 * internal files directory when external storage is not available.
 */
package org.zendeto.erpapp.ui.util.filedownload;

import android.content.Context;

import java.io.File;

import org.zendeto.erpapp.ui.CrmApplication;

/**
 * 下载文件的存放位置：应用自己的外部文件目录下的 download
 */
public class DownloadInfoConstants {

    /**
     * Worked out once when the class loads, so the application instance must exist by then.
     */
    public static final String FOLDER_PATH = getRoot(CrmApplication.getInstance()).getPath();

    private static File getRoot(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, "download");
    }

    /**
     * FOLDER_PATH/folder, created when missing.
     */
    public static String getFilePath(Context context, String folder) {
        File dir = new File(getRoot(context), folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }
}
