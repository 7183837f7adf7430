/*
 * Shows a paged product list that the user can sort from the top bar and narrow on a separate
 * filter screen. A sort choice or a returned filter resets paging to page one and calls
 * getDataList. getDataList sends the current filter entity, page, sort column, sort direction and
 * agency name to the presenter. The filter screen receives the previous selection rows so it can
 * restore them, and returns a SearchEntity, the rows and the chosen agency name. The search icon
 * opens a separate product search screen.
 */
package org.zendeto.erpapp.ui.module.home.product.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.home.ProductListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.home.ProductListAdapter;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.product.presenter.ProductListPresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 类描述：产品列表
 */

public class ProductListActivity extends BaseSelectRvActivity<ProductListPresenter> implements ILoadDataView<List<ProductListEntity>> {
    private ProductListAdapter mProductListAdapter;
    /**
     * Filter built by the filter screen; it is null until the first filter result or the first
     * load.
     */
    private SearchEntity mSearchEntity;
    /**
     * Rows last returned by the filter screen, sent back to it so that earlier choices reappear;
     * null before the first filter.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    /**
     * Sort column and direction stay null until the user picks a sort.
     */
    private String orderBy;
    private String orderType;
    private String agencyName;

    @Override
    protected ProductListPresenter createPresenter() {
        return new ProductListPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.product));
        setLeftMenu(R.drawable.common_back, () -> finish());
        setRightMenuTwo(R.drawable.common_search2, () -> IntentUtil.showIntent(this, SearchProductActivty.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTopView.setOnOrderItemClickListener((position, content, isDesc) -> {
            // The sort bar position, whose labels come from setSortList, indexes
            // SortConstant.PRODUCT_SORT, so the two lists must keep the same order.
            orderBy = SortConstant.PRODUCT_SORT.get(position);
            orderType = isDesc ? "desc" : "asc";
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        });

        mTopView.setOnRightClickViewListener(view -> {
            // Dims the window to 70 percent opacity before the filter screen opens.
            CommonUtil.setAlpha(0.7f, ProductListActivity.this);
            Intent intent = new Intent(ProductListActivity.this, ProductSelectActivity.class);
            // On the first open this is null, and the filter screen then builds its default rows.
            intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
            startActivityForResult(intent, PageCodeConstant.PRODUCT_SELECT);
        });
    }

    @Override
    protected List<String> setSortList() {
        return Arrays.asList(getResources().getStringArray(R.array.product_sort_list));
    }


    @Override
    protected RecyclerView.Adapter setAdapter() {
        mProductListAdapter = new ProductListAdapter(this);
        return mProductListAdapter;
    }

    @Override
    protected void getDataList() {
        if (mSearchEntity == null) {
            mSearchEntity = new SearchEntity();
        }
        mPresenter.getProductList(mSearchEntity, getCurrentPage(), orderBy, orderType, "", agencyName);
    }

    @Override
    public void loadData(List<ProductListEntity> dataList) {
        mProductListAdapter.setData(dataList);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<ProductListEntity> dataList) {
        mProductListAdapter.addData(dataList);
        mSrlContainer.finishLoadmore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed filter result is handled; a cancelled filter screen leaves the current
        // filter and list untouched.
        if (RESULT_OK == resultCode && PageCodeConstant.PRODUCT_SELECT == requestCode) {
            mSearchEntity = (SearchEntity) data.getSerializableExtra("base_select_model");
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            agencyName = data.getStringExtra("AGENCY_NAME");
            // The filter indicator depends only on the search fields of mSearchEntity; agencyName
            // is not checked.
            if (mSearchEntity != null && !ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                setChooseSelected(true);
            } else {
                setChooseSelected(false);
            }
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }
}
