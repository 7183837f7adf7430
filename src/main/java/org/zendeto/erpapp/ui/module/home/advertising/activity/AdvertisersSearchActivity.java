/*
 * Free-text search over the advertiser pool, built on the base search activity. The base class
 * hands the search text to getData, which asks AdvertisingPoolPresenter for a page sorted by
 * allocationTime descending with no filter fields. The presenter answers through loadData for the
 * first page and loadMoreData for later pages. Tapping a row opens the customer details. The visit
 * action opens the visit screen for a result, and when that screen returns OK the list reloads
 * from page one.
 */
package org.zendeto.erpapp.ui.module.home.advertising.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.AdvertisingEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.home.AdvertisingPoolListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.advertising.presenter.AdvertisingPoolPresenter;
import org.zendeto.erpapp.ui.util.IntentUtil;

/**
 * 广告商搜索
 */
public class AdvertisersSearchActivity extends BaseSearchActivity<AdvertisingPoolPresenter>
        implements ILoadDataView<List<AdvertisingEntity>>, AdvertisingPoolListAdapter.OnItemClickListener {
    /**
     * Assigned only in setAdapter and reused for every page of results.
     */
    private AdvertisingPoolListAdapter mAdapter;

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.your_name_and_phone_number);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // mAdapter is set only in setAdapter, so this line needs the base initViews to have called
        // it already.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts with no rows; data arrives later through loadData.
        mAdapter = new AdvertisingPoolListAdapter(this, null, R.layout.item_advertising_list);
        return mAdapter;
    }

    @Override
    protected void getData(String strWhere, int currentPage) {
        SearchEntity searchModel = new SearchEntity();
        // Uses getCurrentPage() rather than the currentPage parameter, and sends a freshly made
        // SearchEntity, so no filter chosen on the pool screen applies to this search.
        mPresenter.getAdvertisingList(strWhere, getCurrentPage(), "desc", "allocationTime", searchModel);
    }

    @Override
    protected AdvertisingPoolPresenter createPresenter() {
        return new AdvertisingPoolPresenter(this);
    }

    @Override
    public void loadData(List<AdvertisingEntity> newsList) {
        // Ends the refresh state and then replaces the whole list with the first page.
        finishRefresh();
        mAdapter.setData(newsList);
    }

    @Override
    public void loadMoreData(List<AdvertisingEntity> newsList) {
        // Appends a later page to the rows already shown.
        mAdapter.addData(newsList);
        finishLoadMore();
    }

    @Override
    public void onItemClick(String contactOceanEngineId) {
        // Keys and values pair by index, so contactOceanEngineId carries the tapped row's id.
        String[] ids = {"contactOceanEngineId"};
        IntentUtil.showIntent(this, CustomerDetailsActivity.class, ids, new String[]{contactOceanEngineId});
    }

    @Override
    public void onItemVisitClick(AdvertisingEntity entity) {
        // keys and strs pair by index and must keep the same order and length; customer_name and
        // customer_code both get entity.name, head gets entityName and entityCode joined as
        // name(code), and getContactOceanTrack() must not be null because followRecord is read
        // from it.
        String[] keys = {"customer_name", "customer_code","customer_phone","source","head","companyName","Traffic_sources","VISIT_UP","contactOceanEngineId"};
        String[] strs = {entity.name,entity.name,entity.telephone,entity.appName,entity.entityName + "(" + entity.entityCode + ")", entity.companyName,entity.appName,entity.getContactOceanTrack().followRecord,entity.contactOceanEngineId};
        // Opening with ADVERTISER_LIST_REFRESHED lets onActivityResult recognise this return and
        // reload.
        IntentUtil.showIntentWithCode(this, VisitDetailsActivity.class, PageCodeConstant.ADVERTISER_LIST_REFRESHED, keys, strs);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result triggers a reload; any other return keeps the current list.
        if (resultCode == RESULT_OK) {
            if(requestCode == PageCodeConstant.ADVERTISER_LIST_REFRESHED){
                // Goes back to page one with load-more off, so the reload uses the current search
                // text and starts from the top instead of continuing the paging.
                setCurrentPage(1);
                setIsLoadMore(false);
                getData(getSearchText(), getCurrentPage());
            }

        }
    }
}
