/*
 * Bookmark-style label bar built from the view_bookmarks layout: a text label, an optional "+"
 * badge and two side bars. Both constructors inflate and bind the child views first, and only the
 * attribute constructor then applies bmText, bmBgColor and bmTextColor. On every layout pass the
 * two bars are tilted outward from their bottom corners.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;

/**
 * 书签栏
 */
public class BookmarksView extends ConstraintLayout {

    public BookmarksView(Context context) {
        super(context);
        init();
    }

    public BookmarksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // This runs after init() so the bound views exist. Both colours default to
        // color_gray_cbd0d8.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BookmarksView);
        String text = ta.getString(R.styleable.BookmarksView_bmText);
        int bgColor = ta.getColor(R.styleable.BookmarksView_bmBgColor, getResources().getColor(R.color.color_gray_cbd0d8));
        int textColor = ta.getColor(R.styleable.BookmarksView_bmTextColor, getResources().getColor(R.color.color_gray_cbd0d8));
        ta.recycle();

        setText(text);
        setTextColor(textColor);
        setBgColor(bgColor);
    }

    private void init() {
        View view = inflate(getContext(), R.layout.view_bookmarks, this);
        // inflate with this as root returns this layout, so binding it fills the fields below from
        // the inflated children; every setter needs this to have run.
        ButterKnife.bind(view);
    }

    public void setBgColor(int color) {
        mVLeft.setBackgroundColor(color);
        mVRight.setBackgroundColor(color);
    }

    public void setTextColor(int color) {
        mTVLabel.setTextColor(color);
    }

    public void setText(String text) {
        mTVLabel.setText(text);
    }
    /**
     * Shows the badge and adds a plus sign in front, so "5" is shown as "+5".
     */
    public void setAdd_pointText(String text) {
        tv_add_point.setVisibility(View.VISIBLE);
        tv_add_point.setText("+"+text);
    }
    public void hide_pointText() {
        // GONE takes the badge out of the layout as well as hiding it.
        tv_add_point.setVisibility(View.GONE);
    }

    @BindView(R.id.v_left)
    View mVLeft;
    @BindView(R.id.v_right)
    View mVRight;
    @BindView(R.id.tv_label)
    TextView mTVLabel;
     @BindView(R.id.tv_add_point)
     TextView tv_add_point;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 旋转
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        mVLeft.setPivotY(height);
        mVLeft.setPivotX(0);
        mVLeft.setRotation(-15);
        mVRight.setPivotY(height);
        mVRight.setPivotX(width);
        mVRight.setRotation(15);

    }
}
