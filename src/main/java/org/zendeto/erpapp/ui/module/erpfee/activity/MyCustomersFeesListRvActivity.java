/*
 * Abstract base for a paged list screen: a RecyclerView inside a SmartRefreshLayout, where
 * subclasses supply the adapter and getDataList(), and read currentPage and isLoadMore to decide
 * what to fetch. Pull-to-refresh resets to page 1, while load-more moves to the next page; both
 * then call getDataList(). When a result or error comes back, complete() stops whichever indicator
 * matches isLoadMore, and a failed load-more steps the page back. showNoData() turns off both
 * gestures, and showLoading() turns them back on.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

public abstract class MyCustomersFeesListRvActivity<T extends BasePresenter> extends BaseToolbarActivity<T> implements OnLoadmoreListener, OnRefreshListener {
    @BindView(R.id.rv_list)
    protected RecyclerView mRvList;
    @BindView(R.id.srl_list)
    public SmartRefreshLayout mSrlContainer;

    /**
     * Page number that getDataList() should request; it starts at 1, refresh() resets it to 1,
     * onLoadmore adds one and onErrorCode takes that step back.
     */
    private int currentPage = 1;
    /**
     * True while the pending request came from load-more; it picks which indicator complete()
     * stops and whether an error rolls back the page.
     */
    private boolean isLoadMore;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_my_customer_fee;
    }

    @Override
    protected void initViews() {
        initListener();
        // initIntent runs before setAdapter() is called, so a subclass can read intent extras that
        // its adapter needs.
        initIntent();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.hasFixedSize();
        mRvList.setAdapter(setAdapter());
    }

    protected void initIntent() {
    }


    public void setDivide(RecyclerView.ItemDecoration itemDecoration) {
        mRvList.addItemDecoration(itemDecoration);
    }

    protected abstract RecyclerView.Adapter setAdapter();

    private void initListener() {
        mSrlContainer.setOnLoadmoreListener(this);
        mSrlContainer.setOnRefreshListener(this);
    }

    public RecyclerView getRecyclerView() {
        return mRvList;
    }


    @Override
    protected void initData() {
        // The first fetch runs with the field defaults, page 1 and isLoadMore false, so it behaves
        // like a refresh.
        getDataList();
    }

    protected abstract void getDataList();

    @Override
    public void onRetry() {
        refresh();
    }

    @Override
    public void showLoading(int type) {
        // Undoes the disabling done in showNoData, so gestures work again once a new load starts.
        mSrlContainer.setEnableLoadmore(true);
        mSrlContainer.setEnableRefresh(true);
        super.showLoading(type);
    }

    @Override
    public void showNoData() {
        super.showNoData();
        // The running indicator is stopped before the gestures are disabled, so it does not stay
        // stuck on screen.
        complete();
        mSrlContainer.setEnableLoadmore(false);
        mSrlContainer.setEnableRefresh(false);
    }

    @Override
    public void onErrorCode(ResultEntity resultEntity) {
        super.onErrorCode(resultEntity);
        if (isLoadMore) {
            // Rolls back the increment from onLoadmore, so a failed request for page 3 leaves
            // currentPage at 2 and the next load-more asks for page 3 again.
            currentPage -= 1;
        }
        complete();
    }

    private void complete() {
        if (isLoadMore) {
            mSrlContainer.finishLoadmore();
        } else {
            mSrlContainer.finishRefresh();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page is advanced before getDataList runs, so the subclass reads the new page number.
        currentPage += 1;
        isLoadMore = true;
        getDataList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    public void refresh() {
        currentPage = 1;
        isLoadMore = false;
        getDataList();
    }

    protected void finishRefresh() {
        mSrlContainer.finishRefresh();
    }

    protected void finishLoadMore() {
        mSrlContainer.finishLoadmore();
    }

    /**
     * Lets a subclass or presenter correct the page, for example after its own pagination logic.
     */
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
