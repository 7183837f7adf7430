/*
 * Supplies list rows that each show a top value and a bottom title from a statistics sub-item. The
 * adapter only creates holders. Each holder inflates its own row, binds its two text views through
 * ButterKnife, and in refreshView fills and tints them for one item.
 */
package org.zendeto.erpapp.ui.adapter.statistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.StatCommonItem;

/**
 * 子item adapter
 *
 */
public class StatSubItemAdapter extends ListBaseAdapter<StatCommonItem.StatSubCommonItem> {

    private Context mContext;

    public StatSubItemAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        return new StatSubItemHolder(mContext);
    }

    class StatSubItemHolder extends ListBaseHolder<StatCommonItem.StatSubCommonItem> {

        @BindView(R.id.tv_top)
        TextView mTvTop;
        @BindView(R.id.tv_bottom)
        TextView mTvBottom;

        public StatSubItemHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            // No parent is passed, so layout parameters set on the row's root in the layout file
            // are not applied at inflate time.
            View view = LayoutInflater.from(context).inflate(R.layout.item_stat_sub, null, false);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(int pos, StatCommonItem.StatSubCommonItem statSubCommonItem) {
            mTvTop.setText(statSubCommonItem.getTopData());
            mTvBottom.setText(statSubCommonItem.getBottomTitle());
            // A color of 0 is taken as unset and falls back to the default statistics color; any
            // other int is used as a packed color value.
            if (statSubCommonItem.getColor() != 0) {
                mTvTop.setTextColor(statSubCommonItem.getColor());
            } else {
                mTvTop.setTextColor(mContext.getResources().getColor(R.color.stat_default_color));
            }
        }
    }
}
