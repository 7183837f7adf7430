/*
 * Base search screen with a text field, an optional search-type picker and a paged result list
 * with pull-to-refresh and load-more. Typed text is mirrored into mTextChanged on every change.
 * Each trigger (search button, Enter key, refresh, load-more, retry) sets currentPage and
 * isLoadMore, then calls the subclass's getData with that text. Button and Enter searches go
 * through processSearch, which rejects blank input with a toast; refresh, load-more and retry call
 * getData directly. showNoData empties the adapter so old results are not left on screen.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.ListPopWindow;

public abstract class BaseSearchActivity<T extends BasePresenter> extends BaseActivity<T>
		implements OnRefreshListener, OnLoadmoreListener, TextWatcher, View.OnKeyListener {

	@BindView(R.id.et_search)
	EditText mEtSearch;
	@BindView(R.id.rv_search)
	protected RecyclerView mRvSearch;
	@BindView(R.id.srl_search)
	protected SmartRefreshLayout mSrlSearch;
	@BindView(R.id.tv_type)
	TextView tv_type;
	/**
	 * Holds the last type picked in the popup; it stays null until setSearchType is called.
	 */
	protected String searchType;
	@BindView(R.id.tv_search)
	TextView mTvSearch;

	/**
	 * Latest field text, copied on each change and read by every search path; it is null until the
	 * user types.
	 */
	private String mTextChanged;
	/**
	 * Kept so showNoData can clear whichever adapter the subclass returned.
	 */
	private RecyclerView.Adapter mAdapter;

	protected int currentPage = 1;
	private boolean isLoadMore;
	private List<String> searchTypeItems;

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_common_search;
	}

	@Override
	protected void initViews() {
		mEtSearch.setHint(setEditSearchHint());
		mRvSearch.setHasFixedSize(true);
		// Subclasses return false from setDivide to skip the horizontal divider.
		if (setDivide()) {
			mRvSearch.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
		}
		mRvSearch.setLayoutManager(new LinearLayoutManager(this));
		mRvSearch.setAdapter(mAdapter = setAdapter());
		mSrlSearch.setOnRefreshListener(this);
		mSrlSearch.setOnLoadmoreListener(this);
		mEtSearch.addTextChangedListener(this);
		mEtSearch.setOnKeyListener(this);
	}

	protected abstract RecyclerView.Adapter setAdapter();

	protected abstract String setEditSearchHint();

	protected boolean setDivide() {
		return true;
	}

	protected void setHint(String hint) {
		mEtSearch.setHint(hint);
	}

	protected String getSearchText() {
		return mTextChanged;
	}

	/**
	 * Shows the type selector and strips the field's compound drawables; tapping the selector then
	 * opens a popup listing these items.
	 */
	protected void setTypeItems(List<String> searchTypeItems){
		tv_type.setVisibility(View.VISIBLE);
		mEtSearch.setCompoundDrawables(null, null, null, null);
		this.searchTypeItems = searchTypeItems;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setIsLoadMore(boolean isLoadMore) {
		this.isLoadMore = isLoadMore;
	}

	@OnClick({ R.id.tv_type, R.id.iv_back, R.id.tv_search })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			CommonUtil.hideSoftInput(this);
			finish();
			break;
		case R.id.tv_type:
			createAddPop(searchTypeItems);
			break;
		case R.id.tv_search:
			// A search button tap restarts at page 1. Enter in the field does the same reset.
			currentPage = 1;
			isLoadMore = false;
			processSearch(mTextChanged);
			break;
		default:
			break;
		}
	}


	private void createAddPop(final List<String> items) {
		final ListPopWindow listPopWindow = new ListPopWindow(this, items);
		// Anchored to tv_type with a negative x offset of the margin_padding_10 dimension.
		listPopWindow.show(tv_type, -getResources().getDimensionPixelOffset(R.dimen.margin_padding_10), 0);
		listPopWindow.setTopTriColor(getResources().getColor(R.color.white),
				3, getResources().getDimensionPixelOffset(R.dimen.margin_padding_16));
		listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				listPopWindow.dismiss();
				// The chosen label is shown in tv_type and also becomes searchType for the
				// subclass.
				setSearchType(items.get(position));
			}
		});
	}

	protected void setSearchType(String searchType) {
		tv_type.setText(searchType);
		this.searchType = searchType;
	}

	/**
	 * 处理搜素点击
	 * @param searchKey
	 */
	protected void processSearch(String searchKey) {
		// Blank text stops here with a toast, so getData never runs for a button or Enter search
		// on empty input.
		if (StringUtils.isBlank(searchKey)) {
			ToastUtils.showShortCenterToast(this, getString(R.string.search_no_empty));
			return;
		}
		CommonUtil.hideSoftInput(this);
		// Uses the current page, which both callers in this class reset to 1 just before.
		getData(searchKey, currentPage);
	}

	@Override
	public void onRefresh(RefreshLayout refreshlayout) {
		refresh();
	}

	public void refresh() {
		currentPage = 1;
		isLoadMore = false;
		// Passes page 1 explicitly; the text is not checked here, so it may be null or blank.
		getData(mTextChanged, 1);
	}

	@Override
	public void onLoadmore(RefreshLayout refreshlayout) {
		// Pre-increments, so after page 1 a pull asks for page 2.
		++currentPage;
		isLoadMore = true;
		getData(mTextChanged, currentPage);
	}

	@Override
	public void onRetry() {
		// Runs the parent's retry handling first, then reloads page 1 with the current text.
		super.onRetry();
		currentPage = 1;
		isLoadMore = false;
		getData(mTextChanged, 1);
	}

	/**
	 * 获取数据
	 * @param searchKey 要搜索的关键字
	 * @param currentPage 当前搜索到第几页
	 */
	protected abstract void getData(String searchKey, int currentPage);

	protected void finishRefresh() {
		mSrlSearch.finishRefresh();
	}

	protected void finishLoadMore() {
		mSrlSearch.finishLoadmore();
	}

	public boolean isLoadMore() {
		return isLoadMore;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Keeps the whole field text, not only the changed span, so later reads see the full
		// query.
		mTextChanged = s.toString();
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// 回车键
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			currentPage = 1;
			isLoadMore = false;
			processSearch(mTextChanged);
		}
		// Returning false lets the field still handle the key itself.
		return false;
	}

	@Override
	public void showNoData() {
		super.showNoData();
		// Only these two adapter bases are cleared; any other adapter keeps its items.
		if (mAdapter instanceof BaseRecyclerViewAdapter) {
			((BaseRecyclerViewAdapter)mAdapter).setData(new ArrayList());
		} else if (mAdapter instanceof RevBaseAdapter) {
			((RevBaseAdapter)mAdapter).setData(new ArrayList());
		}
	}
}
