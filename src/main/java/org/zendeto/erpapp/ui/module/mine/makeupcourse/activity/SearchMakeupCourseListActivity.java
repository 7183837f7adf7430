/*
 * Lets the user search class courses and pick one, returning its class id, course name and date to
 * the caller. The "contactId" extra decides both which presenter query runs and which extra keys
 * carry the result. Keys get the "old" prefix when it is present. The first page loads with no
 * search text as soon as the toolbar is set up. Search text and later pages arrive through the
 * getData override.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MakeupClassCourseEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.presenter.MyMakeupCoursePresenter;

public class SearchMakeupCourseListActivity extends BaseSearchActivity<MyMakeupCoursePresenter> implements
        ILoadDataView<List<MakeupClassCourseEntity>> {

    private RevBaseAdapter<MakeupClassCourseEntity> mAdapter;
    private String contactId;
    private String classId;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // An absent or empty contactId selects the plain course query and the plain result keys.
        contactId = getIntent().getStringExtra("contactId");
        classId = getIntent().getStringExtra("class_id");
        // Initial load uses no search text and page 1.
        getData(null, 1);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mAdapter = new RevBaseAdapter<MakeupClassCourseEntity>(this, null,
                R.layout.item_makeup_select_course) {
            @Override
            public void onBind(RevBaseHolder holder, MakeupClassCourseEntity makeupClassCourseEntity, int position) {
                final TextView tvCourseName = holder.getView(R.id.tv_course_name);
                final TextView tvTeacherName = holder.getView(R.id.tv_teacher_name);
                final TextView tvDate = holder.getView(R.id.tv_date);
                tvCourseName.setText(makeupClassCourseEntity.getCourseName());
                tvTeacherName.setText(makeupClassCourseEntity.getClassLecturer());
                tvDate.setText(makeupClassCourseEntity.getClassDate());
                // Tapping a row returns that course at once and closes the screen.
                holder.setOnClickListener(v -> {
                    setResult(makeupClassCourseEntity.getClassId(), makeupClassCourseEntity.getCourseName(), makeupClassCourseEntity.getClassDate());
                });
            }
        };
        return mAdapter;
    }

    private void setResult(String classId, String courseName, String classDate) {
        // Reuses the launching intent, so its original extras go back to the caller together with
        // the chosen course.
        Intent intent = getIntent();
        if (!TextUtils.isEmpty(contactId)) {
            intent.putExtra("oldCourseName", courseName);
            intent.putExtra("oldClassDate", classDate);
            intent.putExtra("oldClassId", classId);
        } else {
            intent.putExtra("courseName", courseName);
            intent.putExtra("classDate", classDate);
            intent.putExtra("classId", classId);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void getData(String text, int currentPage) {
        if (!TextUtils.isEmpty(contactId)) {
            // With a contact id, the query also filters by that contact; without one, only the
            // search text, page and class id are sent.
            mPresenter.getLackMakeupClassCourse(text, currentPage, contactId, classId);
        } else {
            mPresenter.getMakeupClassCourse(text, currentPage, classId);
        }
    }

    @Override
    protected MyMakeupCoursePresenter createPresenter() {
        return new MyMakeupCoursePresenter(this);
    }

    @Override
    public void loadData(List<MakeupClassCourseEntity> makeupClassCourseEntities) {
        finishRefresh();
        mAdapter.setData(makeupClassCourseEntities);
    }

    @Override
    public void loadMoreData(List<MakeupClassCourseEntity> makeupClassCourseEntities) {
        mAdapter.addData(makeupClassCourseEntities);
        finishLoadMore();
    }

    @Override
    protected boolean setDivide() {
        // Rows are shown without dividers.
        return false;
    }

    @Override
    protected String setEditSearchHint() {
        return "请输入课程名称";
    }
}
