/*
 * Binds one course-schedule row per CourseListEntity: date, weekday, course name, lecturer, grade,
 * evaluation and sign-in counts, and whether it is a class activity or a timetable entry. Each
 * row's sign-record button opens CourseSignInActivity for that course plan. A scan button, shown
 * only for short-term classes on today's date, opens the QR scanner for make-up sign-in with the
 * class id given to the constructor.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.CourseListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.common.activity.ScanQRCodeActivity;
import org.zendeto.erpapp.ui.module.office.course.activity.CourseSignInActivity;
import org.zendeto.erpapp.ui.util.DateUtils;

public class CourseListAdapter extends RevBaseAdapter<CourseListEntity> {
    private Activity mContext;
    private String mClassId;
    /**
     * Set once by the constructor; it decides whether the scan button can appear and is passed on
     * to the sign-in screen.
     */
    private boolean mIsShortTerm = false;

    public CourseListAdapter(Activity context, List data, int layoutId, String classId, boolean isShortTerm) {
        super(context, data, layoutId);
        mContext = context;
        mClassId = classId;
        mIsShortTerm = isShortTerm;
    }

    @Override
    public void onBind(RevBaseHolder holder, CourseListEntity classCourseTempEntity, int position) {
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_week = holder.getView(R.id.tv_week);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_teacher = holder.getView(R.id.tv_teacher);
        TextView tv_class = holder.getView(R.id.tv_class);
        TextView tv_evaluation_count = holder.getView(R.id.tv_evaluation_count);
        TextView tvSignCount = holder.getView(R.id.tv_sign_count);
        TextView tv_course_type = holder.getView(R.id.tv_course_type);
        tv_date.setText(classCourseTempEntity.getClassDate());
        tv_title.setText(classCourseTempEntity.getCourseName());
        tv_teacher.setText(classCourseTempEntity.getClassLecturer());
        tv_class.setText(classCourseTempEntity.getGradeCode());
        // Concatenating with "" turns the count into text; if the count is an int, passing it
        // straight to setText would pick the overload that treats it as a string resource id.
        tv_evaluation_count.setText("" + classCourseTempEntity.getEvaluationCount());
        tv_week.setText(DateUtils.dayForWeek(classCourseTempEntity.getClassDate()));
        tvSignCount.setText(classCourseTempEntity.getStudentSignCount() + "");
        // Only an isClassActive value of exactly "Y" marks a class activity; any other value, null
        // included, shows 班级课表.
        tv_course_type.setText("Y".equals(classCourseTempEntity.getIsClassActive()) ? "班级活动" : "班级课表");

        // The class date is compared as a string with today's date from DateUtils, so the button
        // appears only when both strings use the same format.
        if (mIsShortTerm && DateUtils.getCurrentDay().equals(classCourseTempEntity.getClassDate())) {
            holder.getView(R.id.tv_scan).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_scan).setVisibility(View.GONE);
        }
        holder.getView(R.id.tv_sign_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseSignInActivity.start(mContext, classCourseTempEntity.getClassId(), classCourseTempEntity.getClassDate(), mIsShortTerm, classCourseTempEntity.getCoursePlanId());
            }
        });
        // The listener is attached even while the button is GONE and can only fire once the row
        // shows it. The scan screen gets the adapter's mClassId, while the sign-record screen gets
        // the entity's own class id.
        holder.getView(R.id.tv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScanQRCodeActivity.start(mContext, 0, ScanQRCodeActivity.SCAN_TYPE_MAKEUP_SIGN, classCourseTempEntity.getCoursePlanId(),
                        mClassId);
            }
        });
    }
}
