/*
 * Shows a labelled row with a title and an emoji-filtered input field, configured from the
 * EditTextView XML attributes. The constructor inflates and binds the two child views, then
 * applies the title, colour, hint, length limit, line mode and editability. Callers read and write
 * the text through this wrapper. Text changes are forwarded to one OnTextChangeListener through a
 * single watcher, along with this view.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.CommonUtil;

/**
 * 可编辑的view
 */

public class EditTextView extends RelativeLayout {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_content)
    NoEmojiEditText mEtContent;
    private OnTextChangeListener mOnTextChangeListener;
    /**
     * Written only through setEditable. The constructor's local variable of the same name just
     * holds the attribute value that is passed to it.
     */
    private boolean isEditable = true;

    /**
     * Delegates to the attribute constructor, which inflates the layout and binds mTvTitle and mEtContent.
     */
    public EditTextView(Context context) {
        this(context, null);
    }

    public EditTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation and binding have to come first, because every line below uses mTvTitle or
        // mEtContent.
        ButterKnife.bind(this, inflate(context, R.layout.view_edittext, this));
        // 获取属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditTextView);
        String hint = a.getString(R.styleable.EditTextView_etvHint);
        String title = a.getString(R.styleable.EditTextView_etvTitle);
        boolean isEditable = a.getBoolean(R.styleable.EditTextView_etvModifiable, true);
        // Defaults when an attribute is absent: length 1000, editable true, single line false.
        int length = a.getInteger(R.styleable.EditTextView_etvLength, 1000);
        int color = a.getColor(R.styleable.EditTextView_etvTitleColor, -1);
        boolean isSingleLine = a.getBoolean(R.styleable.EditTextView_etvSingleLine, false);
        // 设置属性
        setfoucus(false);
        mTvTitle.setText(title);
        // Without a colour attribute, the layout's title colour stays.
        if (a.hasValue(R.styleable.EditTextView_etvTitleColor)) {
            mTvTitle.setTextColor(color);
        }

        mEtContent.setHint(hint);
        // These run after setfoucus above, so the field ends up not focusable. Only setEditable,
        // which is called next, changes that.
        mEtContent.setFocusableInTouchMode(false);
        mEtContent.setFocusable(false);
        setEditable(isEditable);
        mEtContent.setLength(length);

        mEtContent.setSingleLine(isSingleLine);
        a.recycle();
    }

    /**
     * 清空数据
     */
    public void clear() {
        mEtContent.setText("");
    }

    /**
     * 设置内容
     */
    public void setTextContent(String content) {
        mEtContent.setText(content);
    }

    /**
     * 获取内容
     */
    public String getTextContent() {
        // The value is trimmed, so "  abc " comes back as "abc"; setTextContent stores text as
        // given.
        return mEtContent.getText().toString().trim();
    }

    /**
     * 设置是否可编辑
     */
    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
        if (isEditable) {
            mEtContent.setTextColor(getContext().getResources().getColor(R.color.all_text_color));
            CommonUtil.setEditable(mEtContent);
        } else {
            // Read-only look: grey text, no focus and no cursor. Code can still set the text.
            mEtContent.setTextColor(getContext().getResources().getColor(R.color.text_color_999));
            // 不能获得焦点
            mEtContent.setFocusable(isEditable);
            mEtContent.setCursorVisible(isEditable);
        }
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * 设置输入类型
     */
    public void setInputType(int inputType) {
        mEtContent.setInputType(inputType);
    }

    /**
     * 设置可获取焦点并请求焦点（忽略参数）
     */
    public void setfoucus(boolean foucus) {
        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();
    }

    /**
     * 设置提示信息
     */
    public void setEditHint(String hintInfo) {
        mEtContent.setHint(hintInfo);
    }

    /**
     * 输入监听
     */
    private TextWatcher mHobbyWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mOnTextChangeListener != null) {
                // The whole EditTextView is passed as the view, so one listener can tell several
                // instances apart.
                mOnTextChangeListener.onTextChange(s.toString(), EditTextView.this);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        // The watcher is registered once, however often this is called.
        mEtContent.setTag(mHobbyWatcher);
        mEtContent.removeTextChangedListener(mHobbyWatcher);
        mEtContent.addTextChangedListener(mHobbyWatcher);
        mOnTextChangeListener = onTextChangeListener;
    }

    /**
     * 设置焦点监听
     */
    public void setOnFocuListener(OnFocusChangeListener onFocusChangeListener) {
        // The listener is set straight on the inner field and replaces any focus listener set
        // before.
        mEtContent.setOnFocusChangeListener(onFocusChangeListener);
    }

    public interface OnTextChangeListener {
        void onTextChange(String input, View view);
    }

    public interface OnEditFocusChangeListener {
        void onEditFocusChange(View v, boolean hasFocus);
    }
}
