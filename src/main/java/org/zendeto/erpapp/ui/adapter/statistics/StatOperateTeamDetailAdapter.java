/*
 * Shows a team's operating goal as an optional summary header row followed by one row per month,
 * each with a target, an actual amount and a completion gauge. The two-argument setData stores the
 * team and then passes the month list to the base adapter. The header exists only while the team
 * is non-null, so item count, view type and month lookup all shift positions by headCount(). The
 * summary row and the month rows share setAmounts, so both layouts are read for the same four
 * amount and progress ids.
 */
package org.zendeto.erpapp.ui.adapter.statistics;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.backend.vo.OperateTeamVO;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.widget.CircleProgressBar;

/**
 * 经营目标团队明细：layoutIds[0] 为团队全年汇总的头部，layoutIds[1] 为每月目标与完成
 */
public class StatOperateTeamDetailAdapter extends RevBaseAdapter<OperateTeamVO> {

    /**
     * The view type values equal the layoutIds indices named above: 0 for the summary header and 1
     * for a month row.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CONTENT = 1;
    /**
     * Team the header row is built from; while it is null there is no header row, and month rows
     * start at position 0.
     */
    private OperateTeamListEntity mTeam;

    public StatOperateTeamDetailAdapter(Context context, List<OperateTeamVO> list, int[] layoutIds) {
        super(context, list, layoutIds);
    }

    public void setData(List<OperateTeamVO> months, OperateTeamListEntity team) {
        // The team is assigned before the months are passed on, so anything the base setData
        // triggers already sees the new header count.
        mTeam = team;
        setData(months);
    }

    private int headCount() {
        return mTeam == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + headCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only when a team is set; with no team every
        // position is a month row.
        return position < headCount() ? TYPE_HEAD : TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(RevBaseHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvDate = holder.getView(R.id.tv_date);
            TextView tvTeamName = holder.getView(R.id.tv_team_name);
            tvTitle.setText(mTeam.getGoalName());
            tvDate.setText(mTeam.getYear() + "年");
            tvTeamName.setText(mTeam.getTeamName());
            setAmounts(holder, mTeam.getYearTarget(), mTeam.getYearActual());
        } else {
            // Adapter positions are shifted back past the header, so with a team set, position 3
            // binds month index 2.
            onBind(holder, getData().get(position - headCount()), position - headCount());
        }
    }

    @Override
    public void onBind(RevBaseHolder holder, OperateTeamVO month, int position) {
        TextView tvMonth = holder.getView(R.id.tv_month);
        tvMonth.setText(month.getMonth());
        setAmounts(holder, month.getTargetAmount(), month.getActualAmount());
    }

    private void setAmounts(RevBaseHolder holder, double target, double actual) {
        TextView tvGoal = holder.getView(R.id.tv_year_goal);
        TextView tvRealGoal = holder.getView(R.id.tv_real_goal);
        TextView tvPercent = holder.getView(R.id.tv_percent);
        CircleProgressBar cpbFinish = holder.getView(R.id.cpb_ach_finish);
        tvGoal.setText(CommonUtil.formatFloatNumber(target));
        tvRealGoal.setText(CommonUtil.formatFloatNumber(actual));
        // Actual is passed before target here, the reverse of this method's own parameter order.
        StatisticsOperateUtil.setCompleteRate(cpbFinish, tvPercent, actual, target);
    }
}
