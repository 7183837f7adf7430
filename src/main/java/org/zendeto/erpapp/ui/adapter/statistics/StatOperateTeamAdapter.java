/*
 * Binds each team row of the operating-target statistics list: team name, yearly target and actual
 * formatted by CommonUtil, member count and a completion rate on a circular progress bar, with a
 * row click that opens StatOperateTeamDetailActivity for that team.
 */
package org.zendeto.erpapp.ui.adapter.statistics;

import android.app.Activity;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.statistics.operate.activity.StatOperateTeamDetailActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.widget.CircleProgressBar;

/**
 * 经营目标统计的团队列表：年目标、完成额、完成率，点击进入团队月度明细
 */
public class StatOperateTeamAdapter extends RevBaseAdapter<OperateTeamListEntity> {

    private Activity mContext;

    public StatOperateTeamAdapter(Activity context, List<OperateTeamListEntity> list, int layoutId) {
        super(context, list, layoutId);
        mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, OperateTeamListEntity team, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvYearGoal = holder.getView(R.id.tv_year_goal);
        TextView tvRealGoal = holder.getView(R.id.tv_real_goal);
        TextView tvTeamCount = holder.getView(R.id.tv_team_count);
        TextView tvPercent = holder.getView(R.id.tv_percent);
        CircleProgressBar cpbFinish = holder.getView(R.id.cpb_ach_finish);
        tvTitle.setText(team.getTeamName());
        tvYearGoal.setText(CommonUtil.formatFloatNumber(team.getYearTarget()));
        tvRealGoal.setText(CommonUtil.formatFloatNumber(team.getYearActual()));
        // Adding an empty string turns the count into text; an int passed straight to setText
        // would be read as a string resource id.
        tvTeamCount.setText(team.getTeamNumber() + "");
        // Actual is passed before target; StatisticsOperateUtil has no import, so it lives in this
        // same package, and it receives both the ring and the percent label.
        StatisticsOperateUtil.setCompleteRate(cpbFinish, tvPercent, team.getYearActual(), team.getYearTarget());
        // The three values line up with the three keys by order: team id, year, goal name; the
        // listener is reset on every bind so a recycled row opens its current team.
        holder.setOnClickListener(v -> IntentUtil.showIntent(mContext, StatOperateTeamDetailActivity.class,
                new String[]{"operation_x_team_id", "operation_year", "operation_goal_name"},
                new String[]{team.getxOperateTeamId(), team.getYear(), team.getGoalName()}));
    }
}
