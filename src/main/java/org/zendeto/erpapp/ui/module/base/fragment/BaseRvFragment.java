/*
 * Paged list fragment similar to BaseRecycleViewFragment, but its layout uses srl_list. Refresh is
 * always on, there is no add icon and no default divider, and an initIntent hook runs before the
 * adapter is set. Refresh, retry and load-more change currentPage and isLoadMore and then call the
 * subclass's getDataList. Presenter callbacks for empty data or error codes finish the active
 * gesture using isLoadMore.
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

public abstract class BaseRvFragment<T extends BasePresenter> extends BaseFragment<T>
        implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.srl_list)
    public SmartRefreshLayout mSrlContainer;

    /**
     * Private, so subclasses read and adjust paging only through the accessors at the end.
     */
    private int currentPage = 1;
    private boolean isLoadMore;

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_all_recycleview;
    }

    @Override
    protected void initViews() {
        initListener();
        // Runs after the listeners are attached and before setAdapter, so a subclass can read its
        // arguments before the adapter is built.
        initIntent();
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.hasFixedSize();
        mRvList.setAdapter(setAdapter());
    }

    protected void initIntent() {}

    public void setDivide(RecyclerView.ItemDecoration divide) {
        // Each call adds another decoration; calling this twice stacks two dividers.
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
        // Unlike BaseRecycleViewFragment, the page state is not reset here; the first load relies
        // on the initial values 1 and false.
        getDataList();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // The overlay switches to loading in super, then refresh restarts from page 1.
        refresh();
    }

    public void refresh() {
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
        // These null checks let a late presenter callback run after unbind has cleared the views.
        if (mSrlContainer != null) {
            complete();
            mSrlContainer.setEnableLoadmore(false);
            mSrlContainer.setEnableRefresh(false);
        }
        if (mRvList != null && mRvList.getAdapter() instanceof BaseRecyclerViewAdapter) {
            ((BaseRecyclerViewAdapter) mRvList.getAdapter()).setData(new ArrayList<>());
        } else if (mRvList != null && mRvList.getAdapter() instanceof RevBaseAdapter) {
            ((RevBaseAdapter) mRvList.getAdapter()).setData(new ArrayList<>());
        }
    }

    @Override
    public void onErrorCode(ResultEntity resultEntity) {
        super.onErrorCode(resultEntity);
        if (isLoadMore) {
            // There is no lower bound: a load-more error with currentPage at 1 would leave it at
            // 0.
            currentPage--;
        }
        complete();
    }

    // 关闭刷新和加载更多
    private void complete() {
        // The branch follows the latest request's mode, set by onLoadmore, onRefresh or refresh.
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
        // Example: from page 1 this sets currentPage to 2, then getDataList requests it.
        isLoadMore = true;
        getDataList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 刷新时，currentPage = 1，重新获取
        currentPage = 1;
        // Refresh mode makes complete finish the refresh indicator on empty or error results.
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
