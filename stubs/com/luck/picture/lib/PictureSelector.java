// Stands in for PictureSelector 2.x (com.luck.picture.lib): opening the gallery or the camera starts
// the system's pick or capture Intent for a result; obtainMultipleResult reads the chosen files
// back from the result Intent, copied (and compressed when asked) into the picker's cache.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The settings of the last picker started; the result Intent cannot carry them. */
    static Context sAppContext;
    static boolean sCompress;
    static int sMinimumCompressKb = 100;
    static int sMaxSelectNum = 9;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    void startForResult(Intent intent, int requestCode) {
        sAppContext = mActivity.getApplicationContext();
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The picked files: the result's data Uri or ClipData Uris (file or content), or the capture's
     * thumbnail Bitmap in the "data" extra. An empty list for a null or empty result.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library reads back the list its own picker Activity stored in the result Intent;
        // this stub instead builds the list from the Uris or thumbnail that a system picker
        // returns.
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                if (clipData.getItemAt(i).getUri() != null) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // A system picker sets no limit on how many items can be chosen, unlike the library's
            // picker screen, which stops at maxSelectNum, so Uris past the limit are dropped here.
            if (result.size() >= sMaxSelectNum) {
                break;
            }
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri);
            if (path != null) {
                result.add(media(path));
            }
        }
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (result.isEmpty() && thumbnail instanceof Bitmap && sAppContext != null) {
            File file = new File(PictureFileUtils.getCacheDir(sAppContext), "camera_" + System.currentTimeMillis() + ".jpg");
            if (writeJpeg((Bitmap) thumbnail, file, 100)) {
                result.add(media(file.getAbsolutePath()));
            }
        }
        return result;
    }

    private static LocalMedia media(String path) {
        if (!sCompress) {
            return new LocalMedia(path, null, false);
        }
        return new LocalMedia(path, compress(path), true);
    }

    /**
     * Images over the minimum size are re-encoded as JPEG, at most 1920 pixels a side; smaller
     * images and other files are their own compressed copy.
     */
    private static String compress(String path) {
        File source = new File(path);
        if (sAppContext == null || source.length() <= sMinimumCompressKb * 1024L) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1920) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        File target = new File(PictureFileUtils.getCacheDir(sAppContext), "compress_" + System.nanoTime() + ".jpg");
        return bitmap != null && writeJpeg(bitmap, target, 80) ? target.getAbsolutePath() : path;
    }

    private static String copyToCache(Uri uri) {
        if (sAppContext == null) {
            return null;
        }
        File target = new File(PictureFileUtils.getCacheDir(sAppContext), "pick_" + System.nanoTime());
        try (InputStream in = sAppContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean writeJpeg(Bitmap bitmap, File file, int quality) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            return false;
        }
    }
}
