/*
 * Searches payment-collection records. BaseSearchActivity supplies the search text and page number
 * to getData, which forwards them to MyCollectionPresenter. The presenter answers through loadData
 * for a fresh search, which replaces the list, or loadMoreData for later pages, which appends to
 * it. Each callback then ends the matching refresh or load-more state.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.MyPolyPayEntity;
import org.zendeto.erpapp.backend.entity.mine.PolyPayEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.mine.CollectionListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.other.presenter.MyCollectionPresenter;
import org.zendeto.erpapp.ui.module.other.view.PolyPayView;

/**
 * 搜索收款
 */

public class SearchCollectionActivity extends BaseSearchActivity<MyCollectionPresenter> implements
        PolyPayView {

    private CollectionListAdapter mProductListAdapter;

    @Override
    protected MyCollectionPresenter createPresenter() {
        return new MyCollectionPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mProductListAdapter = new CollectionListAdapter(this);
        return mProductListAdapter;
    }

    @Override
    protected void getData(String searchText, int pageNum) {
        // Each request uses a new, empty SearchEntity, so only the typed text and the page number
        // narrow the results.
        mPresenter.loadData(new SearchEntity(), searchText, pageNum, null);
    }

    @Override
    public void setStats(MyPolyPayEntity.Stats stats) {

    }

    @Override
    public void loadData(List<PolyPayEntity> dataList) {
        mProductListAdapter.setData(dataList);
        // The refresh indicator stops only after the new rows are in place.
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<PolyPayEntity> data) {
        mProductListAdapter.addData(data);
        // Pages are appended to the rows already shown, not merged or deduplicated.
        finishLoadMore();
    }

    @Override
    protected String setEditSearchHint() {
        return "请输入搜索信息";
    }
}
