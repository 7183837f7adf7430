package org.zendeto.erpapp.ui.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.List;

/**
 * 给一段文字中的若干部分设置颜色、字号、粗体、下划线或点击
 */
public class TextColorSizeHelper {

    /**
     * Styles each SpanInfo's part of text, in list order. A part given with a placeholder
     * replaces the next occurrence of that placeholder and is styled there; a part without one
     * styles the next occurrence of its own text. A part that cannot be found is skipped.
     */
    public static SpannableStringBuilder getTextSpan(Context context, String text, List<SpanInfo> spanInfos) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (spanInfos == null) {
            return builder;
        }
        int searchFrom = 0;
        for (SpanInfo info : spanInfos) {
            String subString = info.subString == null ? "" : info.subString;
            int start;
            if (info.placeholder != null) {
                start = builder.toString().indexOf(info.placeholder, searchFrom);
                if (start < 0) {
                    continue;
                }
                builder.replace(start, start + info.placeholder.length(), subString);
            } else {
                start = builder.toString().indexOf(subString, searchFrom);
                if (start < 0 || subString.length() == 0) {
                    continue;
                }
            }
            int end = start + subString.length();
            searchFrom = end;
            if (end == start) {
                continue;
            }
            setSpans(builder, info, start, end);
        }
        return builder;
    }

    private static void setSpans(SpannableStringBuilder builder, final SpanInfo info, int start, int end) {
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (info.clickableSpan != null) {
            builder.setSpan(info.clickableSpan, start, end, flag);
        }
        if (info.color != -1) {
            builder.setSpan(new ForegroundColorSpan(info.color), start, end, flag);
        }
        if (info.textSize > 0) {
            builder.setSpan(new AbsoluteSizeSpan(info.textSize, true), start, end, flag);
        }
        if (info.isBold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
        }
        if (info.isUnderline) {
            builder.setSpan(new UnderlineSpan(), start, end, flag);
        }
    }

    /**
     * One styled part. textSize in dp, -1 keeps the size; color -1 keeps the colour.
     */
    public static class SpanInfo {
        String subString;
        String placeholder;
        int textSize;
        int color;
        ClickableSpan clickableSpan;
        boolean isBold;
        boolean isUnderline;

        /**
         * Styles the text's own occurrence of subString.
         */
        public SpanInfo(String subString, int textSize, int color, ClickableSpan clickableSpan, boolean isBold,
                        boolean isUnderline) {
            this.subString = subString;
            this.textSize = textSize;
            this.color = color;
            this.clickableSpan = clickableSpan;
            this.isBold = isBold;
            this.isUnderline = isUnderline;
        }

        /**
         * Puts subString in place of the next placeholder and styles it.
         */
        public SpanInfo(String subString, String placeholder, int textSize, int color, boolean isBold) {
            this.subString = subString;
            this.placeholder = placeholder;
            this.textSize = textSize;
            this.color = color;
            this.isBold = isBold;
        }
    }
}
