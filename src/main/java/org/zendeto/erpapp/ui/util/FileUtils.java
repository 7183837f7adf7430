package org.zendeto.erpapp.ui.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件复制与 Uri 转路径
 */
public class FileUtils {

    /**
     * Copies src into dirPath/fileName, creating the folder; false when src is missing or the copy
     * fails.
     */
    public static boolean copyFile(File src, String dirPath, String fileName) {
        if (src == null || !src.exists()) {
            return false;
        }
        File dir = new File(dirPath);
        // If the folder is missing and mkdirs fails, the method stops before any stream is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try {
            InputStream in = new FileInputStream(src);
            try {
                // copy closes both streams itself, and an existing file of that name is
                // overwritten.
                copy(in, new FileOutputStream(new File(dir, fileName)));
            } finally {
                in.close();
            }
            return true;
        } catch (IOException e) {
            LogUtils.e(FileUtils.class, "copyFile error:" + e.getMessage());
            return false;
        }
    }

    /**
     * A file path for the picked Uri: the path itself for file:// Uris, otherwise the content is
     * copied into the cache folder under its display name. null when it cannot be read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // A failed query is only logged, and the name is then taken from the Uri itself.
            LogUtils.e(FileUtils.class, "query error:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (StringUtils.isBlank(name)) {
            // Without a display name the last Uri segment is used, or "file" when there is none.
            // getName keeps only the part after the last slash, so the copy sits directly in the
            // cache folder.
            name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
        } else {
            name = new File(name).getName();
        }
        // A later pick with the same name overwrites the earlier copy.
        File target = new File(context.getCacheDir(), name);
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                copy(in, new FileOutputStream(target));
            } finally {
                in.close();
            }
            return target.getPath();
        } catch (IOException e) {
            LogUtils.e(FileUtils.class, "getRealPathFromUri error:" + e.getMessage());
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            // Both streams are closed even when a read or write fails, so callers need not close
            // the output.
            in.close();
            out.close();
        }
    }
}
