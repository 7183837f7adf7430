package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 禁止输入表情的输入框
 * <p>
 * Emoji (and the joiners and variation selectors that build them) are dropped from whatever is
 * typed, pasted or set; the other characters are kept. setLength adds a length limit, replacing
 * any filters set before, as setFilters does.
 */
public class NoEmojiEditText extends AppCompatEditText {

    public NoEmojiEditText(Context context) {
        super(context);
        setFilters(new InputFilter[]{new EmojiFilter()});
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        InputFilter[] layoutFilters = getFilters();
        InputFilter[] filters = new InputFilter[layoutFilters.length + 1];
        filters[0] = new EmojiFilter();
        System.arraycopy(layoutFilters, 0, filters, 1, layoutFilters.length);
        setFilters(filters);
    }

    public void setLength(int length) {
        setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(length)});
    }

    static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // emoticons, pictographs, flags
                || (codePoint >= 0x2600 && codePoint <= 0x27BF) // symbols and dingbats
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF) // arrows and stars
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F) // variation selectors
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F) // tag characters
                || codePoint == 0x200D || codePoint == 0x20E3
                || codePoint == 0x2122 || codePoint == 0x2139 || codePoint == 0x3030 || codePoint == 0x303D
                || codePoint == 0x00A9 || codePoint == 0x00AE;
    }

    private static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            int i = start;
            while (i < end) {
                int codePoint = Character.codePointAt(source, i);
                int count = Character.charCount(codePoint);
                if (isEmoji(codePoint)) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(source, i, i + count);
                }
                i += count;
            }
            // null keeps the source as it is.
            return kept == null ? null : kept.toString();
        }
    }
}
