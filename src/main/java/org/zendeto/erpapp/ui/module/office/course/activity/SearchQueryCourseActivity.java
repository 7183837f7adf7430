/*
 * Keyword search over the course list. The base search activity calls getData with the typed
 * keyword and page, and getData asks QueryCoursePresenter for courses. The presenter answers
 * through loadData for page 1 or loadMoreData for later pages. The adapter field is created in
 * setAdapter and then filled by those two callbacks.
 */
package org.zendeto.erpapp.ui.module.office.course.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.QueryCourseEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.office.QueryCourseAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.course.presenter.QueryCoursePresenter;

/**
 * 课程列表搜索
 */
public class SearchQueryCourseActivity extends BaseSearchActivity<QueryCoursePresenter> implements
        ILoadDataView<List<QueryCourseEntity>> {

    private QueryCourseAdapter mCourseListAdapter;

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.course_search_hint);
    }

    @Override
    protected boolean setDivide() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts with no data; rows arrive only through loadData and loadMoreData.
        mCourseListAdapter = new QueryCourseAdapter(this, null);
        return mCourseListAdapter;
    }

    @Override
    protected void getData(String keyword, int currentPage) {
        // Class and course ids are left empty and a new SearchEntity is sent, so only the keyword
        // and the page narrow the query.
        mPresenter.getCourseList(keyword, "", "", new SearchEntity(), currentPage);
    }

    @Override
    protected QueryCoursePresenter createPresenter() {
        return new QueryCoursePresenter(this);
    }

    @Override
    public void loadData(List<QueryCourseEntity> queryCourseEntityList) {
        finishRefresh();
        mCourseListAdapter.setData(queryCourseEntityList);
    }

    @Override
    public void loadMoreData(List<QueryCourseEntity> queryCourseEntityList) {
        mCourseListAdapter.addData(queryCourseEntityList);
        finishLoadMore();
    }
}
