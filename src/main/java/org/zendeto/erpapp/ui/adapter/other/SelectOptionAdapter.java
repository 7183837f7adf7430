/*
 * Shows a list of string options as rows and tracks which are selected in mSaveMap, keyed by row
 * position. Each bound row is styled from that map, and tapping its name or its cancel icon edits
 * the map, redraws the whole list and hands the same map plus the tapped position to the listener.
 * chooseMode 0 makes each tapped row replace the previous tapped choice using lastChoose, while
 * mode 1 adds every tapped row; clearSelectData and addSelect change the map from outside.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedHashMap;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;

/**
 * 选择选项adapter
 */
public class SelectOptionAdapter extends ListBaseAdapter<String> {

    /**
     * Position of the current single-mode choice, or -1 when there is none; removing key -1 from
     * the map then changes nothing.
     */
    private int lastChoose = -1;
    private Context mContext;
    /**
     * Selected positions mapped to their option text, in insertion order; the listener receives
     * this live map itself, not a copy.
     */
    private LinkedHashMap<Integer, String> mSaveMap;
    /**
     * 0 means single choice and 1 means multiple; any other value makes name taps change nothing
     * but still notify the listener.
     */
    private int chooseMode = 0;

    // 是否允许用户自定义选项
    private boolean mIsCustom;

    private OnItemSelectChangeListener mOnItemSelectChangeListener;
    // 设置选择主题最多显示几行
    private int mMaxLines = 1;

    public SelectOptionAdapter(Context context, boolean isCustom) {
        mContext = context;
        mIsCustom = isCustom;
        mSaveMap = new LinkedHashMap<>();
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        return new SelectOptionHolder(mContext);
    }

    class SelectOptionHolder extends ListBaseHolder<String> {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_cancle)
        ImageView mIvCancle;

        public SelectOptionHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            View v = View.inflate(context, R.layout.item_select_option, null);
            ButterKnife.bind(this, v);
            return v;
        }

        @Override
        protected void refreshView(int position, String text) {
            mTvName.setText(text);
            // Selected rows get the selected background, text colour and a visible cancel icon;
            // the others get the normal look with the icon gone.
            mTvName.setBackgroundDrawable(mSaveMap.containsKey(position)
                    ? mContext.getResources().getDrawable(R.drawable.shape_select_option_selected)
                    : mContext.getResources().getDrawable(R.drawable.shape_select_option_normal));
            mTvName.setTextColor(mSaveMap.containsKey(position)
                    ? mContext.getResources().getColor(R.color.select_option_selected_text_color)
                    : mContext.getResources().getColor(R.color.black));

            mIvCancle.setVisibility(mSaveMap.containsKey(position) ? View.VISIBLE : View.GONE);
            // 设置选择主题最多显示几行
            mTvName.setMaxLines(mMaxLines);
            // With custom options allowed, the last row never shows the cancel icon, even when it
            // is selected.
            if (position == mArrayList.size() - 1 && mIsCustom) {
                mIvCancle.setVisibility(View.GONE);
            }
            mIvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dropping the single choice also resets lastChoose, so the next tap does not
                    // try to remove a key that is already gone.
                    if (lastChoose == position) {
                        lastChoose = -1;
                    }
                    mSaveMap.remove(position);
                    notifyDataSetChanged();
                    if (mOnItemSelectChangeListener != null) {
                        mOnItemSelectChangeListener.onItemSelectChange(mSaveMap, position);
                    }
                }
            });
            mTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chooseMode == 0) {
                        // For example, with 2 chosen, tapping 5 removes key 2 and stores 5,
                        // leaving lastChoose at 5; tapping 5 again leaves the map unchanged.
                        if (lastChoose != position) {
                            mSaveMap.remove(lastChoose);
                            mSaveMap.put(position, text);
                        }

                        lastChoose = position;
                        notifyDataSetChanged();
                    }
                    else if (chooseMode == 1) {
                        mSaveMap.put(position, text);
                        notifyDataSetChanged();
                    }
                    if (mOnItemSelectChangeListener != null) {
                        mOnItemSelectChangeListener.onItemSelectChange(mSaveMap, position);
                    }
                }
            });
        }
    }

    public void setChooseMode(int chooseMode) {
        this.chooseMode = chooseMode;
    }

    // 清除选项，同时清除mSaveMap内选项
    public void clearSelectData() {

        mSaveMap.clear();
        lastChoose = -1;
        notifyDataSetChanged();
    }

    /**
     * Marks pos as selected from outside and makes it the single-mode choice, so the next tap in
     * mode 0 replaces it.
     */
    public void addSelect(int pos, String str) {
        mSaveMap.put(pos, str);
        lastChoose = pos;
        notifyDataSetChanged();
    }

    public void setOnItemSelectChangeListener(OnItemSelectChangeListener onItemSelectChangeListener) {
        mOnItemSelectChangeListener = onItemSelectChangeListener;
    }

    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
    }

    /**
     * 点击选项变化监听
     */
    public interface OnItemSelectChangeListener {

        // mSaveMap 选项变化的map集合，selectPosition 选项变化的位置
        void onItemSelectChange(LinkedHashMap<Integer, String> mSaveMap, int selectPosition);
    }
}
