/*
 * Titled grid of choices whose last entry stands for a custom date range. Picking that entry
 * toggles a SelectRangeView whose two ends are filled through a DatePickDialog, while any other
 * entry hides the range. Grid clicks, date picks and the getter all apply the same rule: the last
 * position yields a two-element start/end array once both ends hold text, and any other position
 * yields the single selected label. Layout attributes give the title, arrow visibility and initial
 * expansion. setData must supply the labels, with the custom entry last, before the position
 * checks mean anything.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;

/**
 * 
 * 可以自定义的GridView<br>
 * <p>
 * 可以设置自定义的GridView
 */
public class SelectCustomGridView extends LinearLayout {

    @BindView(R.id.sgv_grid)
    SelectGridView mSgvGrid;
    @BindView(R.id.srv_range)
    SelectRangeView mSrvRange;
    // GridView的数据
    private ArrayList<String> mData = new ArrayList<>();
    private OnGridItemSelectListener mOnGridItemSelectListener;
    // 已选择的文本
    private String[] selectTexts = null;
    /**
     * True while the range row is shown; flipped by taps on the last entry and set directly by
     * clear and setSelectText.
     */
    boolean isCustomCreateDate;
    private boolean mIsExpand;
    
    public SelectCustomGridView(Context context) {
        this(context, null);
    }

    public SelectCustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = inflate(context, R.layout.view_select_custom_grid, this);
        ButterKnife.bind(this, rootView);

        // When the attributes are absent, the arrow defaults to shown and the grid to collapsed.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SelectCustomGridView);
        String title = arr.getString(R.styleable.SelectCustomGridView_scgName);
        boolean isArrowVisible = arr.getBoolean(R.styleable.SelectCustomGridView_scgShowArrow, true);
        mIsExpand = arr.getBoolean(R.styleable.SelectCustomGridView_scgOpen, false);
        arr.recycle();
        mSgvGrid.setTitle(title);
        mSgvGrid.setIsExpand(mIsExpand);
        mSgvGrid.setArrowVisible(isArrowVisible);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mSgvGrid.setOnItemSelectListener(new SelectGridView.OnItemSelectListener() {
            
            @Override
            public void onClickItem(int position, boolean isSelect) {
                // 点击的是自定义的view
                if (position == mData.size() - 1) {
                    // Each tap on the custom entry empties the range and flips its visibility, so
                    // a second tap hides it again.
                    mSrvRange.clear();
                    isCustomCreateDate = !isCustomCreateDate;
                    if (isCustomCreateDate) {
                        mSrvRange.setVisibility(VISIBLE);
                    } else {
                        mSrvRange.setVisibility(GONE);
                    }
                } else {
                    isCustomCreateDate = false;
                    mSrvRange.setVisibility(GONE);
                }
                
                if (mOnGridItemSelectListener != null) {
                    // Reset first so a custom choice without both ends reports null. Example: with
                    // three labels, position 2 reports [min, max] if both ends are filled and null
                    // otherwise, while position 0 reports the grid's selected text.
                    selectTexts = null;
                    if (position == mData.size() - 1) {
                        if (!StringUtils.isBlank(mSrvRange.getMin()) && !StringUtils.isBlank(mSrvRange.getMax())) {
                            selectTexts = new String[] {mSrvRange.getMin(), mSrvRange.getMax()};
                        }
                    } else {
                        String seletText = mSgvGrid.getSelectText();
                        selectTexts = new String[] {seletText};
                    }
                    mOnGridItemSelectListener.onGridItemSelect(position, selectTexts);
                }
            }
        });
        
        // The range fields are not typed into; tapping an end opens a date picker, with which
        // naming that end.
        mSrvRange.setEditable(false);
        mSrvRange.setOnClickRangeListener(new SelectRangeView.OnClickRangeListener() {
            
            @Override
            public void onClickRange(int which) {
                createTimePickerDialog(which);
            }
        });
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        mSgvGrid.setTitle(title);
    }

    /**
     * 设置是否展开
     * 
     * @param isExpand 是否展开
     */
    public void setIsExpand(boolean isExpand) {
        mSgvGrid.setIsExpand(isExpand);
    }

    /**
     * 设置GridView的数据
     * 
     * @param list GridView的数据
     */
    public void setData(List<String> list) {
        // A null or empty list is ignored and the previous labels are kept.
        if (ValidationUtil.isEmpty(list)) {
            return;
        }
        mData.clear();
        mData.addAll(list);
        mSgvGrid.setData(list);
    }
    
    /**
     * 清除原来已经选择的内容
     */
    public void clear() {
        // Resets the grid, then empties and hides the range.
        mSgvGrid.clear();
        mSrvRange.clear();
        isCustomCreateDate = false;
        mSrvRange.setVisibility(GONE);
    }

    /**
     * 创建时间选择的dialog
     */
    private void createTimePickerDialog(final int which) {
        final DatePickDialog datePickDialog = new DatePickDialog(getContext());
        datePickDialog.show();
        // 隐藏时分的显示
        datePickDialog.setHourAndMinuteVisible(View.GONE);
        datePickDialog.setSureClickListener(new DatePickDialog.OnSureClickListener() {
            
            @Override
            public void onSureClick(int year, int month, int day, int hour, int minute) {
                // 设置时间
                if (1 == which) {
                    // which == 1 fills the end of the range and any other value fills the start.
                    // The listener hears position mData.size() - 1 only once both ends hold text.
                    mSrvRange.setMax(DateUtils.formatDate(year, month, day));
                } else {
                    mSrvRange.setMin(DateUtils.formatDate(year, month, day));
                }
                if (mOnGridItemSelectListener != null && !StringUtils.isEmpty(mSrvRange.getMax())
                    && !StringUtils.isEmpty(mSrvRange.getMin())) {
                    selectTexts = new String[] {mSrvRange.getMin(), mSrvRange.getMax()};
                    mOnGridItemSelectListener.onGridItemSelect(mData.size() - 1, selectTexts);
                }
            }
        });
    }
    
    /**
     * 得到已经选择的文本
     * @return 已经选择的文本
     */
    public String[] getSeletText() {
        // Needs at least one label, since the last one is read. A blank selection and the custom
        // label both fall through to the range, which gives [min, max] or null.
        String seletText = mSgvGrid.getSelectText();
        if (StringUtils.isBlank(seletText) || seletText.equals(mData.get(mData.size() - 1))) {
            if (!StringUtils.isBlank(mSrvRange.getMin()) && !StringUtils.isBlank(mSrvRange.getMax())) {
                return new String[] {mSrvRange.getMin(), mSrvRange.getMax()};
            }
            return null;
        } else {
            return new String[] {seletText};
        }
    }
    
    /**
     * 设置选择的条目，
     * 如果只有一个，则选择固定的条目，如果有两个，则自定义创建
     */
    public void setSelectText(String[] texts) {
        // One text selects the matching label unless it is missing or is the custom entry. Two
        // texts select the custom entry and fill the range as start and end. Other lengths do
        // nothing.
        if (ValidationUtil.isEmpty(texts)) {
            return;
        }
        if (texts.length == 1) {
            int indexOf = mData.indexOf(texts[0]);
            if (indexOf >= 0 && indexOf != mData.size() - 1) {
                mSgvGrid.setSelectPosition(indexOf);
                mSgvGrid.setIsExpand(true);
            }
        } else if(texts.length == 2) {
            mSgvGrid.setSelectPosition(mData.size() - 1);
            isCustomCreateDate = true;
            mSrvRange.setVisibility(VISIBLE);
            mSgvGrid.setIsExpand(true);
            mSrvRange.setMin(texts[0]);
            mSrvRange.setMax(texts[1]);
        }
    }
    
    /**
     * 设置GridView的条目点击事件
     * 
     * @param listener 点击事件
     */
    public void setOnGridItemSelectListener(OnGridItemSelectListener listener) {
        mOnGridItemSelectListener = listener;
    }

    /**
     * GridView的条目点击事件
     */
    public interface OnGridItemSelectListener {
        /**
         * content is one label, a [start, end] pair, or null for an incomplete range.
         */
        void onGridItemSelect(int position, String[] content);
    }
}
