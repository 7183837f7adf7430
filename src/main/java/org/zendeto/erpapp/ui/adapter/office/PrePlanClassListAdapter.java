/*
 * Fills each item_pre_plan_class row with a PrePlanClassEntity's planned and actual class data:
 * product, area, planned and real class codes, start times, site, teachers, status, recorder and
 * comment.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.PrePlanClassEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;

public class PrePlanClassListAdapter extends BaseSimpleRecyclerViewAdapter<PrePlanClassEntity> {
    public PrePlanClassListAdapter(Context context) {
        super(context, R.layout.item_pre_plan_class);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder viewHolder, PrePlanClassEntity data, int position) {
        // Each setText returns the holder, so one chained statement writes all thirteen fields.
        // Values are shown exactly as the entity returns them, with no date formatting.
        viewHolder.setText(R.id.tv_title, data.getProductName())
                .setText(R.id.tv_agency, data.getArea())
                .setText(R.id.tv_class_code, data.getPlanClassCode())
                .setText(R.id.tv_final_class_code, data.getRealityClassCode())
                .setText(R.id.tv_plan_date, data.getPlanStarTime())
                .setText(R.id.tv_real_date, data.getRealityStarTime())
                .setText(R.id.tv_site, data.getClassPlace())
                .setText(R.id.tv_appointment_teacher, data.getPlanTeacherName())
                .setText(R.id.tv_final_teacher, data.getRealityTeacherName())
                .setText(R.id.tv_teacher_charge, data.getClassTeacherName())
                .setText(R.id.tv_class_status, data.getClassStatus())
                .setText(R.id.tv_information_person, data.getRecUserName())
                .setText(R.id.tv_remark, data.getComment());
    }
}
