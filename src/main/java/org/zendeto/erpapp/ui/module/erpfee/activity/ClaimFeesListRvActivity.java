/*
 * Base for the claim list screen, setting up a vertical RecyclerView with a subclass-supplied
 * adapter and handling its paging state. initViews attaches the layout manager and the adapter,
 * and initData triggers the first getDataList. refresh resets the page to 1, clears the load-more
 * flag and fetches again. onRetry uses refresh, so a retry always restarts from the first page.
 * Subclasses read and change currentPage and isLoadMore only through the getters and setters.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

/**
 * 功能描述:带有刷新加载更多列表
 */
public abstract class ClaimFeesListRvActivity<T extends BasePresenter> extends BaseToolbarActivity<T> {

    @BindView(R.id.rv_list)
    protected RecyclerView mRvList;

    /**
     * Tells apart an appending load from a replacing one; refresh resets it to false.
     */
    private boolean isLoadMore;

    /**
     * One-based; refresh puts it back to 1.
     */
    private int currentPage = 1;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_claim_fee_recycleview;
    }

    @Override
    protected void initViews() {

        initListener();

        // A hook subclasses can override to read intent extras before the list is set up.
        initIntent();

        // recyclerview设置为线性布局管理器
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.hasFixedSize();
        // recyclerview绑定适配器
        RecyclerView.Adapter adapter = setAdapter();
        mRvList.setAdapter(adapter);
    }

    /**
     * 初始化事件监听
     */
    private void initListener() {

    }

    /**
     * 初始化传递过来的数据
     */
    protected void initIntent() {

    }

    protected abstract RecyclerView.Adapter setAdapter();

    /**
     * Decorations add up, so calling this twice draws both.
     */
    public void setDivide(RecyclerView.ItemDecoration divide) {
        mRvList.addItemDecoration(divide);
    }

    public RecyclerView getRecyclerView() {
        return mRvList;
    }

    @Override
    protected void initData() {
        // The first load uses the initial page value of 1.
        getDataList();
    }

    protected abstract void getDataList();

    @Override
    public void onRetry() {
        // A retry after an error reloads from the first page rather than the page that failed.
        refresh();
    }

    @Override
    public void showLoading(int canClickWhenLoading) {
        super.showLoading(canClickWhenLoading);
    }

    @Override
    public void showNoData() {
        super.showNoData();
        complete();
    }

    @Override
    public void onErrorCode(ResultEntity data) {
        super.onErrorCode(data);
        complete();
    }

    private void complete() {

    }

    /**
     * Both fields are reset before getDataList, which reads the page number.
     */
    public void refresh() {
        currentPage = 1;
        isLoadMore = false;
        getDataList();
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

    public void setIsLoadMore(boolean loadMore) {
        this.isLoadMore = loadMore;
    }

}
