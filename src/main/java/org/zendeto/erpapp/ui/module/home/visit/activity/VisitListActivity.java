/*
 * Shows a paged, sortable and filterable list of visits, with toolbar actions to create or search
 * visits. Sorting, filter results and a finished create all reset to page 1 and call getDataList.
 * getDataList packs the current user, department, search model and sort into a request for
 * VisitListPresenter. The presenter calls back loadData for page 1 or loadMoreData for later
 * pages. The filter choices survive between openings of VisitSelectActivity because the item list
 * it returns is kept and handed back to it on the next open.
 */
package org.zendeto.erpapp.ui.module.home.visit.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.home.VisitListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectVisitListVO;
import org.zendeto.erpapp.ui.adapter.home.VisitListAdapter;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.visit.presenter.VisitListPresenter;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

/**
 * desc:拜访列表
 *
 */
public class VisitListActivity extends BaseSelectRvActivity<VisitListPresenter> implements ILoadDataView<List<VisitListEntity>> {
    /**
     * Filter item list returned by VisitSelectActivity and sent back to it so earlier choices
     * reappear; null until the first filter result, in which case that screen builds its defaults.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    private VisitListAdapter mVisitListAdapter;
    /**
     * Search conditions from the filter screen; null means no conditions are sent.
     */
    private SearchEntity mSearchEntity;
    /**
     * Department and user filters, filled from the logged-in user by setDefaultUser when blank;
     * getDataList sends them only when the user is a manager.
     */
    private String mDeptId;
    private String mUserId;
    /**
     * Sort column and direction stay null until a sort header entry is tapped, and are passed to
     * the presenter as they are.
     */
    private String orderBy;
    private String orderType;

    @Override
    protected VisitListPresenter createPresenter() {
        return new VisitListPresenter(this);
    }

    @Override
    protected void processOper(View operView) {
        super.processOper(operView);
        // Passes the add icon and the visit-add permission id to ButtonUtil.removePermissionView,
        // so the create action can depend on the user's permissions.
        ImageView addOper = operView.findViewById(R.id.iv_rignt_menu1);
        ButtonUtil.removePermissionView(operView, addOper, getString(R.string.visit_add_id));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.visit));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightMenuOne(R.drawable.common_add, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // Started with the VISIT_CREATE request code so onActivityResult reloads page 1
                // after a successful create.
                IntentUtil.showIntentWithCode(VisitListActivity.this, CreateVisitActivity.class, PageCodeConstant.VISIT_CREATE);
            }
        });
        setRightMenuTwo(R.drawable.common_search2, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // Started without a request code, so this screen does not react when search
                // returns.
                IntentUtil.showIntent(VisitListActivity.this, SearchVisitActivity.class);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Fills the user and department defaults so that later queries from a manager carry ids.
        setDefaultUser();
        mTopView.setOnOrderItemClickListener(new SelectAndOrderView.OnOrderItemClickListener() {
            @Override
            public void onOrderItemClick(int position, String orderName, boolean orderType) {
                // The position indexes SortConstant.VISIT_SORT, which has to line up with the
                // visit_sort_list array from setSortList; tapping the second label sorts by
                // VISIT_SORT.get(1), and a true flag becomes "desc".
                orderBy = SortConstant.VISIT_SORT.get(position);
                VisitListActivity.this.orderType = orderType ? "desc" : "asc";
                // Page 1 with load-more cleared makes the presenter answer through loadData, which
                // replaces the list instead of appending.
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }
        });
        mTopView.setOnRightClickViewListener(new SelectAndOrderView.OnClickViewListener() {
            @Override
            public void onClickView(View view) {
                CommonUtil.setAlpha(0.7f, VisitListActivity.this);
                Intent intent = new Intent(VisitListActivity.this, VisitSelectActivity.class);
                // The list is null on the first open; VisitSelectActivity then builds its default
                // items.
                intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
                startActivityForResult(intent, PageCodeConstant.VISIT_SELECT);
            }
        });
    }

    /**
     * Only blank values are replaced, so user and department picked in the filter are kept.
     */
    private void setDefaultUser() {
        if (StringUtils.isBlank(mUserId)) {
            mUserId = UserManager.instance.getUserInfo().getUserId();
        }
        if (StringUtils.isBlank(mDeptId)) {
            mDeptId = UserManager.instance.getUserInfo().getDeptId();
        }
    }

    @Override
    protected List<String> setSortList() {
        // The order of this array fixes the positions that the sort listener maps through
        // SortConstant.VISIT_SORT.
        return Arrays.asList(getResources().getStringArray(R.array.visit_sort_list));
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts without data; loadData fills it when the first page arrives.
        mVisitListAdapter = new VisitListAdapter(this, null, R.layout.item_visit_list);
        return mVisitListAdapter;
    }

    @Override
    protected void getDataList() {
        SelectVisitListVO selectVisitListVO = new SelectVisitListVO();
        // When the manager flag is "N", the query is always limited to the user's own id and
        // department, and any filter choice is ignored. Any other value, including null, uses
        // mUserId and mDeptId.
        if ("N".equals(UserManager.instance.getUserInfo().getIsManager())) {
            selectVisitListVO.setUserId(UserManager.instance.getUserInfo().getUserId());
            selectVisitListVO.setDeptId(UserManager.instance.getUserInfo().getDeptId());
        } else {
            selectVisitListVO.setUserId(mUserId);
            selectVisitListVO.setDeptId(mDeptId);
        }
        selectVisitListVO.setSearchModel(mSearchEntity);
        // The page number comes from the base class; the sort values may be null.
        mPresenter.getVisitList(selectVisitListVO, getCurrentPage(), orderBy, orderType);
    }

    @Override
    public void loadData(List<VisitListEntity> data) {
        // Page 1 replaces the whole list, then the pull-to-refresh state is ended.
        mVisitListAdapter.setData(data);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<VisitListEntity> data) {
        // Later pages append to the list and end the load-more state.
        mVisitListAdapter.addData(data);
        mSrlContainer.finishLoadmore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A filter result carries the request VO and the item list, which is stored for the next
        // open.
        if (resultCode == RESULT_OK && PageCodeConstant.VISIT_SELECT == requestCode) {
            SelectVisitListVO selectVisitListVO = (SelectVisitListVO) data.getSerializableExtra("base_select_model");
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            if (selectVisitListVO != null) {
                mSearchEntity = selectVisitListVO.getSearchModel();
                mDeptId = selectVisitListVO.getDeptId();
                mUserId = selectVisitListVO.getUserId();
            } else {
                mSearchEntity = null;
                mDeptId = null;
                mUserId = null;
                setDefaultUser();
            }
            // 设置搜索选中状态
            if (mSearchEntity != null && !ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                // The filter entry shows as selected only when the search model has at least one
                // field.
                setChooseSelected(true);
            } else {
                setChooseSelected(false);
            }

            // Any new filter restarts paging from page 1 with load-more off.
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        } else if (resultCode == RESULT_OK && PageCodeConstant.VISIT_CREATE == requestCode) {
            // After a visit is created, the list is reloaded from page 1 so the new entry appears.
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }
}
