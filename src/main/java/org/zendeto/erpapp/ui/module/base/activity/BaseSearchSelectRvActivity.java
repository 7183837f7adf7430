/*
 * Base search screen with a search box, an optional category popup and a paged RecyclerView inside
 * a SmartRefreshLayout. A page number and a load-more flag are shared by every path.
 * Pull-to-refresh, retry and clearing the box reset to page 1 and call getDataList; load-more
 * moves to the next page. Enter and the search button reset to page 1 and pass the typed text to
 * getData. Error and no-data callbacks stop whichever gesture is running, using the flag to pick
 * the indicator. Subclasses supply the hint, the adapter and both fetch methods.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.text.Editable;
import android.text.TextUtils;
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

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.ListPopWindow;

public abstract class BaseSearchSelectRvActivity<T extends BasePresenter> extends BaseToolbarActivity<T> implements
        OnLoadmoreListener, OnRefreshListener, TextWatcher, View.OnKeyListener {

    @BindView(R.id.srl_container)
    public SmartRefreshLayout mSrlContainer;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.v_transparent)
    View mVTransparent;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Starts at 1 and is raised by onLoadmore. onErrorCode lowers it again after a failed
     * load-more, so a retry asks for the same page: a failed load of page 3 leaves 2, and the next
     * pull requests 3 again.
     */
    private int currentPage = 1;// 页码
    /**
     * Read by complete() to choose which indicator to stop, and by onErrorCode to decide whether
     * to roll the page back.
     */
    private boolean isLoadMore; // 是否为加载更多
    /**
     * Last text reported by onTextChanged, and null until the user types. It is read when a search
     * is started and through getSearchText.
     */
    private String mTextChanged;// 输入框改变的值
    /**
     * Label chosen in the category popup, kept for subclasses to read when building a query.
     */
    protected String searchType;
    /**
     * Set only by setTypeItems and handed to the popup. It stays null if that method is never
     * called.
     */
    private List<String> searchTypeItems;

    @Override
    protected int setResLayoutId() {
        return R.layout.view_search_recycleview_activity;
    }

    @Override
    protected void initViews() {
        initListener();
        mEtSearch.setHint(setEditSearchHint());
        mEtSearch.addTextChangedListener(this);
        mEtSearch.setOnKeyListener(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.hasFixedSize();
        // The adapter comes from the subclass and is set once, so later data changes must go
        // through that same adapter instance.
        mRvList.setAdapter(setAdapter());
    }

    public void setDivide(RecyclerView.ItemDecoration ItemDecoration) {
        mRvList.addItemDecoration(ItemDecoration);
    }

    protected abstract String setEditSearchHint();

    protected abstract RecyclerView.Adapter setAdapter();

    private void initListener() {
        mSrlContainer.setOnLoadmoreListener(this);
        mSrlContainer.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // The first load runs with the initial state of page 1 and not load-more.
        getDataList();
    }

    protected abstract void getDataList();

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry restarts the list from page 1 as a refresh rather than repeating a load-more.
        currentPage = 1;
        isLoadMore = false;
        getDataList();
    }

    @Override
    public void showLoading(int type) {
        // Both gestures are re-enabled here because showNoData turns them off.
        mSrlContainer.setEnableLoadmore(true);
        mSrlContainer.setEnableRefresh(true);
        super.showLoading(type);
    }

    @Override
    public void showNoData() {
        super.showNoData();
        // The running gesture is stopped before both gestures are disabled; otherwise its
        // indicator would keep spinning.
        complete();
        mSrlContainer.setEnableLoadmore(false);
        mSrlContainer.setEnableRefresh(false);
    }

    @Override
    public void onErrorCode(ResultEntity result) {
        super.onErrorCode(result);
        // Only a failed load-more undoes the page step taken in onLoadmore; a failed refresh stays
        // on page 1.
        if (isLoadMore) {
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
        // The page is raised before fetching, so getDataList sees the next page through
        // getCurrentPage.
        currentPage++;
        isLoadMore = true;
        getDataList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        currentPage = 1;
        isLoadMore = false;
        getDataList();
    }

    /**
     * These setters and getters let subclasses read or adjust the paging state in their fetch
     * code.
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

    protected void finishRefresh() {
        mSrlContainer.finishRefresh();
    }

    protected void finishLoadMore() {
        mSrlContainer.finishLoadmore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls CommonUtil.setAlpha with 1 each time the screen resumes.
        CommonUtil.setAlpha(1f, this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        mTextChanged = s.toString();
        // An emptied box triggers a full refresh from page 1 through getDataList. Non-empty text
        // is only stored; searching waits for Enter or the button.
        if (TextUtils.isEmpty(mTextChanged)) {
            onRefresh(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Returns no presenter; subclasses that need one override this.
     */
    @Override
    protected T createPresenter() {
        return null;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP is handled, so one Enter press searches once instead of on both down and
        // up. Returning false lets the EditText still process the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            // 隐藏键盘
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The page is reset before searching so a new query starts at page 1. This happens
            // even when processSearch rejects blank text.
            currentPage = 1;
            isLoadMore = false;
            processSearch(mTextChanged);
        }
        return false;
    }

    protected void processSearch(String searchValue) {
        // Blank text, as judged by StringUtils.isBlank, shows a toast and sends no request.
        if (StringUtils.isBlank(searchValue)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.search_no_empty));
            return;
        }
        CommonUtil.hideSoftInput(BaseSearchSelectRvActivity.this);
        // The text and current page go to the subclass. Load-more calls getDataList instead, which
        // can read the query back through getSearchText.
        getData(searchValue, currentPage);
    }

    protected abstract void getData(String searchValue, int currentPage);

    protected String getSearchText() {
        return mTextChanged;
    }

    @OnClick({R.id.tv_search, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.tv_search:
            currentPage = 1;
            isLoadMore = false;
            processSearch(mTextChanged);
            break;
        case R.id.tv_type:
            // Uses the list from setTypeItems; tv_type is only made visible by that method.
            createAddPop(searchTypeItems);
            break;
        default:
            break;
        }
    }

    private void createAddPop(List<String> items) {
        ListPopWindow listPopWindow = new ListPopWindow(this, items);
        // The popup is anchored under tv_type, shifted left by the margin_padding_10 dimension.
        listPopWindow.show(tv_type, -getResources().getDimensionPixelOffset(R.dimen.margin_padding_10), 0);
        listPopWindow.setTopTriColor(getResources().getColor(R.color.white), 3,
                getResources().getDimensionPixelOffset(R.dimen.margin_padding_16));
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopWindow.dismiss();
                // The chosen label is both shown on tv_type and stored in searchType.
                setSearchType(items.get(position));
            }
        });
    }

    protected void setSearchType(String searchType) {
        tv_type.setText(searchType);
        this.searchType = searchType;
    }

    /**
     * 设置搜索类别
     */
    protected void setTypeItems(List<String> typeItems) {
        // Shows the category selector and removes the search box's compound drawables.
        tv_type.setVisibility(View.VISIBLE);
        mEtSearch.setCompoundDrawables(null, null, null, null);
        this.searchTypeItems = typeItems;
    }
}
