/*
 * Main advertiser pool list: pages of AdvertisingEntity load through AdvertisingPoolPresenter and
 * appear with the same adapter and row actions as the search screen. Fields hold the sort
 * direction, sort key, text filter, last filter rows and search model. getDataList sends the
 * direction, text and search model along with the current page. The top bar changes the sort, the
 * right button opens AdvertiserSelectActivity with the previous filter rows, and the toolbar
 * search icon opens AdvertisersSearchActivity. Each sort change, each filter result and each OK
 * return from the visit screen resets to page one and reloads.
 */
package org.zendeto.erpapp.ui.module.home.advertising.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.home.AdvertisingEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectContractListVO;
import org.zendeto.erpapp.ui.adapter.home.AdvertisingPoolListAdapter;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.advertising.presenter.AdvertisingPoolPresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class AdvertisingPoolActivity extends BaseSelectRvActivity<AdvertisingPoolPresenter>
        implements ILoadDataView<List<AdvertisingEntity>>, AdvertisingPoolListAdapter.OnItemClickListener {
    /**
     * Created in setAdapter, where it also gets this activity as its row click listener.
     */
    private AdvertisingPoolListAdapter mAdapter;
    /**
     * Filter rows last returned by AdvertiserSelectActivity; they are null until the first return
     * and are sent back on the next open so that earlier choices reappear.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    /**
     * Search model taken from the filter result; while it is null, getDataList swaps in an empty
     * SearchEntity.
     */
    private SearchEntity mSearchEntity;
    /**
     * Only ever holds desc or asc, and the top bar's flag switches between them.
     */
    private String orderType = "desc";//默认倒序
    /**
     * Starts as the first entry of SortConstant.ORDER_SORT and is replaced by the entry at the
     * tapped position.
     */
    private String orderBy = SortConstant.ORDER_SORT.get(0);//默认排序
    /**
     * Text filter sent with every request; nothing in this class changes it from the empty string.
     */
    private String strWhere = "";


    @Override
    protected AdvertisingPoolPresenter createPresenter() {
        return new AdvertisingPoolPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The order label shows allocation time, the field named in every list request.
        mTopView.setOrderText(getString(R.string.allocate_time));
        // flag true means desc; position is used directly as an index into
        // SortConstant.ORDER_SORT, so it must be within that list's size. For example, position 0
        // with flag false gives asc and ORDER_SORT.get(0).
        mTopView.setOnOrderItemClickListener((position, selectTxt, flag) -> {
            orderType = flag ? "desc" : "asc";
            orderBy = SortConstant.ORDER_SORT.get(position);
            // The new order is fetched from page one instead of being appended to the rows already
            // shown.
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        });
        mTopView.setOnRightClickViewListener(view -> {
            CommonUtil.setAlpha(0.7F, AdvertisingPoolActivity.this);
            Intent intent = new Intent(AdvertisingPoolActivity.this, AdvertiserSelectActivity.class);
            // Passes the previous rows, or null on the first open, so the filter screen restores
            // them instead of building its defaults.
            intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
            // 2200 is the request code that onActivityResult matches to read the filter result.
            startActivityForResult(intent, 2200);
        });
    }

    @Override
    protected List<String> setSortList() {
        // The sort menu labels come from the order_sort_list resource array.
        return Arrays.asList(getResources().getStringArray(R.array.order_sort_list));
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mAdapter = new AdvertisingPoolListAdapter(this, null, R.layout.item_advertising_list);
        mAdapter.setOnItemClickListener(this);
        return mAdapter;
    }

    @Override
    protected void getDataList() {
        // A null search model, whether before any filter is chosen or after the filter screen
        // returns none, becomes an empty SearchEntity so the presenter never receives null.
        if (mSearchEntity == null) {
            mSearchEntity = new SearchEntity();
        }
        // Each request sends the base class's current page together with the text, direction and
        // search model held in fields.
        mPresenter.getAdvertisingList(strWhere, getCurrentPage(), orderType, "allocationTime", mSearchEntity);
    }

    @Override
    public void loadData(List<AdvertisingEntity> newsList) {
        // Ends the refresh state and then replaces the list with the first page.
        finishRefresh();
        mAdapter.setData(newsList);
    }

    @Override
    public void loadMoreData(List<AdvertisingEntity> newsList) {
        // Ends the load-more state and then appends the next page.
        finishLoadMore();
        mAdapter.addData(newsList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // An OK return from the visit screen reloads from page one and keeps the current
                // filter and order.
                case PageCodeConstant.ADVERTISER_LIST_REFRESHED:
                    setCurrentPage(1);
                    setIsLoadMore(false);
                    getDataList();
                    break;
                case 2200:
                    // Reads the search model under base_select_model and the rows under
                    // temp_select_model; the rows are kept so the filter screen can be reopened
                    // with them.
                    SelectContractListVO selectContractModel = (SelectContractListVO) data.getSerializableExtra(
                            "base_select_model");
                    mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra(
                            "temp_select_model");
                    // A missing model clears the filter, and getDataList then sends an empty one.
                    if (selectContractModel != null) {
                        mSearchEntity = selectContractModel.getSearchModel();
                    } else {
                        mSearchEntity = null;
                    }
                    // The filter indicator turns on only when at least one search field exists; a
                    // confirmed filter whose field list is empty still shows as unselected.
                    if (mSearchEntity == null || ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                        setChooseSelected(false);
                    } else {
                        setChooseSelected(true);
                    }
                    // Any filter change restarts at page one so the results are not mixed with
                    // pages from the old filter.
                    setCurrentPage(1);
                    setIsLoadMore(false);
                    getDataList();
                    break;
            }
        }
    }

    @Override
    public void onItemClick(String contactOceanEngineId) {
        String[] ids = {"contactOceanEngineId"};
        // Keys and values pair by index, so contactOceanEngineId carries the tapped row's id.
        IntentUtil.showIntent(this, CustomerDetailsActivity.class, ids, new String[]{contactOceanEngineId});
    }

    @Override
    public void onItemVisitClick(AdvertisingEntity entity) {
        String[] keys = {"customer_name", "customer_code","customer_phone","source","head","companyName","Traffic_sources","VISIT_UP","contactOceanEngineId"};
        // Same index pairing as the search screen: head gets name(code), and
        // getContactOceanTrack() must not be null because followRecord is read from it.
        String[] strs = {entity.name,entity.name,entity.telephone,entity.appName,entity.entityName + "(" + entity.entityCode + ")", entity.companyName,entity.appName,entity.getContactOceanTrack().followRecord,entity.contactOceanEngineId};
        // Uses the request code that onActivityResult answers by reloading from page one.
        IntentUtil.showIntentWithCode(this, VisitDetailsActivity.class, PageCodeConstant.ADVERTISER_LIST_REFRESHED, keys, strs);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.advertisers_pool));
        setLeftMenu(R.drawable.common_back, () -> finish());
        // The search screen opens without a request code, so returning from it does not reload
        // this list.
        setRightMenuTwo(R.drawable.common_search2, () -> {
            IntentUtil.showIntent(this, AdvertisersSearchActivity.class);
        });

    }
}
