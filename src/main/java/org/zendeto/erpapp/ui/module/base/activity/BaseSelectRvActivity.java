/*
 * Base for toolbar screens that list paged data in a RecyclerView inside a pull-to-refresh layout,
 * with a sort drop-down on top. Pull-down refresh, retry and the first initData call all reach
 * getDataList with currentPage at 1, while pulling up increments currentPage and sets isLoadMore
 * before calling getDataList. Subclasses can read getCurrentPage and isLoadMore in getDataList to
 * build the request. Afterwards, showNoData or onErrorCode end the running animation according to
 * isLoadMore, and an error on a load-more steps currentPage back. initViews has to run before any
 * refresh or list call, because it wires the listeners and the adapter.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

/* Base class , sorting drop-down box and loading refresh, set content option is only rv
 *
 */
public abstract class BaseSelectRvActivity<T extends BasePresenter> extends BaseToolbarActivity<T>
        implements OnLoadmoreListener, OnRefreshListener {
    @BindView(R.id.srl_container)
    public SmartRefreshLayout mSrlContainer;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.v_transparent)
    View mVTransparent;
    @BindView(R.id.top_view)
    public SelectAndOrderView mTopView;
    /**
     * Page numbers start at 1; refresh and retry return here, and load-more adds one.
     */
    private int currentPage = 1; // First page
    /**
     * Decides which animation complete ends and whether an error steps currentPage back.
     */
    private boolean isLoadMore; // Whether to load more

    @Override
    protected void initViews() {
        initListener();
        List<String> list = setSortList();
        mTopView.setPopOrderList(list);
        // Drop-down list of pop-up box callbacks
        mTopView.setOnLeftClickViewListener(new SelectAndOrderView.OnClickViewListener() {
            @Override
            public void onClickView(View view) {
                mVTransparent.setVisibility(View.VISIBLE);
            }
        });
        mTopView.setOnPopDismissListener(new SelectAndOrderView.OnPopDismissListener() {
            @Override
            public void popDimisss() {
                mVTransparent.setVisibility(View.GONE);
            }
        });
        // setHasFixedSize tells the RecyclerView that adapter changes don't alter its own size, so
        // its bounds need no re-layout.
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setHasFixedSize(true);
        // setAdapter is called only here, so the subclass must return its adapter before any data
        // arrives.
        mRvList.setAdapter(setAdapter());
    }

    protected abstract List<String> setSortList();

    /* 是否添加分隔线
     *
     */
    public void setDivide(RecyclerView.ItemDecoration decoration) {
        mRvList.addItemDecoration(decoration);
    }

    private void initListener() {
        mSrlContainer.setOnLoadmoreListener(this);
        mSrlContainer.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        getDataList();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retry restarts from the first page as a refresh, dropping any load-more state.
        currentPage = 1;
        isLoadMore = false;
        getDataList();
    }

    @Override
    public void showLoading(int action) {
        // Both gestures are turned back on, undoing the lock set by showNoData.
        mSrlContainer.setEnableLoadmore(true);
        mSrlContainer.setEnableRefresh(true);
        super.showLoading(action);
    }

    @Override
    public void showNoData() {
        super.showNoData();
        // complete runs before the gestures are turned off, so the running animation still ends.
        complete();
        mSrlContainer.setEnableLoadmore(false);
        mSrlContainer.setEnableRefresh(false);
    }

    // Custom adapter returns data list to adapter
    protected abstract RecyclerView.Adapter setAdapter();

    @Override
    public void onErrorCode(ResultEntity result) {
        // An error still ends the running refresh or load-more animation; a failed load-more
        // moves currentPage back.
        super.onErrorCode(result);
        // Example: at page 3 a load-more moves to 4; if that request fails, this returns it to 3,
        // so the next pull asks for 4 again.
        if (isLoadMore) {
            currentPage--;
        }
        complete();
    }

    // End refresh or loading
    private void complete() {
        // Only the animation that matches the last request type is finished.
        if (isLoadMore) {
            mSrlContainer.finishLoadmore();
        } else {
            mSrlContainer.finishRefresh();
        }
    }

    /* 选择器默认情况
     *
     * @param isSelected false:初始化,true:选中
     */
    public void setChooseSelected(boolean isSelected) {
        mTopView.setSelected(isSelected);
    }

    // Load more recyclerView data
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is advanced before the request, so getDataList sees the next page number; for
        // example, 1 becomes 2.
        currentPage++;
        isLoadMore = true;
        getDataList();
    }

    // Refresh recyclerView data
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        currentPage = 1;
        isLoadMore = false;
        getDataList();
    }

    /* 根据业务情况设置当前数据页面
     *
     * @param currentPage 当前页
     */
    public void setCurrentPage(int currentPage) {
        // There is no range check; any page can be set, and the next load-more adds one to it.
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

    /**
     * Unlike complete, this and finishLoadMore end one animation whatever isLoadMore holds.
     */
    protected void finishRefresh() {
        mSrlContainer.finishRefresh();
    }

    protected void finishLoadMore() {
        mSrlContainer.finishLoadmore();
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.view_recycleview_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.setAlpha(1.0f, this);
    }

    /**
     * Called on the first data load, refresh, load-more and retry; it can read currentPage and
     * isLoadMore as they were set just before the call.
     */
    protected abstract void getDataList();
}
