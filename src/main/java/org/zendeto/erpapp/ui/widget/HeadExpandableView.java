/*
 * A header row with a title and a toggle view that flips between open and closed. The title and
 * the starting state come from XML attributes. Each click on the toggle flips isOpen, swaps the
 * toggle's background to match, and reports the new state to the listener if one is set.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;

/**
 * 带标题的可以展开收缩的组件
 *
 */
public class HeadExpandableView extends RelativeLayout {

    @BindView(R.id.v_status)
    View mVStatus;

    @BindView(R.id.tv_head_title)
    TextView mTvTitle;

    // 标识视图打开还是关闭
    private boolean isOpen;

    private OnViewOpenListener mOnViewOpenListener;

    public HeadExpandableView(Context context) {
        this(context, null);
    }

    public HeadExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the layout's children to this view. The bind
        // call must follow before mVStatus and mTvTitle are used below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_head_expandable, this);
        ButterKnife.bind(this,view);

        // 获取自定义属性：标题和是否默认打开
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeadExpandableView);
        String title = typedArray.getString(R.styleable.HeadExpandableView_hevTitle);
        // When the attribute is absent the header starts open and shows the open drawable.
        isOpen = typedArray.getBoolean(R.styleable.HeadExpandableView_hevOpen,true);

        mVStatus.setBackgroundResource(isOpen ? R.drawable.common_open : R.drawable.common_pick_up);
        mTvTitle.setText(title);
        // Recycled only after all attributes are read, because the TypedArray must not be used
        // once recycled.
        typedArray.recycle();
    }

    @OnClick(R.id.v_status)
    public void onViewClicked() {
        if (isOpen) {
            isOpen = false;
        }else {
            isOpen = true;
        }
        // The background is refreshed after every flip, so the drawable always matches isOpen.
        mVStatus.setBackgroundResource(isOpen ? R.drawable.common_open : R.drawable.common_pick_up);

        // The listener gets the new state and this view, so one listener can tell several headers
        // apart.
        if (mOnViewOpenListener != null) mOnViewOpenListener.onViewOpen(isOpen,this);
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOnViewOpenListener(OnViewOpenListener onViewOpenListener) {
        mOnViewOpenListener = onViewOpenListener;
    }

    public interface OnViewOpenListener {
        void onViewOpen(boolean isOpen, View view);
    }
}
