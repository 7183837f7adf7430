/*
 * Shows a paged, sortable and filterable list of orders, and reloads it when the sort, the filter
 * or a child screen changes it. getDataList builds a SelectOrderListVO from the user, department
 * and search fields and passes it to the presenter with the current page and sort fields. The
 * presenter answers through loadData for the first page and loadMoreData for later pages. The
 * filter fields are replaced in onActivityResult when OrderSelectActivity returns. Every reload
 * first resets the page to 1 and turns load-more off, so the result replaces the list instead of
 * being appended to it.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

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
import org.zendeto.erpapp.backend.entity.home.OrderListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectOrderListVO;
import org.zendeto.erpapp.ui.adapter.home.OrderListAdapter;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.order.presenter.OrderListPresenter;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OrderListActivity extends BaseSelectRvActivity<OrderListPresenter> implements ILoadDataView<List<OrderListEntity>> {

    /**
     * Created in setAdapter with no rows; loadData replaces its rows and loadMoreData appends to
     * them.
     */
    private OrderListAdapter mOrderListAdatpter;
    /**
     * User filter, filled with the logged-in user's id by setDefaultUser when blank; getDataList
     * sends it only for managers.
     */
    private String mUserId;
    /**
     * Department filter with the same rules as mUserId: it defaults to the logged-in user's
     * department and is sent only for managers.
     */
    private String mDeptId;
    /**
     * Raw filter rows returned by OrderSelectActivity, handed back to it on the next open so it
     * shows the earlier choices; it is null until the first filter result.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    /**
     * Search conditions from the filter screen; null means no condition, and it also drives the
     * filter indicator in onActivityResult.
     */
    private SearchEntity mSearchEntity;
    /**
     * Sort direction sent to the presenter, either "desc" or "asc".
     */
    private String orderType = "desc";
    /**
     * Sort field sent to the presenter; a header click replaces it with the ORDER_SORT entry at
     * the clicked position, so ORDER_SORT must line up with the order_sort_list labels.
     */
    private String orderBy = SortConstant.ORDER_SORT.get(0);

    @Override
    protected void processOper(View oper) {
        super.processOper(oper);
        ImageView ivAdd = (ImageView) oper.findViewById(R.id.iv_rignt_menu1);
        // Pairs the add icon with the permission id in order_add_id by array position and lets
        // ButtonUtil decide whether the icon stays.
        ButtonUtil.removePermissionView(oper, new View[]{ivAdd}, new String[]{getString(R.string.order_add_id)});
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.order));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightMenuTwo(R.drawable.common_search2, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                IntentUtil.showIntent(OrderListActivity.this, SearchOrderActivity.class);
            }
        });
        setRightMenuOne(R.drawable.common_add, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // The ORDER_CREATE request code makes a RESULT_OK from the create screen reload
                // the first page in onActivityResult.
                IntentUtil.showIntentWithCode(OrderListActivity.this, CreateOrderActivity.class, PageCodeConstant.ORDER_CREATE);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        setDefaultUser();
        // Sort header click. For example, position 1 with isDesc false gives orderBy =
        // ORDER_SORT.get(1) and orderType "asc"; the page reset keeps the new order from being
        // appended to old pages.
        mTopView.setOnOrderItemClickListener((position, title, isDesc) -> {
            orderBy = SortConstant.ORDER_SORT.get(position);
            orderType = isDesc ? "desc" : "asc";
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        });
        mTopView.setOnRightClickViewListener((View v) -> {
            // Dims the window to 0.7 alpha before the filter screen opens.
            CommonUtil.setAlpha(0.7f, OrderListActivity.this);
            Intent intent = new Intent(OrderListActivity.this, OrderSelectActivity.class);
            // Sends the current filter rows, which are null on the first open, so that
            // OrderSelectActivity can either restore them or build defaults.
            intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
            startActivityForResult(intent, PageCodeConstant.ORDER_SELECT);
        });
    }

    /**
     * Fills only blank ids with the logged-in user's, so a user or department picked in the filter
     * is kept. It runs at start-up and when the filter screen returns no VO.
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
        return Arrays.asList(getResources().getStringArray(R.array.order_sort_list));
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        mOrderListAdatpter = new OrderListAdapter(this, null, R.layout.item_order_list);
        return mOrderListAdatpter;
    }

    @Override
    protected void getDataList() {
        SelectOrderListVO selectVo = new SelectOrderListVO();
        // Users marked "N" always query with their own ids, whatever the filter holds; any other
        // value, null included, uses the filter fields.
        if ("N".equals(UserManager.instance.getUserInfo().getIsManager())) {
            selectVo.setEntityId(UserManager.instance.getUserInfo().getUserId());
            selectVo.setDeptId(UserManager.instance.getUserInfo().getDeptId());
        } else {
            selectVo.setEntityId(mUserId);
            selectVo.setDeptId(mDeptId);
        }
        selectVo.setSearchModel(mSearchEntity);
        mPresenter.getOrderList(selectVo, getCurrentPage(), orderBy, orderType);
    }

    @Override
    public void loadData(List<OrderListEntity> data) {
        mOrderListAdatpter.setData(data);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<OrderListEntity> data) {
        mOrderListAdatpter.addData(data);
        mSrlContainer.finishLoadmore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves the list and the filter unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PageCodeConstant.ORDER_SELECT: {
                // The VO carries the chosen ids and search model; "temp_select_model" carries the
                // rows, which are saved for the next open.
                SelectOrderListVO selectVo = (SelectOrderListVO) data
                        .getSerializableExtra("base_select_model");
                mMultiSelectItems = (List<MultiSelectItem>) data
                        .getSerializableExtra("temp_select_model");
                if (selectVo != null) {
                    mSearchEntity = selectVo.getSearchModel();
                    mDeptId = selectVo.getDeptId();
                    mUserId = selectVo.getEntityId();
                } else {
                    // No VO means the filter was cleared, so the ids fall back to the logged-in
                    // user's.
                    mSearchEntity = null;
                    mDeptId = null;
                    mUserId = null;
                    setDefaultUser();
                }
                // The filter indicator lights only when the search model has at least one field; a
                // user or department choice alone leaves it off.
                if (mSearchEntity != null && !ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                    setChooseSelected(true);
                } else {
                    setChooseSelected(false);
                }
                // 重新加载第一页
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
                break;
            }
            // After creating an order or returning from the fee detail screen with RESULT_OK, the
            // list reloads from page 1 to show the change.
            case PageCodeConstant.ORDER_CREATE:
            case PageCodeConstant.ORDER_FEE_DETAIL: {
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
                break;
            }
            default:
                break;
        }
    }

}
