/*
 * Base for a paged list fragment inside a pull-to-refresh layout. Subclasses supply the adapter
 * and the request in `getDataList`, and they read the page number through `getCurrentPage`. The
 * shared state is `currentPage` and `isLoadMore`: a pull-down or `refresh` resets them to page 1,
 * and a pull-up advances the page. An error steps a load-more page back and ends whichever
 * animation matches the request. `showNoData` ends the gesture, turns both gestures off and
 * empties the adapter, and `showLoading` turns them back on.
 */
package org.zendeto.erpapp.ui.module.erpfee.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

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
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

public abstract class CustomersFeeRvFragment<T extends BasePresenter> extends BaseFragment<T> implements OnRefreshListener, OnLoadmoreListener {
    /**
     * One-based page that subclasses send with each request. It stays at 1 after a refresh, so a
     * pull-down never moves past the first page.
     */
    private int currentPage = 1;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    public SmartRefreshLayout mSrlContainer;
    @BindView(R.id.ll_accumulated_reset)
    LinearLayout ll_accumulated_reset;
    @BindView(R.id.tv_accumulated_reset)
    TextView tv_accumulated_reset;
    @BindView(R.id.tv_select_tag)
    TextView tv_select_tag;
    /**
     * True while the latest request came from a pull-up. `complete` and `onErrorCode` read it to
     * choose the animation to finish and whether to roll the page back.
     */
    private boolean isLoadMore;

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_customersl_recycleview;
    }

    @Override
    protected void initViews() {

        initListener();

        initIntent();

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.hasFixedSize();

        // `setAdapter` is called only here. Subclasses keep the instance they return so their
        // delivery callbacks can fill it later.
        mRvList.setAdapter(setAdapter());
    }

    public void setDivide(RecyclerView.ItemDecoration itemDecoration) {
        mRvList.addItemDecoration(itemDecoration);
    }

    private void initListener() {
        mSrlContainer.setOnLoadmoreListener(this);
        mSrlContainer.setOnRefreshListener(this);
    }

    protected void initIntent() {
    }

    public RecyclerView getRecyclerView() {
        return mRvList;
    }

    protected abstract RecyclerView.Adapter setAdapter();

    @Override
    protected void initData() {
        getDataList();

    }

    @Override
    public void onRetry() {
        super.onRetry();
        refresh();
    }

    public void refresh() {
        // Clearing the flag as well as the page means a later error will not decrement the page,
        // and `complete` will end the refresh animation rather than the load-more one.
        currentPage = 1;
        isLoadMore = false;
        getDataList();
    }

    protected abstract void getDataList();

    @Override
    public void showLoading(int loadType) {
        // Re-enables the gestures that `showNoData` switched off, so a list that came back empty
        // can be pulled again on the next load.
        mSrlContainer.setEnableLoadmore(true);
        mSrlContainer.setEnableRefresh(true);
        super.showLoading(loadType);
    }
    @Override
    public void showNoData() {
        super.showNoData();
        // `complete` runs before the gestures are disabled, while `isLoadMore` still says which
        // animation is active.
        if (mSrlContainer != null) {
            complete();
            mSrlContainer.setEnableLoadmore(false);
            mSrlContainer.setEnableRefresh(false);
        }
        // Empties the rows so stale data is not shown under the no-data state. Only these two
        // adapter types are cleared; any other adapter keeps its rows.
        if (mRvList.getAdapter() instanceof BaseRecyclerViewAdapter) {
            ((BaseRecyclerViewAdapter) mRvList.getAdapter()).setData(new ArrayList());
        } else if (mRvList.getAdapter() instanceof RevBaseAdapter) {
            ((RevBaseAdapter) mRvList.getAdapter()).setData(new ArrayList());
        }
    }

    /**
     * A failed refresh leaves the page at 1. Only a failed pull-up is rolled back, for example
     * from 3 to 2, so the next pull-up asks for 3 again.
     */
    @Override
    public void onErrorCode(ResultEntity resultEntity) {
        super.onErrorCode(resultEntity);
        if (isLoadMore) {
            currentPage--;
        }
        complete();
    }
    /**
     * Ends only the animation that matches the request kind. The other gesture's state is left as
     * it is.
     */
    private void complete() {
        if (isLoadMore) {
            mSrlContainer.finishLoadmore();
        } else {
            mSrlContainer.finishRefresh();
        }
    }
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so after page 1 a pull-up asks for page 2.
        // onErrorCode steps the counter back so the failed page is requested again.
        currentPage++;
        isLoadMore = true;
        getDataList();
    }

    /**
     * Same reset as `refresh`, but triggered by the pull-down gesture.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        isLoadMore = false;
        getDataList();
    }
    /**
     * Subclasses call this from their first-page delivery callback, and `finishLoadMore` from the
     * next-page one.
     */
    protected void finishRefresh() {
        mSrlContainer.finishRefresh();
    }

    protected void finishLoadMore() {
        mSrlContainer.finishLoadmore();
    }

    /**
     * Changes the page used by the next `getDataList` call. `isLoadMore` is not touched, so
     * callers set it separately through `setIsLoadMore`.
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
