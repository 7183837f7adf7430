/*
 * Shows an achievement screen as one list: summary head rows for release totals first, then
 * content rows for each user release. The rows come from two internal lists, not from the data
 * handed to the base adapter. getItemCount adds their sizes, getItemViewType marks positions below
 * the head count as heads, and onBindViewHolder reads from the matching list.
 * setHeadAndContentData replaces both lists. addHeadAndContentData replaces the heads only when it
 * gets new ones and appends content rows.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MyAchievementEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MyAchievementAdapter extends RevBaseAdapter {

    /**
     * View type values returned by getItemViewType: 0 for head rows, 1 for content rows.
     */
    private static final int ACHIEVEMENT_CONTENT = 1;
    private static final int ACHIEVEMENT_HEAD = 0;
    private List<MyAchievementEntity.SumReleaseAmountEntity> mSumReleaseList = new ArrayList<>();
    private List<MyAchievementEntity.UserReleasesEntity> mUserReleaseList = new ArrayList<>();

    /**
     * The data and layout ids go to the base class; the count and bind overrides below read only
     * the two internal lists.
     */
    public MyAchievementAdapter(Context context, List data, int[] layoutItemIds) {
        super(context, data, layoutItemIds);
    }

    /**
     * Left empty because onBindViewHolder is overridden and does all binding itself.
     */
    @Override
    public void onBind(RevBaseHolder holder, Object data, int position) {
    }

    @Override
    public int getItemCount() {
        // For example, 2 totals and 3 releases give 5 rows.
        return mSumReleaseList.size() + mUserReleaseList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 heads, positions 0 and 1 are heads and positions 2 onward are content.
        if (mSumReleaseList.size() > position) {
            return ACHIEVEMENT_HEAD;
        }
        return ACHIEVEMENT_CONTENT;
    }

    public void setHeadAndContentData(List<MyAchievementEntity.SumReleaseAmountEntity> sumReleaseAmountList, List<MyAchievementEntity.UserReleasesEntity> userReleasesList) {
        mSumReleaseList.clear();
        mUserReleaseList.clear();
        // Null lists are treated as empty; the elements are copied into the adapter's own lists.
        if (sumReleaseAmountList != null) mSumReleaseList.addAll(sumReleaseAmountList);
        if (userReleasesList != null) mUserReleaseList.addAll(userReleasesList);
        notifyDataSetChanged();
    }

    public void addHeadAndContentData(List<MyAchievementEntity.SumReleaseAmountEntity> sumReleaseAmountList, List<MyAchievementEntity.UserReleasesEntity> userReleasesList) {
        // Empty new heads keep the current ones, so only non-empty head data replaces them, while
        // content rows always accumulate.
        if (!ValidationUtil.isEmpty(sumReleaseAmountList)) {
            mSumReleaseList.clear();
            mSumReleaseList.addAll(sumReleaseAmountList);
        }
        if (!ValidationUtil.isEmpty(userReleasesList))
            mUserReleaseList.addAll(userReleasesList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RevBaseHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ACHIEVEMENT_HEAD:
                MyAchievementEntity.SumReleaseAmountEntity sumReleaseAmountEntity = mSumReleaseList.get(position);
                TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                TextView tvMoney = (TextView) holder.getView(R.id.tv_money);

                tvTitle.setText(sumReleaseAmountEntity.getStatus());
                tvMoney.setText(sumReleaseAmountEntity.getSum() + "元");
                break;
            case ACHIEVEMENT_CONTENT:
                TextView tvAmount = (TextView) holder.getView(R.id.tv_amount);
                TextView tvGivePeriod = (TextView) holder.getView(R.id.tv_give_period);
                TextView tvProject = (TextView) holder.getView(R.id.tv_project);
                TextView tvContact = (TextView) holder.getView(R.id.tv_contact);

                // Content rows sit after all heads, so the head count is subtracted; with 2 heads,
                // position 3 reads release index 1.
                MyAchievementEntity.UserReleasesEntity userReleasesEntity = mUserReleaseList.get(position - mSumReleaseList.size());

                // The amount goes through CommonUtil.formatOneFloatNumber before "元" is appended.
                tvAmount.setText(CommonUtil.formatOneFloatNumber(userReleasesEntity.getReleaseAmount()) + "元");
                // For example, period number 2 shows "第2期".
                tvGivePeriod.setText("第" + userReleasesEntity.getPeriodNum() + "期");
                tvProject.setText(userReleasesEntity.getProductName());
                tvContact.setText(userReleasesEntity.getContactName());
                break;
        }
    }
}
