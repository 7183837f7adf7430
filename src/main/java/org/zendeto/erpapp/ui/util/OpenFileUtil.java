package org.zendeto.erpapp.ui.util;

import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

import org.zendeto.erpapp.BuildConfig;

/**
 * 用系统应用打开本地文件
 */
public class OpenFileUtil {

    /** The manifest's FileProvider, which serves the folders of res/xml/file_paths.xml. */
    public static final String FILE_PROVIDER = BuildConfig.APPLICATION_ID + ".fileprovider";

    /**
     * "a/b/report.PDF" -> "pdf"; "" when there is none.
     */
    public static String getFileExtension(String path) {
        if (StringUtils.isBlank(path)) {
            return "";
        }
        String name = path;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * A view Intent for the file, typed by its extension (any type when unknown). The file is handed
     * on as a content: Uri of FILE_PROVIDER, so it must lie in one of its folders.
     */
    public static Intent openFile(Context context, String filePath) {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(filePath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(context, FILE_PROVIDER, new File(filePath)), mimeType == null ? "*/*" : mimeType);
        return intent;
    }
}
