/*
 * Base for toolbar list screens with a sort drop-down, pull-to-refresh and a paged RecyclerView.
 * It uses the view_base_recycleview_activity layout, which also holds an ll_layout row. Refresh,
 * load-more and retry set currentPage and isLoadMore just before calling getDataList, which
 * subclasses implement to fetch that page. showNoData and onErrorCode then end the matching
 * animation, and an error during load-more undoes the page increment. initViews wires the
 * listeners, the sort list and the adapter, and it must come before any data call.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;
import android.widget.LinearLayout;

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

/**
 * 基类 带屏幕筛选和上下拉刷新 设置内容只能是一个 RecyclerView
 */

public abstract class BaseSelectTwoRvActivity<T extends BasePresenter> extends BaseToolbarActivity<T>
    implements OnLoadmoreListener, OnRefreshListener {

  @BindView(R.id.srl_container)
  public SmartRefreshLayout mSrlContainer;

  @BindView(R.id.rv_list)
  RecyclerView mRvList;

  @BindView(R.id.v_transparent)
  View mVTransparent;

  @BindView(R.id.top_view)
  public SelectAndOrderView mTopView;

  @BindView(R.id.ll_layout)
  LinearLayout ll_layout;

  /**
   * Refresh and retry put it back to 1; load-more adds one before the request.
   */
  private int currentPage = 1; // 默认请求第一页
  /**
   * True only for a request started by onLoadmore; it decides which animation complete finishes.
   */
  private boolean isLoadMore; // 是否加载更多

  @Override
  protected void initViews() {
    initListener();
    List<String> list = setSortList();
    mTopView.setPopOrderList(list);
    // 筛选和删选监听
    mTopView.setOnLeftClickViewListener(new SelectAndOrderView.OnClickViewListener() {
      @Override
      public void onClickView(View view) {
        mVTransparent.setVisibility(View.VISIBLE);
      }
    });
    // Hiding the overlay on dismiss pairs with showing it on the left-side click.
    mTopView.setOnPopDismissListener(new SelectAndOrderView.OnPopDismissListener() {
      @Override
      public void popDimisss() {
        mVTransparent.setVisibility(View.GONE);
      }
    });
    //        设置主要内容
    mRvList.setLayoutManager(new LinearLayoutManager(this));
    // The list's own size is treated as fixed, so item changes need no re-layout of the
    // RecyclerView bounds.
    mRvList.setHasFixedSize(true);
    mRvList.setAdapter(setAdapter());
  }

  protected abstract List<String> setSortList();


  /**
   * 是否添加分隔线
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

  public void onRetry() {
    super.onRetry();
    currentPage = 1;
    isLoadMore = false;
    getDataList();
  }

  @Override
  public void showLoading(int action) {
    // Turns the gestures back on after a previous showNoData turned them off.
    mSrlContainer.setEnableLoadmore(true);
    mSrlContainer.setEnableRefresh(true);
    super.showLoading(action);
  }

  @Override
  public void showNoData() {
    super.showNoData();
    // The animation ends first, and then both gestures stay locked until the next showLoading.
    complete();
    mSrlContainer.setEnableLoadmore(false);
    mSrlContainer.setEnableRefresh(false);
  }

  // 自定义Adapter 此方法中返回数据列表至Adapter
  protected abstract RecyclerView.Adapter setAdapter();

  @Override
  public void onErrorCode(ResultEntity result) {
    super.onErrorCode(result);
    // An error ends the animation too, and a failed load-more moves currentPage back.
    if (isLoadMore) {
      // Example: a load-more from page 2 moves to 3; if it fails, this brings it back to 2, so the
      // next pull tries page 3 again.
      currentPage--;
    }
    complete();
  }

  // 结束mRvList加载更多和刷新动画
  private void complete() {
    if (isLoadMore) {
      mSrlContainer.finishLoadmore();
    } else {
      mSrlContainer.finishRefresh();
    }
  }


  /**
   * 选择器默认情况
   *
   * @param isSelected false:初始化,true:选中
   */
  public void setChooseSelected(boolean isSelected) {
    mTopView.setSelected(isSelected);
  }

  @Override
  public void onLoadmore(RefreshLayout refreshlayout) {
    // Incremented before the request, so getDataList asks for the next page.
    currentPage++;
    isLoadMore = true;
    getDataList();
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    // Refresh always restarts at page 1, whatever pages were loaded before.
    currentPage = 1;
    isLoadMore = false;
    getDataList();
  }

  /**
   * 根据业务情况设置当前数据页面
   *
   * @param currentPage 当前页
   */
  public void setCurrentPage(int currentPage) {
    // Accepts any value; a later load-more then requests the page after it.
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
   * Ends the refresh animation directly, without the isLoadMore check that complete makes.
   */
  protected void finishRefresh() {
    mSrlContainer.finishRefresh();
  }

  protected void finishLoadMore() {
    mSrlContainer.finishLoadmore();
  }

  @Override
  protected int setResLayoutId() {
    return R.layout.view_base_recycleview_activity;
  }

  /**
   * 请求数据方法中通过接口返回数据
   */
  protected abstract void getDataList();

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, not only on the first start.
    CommonUtil.setAlpha(1.0f, this);
  }
}
