/*
 * Invoice history screen that lists records matching a typed keyword, optionally narrowed by
 * filters chosen in InvoiceHistorySelectActivity. The keyword is required: getDataList requests
 * nothing while the search box is empty. The filter screen returns a SearchEntity plus the item
 * list it built. Both are kept, and the item list is sent back on the next open so earlier choices
 * reappear. Presenter results arrive through loadData, which replaces the adapter rows, or
 * loadMoreData, which appends them.
 */
package org.zendeto.erpapp.ui.module.home.invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.InvoiceHistoryListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.mine.InvoiceHistoryAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.invoice.presenter.InvoiceHistoryPresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述:发票历史
 */
public class InvoiceHistoryActivity extends BaseSelectRvActivity<InvoiceHistoryPresenter> implements ILoadDataView<List<InvoiceHistoryListEntity>> {

    @BindView(R.id.et_search_invoice)
    EditText mEtSearchInvoice;

    /**
     * Created once in the constructor, so setAdapter always returns the same instance that
     * loadData and loadMoreData update.
     */
    private InvoiceHistoryAdapter mInvoiceHistoryAdapter;

    /**
     * Filter built by the selection screen; null until that screen first returns OK, and passed to
     * the presenter as is.
     */
    private SearchEntity mSearchEntity;

    /**
     * Item list round-tripped through the filter screen under "temp_select_model". It is null on
     * the first open, so that screen builds its default items.
     */
    private List<MultiSelectItem> mMultiSelectItems;

    public InvoiceHistoryActivity() {
        mInvoiceHistoryAdapter = new InvoiceHistoryAdapter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_invoice_history;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

    }

    @Override
    protected List<String> setSortList() {
        // No sort options are offered; the base class gets an empty list.
        return new ArrayList<>();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The filter button dims this window to 0.7 alpha and opens the selection screen for a
        // result. The reply is handled in onActivityResult under INVOICE_HISTORY_SELECT.
        mTopView.setOnRightClickViewListener(v -> {
            CommonUtil.setAlpha(0.7f, this);
            Intent intent = new Intent(this, InvoiceHistorySelectActivity.class);
            intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
            startActivityForResult(intent, PageCodeConstant.INVOICE_HISTORY_SELECT);
        });
        mTopView.setOrderText("排序");

        mEtSearchInvoice.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-up of Enter, so one press searches once. Returning false
                // lets the EditText still process the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    onSearch();
                }
                return false;
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onSearch() {
        // An empty keyword only shows a toast; no request is made and the current list stays.
        if (StringUtils.isEmpty(mEtSearchInvoice.getText().toString())) {
            ToastUtils.showShortCenterToast(this, getString(R.string.search_no_empty));
            return;
        }
        CommonUtil.hideSoftInput(this);
        // A new search restarts at page 1 with load-more off, so the results replace the list
        // instead of being appended to the old query's pages.
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        return mInvoiceHistoryAdapter;
    }

    @Override
    protected InvoiceHistoryPresenter createPresenter() {
        return new InvoiceHistoryPresenter(this);
    }

    @Override
    protected void getDataList() {
        // Paging or refresh from the base class also passes through here, so nothing is loaded
        // until the search box has text. The current filter and keyword go with every page.
        if (StringUtils.isNotEmpty(mEtSearchInvoice.getText().toString())) {
            mPresenter.getInvoiceHistory(getCurrentPage(), mSearchEntity, mEtSearchInvoice.getText().toString());
        }
    }

    @Override
    public void loadData(List<InvoiceHistoryListEntity> data) {
        // Stops the refresh indicator before replacing the rows.
        finishRefresh();
        mInvoiceHistoryAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<InvoiceHistoryListEntity> data) {
        // Ends the load-more indicator, then appends this page after the existing rows.
        finishLoadMore();
        mInvoiceHistoryAdapter.addData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored, so the previous filter stays in effect.
        if (resultCode == Activity.RESULT_OK && requestCode == PageCodeConstant.INVOICE_HISTORY_SELECT) {
            mSearchEntity = (SearchEntity) data.getSerializableExtra("base_select_model");
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            // The filter button shows as selected only when the returned filter has at least one
            // search field; a null entity or empty field list counts as no filter.
            if (mSearchEntity == null || ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                setChooseSelected(false);
            }
            else {
                setChooseSelected(true);
            }
            // A changed filter reloads from page 1, using the keyword still in the search box.
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }
}
