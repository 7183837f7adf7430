/*
 * Vertical A–Z plus # index drawn at the right edge of the view. onTouchEvent maps the finger's y
 * position to a row index in mChoose and calls the listener only when that index changes. onDraw
 * reads mChoose and mTouchY to enlarge the chosen letter and draw a bubble beside it. Lifting or
 * cancelling the touch resets mChoose to -1, which removes both.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条：A-Z 和 #
 * <p>
 * Touching or sliding over the bar reports the letter under the finger each time it changes; the
 * touched letter is drawn larger in the main colour, with a bubble showing it to the left.
 */
public class WaveSideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;
    private final float mBarWidth;
    /**
     * -1 means no letter is touched; otherwise it is an index into LETTERS.
     */
    private int mChoose = -1;
    private float mTouchY;
    private OnTouchLetterChangeListener mListener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        mTextSize = 11 * scaled;
        mBarWidth = 20 * getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBubblePaint.setColor(0xffe8463f);
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        // Letters are centred in a strip mBarWidth wide at the right edge, so the view can be
        // wider than the bar to leave room for the bubble.
        float x = getWidth() - mBarWidth / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean chosen = i == mChoose;
            mTextPaint.setTextSize(chosen ? mTextSize * 1.4f : mTextSize);
            mTextPaint.setColor(chosen ? 0xffe8463f : 0xff666666);
            mTextPaint.setFakeBoldText(chosen);
            // Subtracting half of ascent plus descent moves the baseline so the glyph's middle
            // sits on the row centre. For example, with 540 px of content each of the 27 rows is
            // 20 px, so row 2 is centred 50 px below the top padding.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
            canvas.drawText(LETTERS[i], x, y, mTextPaint);
        }
        // The bubble is drawn only when the view is wider than three bar widths. Its centre sits
        // 2.5 bar widths from the right edge and follows the finger's y.
        if (mChoose >= 0 && getWidth() > mBarWidth * 3) {
            float radius = mBarWidth;
            float cx = getWidth() - mBarWidth * 2.5f;
            canvas.drawCircle(cx, mTouchY, radius, mBubblePaint);
            mTextPaint.setTextSize(mTextSize * 2);
            mTextPaint.setColor(0xffffffff);
            canvas.drawText(LETTERS[mChoose], cx, mTouchY - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A press left of the rightmost 1.5 bar widths is refused, so touches over the bubble area
        // reach views underneath. Returning false on the down event also means no later events of
        // that gesture arrive here.
        if (action == MotionEvent.ACTION_DOWN && event.getX() < getWidth() - mBarWidth * 1.5f) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            invalidate();
            return true;
        }
        mTouchY = event.getY();
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        // For example, with 20 px rows and no padding, y = 65 gives index 3 (D). A y above or
        // below the bar is clamped to A or #.
        int index = (int) ((mTouchY - getPaddingTop()) / itemHeight);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (index != mChoose) {
            mChoose = index;
            if (mListener != null) {
                mListener.onLetterChange(LETTERS[index]);
            }
        }
        invalidate();
        return true;
    }

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }
}
