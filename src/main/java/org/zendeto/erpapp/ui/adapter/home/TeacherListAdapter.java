/*
 * Fills a teacher card from a TeacherListEntity, loads the avatar from the entity's URL through
 * PICImageLoader and opens TeacherDetailsActivity with that entity when the card is tapped.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.TeacherListEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.home.teacher.activity.TeacherDetailsActivity;

public class TeacherListAdapter extends BaseSimpleRecyclerViewAdapter<TeacherListEntity> {

    public TeacherListAdapter(Context context) {
        super(context, R.layout.item_teacher_list);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder helper, final TeacherListEntity teacherListEntity, int position) {
        helper.setText(R.id.tv_teacher_name, teacherListEntity.getName())
                .setText(R.id.tv_position_value, teacherListEntity.getPostion())
                .setText(R.id.tv_status_value, teacherListEntity.getCompany())
                .setText(R.id.tv_lesson_value, teacherListEntity.getLessonsName())
                .setText(R.id.tv_teacher_type_value, teacherListEntity.getTeacherType())
                .setText(R.id.tv_lesson_project_value, teacherListEntity.getLessonsProject());
        // mContext is inherited from BaseSimpleRecyclerViewAdapter.
        PICImageLoader.displayImage(mContext,teacherListEntity.getUrl(),(ImageView) helper.getView(R.id.iv_avatar));
        // Each bind sets a new listener over the old one, so a recycled row always opens the
        // entity it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole entity is handed over, not just an id, so the details screen receives
                // the same data this row displays.
                TeacherDetailsActivity.start(mContext, teacherListEntity);
            }
        });
    }

}
