/*
 * Shows one class's courses as a paged list that refreshes and loads more. start() packs the class
 * id and short-term flag into the intent, and initIntent copies them into fields. setAdapter and
 * getDataList hand those fields to the adapter and to CourseListPresenter, so initIntent has to
 * run before the adapter is built. Each page request carries an empty search term and the current
 * page. The presenter answers through loadData, which replaces the rows, or loadMoreData, which
 * appends them, and the search button opens SearchCourseListActivity with the same id and flag.
 */
package org.zendeto.erpapp.ui.module.office.course.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.CourseListEntity;
import org.zendeto.erpapp.ui.adapter.office.CourseListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.course.presenter.CourseListPresenter;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * 课程列表
 */

public class CourseListActivity extends BaseRvActivity<CourseListPresenter> implements ILoadDataView<List<CourseListEntity>> {

    private String mClassId;
    private CourseListAdapter mCourseListAdapter;
    private boolean mIsShortTerm = false;

    /**
     * The extra keys "class_id" and "isShortTerm" are the ones initIntent reads back; a missing
     * flag defaults to false.
     */
    public static void start(Context context, String classId, boolean isShortTerm) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("class_id", classId);
        intent.putExtra("isShortTerm", isShortTerm);
        context.startActivity(intent);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.course_select));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightMenuOne(R.drawable.common_search2, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // With no class id there is nothing to search within, so the tap does nothing.
                if (!StringUtils.isEmpty(mClassId)) {
                    SearchCourseListActivity.start(CourseListActivity.this, mClassId, mIsShortTerm);
                }
            }
        });
    }

    @Override
    protected void initIntent() {
        Intent intent = getIntent();
        mClassId = intent.getStringExtra("class_id");
        mIsShortTerm = intent.getBooleanExtra("isShortTerm", false);
    }

    @Override
    protected CourseListPresenter createPresenter() {
        return new CourseListPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mCourseListAdapter = new CourseListAdapter(this, null, R.layout.item_course_list, mClassId, mIsShortTerm);
        return mCourseListAdapter;
    }

    @Override
    protected void getDataList() {
        // An empty or missing class id sends no request, so the list stays empty.
        if (!StringUtils.isEmpty(mClassId)) {
            // The empty first argument means no search text; SearchCourseListActivity passes the
            // typed text in this same slot.
            mPresenter.getCourseList("", mClassId, mIsShortTerm, getCurrentPage());
        }
    }

    @Override
    public void loadData(List<CourseListEntity> data) {
        mCourseListAdapter.setData(data);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<CourseListEntity> data) {
        mCourseListAdapter.addData(data);
        finishLoadMore();
    }
}
