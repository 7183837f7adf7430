/*
 * Picasso transformation: scales a bitmap to a set width, keeping its aspect ratio, then blurs it
 * at radius 25, recycling every bitmap it does not return; key() includes the width so cached
 * results differ per width.
 */
package org.zendeto.erpapp.ui.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

import org.zendeto.erpapp.ui.util.blur.UtilBitmap;

/**
 * Picasso 变换：按目标宽度缩放后模糊
 */
public class BlurTransformation implements Transformation {

    public static final float RADIUS = 25f;

    private final Context mContext;
    private final int mWidth;

    public BlurTransformation(Context context, int width) {
        mContext = context;
        mWidth = width;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap scaled = source;
        if (mWidth > 0 && source.getWidth() > 0 && source.getWidth() != mWidth) {
            // Height keeps the ratio and is at least 1: a 400x300 source at width 200 gives
            // 200x150.
            int height = Math.max(1, source.getHeight() * mWidth / source.getWidth());
            scaled = Bitmap.createScaledBitmap(source, mWidth, height, true);
        }
        Bitmap blurred = UtilBitmap.blurBitmap(mContext, scaled, RADIUS);
        if (scaled != source && scaled != blurred) {
            scaled.recycle();
        }
        // Picasso expects the source to be recycled when a different bitmap is returned.
        if (blurred != source) {
            source.recycle();
        }
        return blurred;
    }

    @Override
    public String key() {
        return "blur-" + mWidth;
    }
}
