// Stands in for com.haibin.calendarview's CalendarView: a month view (weekday row and the month's
// days) that scrolls by month (swipe or scrollToPre/Next/Current/Calendar), selects a day on a tap,
// draws a dot under marked days, and tells the select and year listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Drawn as one plain View holding a single month, unlike the library's CalendarView, a FrameLayout
 * of paged month, week and year views; a scroll here redraws the new month at once, with no paging
 * animation.
 */
public class CalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ACCENT = 0xFF2F7BF5;

    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearListener;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private boolean mSelectReported;

    /** The month shown (month 1-12) and the selected day. */
    private int mYear;
    private int mMonth;
    private Calendar mSelected;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final GestureDetector mGestures;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(15 * mDensity);
        mSelected = today();
        mYear = mSelected.getYear();
        mMonth = mSelected.getMonth();
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    select(day, true);
                }
                return day != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    scrollToNext();
                } else {
                    scrollToPre();
                }
                return true;
            }
        });
    }

    /**
     * The selected day (today at first) is reported once the view is attached, unless a scroll
     * reported one before.
     */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
        post(() -> {
            if (!mSelectReported && mSelectListener != null) {
                mSelectReported = true;
                mSelectListener.onCalendarSelect(mSelected, false);
            }
        });
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    /**
     * Marks the days in the map (keyed by Calendar.toString()) in place of the earlier marks.
     */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        invalidate();
    }

    public void scrollToPre() {
        showMonth(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1);
    }

    public void scrollToNext() {
        showMonth(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1);
    }

    public void scrollToCurrent() {
        Calendar today = today();
        showMonth(today.getYear(), today.getMonth());
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(of(year, month, Math.min(Math.max(day, 1), daysIn(year, month))), false);
    }

    /** Shows a month and selects today in it, else its first day. */
    private void showMonth(int year, int month) {
        Calendar today = today();
        boolean current = today.getYear() == year && today.getMonth() == month;
        select(current ? today : of(year, month, 1), false);
    }

    private void select(Calendar day, boolean isClick) {
        int oldYear = mYear;
        mYear = day.getYear();
        mMonth = day.getMonth();
        mSelected = day;
        invalidate();
        if (mYearListener != null && oldYear != mYear) {
            mYearListener.onYearChange(mYear);
        }
        if (mSelectListener != null) {
            mSelectReported = true;
            mSelectListener.onCalendarSelect(day, isClick);
        }
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar of(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Column (0 = Sunday) of the month's first day. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private float headerHeight() {
        return 32 * mDensity;
    }

    private float rowHeight() {
        return (getHeight() - headerHeight()) / 6;
    }

    private Calendar dayAt(float x, float y) {
        if (y < headerHeight() || getWidth() == 0) {
            return null;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - headerHeight()) / rowHeight());
        int day = row * 7 + column - firstColumn() + 1;
        return day >= 1 && day <= daysIn(mYear, mMonth) ? of(mYear, mMonth, day) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (headerHeight() + 6 * 46 * mDensity), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float rowHeight = rowHeight();
        float textOffset = mTextPaint.getTextSize() / 3;
        mTextPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * i + cellWidth / 2, headerHeight() / 2 + textOffset, mTextPaint);
        }
        Calendar today = today();
        int first = firstColumn();
        int days = daysIn(mYear, mMonth);
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            float cx = cellWidth * (cell % 7) + cellWidth / 2;
            float cy = headerHeight() + rowHeight * (cell / 7) + rowHeight / 2;
            Calendar date = of(mYear, mMonth, day);
            boolean selected = date.equals(mSelected);
            if (selected) {
                mFillPaint.setColor(ACCENT);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.4f, mFillPaint);
            }
            mTextPaint.setColor(selected ? Color.WHITE : date.equals(today) ? ACCENT : Color.DKGRAY);
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, mTextPaint);
            Calendar mark = mSchemes.get(date.toString());
            if (mark != null && mark.hasMark()) {
                int color = mark.markColor();
                mFillPaint.setColor(selected ? Color.WHITE : color != 0 ? color : ACCENT);
                canvas.drawCircle(cx, cy + rowHeight * 0.28f, 2.5f * mDensity, mFillPaint);
            }
        }
    }

    /**
     * Told of each selected day; isClick is true when the user tapped it.
     */
    public interface OnCalendarSelectListener {

        /**
         * Never called in this stub, which has no minimum or maximum date; the library calls it
         * when a day outside its set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * Told when scrolling shows a month of another year.
     */
    public interface OnYearChangeListener {

        void onYearChange(int year);
    }
}
