/*
 * Binds one class-attendance record per row: class, course, staff, date, sign status and average
 * score, plus a section below that opens and closes. A row's open or closed state is stored on its
 * entity through setLocal_expanded, so it survives view recycling. The arrow flips that flag and
 * asks for the row to be bound again. On each bind the row also gets two nested lists for the
 * entity: a two-column grid of evaluation items spaced by SpaceItemDecoration, and a single-column
 * list of NPS answers.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.contact.ClassRecordEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactClassRecordAdapter extends RevBaseAdapter<ClassRecordEntity> {

    /**
     * Kept as an Activity so the bind code can read colors and build layout managers and nested
     * adapters from it.
     */
    private Activity mContext;

    public ContactClassRecordAdapter(Activity context, List<ClassRecordEntity> data, int layoutId) {
        super(context, data, layoutId);
        mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, final ClassRecordEntity entity, final int position) {
        TextView tvClassName = (TextView) holder.getView(R.id.tv_class_name);
        TextView tvCourse = (TextView) holder.getView(R.id.tv_course);
        TextView tvTeacher = (TextView) holder.getView(R.id.tv_teacher);
        TextView tvLecturer = (TextView) holder.getView(R.id.tv_lecturer);
        TextView tvSignStatus = (TextView) holder.getView(R.id.tv_sign_status);
        TextView tvClassDate = (TextView) holder.getView(R.id.tv_class_date);
        TextView tvAverage = (TextView) holder.getView(R.id.tv_average);
        TextView tvRemarks = (TextView) holder.getView(R.id.tv_remarks);
        ImageView ivArrow = (ImageView) holder.getView(R.id.iv_arrow);
        RecyclerView rvEvaluation = (RecyclerView) holder.getView(R.id.rv_evaluation);
        RecyclerView rvNpsEvaluation = (RecyclerView) holder.getView(R.id.rv_nps_rv_evaluation);

        tvClassName.setText(entity.getClassName());
        tvCourse.setText(entity.getCourseName());
        tvTeacher.setText("班主任：" + entity.getTeacher());
        tvLecturer.setText("讲    师：" + entity.getLecturer());
        // The makeup type is appended in parentheses only when it is non-empty. For example,
        // status S with makeup type M shows "S(M)", and status S with no makeup type shows just
        // "S".
        if (TextUtils.isEmpty(entity.getMakeupType())) {
            tvSignStatus.setText(entity.getSignStatus());
        } else {
            tvSignStatus.setText(entity.getSignStatus() + "(" + entity.getMakeupType() + ")");
        }
        tvClassDate.setText("上课时间：" + entity.getClassDate());
        tvAverage.setText(entity.getAverage() + "分");

        // Only the exact status "已签到" gets the green pill; any other value, null included, gets
        // the yellow one. Calling equals on the literal means a null status cannot throw here.
        if ("已签到".equals(entity.getSignStatus())) {
            tvSignStatus.setTextColor(mContext.getResources().getColor(R.color.order_paided));
            tvSignStatus.setBackgroundResource(R.drawable.round_green_40);
        } else {
            tvSignStatus.setTextColor(mContext.getResources().getColor(R.color.color_not_sign));
            tvSignStatus.setBackgroundResource(R.drawable.round_yellow_40);
        }

        // When the entity has no evaluation details, the average, the remarks and the arrow are
        // all hidden, so that row offers no toggle.
        int evaluationVisiblity = ValidationUtil.isEmpty(entity.getEvaluationDetails()) ? View.GONE : View.VISIBLE;
        tvAverage.setVisibility(evaluationVisiblity);
        tvRemarks.setVisibility(evaluationVisiblity);
        ivArrow.setVisibility(evaluationVisiblity);
        // The lambda captures the position passed to this bind, and notifyItemChanged redraws that
        // row from the flipped flag.
        ivArrow.setOnClickListener(v -> {
            entity.setLocal_expanded(!entity.isLocal_expanded());
            notifyItemChanged(position);
        });

        // A collapsed row shows the remarks on one line; an open row lets them wrap in full.
        tvRemarks.setSingleLine(!entity.isLocal_expanded());
        tvRemarks.setText("评价内容：" + entity.getEvaluationRemarks());
        // The arrow turns 180 degrees while the row is open and returns to 0 when it is closed.
        if (entity.isLocal_expanded()) {
            ivArrow.setRotation(180);
        } else {
            ivArrow.setRotation(0);
        }

        // Both nested lists follow the open/closed flag only, not whether the evaluation details
        // are empty.
        rvEvaluation.setVisibility(entity.isLocal_expanded() ? View.VISIBLE : View.GONE);
        rvNpsEvaluation.setVisibility(entity.isLocal_expanded() ? View.VISIBLE : View.GONE);
        rvEvaluation.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvNpsEvaluation.setLayoutManager(new LinearLayoutManager(mContext));

        // Holders are reused, so without this check every bind would stack another decoration on
        // the same RecyclerView and the column gaps would keep growing.
        if (rvEvaluation.getItemDecorationCount() == 0) {
            rvEvaluation.addItemDecoration(new SpaceItemDecoration(UIUtil.dip2px(mContext, 20.0F)));
        }

        // When the NPS list is null or empty, an adapter over an empty list is still set, so a
        // reused row cannot keep showing another entity's answers.
        if (entity.getNpsTestTopicModelList() != null && entity.getNpsTestTopicModelList().size() > 0) {
            // 如果nps评价列表不为空  则直接显示nps的评价列表
            EvaluationNpsAdapter evaluationNpsAdapter =
                    new EvaluationNpsAdapter(mContext, entity.getNpsTestTopicModelList());
            rvNpsEvaluation.setAdapter(evaluationNpsAdapter);
        } else {
            // 如果nps评价列表为空  则设置空列表
            EvaluationNpsAdapter evaluationNpsAdapter =
                    new EvaluationNpsAdapter(mContext, new ArrayList<>());
            rvNpsEvaluation.setAdapter(evaluationNpsAdapter);
        }

        EvaluationAdapter evaluationAdapter = new EvaluationAdapter(mContext, entity.getEvaluationDetails());
        rvEvaluation.setAdapter(evaluationAdapter);
    }

    /**
     * Shows each evaluation item as a name and a point value. It is used as the two-column grid
     * inside an open row.
     */
    private static class EvaluationAdapter extends RevBaseAdapter<ClassRecordEntity.EvaluationItem> {

        public EvaluationAdapter(Context context, List<ClassRecordEntity.EvaluationItem> data) {
            super(context, data, R.layout.item_class_record_evaluation);
        }

        @Override
        public void onBind(RevBaseHolder holder, ClassRecordEntity.EvaluationItem entity, int position) {
            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            TextView tvPoint = (TextView) holder.getView(R.id.tv_point);

            tvName.setText(entity.getItemName());
            tvPoint.setText(entity.getItemPoint());
        }
    }


    /**
     * Gives the grid its column gap by setting only the left offset. With a space of 20dp in
     * pixels, positions 0, 2, 4 (the left column) get 0, and positions 1, 3, 5 get the full space.
     * Top, right and bottom offsets are not set here.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = 0;
            }
        }
    }

    /**
     * Shows each NPS topic as its stem text, with the answer prefixed by "回答: ".
     */
    private static class EvaluationNpsAdapter extends RevBaseAdapter<ClassRecordEntity.NpsTestTopicMode> {
        public EvaluationNpsAdapter(Context context, List<ClassRecordEntity.NpsTestTopicMode> data) {
            super(context, data, R.layout.item_class_record_evaluation_nps);
        }

        @Override
        public void onBind(RevBaseHolder holder, ClassRecordEntity.NpsTestTopicMode entity, int position) {
            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            TextView tvPoint = (TextView) holder.getView(R.id.tv_point);
            tvName.setText(entity.getTopicStem());
            tvPoint.setText("回答: " + entity.getEvaContent());
        }
    }
}
