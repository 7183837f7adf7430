/*
 * Wraps two EditText fields from an inflated layout, start and end, with plain string getters and
 * setters. A tap on either field goes to one listener with that field's index. setEditable
 * switches both fields between typing and tap-only use; before it is called, they keep the focus
 * settings from the layout. Values come back exactly as typed, with no parsing and no order check
 * between them.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.zendeto.erpapp.R;

/**
 * 范围输入：开始 至 结束
 * <p>
 * Editable, both ends are typed in. Not editable, a tap on an end tells the listener which end it
 * was (0 the start, 1 the end), so the caller can pick the value, e.g. with a date picker.
 */
public class SelectRangeView extends LinearLayout {

    private final EditText mEtMin;
    private final EditText mEtMax;
    private OnClickRangeListener mOnClickRangeListener;

    public SelectRangeView(Context context) {
        this(context, null);
    }

    public SelectRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_select_range, this);
        mEtMin = findViewById(R.id.et_range_min);
        mEtMax = findViewById(R.id.et_range_max);
        mEtMin.setOnClickListener(v -> {
            // Taps made before a listener is set are ignored.
            if (mOnClickRangeListener != null) {
                mOnClickRangeListener.onClickRange(0);
            }
        });
        mEtMax.setOnClickListener(v -> {
            if (mOnClickRangeListener != null) {
                mOnClickRangeListener.onClickRange(1);
            }
        });
    }

    public void setEditable(boolean editable) {
        for (EditText editText : new EditText[]{mEtMin, mEtMax}) {
            editText.setFocusable(editable);
            editText.setFocusableInTouchMode(editable);
            editText.setCursorVisible(editable);
            // Both fields stay clickable in both modes so the listener still fires. While
            // editable, a tap that first moves focus into a field does not call the listener, but
            // a later tap on the focused field does.
            editText.setClickable(true);
        }
    }

    public String getMin() {
        return mEtMin.getText().toString();
    }

    public String getMax() {
        return mEtMax.getText().toString();
    }

    public void setMin(String min) {
        mEtMin.setText(min);
    }

    public void setMax(String max) {
        mEtMax.setText(max);
    }

    public void clear() {
        mEtMin.setText("");
        mEtMax.setText("");
    }

    public void setOnClickRangeListener(OnClickRangeListener listener) {
        mOnClickRangeListener = listener;
    }

    public interface OnClickRangeListener {
        void onClickRange(int which);
    }
}
