/*
 * Binds each plan row of the company plan statistics list: it reads child views through
 * RevBaseHolder's cached lookup, fills name, status, project, leader, progress and end date, and
 * sets a whole-row click that opens PlanDetailActivity for that plan. The Activity is kept in its
 * own field and handed to the status styling and navigation helpers.
 */
package org.zendeto.erpapp.ui.adapter.statistics;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.PlanListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.plan.activity.PlanDetailActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;

/**
 * 公司计划统计列表：只读显示计划，点击进入计划详情
 */
public class StatCompanyPlanAdapter extends RevBaseAdapter<PlanListEntity> {

    private Activity mContext;

    public StatCompanyPlanAdapter(Activity context, List<PlanListEntity> list, int layoutId) {
        super(context, list, layoutId);
        mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, PlanListEntity plan, int position) {
        TextView tvPlanName = holder.getView(R.id.tv_plan_name);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvProjectName = holder.getView(R.id.tv_project_name);
        TextView tvResponsor = holder.getView(R.id.tv_responsor);
        TextView tvProgress = holder.getView(R.id.tv_progress);
        TextView tvEndTime = holder.getView(R.id.tv_end_time);
        ProgressBar pbPlan = holder.getView(R.id.pb_plan);
        tvPlanName.setText(plan.getPlanName());
        tvStatus.setText(plan.getPlanStatus());
        // The status text is set first, then CommonUtil.setStatusBg styles that same view from the
        // status value.
        CommonUtil.setStatusBg(tvStatus, plan.getPlanStatus(), mContext, false);
        tvProjectName.setText(plan.getProjectName());
        tvResponsor.setText("负责人：" + CommonUtil.exchangeText(plan.getPlanLeader()));
        // One integer drives both label and bar: progressNum 40 shows 当前进度40% and sets the bar to
        // 40 on its scale.
        tvProgress.setText("当前进度" + plan.getProgressNum() + "%");
        pbPlan.setProgress(plan.getProgressNum());
        tvEndTime.setText(plan.getEndDate());
        // The listener is replaced on every bind, so a recycled row opens the plan it currently
        // shows; the extras are the plan id and a fixed page-type value, matched to their keys by
        // order.
        holder.setOnClickListener(v -> IntentUtil.showIntent(mContext, PlanDetailActivity.class,
                new String[]{"plan_id", "plan_detail_page_type"},
                new String[]{plan.getPlanId(), "plan_detail_plan_list"}));
    }
}
