/*
 * Shows a searchable, paged list of products as selectable rows, with a sort menu and a filter
 * screen, and returns the choice to the caller as an activity result. The start methods pass a
 * single-select flag, preselected rows and a count of exercises already chosen; initViews reads
 * them before the base search setup and setAdapter passes them to the adapter. A sort pick sets
 * orderBy and orderType, and the filter screen's result sets the filter entity, its saved items
 * and an agency name; each change calls refresh, and getData sends all of them to
 * ProductListPresenter. Single mode finishes on the first product check; multi mode returns
 * checked rows on confirm.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.home.ProductListEntity;
import org.zendeto.erpapp.backend.entity.material.MaterialProductEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseCheckRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.material.MaterialContentSelectAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.product.activity.ProductSelectActivity;
import org.zendeto.erpapp.ui.module.home.product.presenter.ProductListPresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

public class MaterialSelectProductActivity extends BaseSearchActivity<ProductListPresenter> implements ILoadDataView<List<ProductListEntity>>, BaseCheckRecyclerViewAdapter.MultipleCheckListener<MaterialProductEntity> {

    @BindView(R.id.top_view)
    public SelectAndOrderView mTopView;
    /**
     * Overlay shown when the top view's left side is clicked and hidden again when its popup
     * closes.
     */
    @BindView(R.id.v_transparent)
    View mVTransparent;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    @BindView(R.id.tv_selected)
    TextView mTvSelected;

    private MaterialContentSelectAdapter mProductListAdapter;
    /**
     * Sort field and direction sent with every request; both stay null until a sort item is
     * picked.
     */
    private String orderBy;
    private String orderType;
    /**
     * Set from the filter screen's result and sent with every request.
     */
    private String agencyName; // 机构名称
    /**
     * Filter from the filter screen; replaced, possibly by null, on each OK result, and created
     * empty by getData when absent.
     */
    private SearchEntity mSearchEntity;
    /**
     * Count of exercises the caller already chose elsewhere, added to this screen's checked count;
     * 0 when absent.
     */
    private int mExerciseSize;
    private boolean mIsSingle = false;
    private ArrayList<MaterialProductEntity> mDefaultList = new ArrayList<>();
    /**
     * The filter screen's own saved picks, sent back to it on the next open.
     */
    private List<MultiSelectItem> mMultiSelectItems;

    /**
     * Opens the picker from an activity without preselected rows, so exerciseSize falls back to 0;
     * the result reaches the caller under requestCode.
     */
    public static void start(Activity activity, boolean isSingle, int requestCode) {
        Intent intent = new Intent(activity, MaterialSelectProductActivity.class);
        initIntent(intent, isSingle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the picker from a fragment with rows to preselect and a count of exercises already
     * chosen; the result goes to the fragment's onActivityResult.
     */
    public static void start(Fragment fragment, boolean isSingle, ArrayList<MaterialProductEntity> defaultList, int exerciseSize, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), MaterialSelectProductActivity.class);
        intent.putExtra("defaultSelectedList", defaultList);
        intent.putExtra("exerciseSize", exerciseSize);
        initIntent(intent, isSingle);
        fragment.startActivityForResult(intent, requestCode);
    }

    private static void initIntent(Intent intent, boolean isSingle) {
        intent.putExtra("isSingle", isSingle);
    }

    @Override
    protected ProductListPresenter createPresenter() {
        return new ProductListPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_material_select_product;
    }

    /**
     * Builds the adapter from mIsSingle and mDefaultList, so those fields must already hold the
     * intent's values; the kept reference supplies check counts and the confirm result.
     */
    @Override
    protected RecyclerView.Adapter setAdapter() {
        mProductListAdapter = new MaterialContentSelectAdapter(this);
        mProductListAdapter.setSingle(mIsSingle);
        mProductListAdapter.setMultipleCheckListener(this);
        mProductListAdapter.setDefaultList(mDefaultList);
        return mProductListAdapter;
    }

    @Override
    protected void initViews() {
        // The flag, count and preselected list are read ahead of the base setup so the adapter is
        // built from them.
        mIsSingle = getIntent().getBooleanExtra("isSingle", false);
        mExerciseSize = getIntent().getIntExtra("exerciseSize", 0);
        Serializable serializable = getIntent().getSerializableExtra("defaultSelectedList");
        if (serializable instanceof ArrayList) {
            mDefaultList = (ArrayList) serializable;
        }
        super.initViews();
        SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) mRvSearch.getLayoutParams();
        layoutParams.leftMargin = UIUtil.dip2px(this, 14.0F);
        layoutParams.rightMargin = UIUtil.dip2px(this, 14.0F);
        mRvSearch.setLayoutParams(layoutParams);

        // Position i in this list maps to SortConstant.PRODUCT_SORT.get(i) in the order listener,
        // so both must keep the same order.
        List<String> popOrderList = setSortList();
        mTopView.setPopOrderList(popOrderList);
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

        mTopView.setOnOrderItemClickListener(new SelectAndOrderView.OnOrderItemClickListener() {
            @Override
            public void onOrderItemClick(int position, String name, boolean isDesc) {
                // Example: picking the second item while descending sets orderBy to
                // PRODUCT_SORT.get(1) and orderType to desc, then calls refresh.
                orderBy = SortConstant.PRODUCT_SORT.get(position);
                orderType = isDesc ? "desc" : "asc";
                refresh();
            }
        });

        mTopView.setOnRightClickViewListener(new SelectAndOrderView.OnClickViewListener() {
            @Override
            public void onClickView(View view) {
                // Dims the window to 0.7 alpha while the filter screen is open; onResume brings it
                // back to full opacity.
                CommonUtil.setAlpha(0.7F, MaterialSelectProductActivity.this);
                Intent intent = new Intent(MaterialSelectProductActivity.this, ProductSelectActivity.class);
                intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
                // PRODUCT_SELECT must match the request code checked in onActivityResult.
                startActivityForResult(intent, PageCodeConstant.PRODUCT_SELECT);
            }
        });

        // Single mode hides the count and confirm bar, because a check returns a result at once.
        mClBottom.setVisibility(mIsSingle ? View.GONE : View.VISIBLE);
        setSelectedText();
        refresh();
    }

    /**
     * Marks the top view's filter side active or not; onActivityResult passes true only when the
     * returned filter has search fields.
     */
    public void setChooseSelected(boolean isSelected) {
        mTopView.setSelected(isSelected);
    }

    /**
     * Sort labels from resources; protected so a subclass can supply another list in the same
     * order as the sort constants.
     */
    protected List<String> setSortList() {
        return Arrays.asList(getResources().getStringArray(R.array.product_sort_list));
    }


    @Override
    protected void getData(String searchText, int pageNo) {
        // Creates an empty filter when none exists, including after the filter screen returned
        // none, so the presenter never receives null here.
        if (mSearchEntity == null) {
            mSearchEntity = new SearchEntity();
        }
        mPresenter.getProductList(mSearchEntity, pageNo, orderBy, orderType, searchText, agencyName);
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.product_search_hint);
    }

    @OnClick(R.id.rsl_cancel)
    public void onCancel(View view) {
        finish();
    }

    @OnClick(R.id.rsl_confirm)
    public void onConfirm(View view) {
        Intent intent = new Intent();
        // Returns every checked row under the key the caller reads; reachable only in multi mode.
        intent.putExtra("materialSelectedContent", mProductListAdapter.getCheckedList());
        setResult(RESULT_OK, intent);
        finish();
    }

    public void setSelectedText() {
        // Example: 2 exercises passed in and 3 products checked shows 5.
        mTvSelected.setText(String.format("已选中 %d  件商品", mExerciseSize + mProductListAdapter.getCheckedList().size()));
    }

    @Override
    public void loadData(List<ProductListEntity> data) {
        // A null page leaves the current rows in place, but the refresh indicator still stops.
        if (data != null) {
            mProductListAdapter.setData(MaterialProductEntity.copyProductList(data));
        }
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<ProductListEntity> data) {
        // A null page adds nothing, but the load-more indicator still stops.
        if (data != null) {
            mProductListAdapter.addData(MaterialProductEntity.copyProductList(data));
        }
        finishLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores full opacity after the filter screen's launch dimmed the window.
        CommonUtil.setAlpha(1f, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the filter screen is handled here; other request codes stop after
        // the base call.
        if (resultCode == RESULT_OK && PageCodeConstant.PRODUCT_SELECT == requestCode) {
            mSearchEntity = (SearchEntity) data.getSerializableExtra("base_select_model");
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            agencyName = data.getStringExtra("AGENCY_NAME");
            // An absent filter, or one without search fields, clears the top view's selected
            // state.
            if (mSearchEntity != null && !ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                setChooseSelected(true);
            } else {
                setChooseSelected(false);
            }
            // Reloads the list with the new filter, saved items and agency name.
            refresh();
        }
    }

    /**
     * Called by the adapter when a row's check changes. In single mode a row that wraps a product
     * ends the picker with that product under product_entity; otherwise only the count label
     * changes.
     */
    @Override
    public void onCheckItem(boolean isChecked, MaterialProductEntity item) {
        setSelectedText();
        if (mIsSingle && item.getProductListEntity() != null) {
            Intent intent = new Intent();
            intent.putExtra("product_entity", item.getProductListEntity());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
