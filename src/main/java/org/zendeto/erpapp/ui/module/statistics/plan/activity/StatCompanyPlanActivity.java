/*
 * Shows a paged, sortable list of company plans, first filtered to the current month. A sort
 * change from the top bar and a filter result from StatCompanyPlanSelectActivity both reset to
 * page 1 and call getDataList. getDataList forwards the sort field, combined order string, search
 * entity, user and department ids and current page to the presenter. The presenter answers through
 * loadData for a first page and loadMoreData for later pages. The select screen is given the last
 * filter model, so earlier choices reappear there.
 */
package org.zendeto.erpapp.ui.module.statistics.plan.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.home.PlanListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.statistics.StatCompanyPlanAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.statistics.plan.presenter.StatCompanyPlanPresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.SearchUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

/**
 * @desc: 公司计划统计
 */
public class StatCompanyPlanActivity extends BaseSelectRvActivity<StatCompanyPlanPresenter>
        implements OnRefreshListener, OnLoadmoreListener, ILoadDataView<List<PlanListEntity>> {

    private StatCompanyPlanAdapter mPlanListAdapter;
    /**
     * Starts at the first sort field and is replaced by the field at the clicked position in
     * SortConstant.STAT_PLAN_SORT.
     */
    private String mOrderBy = SortConstant.STAT_PLAN_SORT.get(0);
    private String mCreateDateOrderType = "desc";
    /**
     * A fixed prefix with a trailing comma. getDataList joins it with the create-date direction,
     * so "asc," + "desc" gives "asc,desc".
     */
    private String mResponorOrderType = "asc,";

    private List<MultiSelectItem> mMultiSelectItems;
    private SearchEntity mSearchEntity;
    /**
     * Month label sent to the select screen as default_data; it is set to null once a filter
     * result comes back.
     */
    private String currentMonth;
    private String mUserId;
    private String mDeptId;

    @Override
    protected StatCompanyPlanPresenter createPresenter() {
        return new StatCompanyPlanPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.company_plan));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                StatCompanyPlanActivity.this.finish();
            }
        });

        setRightMenuTwo(R.drawable.common_search2, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                IntentUtil.showIntent(StatCompanyPlanActivity.this, StatCompanySearchPlanActivity.class);
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        mTopView.setOnOrderItemClickListener(new SelectAndOrderView.OnOrderItemClickListener() {
            @Override
            public void onOrderItemClick(int orderCount, String orderName, boolean isDownUpToggle) {
                // The clicked position and toggle choose the sort. Paging is then reset so the
                // first page replaces the list instead of being appended.
                mOrderBy = SortConstant.STAT_PLAN_SORT.get(orderCount);
                mCreateDateOrderType = isDownUpToggle?"desc":"asc";
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }
        });
        mTopView.setOnRightClickViewListener(new SelectAndOrderView.OnClickViewListener() {
            @Override
            public void onClickView(View clickView) {
                CommonUtil.setAlpha(0.7f, StatCompanyPlanActivity.this);
                Intent intent = new Intent(StatCompanyPlanActivity.this, StatCompanyPlanSelectActivity.class);
                // Hands over the previous filter model so the select screen can restore it. It is
                // null on first open, when that screen builds its default items.
                intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
                intent.putExtra("default_data", currentMonth);
                // Request code PLAN_SELECT must match the check in onActivityResult.
                StatCompanyPlanActivity.this.startActivityForResult(intent, PageCodeConstant.PLAN_SELECT);
            }
        });
    }

    @Override
    protected void initData() {
        // The current-month label is converted into a start and end pair, and times[0] and
        // times[1] become the initial range on searchDate.
        currentMonth = getString(R.string.current_month);
        String[] times = DateUtils.ChineseConverToStr(getString(R.string.current_month));
        mSearchEntity = SearchUtil.convert2RangeEntity("searchDate", "com.bosum.projectplan.model.PlanModel", times[0], times[1]);
        // Marked as filtered because the month range is already applied.
        setChooseSelected(true);
        super.initData();
    }

    @Override
    protected List<String> setSortList() {
        return Arrays.asList(getResources().getStringArray(R.array.plan_stat_sort));
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mPlanListAdapter = new StatCompanyPlanAdapter(this, null, R.layout.item_stat_company_plan);
        return mPlanListAdapter;
    }

    @Override
    protected void getDataList() {
        // Falls back to an empty search entity, so the presenter never receives null here.
        if (mSearchEntity == null) {
            mSearchEntity = new SearchEntity();
        }
        mPresenter.getCompanyPlan(mOrderBy, mResponorOrderType + mCreateDateOrderType, mSearchEntity, "", mUserId, mDeptId, getCurrentPage());

    }


    @Override
    public void loadData(List<PlanListEntity> data) {
        // A first page replaces the adapter data and stops the refresh indicator; loadMoreData
        // appends and stops the load-more indicator.
        mPlanListAdapter.setData(data);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<PlanListEntity> data) {
        mPlanListAdapter.addData(data);
        mSrlContainer.finishLoadmore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && PageCodeConstant.PLAN_SELECT == requestCode) {
            // Once a filter has been chosen, the month default is no longer sent to the select
            // screen.
            currentMonth = null;
            mSearchEntity = (SearchEntity) data.getSerializableExtra("base_select_model");
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            mUserId = data.getStringExtra("user_id");
            mDeptId = data.getStringExtra("dept_id");
            // && binds tighter than ||, so the filter counts as chosen when the search entity has
            // fields, or when a user id or department id came back.
            if (!ValidationUtil.isEmpty(mSearchEntity) && !ValidationUtil.isEmpty(mSearchEntity.getSearchFields()) || !StringUtils.isEmpty(mUserId)
                    || !StringUtils.isEmpty(mDeptId)) {
                // 选择了
                setChooseSelected(true);
            } else {
                setChooseSelected(false);
            }
            // Reloads from page 1 with the new filter, replacing the current list.
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }
}
