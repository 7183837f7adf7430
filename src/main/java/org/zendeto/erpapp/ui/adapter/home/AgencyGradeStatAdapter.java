/*
 * Binds rows of an agency class statistics list. Each row shows grade, course, lecturer, head
 * teacher, student count, date and agency from one AgencyGradeDetailEntity. A title header appears
 * only on rows whose entity is flagged first, so the list reads as groups each led by a header.
 * The entity carries that flag; this adapter does not compute it.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.AgencyGradeDetailEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;

public class AgencyGradeStatAdapter extends RevBaseAdapter<AgencyGradeDetailEntity> {
    public AgencyGradeStatAdapter(Context context, List<AgencyGradeDetailEntity> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void onBind(RevBaseHolder holder, AgencyGradeDetailEntity agencyGradeDetailEntity, int position) {
        TextView tvGrade = (TextView) holder.getView(R.id.tv_grade);
        LinearLayout llTitle = (LinearLayout) holder.getView(R.id.ll_title);
        TextView tvCourseName = (TextView) holder.getView(R.id.tv_course_name);
        TextView tvLecture = (TextView) holder.getView(R.id.tv_lecture);
        TextView tvTeacher = (TextView) holder.getView(R.id.tv_teacher);
        TextView tvStudentNum = (TextView) holder.getView(R.id.tv_student_num);
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);
        TextView tvAgency = (TextView) holder.getView(R.id.tv_agency);
        // Visibility is set in both cases, so a recycled view that showed a header hides it again
        // for a non-first row.
        llTitle.setVisibility(agencyGradeDetailEntity.isFirst() ? View.VISIBLE : View.GONE);
        tvGrade.setText(agencyGradeDetailEntity.getGradeName());
        tvCourseName.setText(agencyGradeDetailEntity.getCourseName());
        // Lecturer, head teacher and student count go through CommonUtil.exchangeText before the
        // label prefix is added. Grade, course, date and agency are set as received.
        tvLecture.setText("讲师：" + CommonUtil.exchangeText(agencyGradeDetailEntity.getLecturer()));
        tvTeacher.setText("班主任：" + CommonUtil.exchangeText(agencyGradeDetailEntity.getGradeUserName()));
        tvStudentNum.setText("班级人数：" + CommonUtil.exchangeText(agencyGradeDetailEntity.getStudentNum()));
        tvDate.setText(agencyGradeDetailEntity.getClassDate());
        tvAgency.setText(agencyGradeDetailEntity.getAgencyName());
    }
}
