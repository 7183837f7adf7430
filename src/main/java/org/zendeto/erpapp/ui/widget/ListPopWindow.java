/*
 * Copies the given texts once at construction, sizes the window's width to the widest of them, and
 * shows them as single-line rows in a list inside an inflated layout that also holds the triangle
 * view. Every row view comes from createItemView, which measureWidth also uses, so the measured
 * width matches how rows are drawn. The text colours and the highlighted row are fields that the
 * inner adapter reads on each getView, so the setters change them and then notify the adapter to
 * redraw. Tap handling goes straight to the list through setItemClickListener.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;

/**
 * 下拉列表弹窗
 * <p>
 * Drops a list of texts below an anchor. The caller decides what a tap does, usually closing the
 * window first. An optional small triangle on top points at the anchor; one row can be shown in
 * a highlight colour.
 */
public class ListPopWindow extends PopupWindow {

    private final Context mContext;
    /**
     * A copy of the caller's list taken in the constructor, so later changes to the caller's list
     * are not seen, and the width is measured only once.
     */
    private final List<String> mData = new ArrayList<>();
    private final View mTriangle;
    private final ListView mListView;
    private final PopAdapter mAdapter = new PopAdapter();
    private int mTextColor = 0xff333333;
    /**
     * Zero until selectPosition sets it, and only read for the row at mSelectedPosition.
     */
    private int mSelectedColor;
    /**
     * -1 matches no row, so by default every row uses mTextColor.
     */
    private int mSelectedPosition = -1;

    public ListPopWindow(Context context, List<String> data) {
        this(context, data, null);
    }

    public ListPopWindow(Context context, List<String> data, OnDismissListener onDismissListener) {
        super(context);
        mContext = context;
        if (data != null) {
            mData.addAll(data);
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_list_window, null);
        mTriangle = contentView.findViewById(R.id.v_pop_triangle);
        mListView = contentView.findViewById(R.id.lv_pop_list);
        mListView.setAdapter(mAdapter);
        setContentView(contentView);
        // The width is fixed from the texts: at density 2 with a widest text of 300px, 300 + 32 +
        // 32 padding + 4 = 368px, which is above the 240px minimum.
        setWidth(measureWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The background is transparent, so only the inflated layout shows. Together with
        // focusable and outside-touchable, a tap outside the window dismisses it.
        setBackgroundDrawable(new ColorDrawable(0));
        if (onDismissListener != null) {
            setOnDismissListener(onDismissListener);
        }
    }

    public void show(View anchor, int xoff, int yoff) {
        showAsDropDown(anchor, xoff, yoff);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        mListView.setOnItemClickListener(listener);
    }

    /**
     * Shows the top triangle in the given colour. gravity is Gravity.LEFT, RIGHT or CENTER, and
     * offset the distance in pixels from that side (ignored for CENTER).
     */
    public void setTopTriColor(int color, int gravity, int offset) {
        mTriangle.setBackground(new TriangleDrawable(color));
        // The cast holds only while the triangle sits in a LinearLayout in the inflated layout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTriangle.getLayoutParams();
        // Both margins are reset so that an offset from an earlier call does not stay on the other
        // side.
        params.leftMargin = 0;
        params.rightMargin = 0;
        // Masking keeps only the horizontal bits, so START lands on LEFT and END on RIGHT. Any
        // other value, including 0, falls to the left branch.
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            params.gravity = Gravity.RIGHT;
            params.rightMargin = offset;
        } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
            params.gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            params.gravity = Gravity.LEFT;
            params.leftMargin = offset;
        }
        mTriangle.setLayoutParams(params);
        mTriangle.setVisibility(View.VISIBLE);
    }

    public void setBackgroud(Drawable drawable) {
        mListView.setBackground(drawable);
    }

    public void setColor(int color) {
        mTextColor = color;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Row position shows in selectedColor, every other row in color.
     */
    public void selectPosition(int position, int color, int selectedColor) {
        mSelectedPosition = position;
        mTextColor = color;
        mSelectedColor = selectedColor;
        mAdapter.notifyDataSetChanged();
    }

    private int measureWidth() {
        TextView textView = createItemView();
        float max = 0;
        for (String text : mData) {
            // A null text measures as empty, so an empty list or all-null texts leave the width at
            // the minimum.
            max = Math.max(max, textView.getPaint().measureText(text == null ? "" : text));
        }
        int minWidth = dp(120);
        return Math.max(minWidth, (int) max + textView.getPaddingLeft() + textView.getPaddingRight() + dp(2));
    }

    private TextView createItemView() {
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setPadding(dp(16), dp(12), dp(16), dp(12));
        return textView;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 120dp at density 2.75 is 330, plus 0.5, truncated to 330.
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    private class PopAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused only when it is a TextView. It keeps the styling from
            // createItemView, and its text and colour are reset for the new position.
            TextView textView = convertView instanceof TextView ? (TextView) convertView : createItemView();
            textView.setText(mData.get(position));
            textView.setTextColor(position == mSelectedPosition ? mSelectedColor : mTextColor);
            return textView;
        }
    }

    /**
     * An upward-pointing triangle filling its bounds.
     */
    private static class TriangleDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TriangleDrawable(int color) {
            mPaint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            // The path runs bottom-left, top-centre, bottom-right, so the view's bounds set the
            // triangle's proportions.
            Path path = new Path();
            path.moveTo(getBounds().left, getBounds().bottom);
            path.lineTo(getBounds().exactCenterX(), getBounds().top);
            path.lineTo(getBounds().right, getBounds().bottom);
            path.close();
            canvas.drawPath(path, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT because the corners of the bounds outside the triangle stay uncovered.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
