/*
 * List adapter for course entries; each row shows the course name, date, head teacher, lecturer
 * and agency. The adapter itself only supplies a CurrentCourseHolder. The holder inflates
 * item_current_course, binds its views through ButterKnife, then fills them in refreshView from a
 * CurrentMonthCourseEntity.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.CurrentMonthCourseEntity;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;

/**
 * 最新一批课程适配器
 *
 */
public class LastestCourseAdapter extends ListBaseAdapter<CurrentMonthCourseEntity> {
    private Context mContext;

    public LastestCourseAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected ListBaseHolder<CurrentMonthCourseEntity> getSpecialHolder() {
        // Returns a new holder on every call, each with its own inflated row view.
        return new CurrentCourseHolder(mContext);
    }

    static class CurrentCourseHolder extends ListBaseHolder<CurrentMonthCourseEntity> {

        /**
         * These fields are package-visible so the binding class in this package can assign and
         * clear them.
         */
        @BindView(R.id.tv_course_name)
        TextView mTvCourseName;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_head_teacher)
        TextView mTvHeadTeacher;
        @BindView(R.id.tv_lecture)
        TextView mTvLecture;
        @BindView(R.id.tv_agency)
        TextView mTvAgency;

        public CurrentCourseHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            View convertView = View.inflate(context, R.layout.item_current_course, null);
            // Must run before refreshView, which reads the bound fields; without it they stay
            // null.
            ButterKnife.bind(this, convertView);
            return convertView;
        }

        @Override
        protected void refreshView(int position, CurrentMonthCourseEntity data) {
            mTvCourseName.setText(data.getCourseName());
            mTvDate.setText(data.getClassDate());
            // Teacher, lecturer and agency values pass through CommonUtil.exchangeText, while the
            // course name and date are shown as given. The two person fields carry fixed label
            // prefixes.
            mTvHeadTeacher.setText("班主任：" + CommonUtil.exchangeText(data.getClassUserName()));
            mTvLecture.setText("讲师：" + CommonUtil.exchangeText(data.getClassLecturer()));
            mTvAgency.setText(CommonUtil.exchangeText(data.getAgencyName()));
        }
    }
}
