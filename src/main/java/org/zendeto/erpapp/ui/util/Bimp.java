package org.zendeto.erpapp.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import org.zendeto.erpapp.ui.adapter.item.ImageItem;

/**
 * 图片缩放、压缩与保存；tempSelectBitmap 为当前已选图片
 */
public class Bimp {

    /** 解码后的最长边 */
    public static final int MAX_SIDE = 1000;
    /** 分享缩略图的字节上限 */
    public static final int MAX_SHARE_BYTES = 32 * 1024;

    /**
     * The pictures picked in the current flow, shared by the picker and the preview.
     */
    public static List<ImageItem> tempSelectBitmap = new ArrayList<>();

    /**
     * Decodes the picture at path scaled down by powers of two until its longer side is at most
     * MAX_SIDE.
     */
    public static Bitmap revitionImageSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = new FileInputStream(new File(path));
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        in = new FileInputStream(new File(path));
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        return bitmap;
    }

    /**
     * JPEG-compresses the bitmap, lowering the quality until it fits MAX_SHARE_BYTES (or the
     * quality reaches 10), and returns the decoded result.
     */
    public static Bitmap compressImage3(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_SHARE_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }

    /**
     * Writes the bitmap as a JPEG named fileName into the app's cache folder on a worker thread,
     * then hands the file to callback on the main thread; null when writing failed.
     */
    public static void saveBitmapOnAsync(final String fileName, final Bitmap bitmap, Context context,
                                         final Consumer<File> callback) {
        final File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(dir, fileName);
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
            } catch (IOException e) {
                LogUtils.e(Bimp.class, "saveBitmap error:" + e.getMessage());
                file = null;
            }
            final File result = file;
            handler.post(() -> {
                try {
                    callback.accept(result);
                } catch (Exception e) {
                    LogUtils.e(Bimp.class, "saveBitmap callback error:" + e.getMessage());
                }
            });
        }).start();
    }
}
