/*
 * Bar with two tappable areas: the left one opens a drop-down list of sort labels, and the right
 * one is a filter button whose look is set by setSelected. Each tap on the left area builds a
 * fresh PopupWindow whose list gets mOrderList plus the remembered lastPos and isDesc. Choosing a
 * row updates those two fields and the label's text and color, then closes the popup and reports
 * position, label and direction. Callers supply the labels through setPopOrderList before the
 * first tap and register listeners for the taps, the row choice and the popup closing.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.other.PopListAdapter;

/**
 * 
 * 上部分下拉选择的排序view<br>
 * <p>
 * 上部分下拉选择的排序view
 */
public class SelectAndOrderView extends LinearLayout {

    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.ll_order)
    public LinearLayout mLlOrder;
    @BindView(R.id.tv_choose)
    TextView mTvChoose;
    @BindView(R.id.ll_choose)
    LinearLayout mLlChoose;
    @BindView(R.id.iv_order)
    ImageView mIvOrder;
    @BindView(R.id.iv_choose)
    ImageView mIvChoose;
    @BindView(R.id.v_divide)
    public View mVDivide;

    /**
     * Copy of the labels shown in the drop-down; row positions index into it.
     */
    private List<String> mOrderList = new ArrayList<>();
    private OnClickViewListener mOnClickLeftViewListener;
    private OnClickViewListener mOnClickRightViewListener;
    private OnOrderItemClickListener mOnOrderItemClickListener;
    private boolean isDesc = true; // 是否是降序的，默认为降序
    private int lastPos = 0; // 上次选择变换的条目
    private OnPopDismissListener mOnPopDismissListener;
    private Context mContext;

    public SelectAndOrderView(Context context) {
        this(context, null);
    }

    public SelectAndOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // ButterKnife.bind runs SelectAndOrderView_ViewBinding, which fills the @BindView fields
        // and routes both areas' clicks to onViewClicked.
        View rootView = inflate(context, R.layout.view_select_and_order, this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * 左右两边点击的事件
     */
    @OnClick({R.id.ll_order, R.id.ll_choose})
    public void onViewClicked(View view) {
        // The popup opens before the left listener is told; the right area only notifies its
        // listener.
        switch (view.getId()) {
            case R.id.ll_order:
                createListPopupWindow();
                if (mOnClickLeftViewListener != null) {
                    mOnClickLeftViewListener.onClickView(mLlOrder);
                }
                break;
            case R.id.ll_choose:
                if (mOnClickRightViewListener != null) {
                    mOnClickRightViewListener.onClickView(mLlChoose);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 生成下拉框的点击事件
     */
    private void createListPopupWindow() {
        // A new popup and adapter are built on each call, so nothing carries over between openings
        // except lastPos, isDesc and mOrderList.
        final View contentView = View.inflate(mContext, R.layout.popup_list, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // The final true in the constructor makes the popup focusable, and outside touches close
        // it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(mLlOrder);
        
        final ListView listView = (ListView) contentView.findViewById(R.id.lv_list);
        final PopListAdapter popListAdapter = new PopListAdapter(mContext);
        listView.setAdapter(popListAdapter);
        // The adapter receives the last chosen row and the current direction before it receives
        // the data.
        popListAdapter.setDesc(lastPos, isDesc);
        popListAdapter.setData(mOrderList);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Direction flips only when the same row is picked again; a new row keeps the
                // current direction. Example: with lastPos 0 and isDesc true, choosing row 2
                // leaves isDesc true, and choosing row 2 again sets it false and shows the up
                // arrow. Because lastPos starts at 0, choosing row 0 first also flips the
                // direction.
                if (position == lastPos) {
                    // 如果和上次的item相同，则只是切换升序和降序
                    isDesc = !isDesc;
                    if (isDesc) {
                        mIvOrder.setImageResource(R.drawable.common_order_selected_down);
                    } else {
                        mIvOrder.setImageResource(R.drawable.common_order_selected_up);
                    }
                }
                lastPos = position;

                if (position == 0) { // 第一个是选择排序，而不是真正的排序，所以特殊处理
                    mTvOrder.setTextColor(getResources().getColor(R.color.text_color_666));
                } else {
                    mTvOrder.setTextColor(getResources().getColor(R.color.main_color));
                }
                // 设置排序的字样
                mTvOrder.setText(mOrderList.get(position));
                // The popup closes before the choice is reported; the reported isDesc is the value
                // after any flip.
                popupWindow.dismiss();
                if (mOnOrderItemClickListener != null) {
                    mOnOrderItemClickListener.onOrderItemClick(position, mOrderList.get(position), isDesc);
                }
            }
        });

        // popupWindow消失后的事件
        popupWindow.setOnDismissListener(() -> {
            // Runs however the popup closes, whether by a row choice or an outside touch.
            if (mOnPopDismissListener != null) {
                mOnPopDismissListener.popDimisss();
            }
        });
    }

    /**
     * 设置下拉排序框中的内容
     * 
     * @param list 设置的数据
     */
    public void setPopOrderList(List<String> list) {
        // The labels are copied, so later changes to the caller's list do not reach the drop-down;
        // an empty list leaves the current label text as it is.
        mOrderList.clear();
        mOrderList.addAll(list);
        if (list.size() > 0) {
            setOrderText(list.get(0));
        }
    }

    /**
     * 设置排序字段
     * 
     */
    public void setOrderText(String str) {
        mTvOrder.setText(str);
    }

    /**
     * 设置筛选图标状态
     */
    @Override
    public void setSelected(boolean isSelect) {
        // Overrides View.setSelected without calling super, so only the filter label color and
        // icon change, not this view's own selected state.
        if (isSelect) {
            mTvChoose.setTextColor(mTvChoose.getResources().getColor(R.color.main_color));
            mIvChoose.setImageDrawable(getResources().getDrawable(R.drawable.common_choose_selected));
        } else {
            mTvChoose.setTextColor(mTvChoose.getResources().getColor(R.color.text_color_666));
            mIvChoose.setImageDrawable(getResources().getDrawable(R.drawable.common_choose_normal));
        }
    }

    /**
     * 控制筛选按钮是否显示
     * @param isVisible 是否显示
     */
    public void setChooseVisible(boolean isVisible) {
        // INVISIBLE keeps the space the filter area takes in the layout.
        mLlChoose.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }
    
    /**
     * 左侧的点击事件
     */
    public void setOnLeftClickViewListener(OnClickViewListener leftListener) {
        mOnClickLeftViewListener = leftListener;
    }

    /**
     * 右侧的点击事件
     * 
     */
    public void setOnRightClickViewListener(OnClickViewListener listener) {
        mOnClickRightViewListener = listener;
    }

    /**
     * 下拉排序条目的点击事件
     * 
     */
    public void setOnOrderItemClickListener(OnOrderItemClickListener listener) {
        this.mOnOrderItemClickListener = listener;
    }
    
    /**
     * popupWindow消失之后的点击事件
     */
    public void setOnPopDismissListener(OnPopDismissListener listener) {
        this.mOnPopDismissListener = listener;
    }

    /**
     * 点击之后的回调
     */
    public interface OnClickViewListener {

        /**
         * 点击view之后的回调
         * 
         * @param view 点击的view
         */
        void onClickView(View view);
    }
    
    /**
     * popupWindow消失之后回调
     */
    public interface OnPopDismissListener {
        
        /**
         * popupWindow消失之后的回调
         */
        void popDimisss();
    }

    /**
     * 下拉排序条目的点击事件
     */
    public interface OnOrderItemClickListener {
        /**
         * 下拉排序条目的点击事件
         */
        void onOrderItemClick(int pos, String content, boolean isDesc);
    }
}
