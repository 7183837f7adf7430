// Stands in for the signature pad library's PenConfig (android.king.signature): the pen's size
// level and colour, kept in the app's preferences, and the pad's theme colour.
package android.king.signature.config;

import android.content.Context;
import android.graphics.Color;

public class PenConfig {

    private static final String PREFS = "signature_pen";

    /** Pen size level 0-4; PaintView draws 3, 5, 8, 12 or 16 dp wide strokes. */
    public static int PAINT_SIZE_LEVEL = 1;
    public static int PAINT_COLOR = Color.BLACK;
    public static int THEME_COLOR = 0xFF2F7BF5;

    public static int getPaintTextLevel(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("size_level", 1);
    }

    public static int getPaintColor(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("color", Color.BLACK);
    }
}
