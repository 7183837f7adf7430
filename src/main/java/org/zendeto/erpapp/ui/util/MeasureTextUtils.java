/*
 * Static helpers that read a Paint's integer font metrics and measured text width, giving pixel
 * sizes for laying out text drawn in custom views.
 */
package org.zendeto.erpapp.ui.util;

import android.graphics.Paint;

/**
 * 文字排版（应用于自定义View中绘制文字方面）
 *
 */
public class MeasureTextUtils {
    
    /**
     * 测量行高
     *
     * @param paint
     * @return
     */
    public static int measureHeight(Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Since ~x equals -x - 1, this reduces to ~fm.ascent, that is -ascent - 1, which is
        // positive because ascent is negative.
        int topHeight = ~fm.top - (~fm.top - ~fm.ascent);
        int bottomHeight = fm.bottom - fm.descent;
        
        // Example: ascent -28, descent 7 and bottom 8 give topHeight 27 and bottomHeight 1, so the
        // result is 26.
        return topHeight - bottomHeight;
    }
    
    /**
     * 测量行距
     *
     * @param paint
     * @return
     */
    public static int measureLineGap(Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return fm.leading;
    }
    
    
    /**
     * 测量字符显示宽度
     *
     * @param text
     * @param paint
     * @return
     */
    public static int measureWidth(String text, Paint paint) {
        // The float width is truncated toward zero, so 12.9 becomes 12.
        return (int) paint.measureText(text);
    }
    
    
}
