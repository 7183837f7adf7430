/*
 * Searches the company plan statistics by keyword with no filter and the first sort key. The base
 * search activity calls getData with the typed text and page number. The presenter then calls
 * loadData for page 1, which replaces the adapter's rows, or loadMoreData for later pages, which
 * appends.
 */
package org.zendeto.erpapp.ui.module.statistics.plan.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.home.PlanListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.statistics.StatCompanyPlanAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.statistics.plan.presenter.StatCompanyPlanPresenter;

/**
 * 公司计划统计的关键字搜索：不带筛选，按默认排序
 */
public class StatCompanySearchPlanActivity extends BaseSearchActivity<StatCompanyPlanPresenter>
        implements ILoadDataView<List<PlanListEntity>> {

    private StatCompanyPlanAdapter mPlanListAdapter;

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts with no rows until the first page arrives.
        mPlanListAdapter = new StatCompanyPlanAdapter(this, null, R.layout.item_stat_company_plan);
        return mPlanListAdapter;
    }

    @Override
    protected void getData(String text, int currentPage) {
        // The sort key is the first entry of STAT_PLAN_SORT with order "asc,desc". An empty
        // SearchEntity and null user and department ids mean only the search text and page vary
        // between calls.
        mPresenter.getCompanyPlan(SortConstant.STAT_PLAN_SORT.get(0), "asc,desc", new SearchEntity(), text,
                null, null, currentPage);
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.plan_search_hint);
    }

    @Override
    protected StatCompanyPlanPresenter createPresenter() {
        return new StatCompanyPlanPresenter(this);
    }

    @Override
    public void loadData(List<PlanListEntity> data) {
        // The refresh indicator stops before the rows are replaced; loadMoreData appends first and
        // then stops load-more.
        finishRefresh();
        mPlanListAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<PlanListEntity> data) {
        mPlanListAdapter.addData(data);
        finishLoadMore();
    }
}
