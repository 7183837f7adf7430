/*
 * Shows a paged, pull-to-refresh list of opportunities with sort and filter controls, plus toolbar
 * actions to create a new opportunity and to search. Every reload goes through getDataList, which
 * builds a SelectOpportunityListVO from shared state (sort key and direction, the filter entity,
 * and the user and department ids) and asks the presenter for the current page. The presenter
 * answers through loadData, which replaces the list, or loadMoreData, which appends to it. Sort
 * clicks and results from the filter or create screens first reset to page 1 with load-more off,
 * so the reply replaces the list.
 */
package org.zendeto.erpapp.ui.module.home.opportunity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.home.OpportunityListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectOpportunityListVO;
import org.zendeto.erpapp.ui.adapter.home.OpportunityListAdatpter;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.opportunity.presenter.OpportunityListPresenter;
import org.zendeto.erpapp.ui.module.home.opportunity.view.IOpportunityListView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

/**
 * @description: 商机列表
 */
public class OpportunityListActivity extends BaseSelectRvActivity<OpportunityListPresenter>
    implements OnRefreshListener, OnLoadmoreListener, IOpportunityListView {

    private OpportunityListAdatpter mOppListAdatpter;
    private SearchEntity mSearchEntity;
    /**
     * onOrderItemClick uses the selected position as an index into this list, so its order must
     * match the opportunity_sort_list array returned by setSortList. The first entry, in
     * descending order, is the starting sort.
     */
    private String mOrderBy = SortConstant.OPPORTUNITY_SORT.get(0);
    private String mOrderType = "desc";
    /**
     * Holds the filter screen's items between visits: they are sent out when the screen opens and
     * read back from its result, so reopening it shows the earlier choices.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    /**
     * mUserId and mDeptId feed the data-permission filter, and getDataList uses them only when the
     * user's manager flag is not "N".
     */
    private String mUserId;
    private String mDeptId;

    @Override
    protected void processOper(View v) {
        super.processOper(v);

        // The first right-hand menu icon is the create action set up in initToolbar, and it is
        // checked against the business_add_id permission key.
        ImageView ivRignt1 = v.findViewById(R.id.iv_rignt_menu1);
        ButtonUtil.removePermissionView(v, new View[] {ivRignt1},
            new String[] {getString(R.string.business_add_id)});
    }

    @Override
    protected OpportunityListPresenter createPresenter() {
        return new OpportunityListPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.opportunity));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightMenuOne(R.drawable.common_add, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // Started with the OPPORTUNITY_CREATE request code so that onActivityResult
                // reloads the first page when creation returns RESULT_OK.
                IntentUtil.showIntentWithCode(OpportunityListActivity.this, CreateOpportunityActivity.class, PageCodeConstant.OPPORTUNITY_CREATE,
                    new String[] {"opportunity_page_type"}, new String[] {"opportunity_create"});
            }
        });

        setRightMenuTwo(R.drawable.common_search2, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                IntentUtil.showIntent(OpportunityListActivity.this, SearchOpportunityActivity.class);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Fills in the logged-in user's ids before the first load, so a manager's first request
        // has both ids set.
        setDefaultUser();
        mTopView.setOnOrderItemClickListener(new SelectAndOrderView.OnOrderItemClickListener() {
            @Override
            public void onOrderItemClick(int selected, String title, boolean isOrderDesc) {
                // For example, tapping the third sort entry (selected 2) picks the third key. The
                // page is then reset to 1 with load-more off, so the reply replaces the list
                // instead of being appended.
                mOrderBy = SortConstant.OPPORTUNITY_SORT.get(selected);
                mOrderType = isOrderDesc ? "desc" : "asc";
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }
        });

        mTopView.setOnRightClickViewListener(new SelectAndOrderView.OnClickViewListener() {
            @Override
            public void onClickView(View v) {
                CommonUtil.setAlpha(0.7f, OpportunityListActivity.this);
                Intent selectIntent = new Intent(OpportunityListActivity.this, OpportunitySelectActivity.class);
                // On the first open this list is null, and OpportunitySelectActivity then builds
                // its default items; later it carries back the items the user picked before.
                selectIntent.putExtra("temp_select_model", (Serializable)mMultiSelectItems);
                startActivityForResult(selectIntent, PageCodeConstant.OPPORTUNITY_SELECT);
            }
        });
    }

    /**
     * Only blank ids are filled, so ids chosen in the filter are kept. When a filter is cleared,
     * the ids are set to null first so that this falls back to the logged-in user's ids.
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
        return Arrays.asList(getResources().getStringArray(R.array.opportunity_sort_list));
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with no data; the first loadData call fills it.
        mOppListAdatpter = new OpportunityListAdatpter(this, null, R.layout.item_opportunity_list, true);
        return mOppListAdatpter;
    }

    @Override
    protected void getDataList() {
        SelectOpportunityListVO selectModel = new SelectOpportunityListVO();
        // Users flagged "N" are always queried with their own ids, whatever the filter screen
        // chose, while other users get the ids held in this activity.
        if ("N".equals(UserManager.instance.getUserInfo().getIsManager())) {
            selectModel.setUserId(UserManager.instance.getUserInfo().getUserId());
            selectModel.setDeptId(UserManager.instance.getUserInfo().getDeptId());
        } else {
            selectModel.setUserId(mUserId);
            selectModel.setDeptId(mDeptId);
        }
        selectModel.setSearchModel(mSearchEntity);
        mPresenter.getOpportunityList(selectModel, mOrderBy, mOrderType, getCurrentPage());
    }

    @Override
    public void loadData(List<OpportunityListEntity> data) {
        // Used for a first or reset page: it replaces the adapter's rows and ends the refresh
        // animation.
        mOppListAdatpter.setData(data);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<OpportunityListEntity> data) {
        // Used for later pages: it appends the rows and ends the load-more animation.
        mOppListAdatpter.addData(data);
        mSrlContainer.finishLoadmore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 从查询页面跳转回到本页面
        if (RESULT_OK == resultCode && PageCodeConstant.OPPORTUNITY_SELECT == requestCode) {
            // The filter result carries both the query model and the raw items; the raw items are
            // kept so the next visit can restore them.
            SelectOpportunityListVO selectListModel = (SelectOpportunityListVO)data
                .getSerializableExtra("base_select_model");
            mMultiSelectItems = (List<MultiSelectItem>)data.getSerializableExtra("temp_select_model");

            if (selectListModel != null) {
                mSearchEntity = selectListModel.getSearchModel();
                mDeptId = selectListModel.getDeptId();
                mUserId = selectListModel.getUserId();
            } else {
                // A result without a query model clears every filter and restores the default user
                // and department.
                mSearchEntity = null;
                mDeptId = null;
                mUserId = null;
                setDefaultUser();
            }

            // The filter control is marked active only when the search entity has at least one
            // search field; a manager's user or department choice alone leaves it unmarked.
            if (mSearchEntity != null && !ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                setChooseSelected(true);
            } else {
                setChooseSelected(false);
            }
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();

        } else if (RESULT_OK == resultCode && PageCodeConstant.OPPORTUNITY_CREATE == requestCode) {
            // After a successful create, the list is fetched again from page 1.
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }
}
