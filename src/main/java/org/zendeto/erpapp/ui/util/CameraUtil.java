/*
 * Starts image, video and file pickers for an Activity, mostly through the PictureSelector
 * library. It also previews images, encodes a file to Base64, and captures or saves view bitmaps.
 * The picker methods only launch the picker: results arrive later in the calling activity's
 * onActivityResult under PictureConfig.CHOOSE_REQUEST, PageCodeConstant.CHOOSE_VIDEO or
 * PageCodeConstant.CHOOSE_APPLY_DYNAMIC_FILE, so callers must handle those codes. The dialog
 * variants show an ActionSheetDialog whose items each build their own picker request when tapped.
 * Preview helpers hand image lists to PhotoViewActivity through intent extras. save2MediaStore
 * writes a bitmap to public storage once write permission is granted.
 */
package org.zendeto.erpapp.ui.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.module.other.activity.PhotoViewActivity;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.util.pictureSelect.MyPictureSelector;
import org.zendeto.erpapp.ui.widget.dialog.ActionSheetDialog;

public class CameraUtil {

    /**
     * Shorthand with both ratio values 0, so this code sets no aspect ratio on the crop.
     */
    public static void openChooseDialog(final Activity activity, final int surplus, final int sum) {
        openChooseDialog(activity, surplus, sum, 0, 0);
    }

    /**
     * The title shows surplus and sum as given, for example [2/9]. Both items crop and compress.
     * The ratio is applied only when xRatio and yRatio are both positive, so 0 or negative values
     * leave the crop ratio to the library's defaults.
     */
    public static void openChooseDialog(final Activity activity, final int surplus, final int sum, final int xRatio, final int yRatio) {
        new ActionSheetDialog(activity)
            .builder()
            .setTitle("选择照片来源[" + surplus + "/" + sum + "]")
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem("拍照", 0,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, String item) {
                        // The camera item takes one photo and crops it with rotation off and
                        // scaling on.
                        PictureSelectionModel model = PictureSelector.create(activity)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture_orange_style)
                            .enableCrop(true) // 是否裁剪
                            .compress(true) // 是否压缩
                            .rotateEnabled(false)
                            .scaleEnabled(true);
                        if (xRatio > 0 && yRatio > 0) {
                            model.withAspectRatio(xRatio, yRatio);
                        }
                        model.forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                })
            .addSheetItem("从相册选择", 0,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, String item) {
                        // The gallery allows up to sum - surplus images and at least one: with
                        // surplus 2 and sum 9, up to 7 may be picked.
                        PictureSelectionModel model = PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_orange_style)
                            .maxSelectNum(sum - surplus)
                            .minSelectNum(1)
                            .enableCrop(true) // 是否裁剪
                            .compress(true) // 是否压缩
                            .rotateEnabled(false)
                            .scaleEnabled(true);

                        if (xRatio > 0 && yRatio > 0) {
                            model.withAspectRatio(xRatio, yRatio);
                        }
                        model.forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }).show();
    }

    /**
     * Launches the camera directly, with no dialog and no aspect ratio. Unlike the dialog's camera
     * item, it leaves rotation enabled.
     */
    public static void openCamera(final Activity activity) {
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
            .theme(R.style.picture_orange_style)
            .enableCrop(true) // 是否裁剪
            .compress(true) // 是否压缩
            .rotateEnabled(true)
            .scaleEnabled(true)
            .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void openGallery(final Activity activity) {
        openGallery(activity, 0, 0);
    }

    /**
     * Picks exactly one gallery image, cropped and compressed; the ratio is applied only when both
     * values are positive.
     */
    public static void openGallery(final Activity activity, int xRatio, int yRatio) {
        PictureSelectionModel model = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_orange_style)
            .maxSelectNum(1)
            .minSelectNum(1)
            .enableCrop(true) // 是否裁剪
            .compress(true) // 是否压缩
            .rotateEnabled(false)
            .scaleEnabled(true);
        if (xRatio > 0 && yRatio > 0) {
            model.withAspectRatio(xRatio, yRatio);
        }
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Same two-item dialog and title as openChooseDialog, but with cropping off and no
     * aspect-ratio option; the gallery limit is still sum - surplus.
     */
    public static void openDialogNoCut(final Activity activity, final int surplus, final int sum) {
        new ActionSheetDialog(activity)
            .builder()
            .setTitle("选择照片来源[" + surplus + "/" + sum + "]")
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem("拍照", 0,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, String item) {
                        PictureSelector.create(activity)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture_orange_style)
                            .enableCrop(false) // 是否裁剪
                            .compress(true) // 是否压缩
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                })
            .addSheetItem("从相册选择", 0,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, String item) {
                        PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_orange_style)
                            .maxSelectNum(sum - surplus)
                            .minSelectNum(1)
                            .enableCrop(false) // 是否裁剪
                            .compress(true) // 是否压缩
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }).show();
    }

    /**
     * Offers an archive pick through the system content chooser and a single-image gallery pick.
     * The archive result returns under CHOOSE_APPLY_DYNAMIC_FILE and the image under
     * CHOOSE_REQUEST.
     */
    public static void openDialogNoCutFile(final Activity activity, final int surplus, final int sum) {
        new ActionSheetDialog(activity)
                .builder()
                .setTitle("选择附件上传")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("选择压缩包", 0,
                        (which, item) -> {
                            // CATEGORY_OPENABLE limits results to content that can be opened as a
                            // stream.
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            String zipType = "application/zip|application/x-7z-compressed|application/x-rar-compressed";
                            // The pipe-joined string is set as the type as it stands; the per-type
                            // filter is supplied separately below.
                            intent.setType(zipType);
                            //判断安卓版本
                            if (Build.VERSION.SDK_INT >= 19) {
                                // On API 19 and later, the pipes become commas and the string is
                                // split into a three-element array for EXTRA_MIME_TYPES. This lets
                                // the chooser match any of the three archive types.
                                zipType = zipType.replace("|", ",");
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, zipType.split(","));
                            }
                            activity.startActivityForResult(Intent.createChooser(intent, "选择一个文件"), PageCodeConstant.CHOOSE_APPLY_DYNAMIC_FILE);
                        })
                .addSheetItem("从相册选择", 0,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which, String item) {
                                PictureSelector.create(activity)
                                        .openGallery(PictureMimeType.ofImage())
                                        .theme(R.style.picture_orange_style)
                                        .maxSelectNum(1)
                                        .minSelectNum(1)
                                        .enableCrop(false) // 是否裁剪
                                        .compress(true) // 是否压缩
                                        .rotateEnabled(true)
                                        .scaleEnabled(true)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            }
                        }).show();
    }

    /**
     * Picks a single video from the gallery, with the camera entry enabled in the picker and
     * compression on with minimumCompressSize(500). sum is passed to MyPictureSelector.forResult
     * together with the CHOOSE_VIDEO request code.
     */
    public static void openDialogVideo(final Activity activity, final int sum) {
        MyPictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_orange_style)
                .selectionMode(MyPictureSelector.SelectionModel.SINGLE)
                .enableCrop(false) // 是否裁剪
                .compress(true) // 是否压缩
                .minimumCompressSize(500)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isCamera(true)
                .forResult(PageCodeConstant.CHOOSE_VIDEO, sum);
    }


    /**
     * Returns null for a null or empty path, and also when opening or reading fails, after
     * printing the stack trace. The buffer is sized from available() and filled in one read.
     * Base64.DEFAULT wraps output lines, so the string contains newline characters. The stream is
     * closed in finally on both paths.
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream is = null;
        byte[] data;
        String result = null;
        try {
            is = new FileInputStream(path);
            // 创建一个字符流大小的数组
            data = new byte[is.available()];
            // 写入数组
            is.read(data);
            // 用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    public static void picMultiplePictures(Activity activity, int position) {
        picMultiplePictures(activity, position, null);
    }

    /**
     * Opens PhotoViewActivity at the given index with a zoom transition. The list extra is added
     * only when imageItems is non-empty, so the two-argument overload, which passes null, sends
     * only the position. imageItems must be a Serializable list such as ArrayList, or the cast
     * throws.
     */
    public static void picMultiplePictures(Activity activity, int position, List<ImageItem> imageItems) {
        ArrayList<ImageItem> selectImageItems = new ArrayList <>();
        for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
            selectImageItems.add(Bimp.tempSelectBitmap.get(i));
        }
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putExtra("album_click_position", position);
        if (!ValidationUtil.isEmpty(imageItems)) {
            intent.putExtra("album_photo_list", (Serializable) imageItems);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.photo_zoom_in, R.anim.photo_zoom_out);
    }

    /**
     * Context variant of the method above, with the same extras but no transition, since
     * overridePendingTransition exists only on Activity.
     */
    public static void picMultiplePictures(Context context, int position, List<ImageItem> imageItems) {
        ArrayList<ImageItem> selectImageItems = new ArrayList <>();
        for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
            selectImageItems.add(Bimp.tempSelectBitmap.get(i));
        }
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("album_click_position", position);
        if (!ValidationUtil.isEmpty(imageItems)) {
            intent.putExtra("album_photo_list", (Serializable) imageItems);
        }
        context.startActivity(intent);
    }

    /**
     * Wraps one path in a single-item list shown at index 0. The list is never empty, so the extra
     * is always sent.
     */
    public static void picMultipleUrlPictures(Context context, String imagePath) {
        ArrayList<ImageItem> selectImageItems = new ArrayList <>();
        ImageItem item = new ImageItem();
        item.setImagePath(imagePath);
        selectImageItems.add(item);

        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("album_click_position", 0);
        if (!ValidationUtil.isEmpty(selectImageItems)) {
            intent.putExtra("album_photo_list", selectImageItems);
        }
        context.startActivity(intent);

    }

    /**
     * 获取cache的bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        // Enabling and building the drawing cache lets getDrawingCache return the rendered view,
        // and createBitmap copies it so the result stays valid after the cache is disabled. When
        // the cache is null, for example for a view of zero size, null is returned and the cache
        // stays enabled.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        final Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap;
        if (drawingCache != null) {
            bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * 加载bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap loadBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        // Draws the view into a new ARGB_8888 bitmap of its current size. For a view not yet laid
        // out, width or height is 0 and Bitmap.createBitmap throws.
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        // Shifting by the negative scroll offsets puts the content currently scrolled into view at
        // the bitmap's origin.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return screenshot;
    }

    // 将截屏保存到sdcard 相册
    public static void save2MediaStore(final Context context, final Bitmap screenShot) {

        // Requests WRITE_EXTERNAL_STORAGE with request code 1000. All file and media work happens
        // only in the granted callback; a denial just shows a toast.
        PermissionUtils.requestPermissions(context, 1000,
            new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {

                    File rootDir = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    // Returns silently when the public Pictures directory is unavailable.
                    if (null == rootDir) {
                        return;
                    }
                    File appDir = new File(rootDir, "bosumErp");
                    // 如果该文件夹不存在，创建一个 文件夹
                    if (!appDir.exists()) {
                        appDir.mkdir();
                    }
                    long currentTime = System.currentTimeMillis();
                    // Milliseconds are cut to seconds for the file name and for the MediaStore
                    // date columns, which use seconds: 1234567 ms gives 1234 and the name
                    // 1234.jpg. Two saves within the same second therefore share a name, and the
                    // older file is deleted below.
                    currentTime = currentTime / 1000;
                    // 文件名
                    String fileName = currentTime + ".jpg";
                    // 将文件放入指定路径下的 appDir
                    File file = new File(appDir, fileName);
                    String filePath = file.getAbsolutePath();
                    File previewFile = new File(filePath);
                    if (previewFile.exists()) {
                        previewFile.delete(); // 删除原相同文件
                    }
                    FileOutputStream fos = null;
                    // Writes the bitmap as full-quality JPEG to the file. An I/O error is printed
                    // and the MediaStore step still runs.
                    try {
                        fos = new FileOutputStream(file);
                        // 格式为 JPEG
                        screenShot.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    try {

                        // Registers the image with MediaStore using the file path and name, the
                        // times in seconds and the bitmap's width and height.
                        ContentValues values = new ContentValues();
                        ContentResolver resolver = context.getContentResolver();

                        values.put(MediaStore.Images.Media.DATA, filePath);
                        values.put(MediaStore.Images.Media.TITLE, fileName);
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                        values.put(MediaStore.Images.Media.DATE_ADDED, currentTime);
                        values.put(MediaStore.Images.Media.DATE_MODIFIED, currentTime);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.Images.Media.WIDTH, screenShot.getWidth());
                        values.put(MediaStore.Images.Media.HEIGHT, screenShot.getHeight());

                        Uri insertUri = resolver
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        // The bitmap is compressed again into the stream of the inserted row. A
                        // second update then fills SIZE with the length of the file written above.
                        OutputStream output = resolver.openOutputStream(insertUri);
                        screenShot.compress(Bitmap.CompressFormat.JPEG, 100, output);
                        output.flush();
                        output.close();
                        values.clear();
                        values.put(MediaStore.Images.Media.SIZE, new File(filePath).length());
                        resolver.update(insertUri, values, null, null);
                        Toast.makeText(context, "已保存至：" + filePath, Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        // Any exception in the MediaStore steps is logged, and the path toast is
                        // skipped.
                        LogUtils.e(CameraUtil.class, Log.getStackTraceString(e));
                    }
                }

                @Override
                public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {

                    ToastUtils.showShortCenterToast(context, "拒绝了此权限将无法保存！");
                }
            });
    }
}
