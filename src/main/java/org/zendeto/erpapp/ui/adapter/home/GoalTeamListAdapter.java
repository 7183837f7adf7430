/*
 * Binds one team row of an operating goal plan: team name, member count, yearly target, actual
 * figure, and the year with a 年 suffix. Tapping a row opens OperateTeamDetailActivity through
 * IntentUtil.showIntent. It passes the team id, year, goal name and separable flag as string
 * extras.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.operation.activity.OperateTeamDetailActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;

/**
 * 目标计划团队列表
 */
public class GoalTeamListAdapter extends RevBaseAdapter<OperateTeamListEntity> {
    private Activity mContext;

    public GoalTeamListAdapter(Activity context, List list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
    }


    @Override
    public void onBind(RevBaseHolder revBaseHolder, OperateTeamListEntity operateTeamList, int position) {
        // 标题
        TextView tvTitle = revBaseHolder.getView(R.id.tv_title);
        // 年目标
        TextView tvYearGoal = revBaseHolder.getView(R.id.tv_year_goal);
        // 完成情况
        TextView tvRealGoal = revBaseHolder.getView(R.id.tv_real_goal);
        // 团队人数
        TextView tvTeamCount = revBaseHolder.getView(R.id.tv_team_count);
        // 日期
        TextView tvDate = revBaseHolder.getView(R.id.tv_date);
        tvTitle.setText(operateTeamList.getTeamName());
        // Appending "" forces a String. If a bare int reached setText, Android would read it as a
        // string resource id.
        tvTeamCount.setText(operateTeamList.getTeamNumber() + "");
        tvYearGoal.setText(CommonUtil.formatFloatNumber(operateTeamList.getYearTarget()));
        tvRealGoal.setText(CommonUtil.formatFloatNumber(operateTeamList.getYearActual()));
        // The year is shown as returned, followed by 年.
        tvDate.setText(operateTeamList.getYear() + "年");
        // 点击进入
        revBaseHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys and values are matched by index, so the two arrays must keep the same
                // length and order; swapping two entries sends the wrong value under each key.
                IntentUtil.showIntent(mContext,
                        OperateTeamDetailActivity.class,
                        new String[]{"operation_x_team_id", "operation_year", "operation_goal_name", "operation_operate_separable"},
                        new String[]{operateTeamList.getxOperateTeamId(), operateTeamList.getYear(), operateTeamList.getGoalName(), operateTeamList.getOperateSeparable()});
            }
        });
    }

}
