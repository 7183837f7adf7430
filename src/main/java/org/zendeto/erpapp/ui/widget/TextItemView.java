/*
 * Shows one labelled row with a title, a content text, an optional trailing icon, a divider and a
 * tag, laid out from view_text_item and set up from TextItemView XML attributes. Content text can
 * be one of two placeholder strings, R.string.required or R.string.required_choose, which are
 * drawn gray and read back as empty by getTextContent. mClickable, set through setClick, decides
 * whether real content is drawn in the normal color or in gray the next time setTextContent runs.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.StringUtils;

public class TextItemView extends ConstraintLayout {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.v_divide)
    View mVDivide;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    /**
     * Read only by setTextContent; setClick changes it, setEditable does not.
     */
    private boolean mClickable = true;

    public TextItemView(Context context) {
        this(context, null);
    }

    public TextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views to this view, so binding can
        // find them in the same tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_text_item, this);
        ButterKnife.bind(this, view);

        // 初始化数据
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextItemView);
        // 标题内容
        String title = ta.getString(R.styleable.TextItemView_tivTitle);
        // 内容
        String text = ta.getString(R.styleable.TextItemView_tivContent);
        // 图标
        Drawable drawable = ta.getDrawable(R.styleable.TextItemView_tivCompoundIcon);
        // 显示位置 left right
        String gravity = ta.getString(R.styleable.TextItemView_tivGravity);
        // 分割线
        int divide = ta.getInt(R.styleable.TextItemView_tivDivider, View.GONE);
        // 图标显示
        int visible = ta.getInt(R.styleable.TextItemView_tivCompoundIconShow, View.GONE);
        // A value of 0, the default, skips setWidth below, so the title keeps the width the layout
        // gives it.
        int titleWidth = ta.getDimensionPixelOffset(R.styleable.TextItemView_tivTitleMinWidth, 0);
        int contentColor = ta.getColor(R.styleable.TextItemView_tivColor, context.getResources().getColor(R.color.text_color_666));
        // The -1 default is never applied: hasTitleColor gates the call below, so the title keeps
        // its layout color unless the attribute is set.
        int titleColor = ta.getColor(R.styleable.TextItemView_tivTitleTextColor, -1);
        boolean hasTitleColor = ta.hasValue(R.styleable.TextItemView_tivTitleTextColor);

        // 赋值
        mIvMore.setVisibility(visible);
        mTvName.setText(title);
        // Runs before contentColor is applied, so the tivColor value below replaces whichever
        // color setTextContent picked.
        setTextContent(text);
        mIvMore.setImageDrawable(drawable);
        mTvContent.setGravity(exchangeGravity(gravity));
        mVDivide.setVisibility(divide);

        ta.recycle();// 回收TypedArray
        if (titleWidth > 0) {
            mTvName.setWidth(titleWidth);
        }
        mTvContent.setTextColor(contentColor);
        if (hasTitleColor) {
            mTvName.setTextColor(titleColor);
        }
    }

    /**
     * Unlike setClick, this leaves mClickable, padding and text color unchanged, and it always
     * swaps the icon to common_more2.
     */
    public void setEditable(boolean enable) {
        if (enable) {
            mIvMore.setVisibility(VISIBLE);
            mIvMore.setImageResource(R.drawable.common_more2);
        } else {
            mIvMore.setVisibility(GONE);
        }
        setClickable(enable);
    }

    public void clear() {
        // Writes directly rather than through setTextContent, so the current text color stays as
        // it was.
        mTvContent.setText("");
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        mTvName.setText(title);
    }

    public String getTitle() {
        return mTvName.getText().toString();
    }

    /**
     * 将对齐方式字符串转换为Gravity
     */
    public int exchangeGravity(String gravity) {
        // Only the exact string "left" gives LEFT; null, "right" or any other value gives RIGHT.
        if ("left".equals(gravity)) {
            return Gravity.LEFT;
        }
        return Gravity.RIGHT;
    }

    /**
     * 设置内容
     */
    public void setTextContent(String content) {
        //如果两边都是空的，那么就不用继续操作了
        if (StringUtils.isEmpty(getTextContent()) && StringUtils.isEmpty(content)) {
            // getTextContent treats a placeholder as empty, so a placeholder on screen stays in
            // place when empty content is set.
            return;
        }
        // Either placeholder string is drawn gray whatever mClickable says.
        if (getContext().getResources().getString(R.string.required).equals(content) ||
                getContext().getString(R.string.required_choose).equals(content)) {
            mTvContent.setText(content);
            mTvContent.setTextColor(getResources().getColor(R.color.text_color_999));
        } else {
            if (mClickable) {
                mTvContent.setTextColor(getResources().getColor(R.color.all_text_color));
            } else {
                mTvContent.setTextColor(getResources().getColor(R.color.text_color_999));
            }
            mTvContent.setText(content);
        }

    }

    public String getTextContent() {
        // Trimmed, so "  abc " reads back as "abc" and text of only whitespace reads back as
        // empty.
        String content = mTvContent.getText().toString().trim();
        if (content.equals(getContext().getString(R.string.required)) ||
                content.equals(getContext().getString(R.string.required_choose))) {
            return "";
        }
        return content;
    }

    /**
     * 设置图标显示还是隐藏
     */
    public void setIconVisible(int iconVisible) {
        mIvMore.setVisibility(iconVisible);
    }

    /**
     * Turning clicks off grays the current text and adds right padding where the icon was. Turning
     * them on restores zero padding and shows the icon, but the current color stays until
     * setTextContent runs again.
     */
    public void setClick(boolean click) {
        mClickable = click;
        if (click) {
            mIvMore.setVisibility(View.VISIBLE);
            mTvContent.setPadding(0, 0, 0, 0);
        } else {
            mIvMore.setVisibility(View.GONE);
            mTvContent.setTextColor(getResources().getColor(R.color.text_color_999));
            int padding = getContext().getResources().getDimensionPixelOffset(R.dimen.margin_padding_10);
            mTvContent.setPadding(0, 0, padding, 0);
        }
        setClickable(click);
    }

    public void showTag() {
        tv_tag.setVisibility(View.VISIBLE);
    }

    public void hideTag() {
        tv_tag.setVisibility(View.GONE);
    }
}
