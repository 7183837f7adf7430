/*
 * A TextView that spreads characters apart by putting a no-break space between each pair and
 * scaling those spaces horizontally by (spacing + 1) / 10. The unspaced text is kept in
 * originalText. setText stores it and re-renders, and getText returns it, so callers never see the
 * inserted spaces. Spacing comes from the lstSpacing attribute or from setSpacing, and both
 * reapply it to the current text.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.zendeto.erpapp.R;

/**
 * 让TextView的字间距均匀显示
 *
 */
public class LetterSpaceTextview extends AppCompatTextView {
    public class Spacing{
        /**
         * Spacing 0 gives a scale of 0.1, so at NORMAL each inserted space still takes a tenth of
         * its usual width.
         */
        public static final float NORMAL =0f;
    }

    /**
     * 我们自己提供了更大的字间距和文本的原始文本
     */
    private float spacing = Spacing.NORMAL;
    /**
     * The text as last passed to setText, before spaces are inserted.
     */
    private CharSequence originalText;

    public LetterSpaceTextview(Context context) {
        // This constructor skips init, so spacing stays NORMAL until setSpacing is called.
        super(context);
    }

    public LetterSpaceTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LetterSpaceTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LetterSpaceTextview);
        // setSpacing reapplies spacing to whatever originalText holds at this point.
        setSpacing(a.getFloat(R.styleable.LetterSpaceTextview_lstSpacing, Spacing.NORMAL));
        originalText = getText();
        a.recycle();
    }

    public float getSpacing() {
        return spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        applySpacing();
    }

    @Override
    public CharSequence getText() {
        return originalText;
    }

    // 在字符之间插入不换行空格，并按间距缩放这些空格的宽度
    private void applySpacing() {
        // With no text there is nothing to space, and the displayed text is left as it is.
        if (this.originalText == null) return;
        StringBuilder builder = new StringBuilder();
        // Example: "abc" becomes "a", space, "b", space, "c", length 5, so the spaces sit at odd
        // indexes 1 and 3.
        for (int i = 0; i < originalText.length(); i++){
            builder.append(originalText.charAt(i));
            if (i + 1<originalText.length()){
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        // Text of one character or none has no inserted spaces, so no spans are needed.
        if (builder.toString().length() > 1){
            for (int i = 1; i < builder.toString().length(); i += 2){
                // Example: spacing 4 scales each space to 0.5 of its width, spacing 9 to full
                // width, and spacing 19 to double width.
                finalText.setSpan(new ScaleXSpan((spacing+1)/10), i, i+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Calls TextView's setText directly, skipping the override, so originalText is not
        // overwritten with the spaced version.
        super.setText(finalText, BufferType.SPANNABLE);
    }
}
