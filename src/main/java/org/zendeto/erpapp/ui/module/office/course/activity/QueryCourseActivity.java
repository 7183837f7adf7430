/*
 * Queries courses across classes, with sorting and a filter screen. The sort bar maps the tapped
 * index into SortConstant.COURSE_SORT for the sort field and its checked state into desc or asc.
 * The filter button opens CourseSelectActivity for a result and passes back the last item list, so
 * previous choices persist. onActivityResult stores the returned SearchEntity and items, marks the
 * filter as active when search fields exist, and reloads. Each request combines an empty search
 * term with the sort field, direction, SearchEntity and current page, and results arrive in
 * loadData or loadMoreData.
 */
package org.zendeto.erpapp.ui.module.office.course.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.office.QueryCourseEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.office.QueryCourseAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.course.presenter.QueryCoursePresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

/**
 * 查询课程
 */

public class QueryCourseActivity extends BaseSelectRvActivity<QueryCoursePresenter> implements ILoadDataView<List<QueryCourseEntity>> {

    private QueryCourseAdapter mCourseListAdapter;
    private List<MultiSelectItem> mMultiSelectItems;
    private SearchEntity mSearchEntity;
    /**
     * The default order is the first entry of COURSE_SORT, descending.
     */
    private String orderType = "desc";
    private String orderBy = SortConstant.COURSE_SORT.get(0);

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
        setRightMenuOne(R.drawable.common_search2, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                IntentUtil.showIntent(QueryCourseActivity.this, SearchQueryCourseActivity.class);
            }
        });
    }

    @Override
    protected List<String> setSortList() {
        // The labels come from R.array.course_sort while the field names come from COURSE_SORT by
        // the same index. Both must therefore list the sorts in the same order, and COURSE_SORT
        // needs at least as many entries.
        return Arrays.asList(getResources().getStringArray(R.array.course_sort));
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTopView.setOnOrderItemClickListener(new SelectAndOrderView.OnOrderItemClickListener() {
            @Override
            public void onOrderItemClick(int order, String sortField, boolean isCheckSort) {
                // Example: tapping index 1 with isCheckSort false sets orderBy to
                // COURSE_SORT.get(1) and orderType to "asc".
                orderBy = SortConstant.COURSE_SORT.get(order);
                orderType = isCheckSort ? "desc" : "asc";
                // Resetting to page 1 makes the new order start a fresh list.
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }
        });
        mTopView.setOnRightClickViewListener(new SelectAndOrderView.OnClickViewListener() {
            @Override
            public void onClickView(View v) {
                // Dims the window to 0.7 alpha while the filter screen is open.
                CommonUtil.setAlpha(0.7f, QueryCourseActivity.this);
                Intent intent = new Intent(QueryCourseActivity.this, CourseSelectActivity.class);
                intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
                // COURSE_SELECT must match the request code checked in onActivityResult.
                startActivityForResult(intent, PageCodeConstant.COURSE_SELECT);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mCourseListAdapter = new QueryCourseAdapter(this, null);
        return mCourseListAdapter;
    }

    @Override
    protected void getDataList() {
        // Until a filter is returned, an empty SearchEntity is sent as the filter.
        if (null == mSearchEntity) {
            mSearchEntity = new SearchEntity();
        }
        mPresenter.getCourseList("", orderBy, orderType, mSearchEntity, getCurrentPage());
    }

    @Override
    protected QueryCoursePresenter createPresenter() {
        return new QueryCoursePresenter(this);
    }

    @Override
    public void loadData(List<QueryCourseEntity> data) {
        mCourseListAdapter.setData(data);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<QueryCourseEntity> data) {
        mCourseListAdapter.addData(data);
        finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && PageCodeConstant.COURSE_SELECT == requestCode) {
            // Both keys match the ones CourseSelectActivity reads and returns, so the next time
            // the filter opens it restores these choices.
            mSearchEntity = (SearchEntity) data.getSerializableExtra("base_select_model");
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            // A null entity, or one with no search fields, turns the filter highlight off.
            if (mSearchEntity != null && !ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                setChooseSelected(true);
            } else {
                setChooseSelected(false);
            }
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }
}
