package org.zendeto.erpapp.ui.module.office.grade.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.office.PlanClassTitleEntity;
import org.zendeto.erpapp.backend.entity.office.PrePlanClassEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.office.PrePlanClassListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.office.grade.presenter.PrePlanClassListPresenter;
import org.zendeto.erpapp.ui.module.office.grade.view.IPrePlanClassListView;
import org.zendeto.erpapp.ui.util.IntentUtil;

/**
 * Shows the class-opening preview list with a sortable top bar and loads it page by page through
 * PrePlanClassListPresenter. The sort labels come from a string array, and the position a user
 * taps indexes SortConstant.PRE_PLAN_CLASS_SORT to pick the sort field. orderBy and orderType are
 * then sent with every page request. The title starts as a literal and is replaced by the server
 * title once getTitle answers through setPlanTitle.
 */
public class PrePlanClassListActivity extends BaseSelectRvActivity<PrePlanClassListPresenter> implements IPrePlanClassListView {
    private BaseSimpleRecyclerViewAdapter<PrePlanClassEntity> mAdapter;
    private String orderType = "desc";
    /**
     * Starts on the first sort key in descending order, matching the first entry of the sort list.
     */
    private String orderBy = SortConstant.PRE_PLAN_CLASS_SORT.get(0);

    @Override
    protected List<String> setSortList() {
        // The array order must match SortConstant.PRE_PLAN_CLASS_SORT, because a tapped position
        // indexes that list directly.
        return Arrays.asList(getResources().getStringArray(R.array.pre_plan_class_sort));
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mAdapter = new PrePlanClassListAdapter(this);
        return mAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();

        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });

        setRightMenuOne(R.drawable.common_search2, () -> {
            IntentUtil.showIntent(this, SearchPrePlanClassActivity.class);
        });

        setTitle("开班预告");

        // Changing the sort restarts at page 1 and clears the load-more flag, so the result
        // replaces the list rather than being appended.
        mTopView.setOnOrderItemClickListener((position, item, isDesc) -> {
            orderBy = SortConstant.PRE_PLAN_CLASS_SORT.get(position);
            orderType = isDesc ? "desc" : "asc";
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        });
        // Only sorting is offered; the top bar's choose control is hidden.
        mTopView.setChooseVisible(false);

        mPresenter.getTitle();
    }

    @Override
    public void setPlanTitle(PlanClassTitleEntity entity) {
        // Replaces the literal title set in initViews.
        setTitle(entity.getTitle());
    }

    @Override
    protected void getDataList() {
        mPresenter.getPrePlanClass("", getCurrentPage(), orderBy, orderType);
    }

    @Override
    protected PrePlanClassListPresenter createPresenter() {
        return new PrePlanClassListPresenter(this);
    }

    @Override
    public void loadData(List<PrePlanClassEntity> beans) {
        finishRefresh();
        mAdapter.setData(beans);
    }

    @Override
    public void loadMoreData(List<PrePlanClassEntity> t) {
        finishLoadMore();
        mAdapter.addData(t);
    }
}
