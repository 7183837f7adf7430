/*
 * Product search screen: getData receives the query text and page number and asks
 * ProductListPresenter for that page, using the query as the only filter. The presenter calls back
 * loadData for page 1 and loadMoreData for later pages. Both callbacks update the adapter made in
 * setAdapter: page 1 replaces its rows and later pages append to them.
 */
package org.zendeto.erpapp.ui.module.home.product.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProductListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.home.ProductListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.product.presenter.ProductListPresenter;

public class SearchProductActivty extends BaseSearchActivity<ProductListPresenter> implements ILoadDataView<List<ProductListEntity>> {

    /**
     * Set only in setAdapter; loadData and loadMoreData use it without a null check, so setAdapter
     * must have run before the first response arrives.
     */
    private ProductListAdapter mProductListAdapter;

    @Override
    protected ProductListPresenter createPresenter() {
        return new ProductListPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mProductListAdapter = new ProductListAdapter(this);
        return mProductListAdapter;
    }

    @Override
    protected void getData(String str, int page) {
        // Area, category and sort are passed as empty strings and a new SearchEntity is built on
        // every call, so the query text is the only thing that changes between searches.
        mPresenter.getProductList(new SearchEntity(), page, "", "", str, "");
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.product_search_hint);
    }

    @Override
    public void loadData(List<ProductListEntity> data) {
        if (data != null) {
            mProductListAdapter.setData(data);
        }
        // This runs even when data is null, so a page-1 response still finishes the refresh.
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<ProductListEntity> data) {
        if (data != null) {
            mProductListAdapter.addData(data);
        }
        finishLoadMore();
    }


}
