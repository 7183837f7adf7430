/*
 * Shows an operating team as a header row followed by one expandable row per member. The header
 * holds the goal name, headcount, yearly target, yearly actual and year. setData stores the team
 * entity and the member list, and both are read at bind time. Member i sits at position i + 1,
 * because the header takes position 0. Each member row builds a nested list of that member's
 * operate entries, sizes it to its full content height, and shows or hides it when tapped. The
 * expand state is kept on each OperateMemberVO rather than in the adapter.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.backend.vo.OperateMemberVO;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListViewScroll;

/**
 * 运营团队的适配器
 *
 */
public class OperateMemberDetailAdapter extends RevBaseAdapter {

    /**
     * View type for the header row; MEMBER_LIST marks every member row.
     */
    private static final int ALL_HEAD = 0;
    private static final int MEMBER_LIST = 1;
    private Context mContext;
    private OperateTeamListEntity mOperateTeamListEntity;
    /**
     * The adapter's own member list, filled only by setData and cleared there first each time.
     */
    private ArrayList<OperateMemberVO> mOperateMembers = new ArrayList<>();

    public OperateMemberDetailAdapter(Context context, List data, int[] layoutId) {
        super(context, data, layoutId);
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // Counts members plus one header and ignores the base data list, so with no members only
        // the header is shown.
        return mOperateMembers.size() + 1;
    }

    /**
     * The team entity is stored before the check. A null or empty list clears old members and
     * still refreshes, so the header redraws too.
     */
    public void setData(List<OperateMemberVO> data, OperateTeamListEntity operateTeamListEntity) {
        this.mOperateTeamListEntity = operateTeamListEntity;

        mOperateMembers.clear();
        if (!ValidationUtil.isEmpty(data)) {
            mOperateMembers.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RevBaseHolder holder, int position) {
        int itemViewType = getItemViewType(position);

        switch (itemViewType) {
            case ALL_HEAD:
                TextView tvGoalName = (TextView) holder.getView(R.id.tv_goal_name);
                TextView tvTeamCount = (TextView) holder.getView(R.id.tv_team_count);
                TextView tvYearGoal = (TextView) holder.getView(R.id.tv_year_goal);
                TextView tvRealGoal = (TextView) holder.getView(R.id.tv_real_goal);
                TextView tvDate = (TextView) holder.getView(R.id.tv_date);
                // The header fields keep their previous text when no team entity has been set.
                if (mOperateTeamListEntity != null) {
                    tvGoalName.setText(mOperateTeamListEntity.getGoalName());
                    tvTeamCount.setText(mOperateTeamListEntity.getTeamNumber() + "");
                    tvYearGoal.setText(CommonUtil.formatFloatNumber(mOperateTeamListEntity.getYearTarget()));
                    tvRealGoal.setText(CommonUtil.formatFloatNumber(mOperateTeamListEntity.getYearActual()));
                    tvDate.setText(mOperateTeamListEntity.getYear());
                }
                break;
            case MEMBER_LIST:
                ListViewScroll lvMember = (ListViewScroll) holder.getView(R.id.lv_member);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                TextView tvSumTargetGoal = (TextView) holder.getView(R.id.tv_sum_target_goal);
                TextView tvSumActualGoal = (TextView) holder.getView(R.id.tv_sum_actual_goal);
                TextView tvActualTitle = (TextView) holder.getView(R.id.tv_actual_title);
                TextView tvTargetTitle = (TextView) holder.getView(R.id.tv_target_title);
                ImageView ivOpen = (ImageView) holder.getView(R.id.iv_open);

                // Position 1 maps to member 0, since the header takes position 0.
                OperateMemberVO operateMemberVO = mOperateMembers.get(position - 1);
                boolean isExpand = operateMemberVO.isExpand();
                ivOpen.setImageResource(isExpand ? R.drawable.common_expand_arrow : R.drawable.common_contract_arrow);
                tvName.setText(operateMemberVO.getUserVO().getUserName());
                // Both column titles append the team's operate unit in parentheses.
                tvActualTitle.setText(mContext.getString(R.string.actul_goal_value) + "(" + mOperateTeamListEntity.getOperateUnit() + ")");
                tvTargetTitle.setText(mContext.getString(R.string.target_value) + "(" + mOperateTeamListEntity.getOperateUnit() + ")");
                tvSumTargetGoal.setText(CommonUtil.formatFloatNumber(operateMemberVO.getSumOperateTeam().getTargetAmount()));
                tvSumActualGoal.setText(CommonUtil.formatFloatNumber(operateMemberVO.getSumOperateTeam().getActualAmount()));

                // A new nested adapter is built on every bind and fed that member's operate list.
                OperateTeamAdapter operateTeamAdapter = new OperateTeamAdapter(mContext, false);
                lvMember.setAdapter(operateTeamAdapter);
                operateTeamAdapter.setData(operateMemberVO.getOperateList());
                lvMember.setVisibility(isExpand ? View.VISIBLE : View.GONE);
                // The height is computed even while the list is collapsed, so it is correct as
                // soon as the row expands.
                setListViewHeightBasedOnChildren(lvMember);
                holder.getView(R.id.ll_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the state captured at bind time and rebinds all rows; the arrow
                        // and nested list change on that rebind.
                        operateMemberVO.setExpand(!isExpand);
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    /**
     * 动态计算listview的高度显示
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }

        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // Builds and measures every row in turn. measure(0, 0) passes unspecified specs for both
        // dimensions, so each row reports its natural size with no width limit.
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }


        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows: three rows of 40 px with a 1 px divider give
        // 120 + 2 = 122. With zero rows the height is 0, since max keeps the divider count from
        // going negative.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public int getItemViewType(int position) {
        // Must match the position rule in onBindViewHolder: only position 0 is the header.
        return position == 0 ? ALL_HEAD : MEMBER_LIST;
    }

    /**
     * Left empty because onBindViewHolder is overridden above and does all the binding.
     */
    @Override
    public void onBind(RevBaseHolder holder, Object bean, int position) {
    }
}
