// Stands in for the signature pad library's BitmapUtil (android.king.signature): tinting an icon,
// scaling, filling a background, and saving the signature as a PNG or JPG file.
package android.king.signature.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {

    public static void setImage(ImageView view, int drawableId, int color) {
        Drawable drawable = view.getContext().getDrawable(drawableId);
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        view.setImageDrawable(drawable);
    }

    /** Scales down, keeping the aspect ratio, to fit within maxWidth x maxHeight. */
    public static Bitmap zoomImg(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** A copy of the bitmap over a solid background colour; null for a null bitmap. */
    public static Bitmap drawBgToBitmap(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /**
     * Writes the bitmap to the app's files ("signature" folder) as JPG when format is "JPG", else
     * PNG. The file's path, or null when writing failed.
     */
    public static String saveImage(Context context, Bitmap bitmap, int quality, String format) {
        boolean jpg = "JPG".equals(format);
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), "signature");
        dir.mkdirs();
        File file = new File(dir, "sign_" + System.currentTimeMillis() + (jpg ? ".jpg" : ".png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap.compress(jpg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, quality, out)) {
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            file.delete();
        }
        return null;
    }
}
