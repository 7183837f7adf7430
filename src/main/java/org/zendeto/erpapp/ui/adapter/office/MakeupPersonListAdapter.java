/*
 * Binds makeup-course attendees, showing name, company, position and mobile, plus a sign-in badge
 * built from the nested short-term sign record. There are three cases. A record whose status is
 * "已签到" shows the badge, the sign date and the finished background. A record with any other status
 * shows that status text with the date hidden. No record at all hides the badge. Every case sets
 * the date views and the background, because row views are recycled.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.MakeupPersonEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;

/**
 * 补课人员列表adapter
 */
public class MakeupPersonListAdapter extends RevBaseAdapter<MakeupPersonEntity> {

    public MakeupPersonListAdapter(Context context) {
        super(context, null, R.layout.item_makeup_person_list);
    }

    @Override
    public void onBind(RevBaseHolder holder, MakeupPersonEntity entity, int position) {
        TextView tvSigninStatus = holder.getView(R.id.tv_signin_status);
        TextView tvCompany = holder.getView(R.id.tv_company);
        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvSignDateTitle = holder.getView(R.id.tv_sign_date_title);
        TextView tvMobile = holder.getView(R.id.tv_mobile);
        TextView tvPosition = holder.getView(R.id.tv_position);
        TextView tvName = holder.getView(R.id.tv_name);

        // This may be null when the attendee has no short-term sign record, so both branches check
        // it before reading it.
        MakeupPersonEntity.StudentSignEntity studentSignEntity = entity.getShortTermStudentSign();
        if (studentSignEntity != null && "已签到".equals(studentSignEntity.getSignStatus())) {
            tvSigninStatus.setText("已签到");
            tvDate.setVisibility(View.VISIBLE);
            tvSignDateTitle.setVisibility(View.VISIBLE);
            tvDate.setText(studentSignEntity.getSignDate());
            // context is the field inherited from RevBaseAdapter, as this class declares none of
            // its own.
            tvSigninStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_project_status_finish));
            tvSigninStatus.setVisibility(View.VISIBLE);
        } else {
            if (studentSignEntity != null) {
                tvSigninStatus.setText(studentSignEntity.getSignStatus());
                tvSigninStatus.setVisibility(View.VISIBLE);
            }
            else{
                // With no sign record there is no status to show, so the badge is hidden.
                tvSigninStatus.setVisibility(View.GONE);
            }
            // The date is hidden and cleared in both unsigned cases, so a recycled row never shows
            // an earlier sign date.
            tvDate.setVisibility(View.GONE);
            tvSignDateTitle.setVisibility(View.GONE);
            tvDate.setText("");
            // The background is reset even when the badge is hidden, so a row reused later for a
            // signed attendee shows the right colour.
            tvSigninStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_project_status_progress));
        }
        tvMobile.setText(entity.getMobile());
        tvPosition.setText(entity.getPosition());
        tvName.setText(entity.getStudentName());
        tvCompany.setText(entity.getCompanyName());
    }
}
