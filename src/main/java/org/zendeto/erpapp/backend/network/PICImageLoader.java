/*
 * Wraps Picasso loads into ImageViews with this app's placeholder and error drawables. For a blank
 * URL, every method sets the fallback drawable directly and makes no Picasso request. The variants
 * differ in the drawable used, fit-and-crop, local-path handling, transformations and cache
 * bypass. getZoomTransformation supplies a downscaling Transformation for the four-argument
 * displayImage.
 */
package org.zendeto.erpapp.backend.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.BlurTransformation;
import org.zendeto.erpapp.ui.util.StringUtils;

public class PICImageLoader {

    /**
     * 裁剪图片居中，填充图片
     *
     * @param context   context
     * @param url       图片地址
     * @param imageView 显示的ImageView
     */
    public static void displayCenterCropImage(Context context, String url, ImageView imageView) {
        if (!StringUtils.isBlank(url)) {
            // fit() waits until the view is measured and decodes at its size, and centerCrop fills
            // the bounds by cropping the overflow.
            Picasso.with(context).load(url)
                    .placeholder(R.drawable.common_img_pre)
                    .error(R.drawable.common_img_pre).fit().centerCrop()
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.common_img_pre);
        }
    }

    /**
     * 显示图片
     *
     * @param context   context
     * @param url       图片地址
     * @param imageView 显示的ImageView
     */
    public static void displayImage(Context context, String url, ImageView imageView) {
        if (!StringUtils.isBlank(url)) {
            if (!url.startsWith("http")) {
                url = "file://" + url;
            }
            Picasso.with(context).load(url)
                    .placeholder(R.drawable.common_img_pre)
                    .error(R.drawable.common_img_pre)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.common_img_pre);
        }
    }

    /**
     * 显示图片
     *
     * @param context        context
     * @param url            图片地址
     * @param imageView      显示的ImageView
     * @param transformation 图片缩放转换类
     */
    public static void displayImage(Context context, String url, ImageView imageView, Transformation transformation) {
        if (!StringUtils.isBlank(url)) {
            if (!url.startsWith("http")) {
                url = "file://" + url;
            }
            // The transformation runs on the decoded bitmap before display; its key() separates
            // the cache entries.
            Picasso.with(context).load(url)
                    .placeholder(R.drawable.common_img_pre)
                    .error(R.drawable.common_img_pre)
                    .transform(transformation)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.common_img_pre);
        }
    }

    public static void displayTaskImage(Context context, String url, ImageView imageView) {
        if (!StringUtils.isBlank(url)) {
            // Uses the task drawable for both placeholder and error.
            Picasso.with(context).load(url)
                    .placeholder(R.drawable.task_default)
                    .error(R.drawable.task_default)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.task_default);
        }
    }

    /**
     * 显示图片，无占位图片
     *
     * @param context   context
     * @param url       图片地址
     * @param imageView 显示的ImageView
     */
    public static void DisplayNoPlaceHolder(Context context, String url, ImageView imageView) {
        if (!StringUtils.isBlank(url)) {
            // With no placeholder, the view keeps its current image while loading; only a failure
            // shows the default drawable.
            Picasso.with(context)
                    .load(url)
                    .error(R.drawable.common_img_pre)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.common_img_pre);
        }
    }

    public static void displayImageLong(Context context, String url, ImageView imageView) {
        if (!StringUtils.isBlank(url)) {
            Picasso.with(context).load(url)
                    .placeholder(R.drawable.common_img_pre)
                    .error(R.drawable.common_img_pre)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.common_img_pre);
        }
    }

    public static void displayImageAvatar(Context context, String url, ImageView imageView) {
        if (!StringUtils.isBlank(url)) {
            Picasso.with(context).load(url)
                    .placeholder(R.drawable.user_default_avater)
                    .error(R.drawable.user_default_avater)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.user_default_avater);
        }
    }

    public static void displayImageAvatarNoCache(Context context, String url, ImageView imageView) {
        if (!StringUtils.isBlank(url)) {
            // Skips both Picasso's memory cache and the HTTP disk cache, so a changed avatar at
            // the same URL is fetched again.
            Picasso.with(context).load(url)
                    .placeholder(R.drawable.user_default_avater)
                    .error(R.drawable.user_default_avater)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.user_default_avater);
        }
    }

    public static void showBlurImage(Context context, String url, ImageView imageView, int width) {
        if (!StringUtils.isBlank(url)) {
            // width is passed straight to BlurTransformation.
            Picasso.with(context).load(url)
                    .placeholder(R.drawable.common_img_pre)
                    .error(R.drawable.common_img_pre)
                    .transform(new BlurTransformation(context, width))
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.common_img_pre);
        }
    }

    /**
     * 图片缩放转换
     *
     * @param desiredWidth 期望的宽度
     * @return 缩放转换的Bitmap
     */
    public static Transformation getZoomTransformation(final int desiredWidth) {
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                // A zero-width source is returned as is, avoiding division by zero in the ratio
                // below.
                if (source.getWidth() == 0) {
                    return source;
                }

                // Bitmaps narrower than desiredWidth are never enlarged.
                if (source.getWidth() < desiredWidth) {
                    return source;
                }

                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                // Height follows the aspect ratio, e.g. 2000x1000 with desiredWidth 500 gives
                // ratio 0.5 and a 500x250 result. A very wide source such as 10000x10 gives 0 and
                // is returned unscaled.
                int targetHeight = (int) (desiredWidth * aspectRatio);
                if (targetHeight != 0 && desiredWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, targetHeight, false);
                    // Picasso requires the source to be recycled when a different bitmap is
                    // returned, and it must not be recycled when the same one comes back.
                    if (result != source) {
                        source.recycle();
                    }
                    return result;
                } else {
                    return source;
                }
            }

            @Override
            public String key() {
                // Includes the width so each target width has its own cache entry.
                return "transformation desiredWidth" + desiredWidth;
            }
        };
    }
}
