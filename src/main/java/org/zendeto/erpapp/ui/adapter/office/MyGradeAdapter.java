/*
 * Binds MyGradeEntity class records to rows that show name and code, product, head teacher,
 * planned count, actual count and status, and wires four sections to open other screens. The
 * short-term flag on the entity and the classBkListId flag given to the constructor decide which
 * makeup section is visible. The contact-edit id is passed unchanged to the member screen as an
 * extra.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.MyGradeEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.activity.MakeupCourseListActivity;
import org.zendeto.erpapp.ui.module.office.course.activity.CourseListActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.GradeMemberActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.MakeupPersonListActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;

public class MyGradeAdapter extends RevBaseAdapter<MyGradeEntity> {

    private Activity mContext;
    private final String class_contact_edit_company_info_id;
    private final boolean class_bk_list_id;

    /**
     * datas is a raw List handed to the base adapter. classContactEditCompanyInfoId is forwarded
     * as edit_company_permissions, and classBkListId controls the makeup-course section.
     */
    public MyGradeAdapter(Activity context, List datas, int layoutId, String classContactEditCompanyInfoId, boolean classBkListId) {
        super(context, datas, layoutId);
        mContext = context;
        class_contact_edit_company_info_id = classContactEditCompanyInfoId;
        class_bk_list_id = classBkListId;
    }

    @Override
    public void onBind(RevBaseHolder holder, final MyGradeEntity entity, int viewType) {
        TextView tvClassName = (TextView) holder.getView(R.id.tv_classname);
        TextView tvProduct = (TextView) holder.getView(R.id.tv_product);
        TextView tvTeacher = (TextView) holder.getView(R.id.tv_teacher);
        TextView tvGradeCount = (TextView) holder.getView(R.id.tv_class_count);
        TextView tvActualCount = (TextView) holder.getView(R.id.tv_actual_count);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        RelativeLayout rlCourse = (RelativeLayout) holder.getView(R.id.rl_course);
        RelativeLayout rlMember = (RelativeLayout) holder.getView(R.id.rl_member);
        RelativeLayout rlMakeupPerson = (RelativeLayout) holder.getView(R.id.rl_makeup_person);
        RelativeLayout rlMakeupCourse = (RelativeLayout) holder.getView(R.id.rl_makeup_course);

        tvStatus.setText(entity.getClassStatus());
        // Appending "" turns the number into text, so setText shows the number instead of treating
        // it as a resource id.
        tvGradeCount.setText(entity.getClassNum() + "");
        tvProduct.setText(entity.getProductName());
        tvClassName.setText(entity.getName() + " (" + entity.getCode() + ")");
        tvActualCount.setText("实际人数：" + entity.getStudentNum());

        String teacherName = "";
        // Head-teacher lookup: an exact key match wins. Otherwise any key that contains the title
        // is used, and if several keys match, the last one in HashMap iteration order wins. With
        // no match, an empty name goes to CommonUtil.exchangeText.
        HashMap<String, String> gradeUserRole = entity.getGradeUserRole();
        if (gradeUserRole.get("班主任") != null) {
            teacherName = gradeUserRole.get("班主任");
        } else {
            for (Map.Entry<String, String> entry : gradeUserRole.entrySet()) {
                if (entry.getKey().contains("班主任")) {
                    teacherName = entry.getValue();
                }
            }
        }
        tvTeacher.setText(CommonUtil.exchangeText(teacherName));

        boolean isShortTerm = false;

        // 是否是短期班
        if ("Y".equals(entity.getIsShortTerm())) {
            rlMakeupPerson.setVisibility(View.VISIBLE);
            isShortTerm = true;
            rlMakeupCourse.setVisibility(View.GONE);
        } else {
            rlMakeupPerson.setVisibility(View.GONE);
            if (class_bk_list_id) {
                rlMakeupCourse.setVisibility(View.VISIBLE);
            } else {
                rlMakeupCourse.setVisibility(View.GONE);
            }
        }
        // The lambdas need an effectively final copy of the flag.
        final boolean isShortTermClazz = isShortTerm;
        rlCourse.setOnClickListener(view -> CourseListActivity.start(mContext, entity.getClassId(), isShortTermClazz));
        // Keys and values are paired by array index, and page_code is always page_grade_member.
        rlMember.setOnClickListener(v -> IntentUtil.showIntent(mContext, GradeMemberActivity.class, new String[]{"class_id", "class_code", "class_name", "page_code", "edit_company_permissions"}, new String[]{entity.getClassId(), entity.getCode(), entity.getName(), "page_grade_member", class_contact_edit_company_info_id}));
        rlMakeupPerson.setOnClickListener(view -> MakeupPersonListActivity.start(mContext, entity.getClassId()));
        // Opens the makeup-course list with only the class id as an extra.
        rlMakeupCourse.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, MakeupCourseListActivity.class);
            intent.putExtra("class_id", entity.getClassId());
            mContext.startActivity(intent);
        });
    }
}
