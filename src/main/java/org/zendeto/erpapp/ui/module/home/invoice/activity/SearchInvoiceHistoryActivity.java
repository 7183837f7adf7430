/*
 * Search screen for invoice history. The base search activity passes the typed text and page
 * number to getData, which asks InvoiceHistoryPresenter for that page. The presenter answers
 * through loadData for the first page or loadMoreData for later ones. These close the matching
 * refresh or load-more indicator and then replace or append the adapter's rows.
 */
package org.zendeto.erpapp.ui.module.home.invoice.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.InvoiceHistoryListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.mine.InvoiceHistoryAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.invoice.presenter.InvoiceHistoryPresenter;

/**
 * 发票记录查询
 */
public class SearchInvoiceHistoryActivity extends BaseSearchActivity<InvoiceHistoryPresenter> implements
        ILoadDataView<List<InvoiceHistoryListEntity>> {

    private InvoiceHistoryAdapter mInvoiceHistoryAdapter;

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mInvoiceHistoryAdapter = new InvoiceHistoryAdapter(this);
        return mInvoiceHistoryAdapter;
    }

    @Override
    protected void getData(String content, int currentPage) {
        // The filter object is a fresh empty SearchEntity on every request. The search text
        // travels separately as the query argument.
        mPresenter.getInvoiceHistory(currentPage, new SearchEntity(), content);
    }

    @Override
    protected InvoiceHistoryPresenter createPresenter() {
        return new InvoiceHistoryPresenter(this);
    }

    @Override
    public void loadData(List<InvoiceHistoryListEntity> data) {
        // mInvoiceHistoryAdapter is assigned in setAdapter, so both callbacks rely on the base
        // class having called setAdapter before any data arrives.
        finishRefresh();
        mInvoiceHistoryAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<InvoiceHistoryListEntity> data) {
        finishLoadMore();
        mInvoiceHistoryAdapter.addData(data);

    }

    @Override
    protected boolean setDivide() {
        return false;
    }

    @Override
    protected String setEditSearchHint() {
        return "请输入 姓名/手机号/公司名称";
    }
}
