/*
 * Shows QueryCourseEntity rows with a cover image, title, lecturer, class code, agency and a
 * weekday-plus-date line, and groups child records under a foldable section. A row that has
 * children nests another QueryCourseAdapter over its child list in rv_sub. Tapping the fold text
 * flips the entity's fold flag and rebinds that row.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.QueryCourseEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class QueryCourseAdapter extends RevBaseAdapter<QueryCourseEntity> {
    private Context mContext;

    public QueryCourseAdapter(Context context, List data) {
        super(context, data, R.layout.item_query_course);
        mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, QueryCourseEntity data, int position) {
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvTeacher = (TextView) holder.getView(R.id.tv_teacher);
        TextView tvClass = (TextView) holder.getView(R.id.tv_class);
        TextView tvCity = (TextView) holder.getView(R.id.tv_city);
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);
        TextView tvGroupName = (TextView) holder.getView(R.id.tv_group_name);
        Group group = (Group) holder.getView(R.id.group);
        TextView tvUnfold = (TextView) holder.getView(R.id.tv_unfold);
        RecyclerView rvSub = (RecyclerView) holder.getView(R.id.rv_sub);
        CardView cardBg = (CardView) holder.getView(R.id.cv_bg_1);

        PICImageLoader.displayImage(mContext, data.getProductUrl(), ivCover);
        tvTitle.setText(data.getCourseName());
        tvTeacher.setText(data.getClassLecturer());
        tvClass.setText(data.getGradeCode());
        tvCity.setText(data.getAgencyName());
        // The weekday from DateUtils.dayForWeek comes before the raw date string, separated by
        // three spaces.
        tvDate.setText(DateUtils.dayForWeek(data.getClassDate()) + "   " + data.getClassDate());
        tvGroupName.setText(data.getCourseName());
        // Rows without children hide the whole fold section, including the card background.
        if (ValidationUtil.isEmpty(data.getAppLocalChildList())) {
            group.setVisibility(View.GONE);
            rvSub.setVisibility(View.GONE);
            cardBg.setVisibility(View.GONE);
        } else {
            group.setVisibility(View.VISIBLE);
            // The count adds one for the parent row itself. Example: 2 children on a folded row
            // gives the expand label with 3 records; an open row shows the collapse label instead.
            tvUnfold.setText((data.isAppLocalFold() ? "展开" : "收起") + (data.getAppLocalChildList().size() + 1) + "条记录");
            tvUnfold.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(data.isAppLocalFold() ? R.drawable.common_arrow_down : R.drawable.common_arrow_up), null, null, null);
            // A new layout manager and nested adapter are created on every bind, so the child list
            // always matches the entity's current children.
            rvSub.setLayoutManager(new LinearLayoutManager(mContext));
            rvSub.setAdapter(new QueryCourseAdapter(mContext, data.getAppLocalChildList()));

            // A folded row shows the card background and hides the child list; an open row does
            // the opposite.
            rvSub.setVisibility(data.isAppLocalFold() ? View.GONE : View.VISIBLE);
            cardBg.setVisibility(data.isAppLocalFold() ? View.VISIBLE : View.GONE);
            tvUnfold.setOnClickListener(v -> {
                // The fold state is kept on the entity, so it survives view recycling.
                // notifyItemChanged rebinds only this row, using the position captured at bind
                // time.
                data.setAppLocalFold(!data.isAppLocalFold());
                notifyItemChanged(position);
            });


        }
    }
}
