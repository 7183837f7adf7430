/*
 * Keyword search over plans that reuses PlanListPresenter, plus the same adapter and status
 * callback as PlanListActivity. getData passes the typed text with no sort, no permission type and
 * an empty SearchEntity, and the presenter's answers replace or append rows. The last keyword is
 * kept so a status change can reload its first page.
 */
package org.zendeto.erpapp.ui.module.home.plan.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.PlanListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.home.PlanListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.home.plan.presenter.PlanListPresenter;
import org.zendeto.erpapp.ui.module.home.plan.view.IPlanListView;
import org.zendeto.erpapp.ui.util.ToastUtils;

public class SearchPlanActivity extends BaseSearchActivity<PlanListPresenter> implements IPlanListView {

    private PlanListAdapter mPlanListAdapter;
    private String mTextChanged;

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mPlanListAdapter = new PlanListAdapter(this, null, R.layout.item_plan_list);
        mPlanListAdapter.setOnPlanStatusClickListener(new PlanListAdapter.OnPlanStatusClickListener() {
            @Override
            public void onPlanStatusClick(PlanListEntity planListModel, String reason) {
                mPresenter.changePlanStatus(planListModel.getPlanId(), planListModel.getPlanStatus(), planListModel.getProgressNum(), reason);
            }
        });
        return mPlanListAdapter;
    }

    @Override
    protected void getData(String text, int currentPage) {
        // Kept for updataPlanData, which repeats the search after a status change.
        mTextChanged = text;
        mPresenter.getPlanList(null, null, new SearchEntity(), text, null, currentPage);
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.plan_search_hint);
    }

    @Override
    protected PlanListPresenter createPresenter() {
        return new PlanListPresenter(this);
    }

    @Override
    public void loadData(List<PlanListEntity> planListModelList, int searchPlanCount) {
        // The record count is not shown here, unlike on the list screen.
        finishRefresh();
        mPlanListAdapter.setData(planListModelList);
    }

    @Override
    public void loadMoreData(List<PlanListEntity> planListModelList, int searchPlanCount) {
        mPlanListAdapter.addData(planListModelList);
        finishLoadMore();
    }

    @Override
    public void updataPlanData() {
        ToastUtils.showShortCenterToast(this, getString(R.string.update_successful));
        // Reloading page 1 with the stored keyword shows the changed status in a fresh list.
        getData(mTextChanged, 1);
    }
}
