/*
 * Searches course-opening plans. Each query goes to SearchPrePlanClassPresenter, and results
 * replace or extend the PrePlanClassListAdapter list through loadData and loadMoreData. Each of
 * these first ends the matching refresh or load-more state.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.PrePlanClassEntity;
import org.zendeto.erpapp.ui.adapter.office.PrePlanClassListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.grade.presenter.SearchPrePlanClassPresenter;

/**
 * 搜索开课计划
 *
 */
public class SearchPrePlanClassActivity extends BaseSearchActivity<SearchPrePlanClassPresenter> implements ILoadDataView<List<PrePlanClassEntity>> {

    private PrePlanClassListAdapter mPrePlanClassListAdapter;

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mPrePlanClassListAdapter = new PrePlanClassListAdapter(this);
        return mPrePlanClassListAdapter;
    }

    @Override
    protected void getData(String keyword, int page) {
        // The page sent is getCurrentPage(), and the two trailing arguments are empty strings, so
        // the keyword is the only filter given here.
        mPresenter.getPrePlanClass(keyword, getCurrentPage(), "", "");
    }

    @Override
    protected SearchPrePlanClassPresenter createPresenter() {
        return new SearchPrePlanClassPresenter(this);
    }

    @Override
    public void loadData(List<PrePlanClassEntity> data) {
        finishRefresh();
        mPrePlanClassListAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<PrePlanClassEntity> data) {
        finishLoadMore();
        mPrePlanClassListAdapter.addData(data);
    }

    @Override
    protected String setEditSearchHint() {
        return "搜索区域、项目名称...";
    }
}
