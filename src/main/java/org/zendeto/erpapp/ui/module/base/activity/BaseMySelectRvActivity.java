/*
 * Base list screen with a search box. initViews wires the EditText and a vertical RecyclerView
 * with the subclass adapter, and initData loads the full list through getDataList. Typing only
 * records the text; Enter or the search button passes it, with the current page, to getData.
 * Clearing the box reloads the full list. An optional type selector, shown by setTypeItems, opens
 * a popup whose choice is kept in searchType for subclasses to read.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.content.Context;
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

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.ListPopWindow;

/**
 * @desc 带搜索功能的RecyclerView
 */
public abstract class BaseMySelectRvActivity<T extends BasePresenter> extends BaseToolbarActivity<T> implements TextWatcher, View.OnKeyListener {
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
     * Last label chosen in the type popup; null until one is picked.
     */
    protected String searchType;
    /**
     * Latest search box text, updated on every change; null before the first edit.
     */
    private String mTextChanged;
    /**
     * Starts at 1; retry and the search button reset it to 1.
     */
    private int currentPage = 1;
    private List<String> searchTypeItems;

    /**
     * 初始化
     */
    @Override
    protected void initViews() {

        mEtSearch.setHint(setEditSearchHint());
        mEtSearch.addTextChangedListener(this);
        mEtSearch.setOnKeyListener(this);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRvList.setLayoutManager(layoutManager);
        // Tells RecyclerView that item changes don't alter the list's own size.
        mRvList.setHasFixedSize(true);
        RecyclerView.Adapter adapter = setAdapter();
        mRvList.setAdapter(adapter);
    }

    /**
     * 设置分割线
     */
    public void setDivide(RecyclerView.ItemDecoration itemDecoration) {
        mRvList.addItemDecoration(itemDecoration);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        getDataList();
    }

    @Override
    protected T createPresenter() {
        // No presenter by default, so mPresenter stays null unless a subclass overrides this.
        return null;
    }

    protected abstract void getDataList();

    protected abstract RecyclerView.Adapter setAdapter();

    protected abstract String setEditSearchHint();

    protected abstract void getData(String name, int page);

    @Override
    protected int setResLayoutId() {
        return R.layout.view_my_select_recycleview_activity;
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retry restarts from page 1 and reloads the unfiltered list, not the last search.
        currentPage = 1;
        getDataList();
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
    public void onErrorCode(ResultEntity resultBean) {
        super.onErrorCode(resultBean);
        complete();
    }


    public int getCurrentPage() {
        return currentPage;
    }

    private void complete() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets alpha to 1.0 through CommonUtil each time the screen comes back to the
        // foreground.
        CommonUtil.setAlpha(1.0f, this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mTextChanged = s.toString();
        if (TextUtils.isEmpty(mTextChanged)) {
            // Emptying the box brings back the full list; non-empty text waits for an explicit
            // search.
            getDataList();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on key release, so one Enter press searches once; returning false lets the
        // EditText still handle the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                processSearch(mTextChanged);
            }
        }
        return false;
    }

    protected void processSearch(String name) {
        // Blank text shows a toast instead of searching.
        if (StringUtils.isBlank(name)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.search_no_empty));
            return;
        }
        CommonUtil.hideSoftInput(this);
        getData(name, currentPage);
    }

    protected String getSearchText() {
        return mTextChanged;
    }

    @OnClick({R.id.tv_search, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The button resets to page 1 before searching, while Enter keeps the current
                // page.
                currentPage = 1;
                processSearch(mTextChanged);
                break;
            case R.id.tv_type:
                // searchTypeItems comes from setTypeItems, which is also what makes this label
                // visible.
                createAddPop(searchTypeItems);
                break;
            default:
                break;
        }
    }

    private void createAddPop(List<String> list) {
        ListPopWindow listPopWindow = new ListPopWindow(this, list);
        // Anchored to tv_type and shifted left by margin_padding_10.
        listPopWindow.show(tv_type, -getResources().getDimensionPixelOffset(R.dimen.margin_padding_10), 0);
        listPopWindow.setTopTriColor(getResources().getColor(R.color.white), 3, getResources().getDimensionPixelOffset(R.dimen.margin_padding_16));
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopWindow.dismiss();
                // The chosen label goes both to tv_type and to searchType.
                setSearchType(list.get(position));
            }
        });
    }

    protected void setSearchType(String searchType) {
        tv_type.setText(searchType);
        this.searchType = searchType;
    }

    /**
     * Shows the type selector and removes the search box's compound drawables; the list is kept
     * and read when the popup opens.
     */
    protected void setTypeItems(List<String> infos) {
        tv_type.setVisibility(View.VISIBLE);
        mEtSearch.setCompoundDrawables(null, null, null, null);
        searchTypeItems = infos;
    }
}
