/*
 * Shows today's schedule as a header row followed by one row per schedule entry, choosing the
 * layout by position through getItemType. onBinds fills the header with a count of the remaining
 * entries. It fills each item with its time, title, bracketed type and business name. Tapping an
 * item opens ScheduleDetailActivity with that schedule's id.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ScheduleListEntity;
import org.zendeto.erpapp.ui.adapter.base.MultiLayoutsBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.schedule.activity.ScheduleDetailActivity;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;

public class ScheduleListAdapter extends MultiLayoutsBaseAdapter<ScheduleListEntity> {

    private Activity mContext;
    private static final int HEAD_TYPE = 0;
    private static final int ITEM_TYPE = 1;

    public ScheduleListAdapter(Activity context, List lists, int[] resId) {
        super(context, lists, resId);
        this.mContext = context;
    }

    @Override
    public void onBinds(RevBaseHolder holder, final ScheduleListEntity dataEntity, int position, int viewType) {
        // Views of both layouts are looked up for every row; each branch below touches only the
        // views its own layout carries.
        TextView tvScheduleCount = (TextView) holder.getView(R.id.tv_schedule_count);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        if (viewType == HEAD_TYPE) {
            // The header takes one position, so it is subtracted: with getItemCount() of 4 the
            // header reads 您今天还剩3项日程 ("3 schedules left today"), and with 1 it reads that no
            // schedule is set for today.
            Integer scheduleCount = getItemCount() - 1;
            if (scheduleCount == 0) {
                tvScheduleCount.setText("您今天未设置日程");
            } else {
                tvScheduleCount.setText("您今天还剩" + scheduleCount + "项日程");
            }
        } else if (viewType == ITEM_TYPE) {
            // All-day entries show the all_day string resource instead of a clock time; the others
            // show their start converted by DateUtils.strDate2HHmm.
            if (dataEntity.isAllDay()) {
                tvTime.setText(mContext.getResources().getString(R.string.all_day));
            } else {
                tvTime.setText(DateUtils.strDate2HHmm(dataEntity.getStart()));
            }
            tvTitle.setText(dataEntity.getTitle());
            // The type is wrapped in brackets when it is non-blank and cleared otherwise.
            if (!StringUtils.isBlank(dataEntity.getBusinessType())) {
                tvType.setText("[" + dataEntity.getBusinessType() + "]");
            } else {
                tvType.setText("");
            }
            tvContent.setText(dataEntity.getBusinessName());
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ScheduleDetailActivity.class);
                    intent.putExtra("schedule_id", dataEntity.getId());
                    intent.putExtra("schedule_is_create", false);
                    mContext.startActivity(intent);
                    if ("schedule_type_busniss".equals(dataEntity.getBusinessType())) {

                    } else if ("schedule_type_contact".equals(dataEntity.getBusinessType())) {

                    } else if ("SCHEDULE_TYPE_VISIT".equals(dataEntity.getBusinessType())) {

                    }
                }
            });
        }
    }

    @Override
    public int getItemType(int position) {
        // Position 0 is always the header and every other position is an item, so the header
        // appears even when there are no entries.
        if (position == 0) {
            return HEAD_TYPE;
        }
        return ITEM_TYPE;
    }
}
