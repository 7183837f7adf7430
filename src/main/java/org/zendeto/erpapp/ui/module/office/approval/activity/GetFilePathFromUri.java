/*
 * Resolves a picked file's Uri to a filesystem path by trying three cases in order and stopping at
 * the first that applies.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 由文件选择器返回的 Uri 取文件的绝对路径（FileUtils 取不到时的备用）：file 直接取路径，
 * 外部存储文档按 "primary:相对路径" 拼路径，其余查询 _data 列；取不到返回 null
 */
public class GetFilePathFromUri {

    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // A document id such as "primary:Download/a.pdf" splits into a volume and a relative
            // path, giving the external storage root plus "/Download/a.pdf".
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            // Ids on other volumes, or ids without a colon, give null here rather than falling
            // through to the content query.
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                // Only the data column is asked for. A provider that lacks it yields index -1 or a
                // runtime exception, and both end in null.
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                // The finally block closes the cursor on every path, including the early return of
                // the found path.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }
}
