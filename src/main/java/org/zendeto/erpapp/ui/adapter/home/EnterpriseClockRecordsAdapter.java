/*
 * Shows coach follow-up records, numbered by list position. Every row carries the same coach plan
 * text that was passed to the constructor. A row tap opens EnterpriseClockRecordDetailsActivity
 * with the record's ids and that same text.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockRecordEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockRecordDetailsActivity;

public class EnterpriseClockRecordsAdapter extends BaseSimpleRecyclerViewAdapter<EnterpriseClockRecordEntity> {
    /**
     * One value for all rows, fixed at construction.
     */
    private String mSubmitted;

    public EnterpriseClockRecordsAdapter(Context context, String submitted) {
        super(context, R.layout.item_enterprise_clock_record);
        mSubmitted = submitted;
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, EnterpriseClockRecordEntity entity, int position) {
        // The number comes from the adapter position and not from the record, so the first row
        // reads "记录1". The numbers shift if items are removed or reordered.
        holder.setText(R.id.tv_num, "记录" + (position + 1))
                .setText(R.id.tv_plan_status, "教练方案：" + mSubmitted)
                .setText(R.id.tv_feedback, "跟进反馈：" + entity.getFeedbackStatus())
                .setText(R.id.tv_person, "跟进人：" + entity.getTrackUserName())
                .setText(R.id.tv_time, entity.getTrackTime());
        // The constructor text is forwarded to the details screen along with the coach track id
        // and the record id.
        holder.itemView.setOnClickListener(view ->
                EnterpriseClockRecordDetailsActivity.start(mContext, entity.getCoachTrackId(), entity.getRecordId(), mSubmitted));
    }
}
