/*
 * Blurs a bitmap in plain Java. blurBitmap copies the pixels into an int array and runs three
 * passes, each a horizontal box blur into a second buffer and a vertical one back, which together
 * come close to a Gaussian blur. The result goes into a new ARGB_8888 bitmap, so the input bitmap
 * is left as it was.
 */
package org.zendeto.erpapp.ui.util.blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 位图模糊（盒式模糊，三遍近似高斯）
 */
public class UtilBitmap {

    /**
     * Returns a blurred copy; radius in pixels, at most 25 as the usual blur limit.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // The radius is rounded and clamped to 1..25: 0.4 becomes 1, 30 becomes 25.
        int r = Math.max(1, Math.min(25, Math.round(radius)));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, r, true);
            // The buffers swap roles inside each pass, so every pass ends with its result back in
            // pixels.
            boxBlur(buffer, pixels, width, height, r, false);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0;
                int red = 0;
                int green = 0;
                int blue = 0;
                int count = 0;
                // At the edges the window is cut short, not padded, and count holds the pixels
                // actually summed: with r = 2, position 0 averages positions 0..2, so count is 3.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    a += (p >>> 24) & 0xff;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    count++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                // Each channel is the integer mean of its window; the four bytes are then packed
                // back as ARGB.
                out[index] = ((a / count) << 24) | ((red / count) << 16) | ((green / count) << 8) | (blue / count);
            }
        }
    }
}
