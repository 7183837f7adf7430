/*
 * Base search screen whose results live in a fragment: initViews places the subclass's fragment
 * into fl_content, and a search hands the typed text to onSearch. Text changes are mirrored into
 * mTextChanged. Both the search button and the Enter key pass that text through processSearch,
 * which blocks blank input with a toast. No paging state is kept here, unlike the list-based
 * search screen.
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

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.ListPopWindow;

public abstract class BaseSearchFragmentActivity<T extends BasePresenter> extends BaseActivity<T>
		implements TextWatcher, View.OnKeyListener {

	@BindView(R.id.et_search)
	EditText mEtSearch;
	@BindView(R.id.tv_type)
	TextView tv_type;
	protected String searchType;
	@BindView(R.id.tv_search)
	TextView mTvSearch;

	private String mTextChanged;
	private List<String> searchTypeItems;

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_search_fragment;
	}

	@Override
	protected T createPresenter() {
		// This base runs without a presenter unless a subclass overrides this method.
		return null;
	}

	@Override
	protected void initViews() {
		mEtSearch.setHint(setEditSearchHint());
		mEtSearch.addTextChangedListener(this);
		mEtSearch.setOnKeyListener(this);
		// Uses replace rather than add, so a fragment already in fl_content is swapped out instead
		// of stacked.
		getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,
				getFragmentInstance())
			.commit();
	}

	protected abstract Fragment getFragmentInstance();

	/**
	 * 获取搜索的提示
	 */
	protected abstract String setEditSearchHint();

	protected void setHint(String hint) {
		mEtSearch.setHint(hint);
	}

	protected String getSearchText() {
		return mTextChanged;
	}

	/**
	 * Makes the type selector visible and strips the field's compound drawables; these items fill
	 * the popup opened from the selector.
	 */
	protected void setTypeItems(List<String> searchTypeItems){
		tv_type.setVisibility(View.VISIBLE);
		mEtSearch.setCompoundDrawables(null, null, null, null);
		this.searchTypeItems = searchTypeItems;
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
			// There is no page reset here, as this screen keeps no page count.
			processSearch(mTextChanged);
			break;
		default:
			break;
		}
	}


	private void createAddPop(final List<String> items) {
		final ListPopWindow listPopWindow = new ListPopWindow(this, items);
		listPopWindow.show(tv_type, -getResources().getDimensionPixelOffset(R.dimen.margin_padding_10), 0);
		listPopWindow.setTopTriColor(getResources().getColor(R.color.white),
				3, getResources().getDimensionPixelOffset(R.dimen.margin_padding_16));
		listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				listPopWindow.dismiss();
				// The picked label is shown in tv_type and stored in searchType for subclasses to
				// read.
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
		// Blank text ends here with a toast, so processSearch never passes a blank key to
		// onSearch.
		if (StringUtils.isBlank(searchKey)) {
			ToastUtils.showShortCenterToast(this, getString(R.string.search_no_empty));
			return;
		}
		CommonUtil.hideSoftInput(this);
		onSearch(searchKey);
	}

	/**
	 * 获取数据
	 */
	protected abstract void onSearch(String searchKey);

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Stores the full field text on each change; the field stays null until the user types.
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
			processSearch(mTextChanged);
		}
		// Returning false leaves the key for the field to handle as well.
		return false;
	}
}
