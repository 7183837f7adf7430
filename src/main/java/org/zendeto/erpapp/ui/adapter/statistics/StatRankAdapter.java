/*
 * Renders a ranking list: an optional header row with the current user's rank, sales and goal,
 * then one row per ranked entry. setRankData sets the header item and the list together. A null
 * header removes the header row, and count, view type and content lookup are all offset by
 * headCount(). Content rows colour the entry flagged as the user's own.
 */
package org.zendeto.erpapp.ui.adapter.statistics;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.StatRankContentItem;
import org.zendeto.erpapp.ui.adapter.item.StatRankHeadItem;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * 排行榜：layoutIds[0] 为当前用户的头部（只有个人榜有），layoutIds[1] 为排名行
 */
public class StatRankAdapter extends RevBaseAdapter<StatRankContentItem> {

    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CONTENT = 1;
    /**
     * Header data; null means no header row, which keeps the first ranked entry at position 0.
     */
    private StatRankHeadItem mHeadItem;

    public StatRankAdapter(Context context, int[] layoutIds) {
        // The list starts out null and rows appear once setRankData is called.
        super(context, null, layoutIds);
    }

    /**
     * headItem 为 null 时不显示头部
     */
    public void setRankData(List<StatRankContentItem> contentItems, StatRankHeadItem headItem) {
        mHeadItem = headItem;
        // A null list is replaced by an empty one, so setRankData itself never passes null to the
        // base adapter.
        setData(contentItems == null ? new ArrayList<>() : contentItems);
    }

    private int headCount() {
        return mHeadItem == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + headCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headCount() ? TYPE_HEAD : TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(RevBaseHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            TextView tvRank = holder.getView(R.id.tv_number);
            TextView tvSaleAche = holder.getView(R.id.tv_value);
            TextView tvGoal = holder.getView(R.id.tv_goal);
            tvRank.setText(StringUtils.showData(mHeadItem.getRank()));
            tvSaleAche.setText(StringUtils.showData(mHeadItem.getSaleAche()));
            tvGoal.setText(StringUtils.showData(mHeadItem.getGoal()));
        } else {
            // Content rows are indexed without the header, so with a header set, position 1 binds
            // item 0.
            onBind(holder, getData().get(position - headCount()), position - headCount());
        }
    }

    @Override
    public void onBind(RevBaseHolder holder, StatRankContentItem item, int position) {
        TextView tvRank = holder.getView(R.id.tv_number);
        TextView tvName = holder.getView(R.id.tv_name);
        ProgressBar pbProgress = holder.getView(R.id.pb_progress);
        TextView tvContent = holder.getView(R.id.tv_content);
        tvRank.setText(item.getRank());
        tvName.setText(item.getRankName());
        pbProgress.setProgress(item.getRankProgress());
        tvContent.setText(item.getRankContent());
        // 我的排名用主色标出
        int color = context.getResources().getColor(item.isMyRank() ? R.color.main_color : R.color.all_text_color);
        // Both colours are applied on every bind, so a recycled row that once showed the user's
        // own rank goes back to the normal text colour.
        tvRank.setTextColor(color);
        tvName.setTextColor(color);
    }
}
