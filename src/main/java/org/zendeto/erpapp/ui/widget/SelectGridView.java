/*
 * Keeps the option texts in mData and the selected positions in mSelected, and a grid adapter
 * turns them into coloured cells. The adapter's count depends on the expand and arrow flags. For
 * that reason updateExpand runs after every change to those flags, the title or the data: it
 * re-shows the arrow and header, notifies the adapter and recomputes the grid height. Taps go
 * through onClickItem, which also tells the listener. The setSelect methods and clear only refresh
 * the cells. Positions index mData directly, because the visible cells are always its first items.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.zendeto.erpapp.R;

/**
 * 筛选用的选项网格：标题 + 可展开的选项格子
 * <p>
 * Single choice (mode 0, the default): a tap selects the tapped option, and a tap on the selected
 * one clears it. Multiple choice (mode 1): each tap toggles the option. Collapsed, only the first
 * row shows; the arrow, when visible, toggles between that and all rows. The listener hears each
 * tap; programmatic selection does not call it. Without attributes it starts expanded.
 */
public class SelectGridView extends LinearLayout {

    /**
     * The number of cells per row assumed by the row count in updateExpand and by the collapsed
     * count in visibleCount.
     */
    private static final int COLUMNS = 4;

    private final TextView mTvTitle;
    private final ImageView mIvArrow;
    private final GridViewScroll mGridView;
    private final GridAdapter mAdapter = new GridAdapter();
    private final List<String> mData = new ArrayList<>();
    /**
     * Sorted, so getSelectData returns texts in list order, not tap order: tapping 3 and then 1
     * gives items 1 and 3.
     */
    private final TreeSet<Integer> mSelected = new TreeSet<>();
    private int mChooseMode;
    private boolean mIsExpand;
    private boolean mArrowVisible = true;
    /**
     * 0, the default, puts no cap on the grid height.
     */
    private int mMaxLines;
    private OnItemSelectListener mOnItemSelectListener;

    public SelectGridView(Context context) {
        this(context, null);
    }

    public SelectGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_select_grid, this);
        mTvTitle = findViewById(R.id.tv_sgv_title);
        mIvArrow = findViewById(R.id.iv_sgv_arrow);
        mGridView = findViewById(R.id.gv_sgv_grid);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener((parent, view, position, id) -> onClickItem(position));
        // The tap toggles even when the arrow is hidden because there are 4 or fewer options, but
        // then both states show the same cells.
        findViewById(R.id.ll_sgv_header).setOnClickListener(v -> {
            if (mArrowVisible) {
                setIsExpand(!mIsExpand);
            }
        });
        // With null attrs, the lookups fall back to the defaults given here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectGridView);
        setTitle(a.getString(R.styleable.SelectGridView_sgvTitle));
        mIsExpand = a.getBoolean(R.styleable.SelectGridView_sgvExpand, true);
        mArrowVisible = a.getBoolean(R.styleable.SelectGridView_sgvShowArrow, true);
        a.recycle();
        // setTitle above already ran updateExpand, but before the flags were read, so this run
        // applies them.
        updateExpand();
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
        updateExpand();
    }

    public void setIsExpand(boolean isExpand) {
        mIsExpand = isExpand;
        updateExpand();
    }

    public void setArrowVisible(boolean visible) {
        mArrowVisible = visible;
        updateExpand();
    }

    /**
     * @param chooseMode 0 single choice, 1 multiple choice
     */
    public void setChooseMode(int chooseMode) {
        mChooseMode = chooseMode;
    }

    /**
     * true lets the grid scroll by itself (inside a dialog); false lays out all its rows for an
     * outer scroll view.
     */
    public void setModel(boolean model) {
        mGridView.setModel(model);
    }

    /**
     * With scrolling on (setModel(true)), at most this many rows show at once.
     */
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        updateExpand();
    }

    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Old positions would point at the wrong texts in the new list, so the selection is
        // dropped.
        mSelected.clear();
        mAdapter.notifyDataSetChanged();
        updateExpand();
    }

    public void setSelectPosition(int position) {
        // Out-of-range positions are ignored, and the listener is never called from here.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        if (mChooseMode == 0) {
            mSelected.clear();
        }
        mSelected.add(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Selects the options with these texts; in single choice only the first one found.
     */
    public void setSelectText(String[] texts) {
        mSelected.clear();
        if (texts != null) {
            for (String text : texts) {
                // indexOf finds the first matching option, so with duplicate texts only the first
                // can be selected this way. Texts that match nothing are skipped.
                int index = mData.indexOf(text);
                if (index >= 0) {
                    mSelected.add(index);
                    if (mChooseMode == 0) {
                        break;
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The selected option's text (several are joined by ","), or null when none is selected.
     */
    public String getSelectText() {
        List<String> selected = getSelectData();
        // Returns null, not an empty string, when nothing is selected.
        return selected.isEmpty() ? null : TextUtils.join(",", selected);
    }

    public List<String> getSelectData() {
        List<String> selected = new ArrayList<>();
        for (int position : mSelected) {
            selected.add(mData.get(position));
        }
        return selected;
    }

    public void clear() {
        mSelected.clear();
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mOnItemSelectListener = listener;
    }

    private void onClickItem(int position) {
        boolean isSelect;
        if (mSelected.contains(position)) {
            // In single choice this leaves nothing selected. In multiple choice only this cell is
            // cleared.
            mSelected.remove(position);
            isSelect = false;
        } else {
            if (mChooseMode == 0) {
                mSelected.clear();
            }
            mSelected.add(position);
            isSelect = true;
        }
        mAdapter.notifyDataSetChanged();
        // Called after the cells are refreshed, with the new state of the tapped cell.
        if (mOnItemSelectListener != null) {
            mOnItemSelectListener.onClickItem(position, isSelect);
        }
    }

    private void updateExpand() {
        // The arrow only helps when a collapsed grid hides something, which means more than one
        // row of options.
        boolean showArrow = mArrowVisible && mData.size() > COLUMNS;
        mIvArrow.setVisibility(showArrow ? VISIBLE : GONE);
        // The header hides when it has neither an arrow nor a title.
        findViewById(R.id.ll_sgv_header).setVisibility(showArrow || mTvTitle.length() > 0 ? VISIBLE : GONE);
        mIvArrow.setImageResource(mIsExpand ? R.drawable.common_arrow_up : R.drawable.common_arrow_down);
        // Needed because getCount reads visibleCount, which these flags and the data change.
        mAdapter.notifyDataSetChanged();
        ViewGroup.LayoutParams params = mGridView.getLayoutParams();
        // Ceiling division: 10 visible options give (10 + 3) / 4 = 3 rows.
        int rows = (visibleCount() + COLUMNS - 1) / COLUMNS;
        if (mMaxLines > 0 && rows > mMaxLines) {
            // With mMaxLines 2, 3 rows and density 2: 2 * 64 + 1 * 16 = 144px plus the bottom
            // padding, counting dp(8) for each gap between shown rows. Otherwise the grid wraps
            // its content.
            params.height = mMaxLines * itemHeight() + (mMaxLines - 1) * dp(8) + mGridView.getPaddingBottom();
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mGridView.setLayoutParams(params);
    }

    private int visibleCount() {
        // Collapsed with the arrow allowed, only the first row (up to 4 options) shows. With the
        // arrow off, every option always shows.
        return mIsExpand || !mArrowVisible ? mData.size() : Math.min(COLUMNS, mData.size());
    }

    /**
     * The fixed cell height, shared by getView and the height cap so the two agree.
     */
    private int itemHeight() {
        return dp(32);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return visibleCount();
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
            TextView textView;
            if (convertView instanceof TextView) {
                textView = (TextView) convertView;
            } else {
                textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setSingleLine(true);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                // The cell height is set once on creation, and recycled cells keep it.
                textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight()));
            }
            boolean selected = mSelected.contains(position);
            textView.setText(mData.get(position));
            textView.setBackgroundResource(selected ? R.drawable.shape_select_option_selected
                    : R.drawable.shape_select_option_normal);
            textView.setTextColor(getResources().getColor(selected ? R.color.main_color : R.color.text_color_666));
            return textView;
        }
    }

    public interface OnItemSelectListener {
        void onClickItem(int position, boolean isSelect);
    }
}
