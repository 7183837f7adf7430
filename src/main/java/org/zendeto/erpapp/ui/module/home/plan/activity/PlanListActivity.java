/*
 * Shows the paged plan list and lets the user narrow it three ways: by a permission type chosen
 * from the title popup, by sort field and direction from the top view, and by a filter returned
 * from PlanSelectActivity. Each of these resets paging to page 1 and calls getDataList, and so do
 * status changes and results from the create or detail screens. getDataList sends the shared
 * fields mOrderBy, mOrderType, mSearchEntity and mPermissionType to PlanListPresenter. The
 * presenter answers through loadData or loadMoreData, which rewrite the title with the record
 * count and replace or append adapter rows.
 */
package org.zendeto.erpapp.ui.module.home.plan.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.home.PlanListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.TempPlanSelectVO;
import org.zendeto.erpapp.ui.adapter.home.PlanListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.home.plan.presenter.PlanListPresenter;
import org.zendeto.erpapp.ui.module.home.plan.view.IPlanListView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

public class PlanListActivity extends BaseSelectRvActivity<PlanListPresenter> implements IPlanListView, OnRefreshListener, OnLoadmoreListener {

    /**
     * The default sort key is the first PLAN_SORT entry, descending; both change only through the
     * top view's order callback.
     */
    private String mOrderBy = SortConstant.PLAN_SORT.get(0);
    private String mOrderType = "desc";
    private SearchEntity mSearchEntity;
    private PlanListAdapter mPlanListAdapter;
    /**
     * Starts empty, matching popup position 0; mPermissTypePos tracks the chosen label so the
     * result callbacks can rebuild the title.
     */
    private String mPermissionType = "";
    private int mPermissTypePos = 0;
    private String[] mPermissionTypes;
    /**
     * Filter choices last returned by PlanSelectActivity, sent back to it so its grids reopen with
     * the same selections.
     */
    private TempPlanSelectVO mPlanTempSelectVO;

    @Override
    protected void processOper(View rightView) {
        // Hands the add icon and the plan_add_id string to ButtonUtil so the create entry can be
        // removed from the right-hand menu according to permissions.
        super.processOper(rightView);
        ButtonUtil.removePermissionView(rightView, new View[]{(ImageView) rightView.findViewById(R.id
                .iv_rignt_menu1)}, new String[]{getString(R.string.plan_add_id)});
    }

    @Override
    protected PlanListPresenter createPresenter() {
        return new PlanListPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Tapping the title opens the permission-type popup, whose labels come from
        // mPermissionTypes, so that array must be loaded before the title is tapped.
        setTitle(getString(R.string.plan) + "-" + "全部", R.drawable.project_status, () -> {
            createTitlePop();
        });
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
        setRightMenuOne(R.drawable.common_add, () -> {
            // Request code PLAN_CREATE lets onActivityResult reload page 1 after a plan is
            // created.
            IntentUtil.showIntentWithCode(this, CreatePlanActivity.class, PageCodeConstant.PLAN_CREATE, new String[]{"plan_page_type"}, new String[]{"plan_create"});
        });
        setRightMenuTwo(R.drawable.common_search2, () -> {
            IntentUtil.showIntent(this, SearchPlanActivity.class);
        });
    }

    private void createTitlePop() {
        ListPopWindow listPopWindow = new ListPopWindow(this, Arrays.asList(mPermissionTypes));
        listPopWindow.show(mTvTitle, 0, 0);
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before the switch so loadData and loadMoreData can show the same label
                // with the record count.
                mPermissTypePos = position;
                listPopWindow.dismiss();
                // Map the popup position to the permission type sent with the query
                switch (position) {
                    case 0:
                        mPermissionType = "";
                        break;
                    case 1:
                        mPermissionType = "1";
                        break;
                    case 2:
                        mPermissionType = "2";
                        break;
                    case 3:
                        mPermissionType = "3";
                        break;
                    // Positions past 3 keep the previous type while the title still shows the
                    // tapped label.
                    default:
                        break;
                }
                // For example, tapping position 2 sets the type to "2" and the title to the plan
                // name, a dash and the third label; the count is added once results arrive.
                setTitle(getString(R.string.plan) + "-" + mPermissionTypes[position]);
                // Paging goes back to page 1 and the load-more flag is cleared before fetching, so
                // the new type is queried from the first page.
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        mPermissionTypes = getResources().getStringArray(R.array.plan_query_type);
        mTopView.setOnOrderItemClickListener(new SelectAndOrderView.OnOrderItemClickListener() {
            @Override
            public void onOrderItemClick(int index, String txt, boolean isDesc) {
                // The index goes straight into PLAN_SORT, so the order of the plan_sort_list
                // labels must match PLAN_SORT, and an index past its end would throw.
                mOrderBy = SortConstant.PLAN_SORT.get(index);
                mOrderType = isDesc ? "desc" : "asc";
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }
        });
        mTopView.setOnRightClickViewListener(new SelectAndOrderView.OnClickViewListener() {

            @Override
            public void onClickView(View rightView) {
                // Applies 0.7 alpha to this screen while the filter screen is opened; the previous
                // selections travel under temp_select_model.
                CommonUtil.setAlpha(0.7F, PlanListActivity.this);
                Intent intent = new Intent(PlanListActivity.this, PlanSelectActivity.class);
                intent.putExtra("temp_select_model", mPlanTempSelectVO);
                startActivityForResult(intent, PageCodeConstant.PLAN_SELECT);
            }
        });
    }

    @Override
    protected List<String> setSortList() {
        return Arrays.asList(getResources().getStringArray(R.array.plan_sort_list));
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts with no rows, which loadData fills. Status taps go to the presenter, which
        // reports back through updataPlanData.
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
    protected void getDataList() {
        // Created lazily so the presenter always gets a non-null search entity, even before any
        // filter is chosen.
        if (mSearchEntity == null) {
            mSearchEntity = new SearchEntity();
        }
        // The empty fourth argument is the keyword slot that SearchPlanActivity fills; the page
        // number comes from the base class.
        mPresenter.getPlanList(mOrderBy, mOrderType, mSearchEntity, "", mPermissionType, getCurrentPage());
    }

    @Override
    public void loadData(List<PlanListEntity> planListModelList, int searchPlanCount) {
        // With position 1 and a count of 12, the title reads the plan name, a dash, the second
        // label and (12).
        setTitle(getString(R.string.plan) + "-" + mPermissionTypes[mPermissTypePos] + "(" + searchPlanCount + ")");
        // setData replaces the rows for a fresh page, whereas loadMoreData appends; each then ends
        // its matching refresh or load-more state.
        mPlanListAdapter.setData(planListModelList);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<PlanListEntity> planListModelList, int searchPlanCount) {
        setTitle(getString(R.string.plan) + "-" + mPermissionTypes[mPermissTypePos] + "(" + searchPlanCount + ")");
        mPlanListAdapter.addData(planListModelList);
        mSrlContainer.finishLoadmore();
    }

    @Override
    public void updataPlanData() {
        // Called after a status change; reloading page 1 shows the updated row.
        ToastUtils.showShortCenterToast(this, getString(R.string.update_successful));
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && PageCodeConstant.PLAN_SELECT == requestCode) {
            // A missing extra yields null here; a null entity is replaced with an empty one on the
            // next getDataList call.
            mSearchEntity = (SearchEntity) data.getSerializableExtra("base_select_model");
            mPlanTempSelectVO = (TempPlanSelectVO) data.getSerializableExtra("temp_select_model");
            // The filter marker is lit only when the entity exists and has search fields.
            if (mSearchEntity == null || ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                setChooseSelected(false);
            } else {
                setChooseSelected(true);
            }
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        } else if (resultCode == RESULT_OK && (requestCode == PageCodeConstant.PLAN_CREATE || requestCode == PageCodeConstant.PLAN_DETAIL)) {
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }
}
