/*
 * Binds each teacher class entry to a row, showing the class name as it is and the product, head
 * teacher and class code each after a fixed Chinese label.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.TeacherGradeEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;

public class TeacherGradeListAdapter extends BaseSimpleRecyclerViewAdapter<TeacherGradeEntity> {
    public TeacherGradeListAdapter(Context context) {
        super(context, R.layout.item_teacher_grade_list);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder helper, TeacherGradeEntity teacherGradeEntity, int pposition) {
        // The labels are joined by plain string concatenation, so a null value appears as the text
        // null.
        helper.setText(R.id.tv_grade_name, teacherGradeEntity.getClassName())
                .setText(R.id.tv_lesson_name, "产品名称：" + teacherGradeEntity.getProductName())
                .setText(R.id.tv_teacher, "班主任：" + teacherGradeEntity.getHeadTeacher())
                .setText(R.id.tv_code,"班级编号：" + teacherGradeEntity.getClassCode());

    }

}
