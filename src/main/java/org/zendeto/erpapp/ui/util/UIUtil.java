/*
 * Converts dp and sp to pixels with the display density, reads the screen width, measures a view
 * before layout, and draws QR codes. createChineseQRCode checks the content and hands it to
 * createQRCode. createQRCode encodes the content with ZXing into a bit matrix and turns each
 * module into a black or white pixel of a new bitmap. An encoding error is logged and gives null,
 * which leaves the ImageView as it was.
 */
package org.zendeto.erpapp.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 尺寸换算与二维码
 */
public class UIUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest instead of cutting off: 5dp at density
        // 2.75 is 13.75, plus 0.5 is 14.25, so 14 rather than 13.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // Same rounding, but scaledDensity also follows the user's font-size setting.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * The width the view wants for its content, measured now, so it works before layout.
     */
    public static int getWidgetWidth(View view) {
        // An UNSPECIFIED spec puts no limit on the view, so the result is the content's natural
        // width, not the width a parent would give it.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }

    /**
     * Draws content (UTF-8, so Chinese text works) as a size x size QR code into the ImageView.
     * Empty content clears the image.
     */
    public static void createChineseQRCode(Context context, ImageView imageView, String content, int size) {
        if (StringUtils.isEmpty(content)) {
            imageView.setImageBitmap(null);
            return;
        }
        Bitmap bitmap = createQRCode(content, size);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public static Bitmap createQRCode(String content, int size) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Level H keeps the code readable with about 30% of it damaged; a margin of 1 module keeps
        // the quiet zone narrow.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // The matrix can come out larger than size when the content needs more modules, so the
            // bitmap takes the matrix's own width and height.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major layout: pixel (x, y) goes to y * width + x, the order setPixels
                    // reads with stride width.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            LogUtils.e(UIUtil.class, "createQRCode error:" + e.getMessage());
            return null;
        }
    }
}
