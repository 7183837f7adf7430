/*
 * Adds styled text to a TextView: each helper wraps the string in a SpannableString, covers it
 * from 0 to its length with one or more spans, and appends it, so repeated calls build one text of
 * mixed styles. Two ReplacementSpan subclasses draw their text themselves, one inside a rounded
 * box and one vertically centred in the line. With a ReplacementSpan, the layout first calls
 * getSize to reserve a width, then calls draw inside that width, so both methods must measure the
 * same way.
 */
package org.zendeto.erpapp.ui.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class SpannableStringUtil {

	public static void addBoldStyleSpan(TextView tv, String str) {
		if (StringUtils.isEmpty(str)) {
			return;
		}
		SpannableString spannableString = new SpannableString(str);
		StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span, so plain
		// text appended later does not turn bold.
		spannableString.setSpan(styleSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(spannableString);
	}

	public static void addColorStyleSpan(TextView tv, String str, int color) {
		if (StringUtils.isEmpty(str)) {
			return;
		}
		SpannableString spannableString = new SpannableString(str);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
		spannableString.setSpan(colorSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(spannableString);
	}

	public static void addColorBoldStyleSpan(TextView tv, String str, int color) {
		if (StringUtils.isEmpty(str)) {
			return;
		}
		SpannableString spannableString = new SpannableString(str);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
		spannableString.setSpan(colorSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
		// Both spans cover the same range, so the order in which they are set does not change the
		// result.
		spannableString.setSpan(styleSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(spannableString);
	}

	public static void addDeleteLineStyleSpan(TextView tv, String str) {
		if (StringUtils.isEmpty(str)) {
			return;
		}

		SpannableString spannableString = new SpannableString(str);
		StrikethroughSpan colorSpan = new StrikethroughSpan();
		spannableString.setSpan(colorSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(spannableString);
	}

	public static void addSizeStyleSpan(TextView tv, String str, int textSize) {
		if (StringUtils.isEmpty(str)) {
			return;
		}
		SpannableString spannableString = new SpannableString(str);
		// The one-argument AbsoluteSizeSpan takes its size in pixels.
		AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
		spannableString.setSpan(sizeSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(spannableString);
	}

	/**
	 * 给字符串添加样式
	 * @param tv
	 * @param str
	 * @param size            字体大小
	 * @param color           字体颜色
	 * @param style           字体样式（eg,Typeface.BOLD）
	 */
	public static void addStyleSpan(TextView tv, String str, int size, int color, int style) {
		if (StringUtils.isEmpty(str)) {
			return;
		}
		SpannableString spannableString = new SpannableString(str);
		// A size of zero or less adds no size span, so the text keeps the TextView's size.
		if (size > 0) {
			AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
			spannableString.setSpan(sizeSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// -1 means "no colour span": the text keeps the TextView's colour.
		if (color != -1) {
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
			spannableString.setSpan(colorSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// Typeface.NORMAL is 0 and still adds a span; only a negative style skips it.
		if (style >= 0) {
			StyleSpan styleSpan = new StyleSpan(style);
			spannableString.setSpan(styleSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		tv.append(spannableString);
	}

	/**
	 * @param tv
	 * @param str
	 * @param bgColor   bg color, 0 for transparent
	 * @param textColor text color
	 * @param textSize  text size of the span
	 */
	public static void addRoundBgSpan(TextView tv, String str, int bgColor, int textColor, int textSize) {
		SpannableString spannableString = new SpannableString(str);
		// Typeface.DEFAULT is fixed here, and textSize reaches Paint.setTextSize, so it is in
		// pixels.
		RoundBackgroundColorSpan bgSpan = new RoundBackgroundColorSpan(bgColor, textColor, textSize, Typeface.DEFAULT);
		spannableString.setSpan(bgSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(spannableString);
	}

	/**
	 * 用法：
	 * SpannableString tvText = new SpannableString("Sample");
	 * tvText.setSpan(new RoundBackgroundColorSpan(Color.YELLOW, Color.RED, 50, Typeface.DEFAULT), 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	 * textView.setText(tvText);
	 */
	public static class RoundBackgroundColorSpan extends ReplacementSpan {
		// padding of text
		private int paddingX = 10;
		/**
		 * marginY moves the box top down but cancels out of the bottom edge, so it shrinks the
		 * box. radius is the corner radius, and gap is extra width reserved after the box but
		 * never painted.
		 */
		private int marginY = 0;
		private int radius = 8;
		private int gap = 0;

		private int bgColor;
		private int textColor;
		private int textSize;
		private Typeface textStyle;

		public RoundBackgroundColorSpan(int bgColor, int textColor, int textSize, Typeface textStyle) {
			this.bgColor = bgColor;
			this.textColor = textColor;
			this.textSize = textSize;
			this.textStyle = textStyle;
		}

		@Override
		public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
			// A copy is used so the shared layout paint keeps its own typeface and size.
			Paint measurePaint = new Paint(paint);
			measurePaint.setTypeface(textStyle);
			measurePaint.setTextSize(textSize);
			// For text measuring 40px: 40 + 10*2 + 0 = 60px reserved.
			return (int) measurePaint.measureText(text, start, end) + paddingX * 2 + gap;
		}

		@Override
		public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
		                 Paint paint) {
			// The metrics are read before the size changes, so the box height follows the
			// surrounding line's font, not the span's size.
			Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
			// The colour is saved because the paint is shared with the rest of the line, and it is
			// restored after drawing.
			int color = paint.getColor();
			// draw round background
			paint.setColor(bgColor);
			paint.setTypeface(textStyle);
			paint.setTextSize(textSize);

			int height = fontMetricsInt.descent + Math.abs(fontMetricsInt.ascent);

			// The gap between the line top and the ascent pushes the box down, so it starts at the
			// ascent line.
			int topPadding = Math.abs(fontMetricsInt.top - fontMetricsInt.ascent);
			int bottomPadding = Math.abs(fontMetricsInt.bottom - fontMetricsInt.descent);

			// The right edge repeats getSize without the gap. With marginY 0, topPadding 3 and
			// height 30, the box runs from top+3 to top+33.
			RectF roundRect = new RectF(x, top + marginY + topPadding, (int) paint.measureText(text, start, end) + paddingX * 2 + x, top + marginY + topPadding + height - marginY);
			canvas.drawRoundRect(roundRect, radius, radius, paint);

			// draw text
			paint.setColor(textColor);
			// These metrics now reflect the span's own text size, set above.
			Paint.FontMetricsInt fm2 = paint.getFontMetricsInt();

			// This is half the difference between the box height and the text height, for example
			// (30 - 20) / 2 = 5.
			float top2 = (height - Math.abs(fm2.ascent) - fm2.descent) / 2.0F;
			// For ascent -16, descent 4, top2 5 and marginY 0, the baseline sits at top + 16 + 4 +
			// 5 = top + 25.
			canvas.drawText(text, start, end, x + paddingX, top + Math.abs(fm2.ascent) + fm2.descent + marginY + top2, paint);
			paint.setColor(color);
		}
	}

	/**
	 * 让文字在spannableString中上下居中对齐
	 */
	public static class VerticalAlignTextSpan extends ReplacementSpan {

		/**
		 * -1 keeps the incoming paint's size. Any other value is multiplied by the paint's
		 * density.
		 */
		private int fontSizeSp = -1;

		public VerticalAlignTextSpan() {
		}

		public VerticalAlignTextSpan(int fontSizeSp) {
			this.fontSizeSp = fontSizeSp;
		}

		@Override
		public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
			TextPaint textPaint = getCustomTextPaint(paint);
			// Measured with the same derived paint that draw uses, so the reserved width matches
			// the drawn text.
			return (int) textPaint.measureText(text, start, end);
		}

		@Override
		public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
		                 Paint paint) {
			TextPaint textPaint = getCustomTextPaint(paint);
			Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
			// Moves the baseline so the middle of the glyph box lines up with the middle of the
			// line. For y=40, ascent -30, descent 8, top 0 and bottom 50: (10+48)/2 = 29 and 50/2
			// = 25, so transY = 40 - 4 = 36. Both halves use integer division.
			int transY = y - ((y + fm.ascent + y + fm.descent) / 2 - (top + bottom) / 2);
			canvas.drawText(text, start, end, x, transY, textPaint);
		}

		private TextPaint getCustomTextPaint(Paint srcPaint) {
			// A new TextPaint is built on each call, so the shared source paint is never changed.
			TextPaint textPaint = new TextPaint(srcPaint);
			int textSizeSrc = fontSizeSp;
			if (textSizeSrc != -1) {
				float textSize = textSizeSrc * textPaint.density;
				textPaint.setTextSize(textSize);
			}
			return textPaint;
		}
	}
}
