/*
 * Paged list fragment on top of BaseFragment: a SmartRefreshLayout wraps a vertical RecyclerView,
 * and the subclass supplies the adapter and getDataList. Pull-to-refresh, retry and the first load
 * reset currentPage to 1. Load-more adds 1 to currentPage before calling getDataList. currentPage
 * and isLoadMore are the shared paging state: subclasses read them, and complete uses isLoadMore
 * to decide which gesture to finish. Empty and error callbacks from the presenter end the running
 * gesture, and an error during load-more steps the page back so the same page is requested next
 * time.
 */
package org.zendeto.erpapp.ui.module.base.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Optional;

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
import org.zendeto.erpapp.ui.util.DividerItemDecoration;

/**
 * @Description: 内嵌RecycleView的fragment
 */
public abstract class BaseRecycleViewFragment<T extends BasePresenter> extends BaseFragment<T>
        implements OnLoadmoreListener, OnRefreshListener {

    @BindView(R.id.srl_container)
    public SmartRefreshLayout mSrlContainer;
    @BindView(R.id.rv_list)
    protected RecyclerView mRvList;
    @BindView(R.id.iv_add)
    public ImageView mIvAdd;
    /**
     * One-based page number; refresh, retry and initData set it to 1, and each load-more adds 1.
     */
    protected int currentPage = 1;
    /**
     * True while the latest request came from load-more, false after refresh, retry or the first
     * load.
     */
    protected boolean isLoadMore;
    private boolean isHasDivide = true;// 是否有分隔符

    /**
     * When false, no refresh listener is registered, and showLoading and showNoData leave the
     * refresh switch untouched.
     */
    private boolean refreshEnable = true;// 是否可以刷新

    @Override
    protected void initViews() {
        initListener();
        mRvList.hasFixedSize();
        // Vertical and not reversed, so page 1 is at the top and later pages follow below.
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is set once here; showNoData can only clear it when it is one of the two
        // known adapter types.
        mRvList.setAdapter(setAdapter());
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.view_recycleview_fragment;
    }

    protected abstract void getDataList();

    protected abstract RecyclerView.Adapter setAdapter();

    protected void setIsDivide(boolean isHasDivide) {
        this.isHasDivide = isHasDivide;
    }

    private void initListener() {
        // This runs during onCreateView, so refreshEnable only prevents the listener from being
        // registered if it is already false by then.
        if (refreshEnable) {
            mSrlContainer.setOnRefreshListener(this);
        }
        mSrlContainer.setOnLoadmoreListener(this);
    }

    @Override
    protected void initData() {
        if (isHasDivide) {
            // This runs from onActivityCreated, so setIsDivide takes effect only if it is called
            // before that. Each run of initData adds another decoration.
            mRvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL_DIVIDER));
        }
        // A fresh load is page 1 in refresh mode, so an error or an empty result finishes the
        // refresh gesture rather than load-more.
        currentPage = 1;
        isLoadMore = false;
        getDataList();
    }

    @Override
    public void onRetry() {
        // The super call switches the overlay to loading, then the first page is requested again.
        super.onRetry();
        currentPage = 1;
        isLoadMore = false;
        getDataList();
    }

    @Override
    public void showLoading(int canClickWhenLoading) {
        if (refreshEnable) {
            // Turns the gestures back on after showNoData disabled them.
            mSrlContainer.setEnableRefresh(true);
        }
        mSrlContainer.setEnableLoadmore(true);
        super.showLoading(canClickWhenLoading);
    }

    @Override
    public void showNoData() {
        super.showNoData();
        // The running gesture is finished before the gestures are disabled, so its indicator does
        // not keep spinning.
        complete();
        if (refreshEnable) {
            mSrlContainer.setEnableRefresh(false);
        }
        mSrlContainer.setEnableLoadmore(false);
        // Only these two adapter types are emptied; any other adapter keeps its items.
        if (mRvList.getAdapter() instanceof BaseRecyclerViewAdapter) {
            ((BaseRecyclerViewAdapter) mRvList.getAdapter()).setData(new ArrayList<>());
        } else if (mRvList.getAdapter() instanceof RevBaseAdapter) {
            ((RevBaseAdapter) mRvList.getAdapter()).setData(new ArrayList<>());
        }
    }

    @Override
    public void onErrorCode(ResultEntity resultEntity) {
        super.onErrorCode(resultEntity);
        if (isLoadMore) {
            // Example: on page 2, load-more raises currentPage to 3; if that request fails,
            // currentPage returns to 2, so the next load-more asks for 3 again.
            currentPage--;
        }
        complete();
    }

    // 关闭刷新或加载更多状态
    private void complete() {
        // The branch follows the latest request's mode, not which indicator is actually showing.
        if (isLoadMore) {
            mSrlContainer.finishLoadmore();
        } else {
            mSrlContainer.finishRefresh();
        }
    }

    /**
     * 设置刷新是否可用
     */
    public void setRefreshEnable(boolean isRefreshEnable) {
        this.refreshEnable = isRefreshEnable;
        // Uses mSrlContainer, so this must be called after the views are bound; it toggles the
        // gesture but never removes an already registered listener.
        mSrlContainer.setEnableRefresh(isRefreshEnable);
    }

    /**
     * 设置是否显示添加图标
     */
    public void setAddVisible(int visible) {
        if (mIvAdd == null) {
            // iv_add is bound as optional, so mIvAdd is null in layouts without it.
            return;
        }

        mIvAdd.setVisibility(visible);
    }

    /**
     * 设置是否显示添加图标
     */
    public void setAddVisible(int img, int visible) {
        if (mIvAdd == null) {
            return;
        }

        mIvAdd.setVisibility(visible);
        mIvAdd.setImageResource(img);
    }

    /**
     * 设置添加图标点击监听
     */
    @Optional
    public void setAddClickListener(View.OnClickListener onClickListener) {
        if (mIvAdd == null) {
            return;
        }

        mIvAdd.setOnClickListener(onClickListener);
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

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Example: from page 1, load-more sets currentPage to 2 and isLoadMore to true before
        // getDataList runs.
        currentPage++;
        isLoadMore = true;
        getDataList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    public void refresh() {
        // Public, so code other than the refresh gesture can reload from page 1.
        currentPage = 1;
        isLoadMore = false;
        getDataList();
    }

    public void setCurrentPage(int currentPage) {
        // Lets subclasses correct the page, for example after deciding a page was not consumed.
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public boolean isLoadMore() {
        return this.isLoadMore;
    }

    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }
}
