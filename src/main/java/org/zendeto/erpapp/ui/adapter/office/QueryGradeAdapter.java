/*
 * Binds SelectGradeEntity records to rows showing the name, class count, sign-up count, planned
 * start and end dates, and agency.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.SelectGradeEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.DateUtils;

public class QueryGradeAdapter extends RevBaseAdapter<SelectGradeEntity> {

    /**
     * The caller chooses the row layout, which must contain all six view ids that onBind looks up.
     */
    public QueryGradeAdapter(Context context, List<SelectGradeEntity> listDatas, int layoutId) {
        super(context, listDatas, layoutId);
    }

    @Override
    public void onBind(RevBaseHolder holder, SelectGradeEntity data, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvAdmissions = (TextView) holder.getView(R.id.tv_admissions);
        TextView tvSignupCount = (TextView) holder.getView(R.id.tv_signup_count);
        TextView tvStartTime = (TextView) holder.getView(R.id.tv_start_time);
        TextView tvEndTime = (TextView) holder.getView(R.id.tv_end_time);
        TextView tvAgency = (TextView) holder.getView(R.id.tv_agency);

        tvTitle.setText(data.getName());
        // Appending "" turns the counts into text, so setText shows them instead of treating them
        // as resource ids.
        tvAdmissions.setText(data.getClassNum()+"");
        tvSignupCount.setText(data.getSignCount()+"");
        // Both planned dates pass through DateUtils.strWithoutTime before display, while the name
        // and agency are shown as given.
        tvStartTime.setText(DateUtils.strWithoutTime(data.getPlanStarDate()));
        tvEndTime.setText(DateUtils.strWithoutTime(data.getPlanEndDate()));
        tvAgency.setText(data.getAgencyName());
    }
}
