/*
 * Shows a paged list of contracts that can be sorted, filtered, searched and added to. A sort
 * choice, a result from ContractSelectActivity, a return from the create or fee-detail screens, or
 * a ContractUpdateEvent each call getDataList. getDataList packs the current dept, user, search
 * conditions and sort into a SelectContractListVO and hands them to ContractListPresenter along
 * with the page number. The presenter answers through loadData, which replaces the rows, or
 * loadMoreData, which appends them. The filter fields mDeptId, mUserId and mSearchEntity are used
 * only for users whose manager flag is not "N".
 */
package org.zendeto.erpapp.ui.module.home.contract.activity;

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
import org.zendeto.erpapp.backend.entity.home.ContractListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.eventbus.ContractUpdateEvent;
import org.zendeto.erpapp.backend.vo.SelectContractListVO;
import org.zendeto.erpapp.ui.adapter.home.ContractListAdapter;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contract.presenter.ContractListPresenter;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractListActivity extends BaseSelectRvActivity<ContractListPresenter> implements ILoadDataView<List<ContractListEntity>> {

    /**
     * Starts descending and is changed only by the order view's click handler.
     */
    private String orderType = "desc";//排序方式：升序(asc)，降序(desc)
    /**
     * The first sort key is the default; later choices index this list by the position the order
     * view reports.
     */
    private String orderBy = SortConstant.CONTRACT_SORT.get(0);//排序
    private ContractListAdapter mContractListAdapter;
    /**
     * Dept and user filter values, filled from the logged-in user whenever blank and replaced by
     * the filter screen's result.
     */
    private String mDeptId;
    private String mUserId;
    /**
     * Search conditions from the filter screen; null means no extra conditions are sent.
     */
    private SearchEntity mSearchEntity;
    /**
     * The last selection list returned by the filter screen, passed back to it so it reopens with
     * the earlier choices; it is null until the first result.
     */
    private List<MultiSelectItem> mMultiSelectItems;

    @Override
    protected void processOper(View view) {
        super.processOper(view);

        // Pairs the add icon with the contract_add_id permission string by array index for
        // ButtonUtil.removePermissionView.
        ButtonUtil.removePermissionView(view, new View[]{(ImageView) view.findViewById(R.id.iv_rignt_menu1)},
                new String[]{getString(R.string.contract_add_id)});
    }

    @Override
    protected ContractListPresenter createPresenter() {
        return new ContractListPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.contract));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                ContractListActivity.this.finish();
            }

        });
        setRightMenuTwo(R.drawable.common_search2, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                IntentUtil.showIntent(ContractListActivity.this, SearchContractActivity.class);
            }
        });

        setRightMenuOne(R.drawable.common_add, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // Uses request code CONTRACT_CREATE so that onActivityResult reloads the list from
                // page 1 when the create screen returns OK.
                IntentUtil.showIntentWithCode(ContractListActivity.this, CreateContractActivity.class, PageCodeConstant.CONTRACT_CREATE,
                        new String[] {"CONTRACT_PAGE_CODE"},
                        new String[] {"CONTRACT_CREATE"});
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        setDefaultUser();
        mTopView.setOnOrderItemClickListener(new SelectAndOrderView.OnOrderItemClickListener() {

            @Override
            public void onOrderItemClick(int position, String orderName, boolean isAsc) {
                orderBy = SortConstant.CONTRACT_SORT.get(position);
                // A true isAsc sends "desc" and a false one sends "asc".
                orderType = isAsc ? "desc" : "asc";
                // Resetting to page 1 and clearing the load-more flag makes the new sort start
                // over instead of appending to the old pages.
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }
        });

        mTopView.setOnRightClickViewListener(new SelectAndOrderView.OnClickViewListener() {

            @Override
            public void onClickView(View view) {
                // Dims the window to 0.7 alpha before the filter screen opens.
                CommonUtil.setAlpha(0.7f, ContractListActivity.this);
                Intent intent = new Intent(ContractListActivity.this, ContractSelectActivity.class);
                intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
                startActivityForResult(intent, PageCodeConstant.CONTRACT_SELECT);
            }
        });
    }

    /**
     * Fills only blank fields, so values chosen in the filter screen survive; the cleared-filter
     * path nulls both fields first so this restores the user's own ids.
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
        return Arrays.asList(getResources().getStringArray(R.array.contract_sort_list));
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        // The adapter starts with null data until the first loadData call supplies rows.
        mContractListAdapter = new ContractListAdapter(this, null, R.layout.item_contract_list);
        return mContractListAdapter;
    }

    @Override
    protected void getDataList() {
        SelectContractListVO selectContractListVO = new SelectContractListVO();
        // For a manager flag of "N" the chosen dept and user are ignored and the query is pinned
        // to the user's own ids; any other value, null included, uses the filter fields.
        if ("N".equals(UserManager.instance.getUserInfo().getIsManager())) {
            selectContractListVO.setUserId(UserManager.instance.getUserInfo().getUserId());
            selectContractListVO.setDeptId(UserManager.instance.getUserInfo().getDeptId());
        } else {
            selectContractListVO.setDeptId(mDeptId);
            selectContractListVO.setUserId(mUserId);
        }
        selectContractListVO.setSearchModel(mSearchEntity);
        mPresenter.getContractList(selectContractListVO, orderType, orderBy, getCurrentPage());
    }

    @Override
    public void loadData(List<ContractListEntity> data) {
        // Replaces the rows and stops the pull-to-refresh indicator; loadMoreData instead appends
        // and stops the load-more indicator.
        mContractListAdapter.setData(data);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<ContractListEntity> data) {
        mContractListAdapter.addData(data);
        mSrlContainer.finishLoadmore();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so backing out of a screen keeps the current filters and
        // page.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PageCodeConstant.CONTRACT_SELECT:
                    // The result intent is read without a null check, so the filter screen must
                    // always return one with these two extras.
                    SelectContractListVO vo = (SelectContractListVO) data.getSerializableExtra("base_select_model");
                    mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
                    // A null VO clears every filter and falls back to the user's own dept and
                    // user.
                    if (vo != null) {
                        mSearchEntity = vo.getSearchModel();
                        mDeptId = vo.getDeptId();
                        mUserId = vo.getUserId();
                    } else {
                        mSearchEntity = null;
                        mDeptId = null;
                        mUserId = null;
                        setDefaultUser();
                    }

                    // The filter is marked active only when search fields exist; a result that
                    // sets only the dept or user leaves it unmarked.
                    if (mSearchEntity != null && !ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                        setChooseSelected(true);
                    } else {
                        setChooseSelected(false);
                    }

                    setCurrentPage(1);
                    setIsLoadMore(false);
                    getDataList();

                    break;
                // Returning from fee detail or create simply reloads page 1. The missing break
                // falls into an empty default.
                case PageCodeConstant.CONTRACT_FEE_DETAIL:
                case PageCodeConstant.CONTRACT_CREATE:
                    setCurrentPage(1);
                    setIsLoadMore(false);
                    getDataList();
                default:
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateContractData(ContractUpdateEvent updateInfo) {
        // Reloads with the current page number, without resetting to page 1 as the other reload
        // paths do.
        if (updateInfo != null) {
            getDataList();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, and EventBus throws if the
        // same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because unregistering waits for onDestroy, update events still reach this screen while
        // it sits stopped in the background.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
