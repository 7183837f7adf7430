/*
 * The same paged-list scheme as BaseRvFragment, built on BaseToolbarFragment with the
 * fragment_all_toolbar_recycleview layout. Refresh, retry and load-more set currentPage and
 * isLoadMore, then call the subclass's getDataList. Empty and error callbacks finish the matching
 * gesture. Unlike BaseRvFragment, initViews resets the page, an error never lowers the page below
 * 1, and showNoData does not null-check the views.
 */
package org.zendeto.erpapp.ui.module.base.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

public abstract class BaseRvToolbarFragment<T extends BasePresenter> extends BaseToolbarFragment<T>
        implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.srl_list)
    public SmartRefreshLayout mSrlContainer;

    private int currentPage = 1;
    private boolean isLoadMore;

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_all_toolbar_recycleview;
    }

    @Override
    protected void initViews() {
        // Fields outlive the view, so a recreated view starts again at page 1; isLoadMore is not
        // reset here.
        currentPage = 1;
        initListener();
        // Runs before setAdapter, so a subclass can read its arguments before the adapter is
        // built.
        initIntent();
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.hasFixedSize();
        mRvList.setAdapter(setAdapter());
    }

    protected void initIntent() {}

    public void setDivide(RecyclerView.ItemDecoration divide) {
        // Each call adds another decoration.
        mRvList.addItemDecoration(divide);
    }

    private void initListener() {
        mSrlContainer.setOnLoadmoreListener(this);
        mSrlContainer.setOnRefreshListener(this);
    }

    public RecyclerView getRecyclerView() {
        return mRvList;
    }

    protected abstract RecyclerView.Adapter setAdapter();

    protected abstract void getDataList();

    @Override
    protected void initData() {
        getDataList();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // After super switches the overlay to loading, the first page is requested in refresh
        // mode.
        currentPage = 1;
        isLoadMore = false;
        getDataList();
    }

    @Override
    public void showLoading(int canClickWhenLoading) {
        mSrlContainer.setEnableLoadmore(true);
        mSrlContainer.setEnableRefresh(true);
        super.showLoading(canClickWhenLoading);
    }

    @Override
    public void showNoData() {
        super.showNoData();
        // The gesture is finished before both gestures are disabled; showLoading turns them back
        // on.
        complete();
        mSrlContainer.setEnableLoadmore(false);
        mSrlContainer.setEnableRefresh(false);
        // Only these two adapter types are emptied; other adapters keep their items.
        if (mRvList.getAdapter() instanceof BaseRecyclerViewAdapter) {
            ((BaseRecyclerViewAdapter) mRvList.getAdapter()).setData(new ArrayList<>());
        } else if (mRvList.getAdapter() instanceof RevBaseAdapter) {
            ((RevBaseAdapter) mRvList.getAdapter()).setData(new ArrayList<>());
        }
    }

    @Override
    public void onErrorCode(ResultEntity resultEntity) {
        super.onErrorCode(resultEntity);
        // Example: a failed load-more from page 2 to page 3 returns currentPage to 2, while at
        // page 1 the value stays at 1.
        if (isLoadMore && currentPage > 1) {
            currentPage--;
        }
        complete();
    }

    // 关闭刷新和加载更多
    private void complete() {
        if (isLoadMore) {
            mSrlContainer.finishLoadmore();
        } else {
            mSrlContainer.finishRefresh();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // 加载更多时currentPage += 1
        currentPage++;
        // Marks load-more mode so complete finishes the load-more indicator if the request errors
        // or comes back empty.
        isLoadMore = true;
        getDataList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 刷新时，currentPage = 1，重新获取
        currentPage = 1;
        isLoadMore = false;
        getDataList();
    }

    /**
     * 关闭刷新状态，子类没有自己再次处理刷新问题时，可以调用此方法固定关闭刷新
     */
    protected void finishRefresh() {
        mSrlContainer.finishRefresh();
    }

    /**
     * 加载更多，子类没有自己再次处理加载更多时，可以调用此方法固定关闭加载更多
     */
    protected void finishLoadMore() {
        mSrlContainer.finishLoadmore();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }
}
