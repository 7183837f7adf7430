/*
 * Base screen for a paged list: a RecyclerView inside a pull-to-refresh layout, where pulling down
 * reloads page 1 and pulling up asks for the next page. Subclasses supply the adapter and fetch
 * data in getDataList, reading getCurrentPage for the page to request. refresh and onLoadmore set
 * currentPage and isLoadMore before each fetch. onErrorCode and complete read them back to roll
 * the page back and stop the matching spinner.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

public abstract class BaseRvActivity<T extends BasePresenter> extends BaseToolbarActivity<T>
		implements OnLoadmoreListener, OnRefreshListener {

	@BindView(R.id.rv_list)
	protected RecyclerView mRvList;

	@BindView(R.id.srl_list)
	public SmartRefreshLayout mSrlContainer;
	/**
	 * May be null, because the binding looks this view up as optional, so layouts without iv_add
	 * still bind.
	 */
	@BindView(R.id.iv_add)
	protected ImageView mIvAdd;

	/**
	 * True while the pending fetch is a next-page request; it decides which spinner complete stops
	 * and whether an error rolls the page back.
	 */
	private boolean isLoadMore;
	private int currentPage = 1;

	@Override
	protected void initViews() {
		initListener();
		// 获取传递过来的参数
		initIntent();
		mRvList.setLayoutManager(new LinearLayoutManager(this));
		mRvList.hasFixedSize();
		mRvList.setAdapter(setAdapter());
	}

	/**
	 * 获取传递过来的参数
	 */
	protected void initIntent(){
	}

	public void setDivide(RecyclerView.ItemDecoration itemDecoration){
		mRvList.addItemDecoration(itemDecoration);
	}

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_all_recycleview;
	}

	private void initListener() {
		mSrlContainer.setOnLoadmoreListener(this);
		mSrlContainer.setOnRefreshListener(this);
	}

	public RecyclerView getRecyclerView() {
		return mRvList;
	}

	@Override
	protected void initData() {
		getDataList();
	}

	/**
	 * Runs on first load, refresh and load-more; the page to fetch is read from getCurrentPage at
	 * each call.
	 */
	protected abstract void getDataList();

	protected abstract RecyclerView.Adapter setAdapter();

	@Override
	public void onRetry() {
		refresh();
	}

	@Override
	public void showLoading(int type) {
		mSrlContainer.setEnableLoadmore(true);
		mSrlContainer.setEnableRefresh(true);
		super.showLoading(type);
	}

	@Override
	public void showNoData() {
		super.showNoData();
		complete();
		// With no data, both gestures stay off until the next showLoading turns them back on.
		mSrlContainer.setEnableLoadmore(false);
		mSrlContainer.setEnableRefresh(false);
	}

	@Override
	public void onErrorCode(ResultEntity entity) {
		super.onErrorCode(entity);
		if (isLoadMore) {
			// Undoes the increment from onLoadmore: a failed request for page 3 leaves currentPage
			// at 2, so the next pull asks for 3 again.
			currentPage--;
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
	public void onLoadmore(RefreshLayout refreshlayout) {
		++currentPage;
		isLoadMore = true;
		getDataList();
	}

	@Override
	public void onRefresh(RefreshLayout refreshlayout) {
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
