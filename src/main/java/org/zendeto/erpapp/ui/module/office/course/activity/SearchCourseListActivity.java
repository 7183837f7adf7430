/*
 * Searches within one class's courses using the text typed in the base search screen. start()
 * passes the class id and short-term flag, and initViews reads them before super.initViews so they
 * are in place during the base setup. getData forwards the search text and page to
 * CourseListPresenter, which answers through loadData to replace the rows or loadMoreData to
 * append them.
 */
package org.zendeto.erpapp.ui.module.office.course.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.CourseListEntity;
import org.zendeto.erpapp.ui.adapter.office.CourseListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.course.presenter.CourseListPresenter;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * 搜索课程列表
 */

public class SearchCourseListActivity extends BaseSearchActivity<CourseListPresenter> implements ILoadDataView<List<CourseListEntity>> {

    private String mClassId;
    private CourseListAdapter mCourseListAdapter;
    private boolean mIsShortTerm = false;

    public static void start(Context context, String classId, boolean isShortTerm) {
        Intent intent = new Intent(context, SearchCourseListActivity.class);
        intent.putExtra("class_id", classId);
        intent.putExtra("isShortTerm", isShortTerm);
        context.startActivity(intent);
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.course_list_search_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Built with the same layout, class id and flag as in CourseListActivity, so search
        // results show in the same row layout.
        mCourseListAdapter = new CourseListAdapter(this, null, R.layout.item_course_list, mClassId, mIsShortTerm);
        return mCourseListAdapter;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mClassId = intent.getStringExtra("class_id");
        mIsShortTerm = intent.getBooleanExtra("isShortTerm", false);
        super.initViews();
    }

    @Override
    protected void getData(String search, int currentPage) {
        // No request goes out without a class id, so the results stay empty.
        if (!StringUtils.isEmpty(mClassId)) {
            // The typed text takes the slot where CourseListActivity sends an empty string.
            mPresenter.getCourseList(search, mClassId, mIsShortTerm, currentPage);
        }
    }

    @Override
    protected CourseListPresenter createPresenter() {
        return new CourseListPresenter(this);
    }

    @Override
    public void loadData(List<CourseListEntity> data) {
        // The refresh indicator is stopped before the rows are replaced.
        finishRefresh();
        mCourseListAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<CourseListEntity> data) {
        mCourseListAdapter.addData(data);
        finishLoadMore();
    }
}
