/*
 * Binds one historical task per row, filling its name with progress, contact, status, points and
 * end date straight from the task entity.
 */
package org.zendeto.erpapp.ui.adapter.task;

import android.content.Context;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.task.TaskPointEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;

/**
 * 历史任务：任务名、客户、完成次数、状态、积分和截止日期
 */
public class HistoricalTaskAdapter extends RevBaseAdapter<TaskPointEntity.TaskListEntity> {

    public HistoricalTaskAdapter(Context context) {
        // No initial list is given, and every row uses the single historical-task layout.
        super(context, null, R.layout.item_historical_task);
    }

    @Override
    public void onBind(RevBaseHolder holder, TaskPointEntity.TaskListEntity task, int position) {
        TextView tvTaskName = holder.getView(R.id.tv_task_name);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvPoint = holder.getView(R.id.tv_point);
        TextView tvEndTime = holder.getView(R.id.tv_end_time);
        // The title carries progress in full-width brackets, so a task named T with 2 of 5 done
        // reads T（2/5）.
        tvTaskName.setText(task.getMissionName() + "（" + task.getDoneCount() + "/" + task.getMissionCount() + "）");
        tvName.setText(task.getContactName());
        tvStatus.setText(task.getMissionStatus());
        // Points go through the shared number formatter and then get the 积分 suffix.
        tvPoint.setText(CommonUtil.formatFloatNumber(task.getPointValue()) + "积分");
        tvEndTime.setText(task.getEndDate());
    }
}
