/*
 * A row with a left icon, a title and a trailing go image, built from XML attributes at
 * construction. Setters then change the text and the go image. The child views are found once with
 * findViewById and kept in fields that every setter writes through.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.zendeto.erpapp.R;

/**
 * 自定义图文组件
 *
 */
public class ImageTextView extends RelativeLayout {
    private TextView mTvTitle;
    private ImageView mVGoImage;
    private ImageView mIvLeftImg;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children to this view, so the
        // lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_image_text, this);
        mTvTitle = (TextView) view.findViewById(R.id.tv_mine_item_text);
        mVGoImage = (ImageView) view.findViewById(R.id.iv_mine_item_go);
        mIvLeftImg = (ImageView) view.findViewById(R.id.iv_left_img);

        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        Drawable go_image = typedArray.getDrawable(R.styleable.ImageTextView_itvGoImage);
        Drawable left_image = typedArray.getDrawable(R.styleable.ImageTextView_itvLeftSrc);
        // Null when the attribute is absent, which TextView shows as empty text.
        String text = (String) typedArray.getText(R.styleable.ImageTextView_itvText);
        // Visibility attributes are read as raw ints and passed straight to setVisibility, so
        // their values must be View.VISIBLE (0), INVISIBLE (4) or GONE (8). By default the left
        // icon is shown and the go image is hidden.
        int showLeftImg = typedArray.getInt(R.styleable.ImageTextView_itvLeftShow, View.VISIBLE);
        int isShowGoImage = typedArray.getInt(R.styleable.ImageTextView_itvGoShow, View.GONE);
        // The size in pixels, truncated to an int; e.g. a dimension of 20.7 px becomes 20. It
        // defaults to the textsize_14 resource.
        int textSize = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_itvTextSize, getResources().getDimensionPixelOffset(R.dimen.textsize_14));

        // The go image is set as the background, not the image source, so it stretches to the
        // view's bounds; setVGoImage does the same.
        mVGoImage.setBackgroundDrawable(go_image);
        mIvLeftImg.setVisibility(showLeftImg);
        mVGoImage.setVisibility(isShowGoImage);
        mTvTitle.setText(text);
        // COMPLEX_UNIT_PX because textSize is already in pixels; any other unit would scale it a
        // second time.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mIvLeftImg.setImageDrawable(left_image);
        typedArray.recycle();

    }

    public void setText(String text) {
        mTvTitle.setText(text);
    }

    public String getText() {
        // Returns the displayed text as a String; empty when no text was set.
        return mTvTitle.getText().toString();
    }

    public void setGoImageVisible(boolean visible) {
        mVGoImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setVGoImage(Drawable drawable) {
        mVGoImage.setBackgroundDrawable(drawable);
    }
}
