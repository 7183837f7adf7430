/*
 * Lets the user pick one product from a searchable, paged list that has one tab per agency, and
 * hands the choice back. initViews asks the presenter for agencies. setAgencyList then builds the
 * tabs and agencyIds in the same order and fetches page one with no search text. Selecting a tab
 * reloads page one for that tab's agency with the last search text. Tapping a product posts a
 * ChooseProductEvent on the default EventBus, also returns the entity as the activity result, and
 * closes the screen.
 */
package org.zendeto.erpapp.ui.module.home.product.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ChooseProductEntity;
import org.zendeto.erpapp.backend.entity.other.AgencyEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.eventbus.ChooseProductEvent;
import org.zendeto.erpapp.ui.adapter.home.ChooseProductAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.product.presenter.ChooseProductPresenter;
import org.zendeto.erpapp.ui.module.home.product.view.IProductListView;
import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：选择产品
 */
public class ChooseProductActivity extends BaseSearchActivity<ChooseProductPresenter> implements ILoadDataView<List<ChooseProductEntity>>, IProductListView {

    @BindView(R.id.tl_title)
    TabLayout mTlTitle;
    private ChooseProductAdapter mProductListAdapter;
    /**
     * Last search text, kept so that switching tabs repeats the current search.
     */
    private String mTextChanged;
    /**
     * Agency id sent with every product query; it is null until a tab is first selected.
     */
    private String agencyId;
    /**
     * Agency ids in the same order as the tabs, so a tab position indexes its agency.
     */
    private List<String> agencyIds;

    @Override
    protected ChooseProductPresenter createPresenter() {
        return new ChooseProductPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The agency list comes back through setAgencyList, which builds the tabs and starts the
        // first load.
        mPresenter.getAgencyList("N");
        initListener();
    }

    private void initListener() {
        mTlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                agencyId = agencyIds.get(tab.getPosition());
                getData(mTextChanged, 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Uses the adapter created in setAdapter, so that method must have run before
        // initListener.
        mProductListAdapter.setOnItemClickListener(entity -> {
            ChooseProductEvent event = new ChooseProductEvent();
            event.setEntity(entity);
            EventBus.getDefault().post(event);
            Intent intent = new Intent();
            intent.putExtra("product_entity", entity);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mProductListAdapter = new ChooseProductAdapter(this);
        return mProductListAdapter;
    }

    @Override
    protected void getData(String textChanged, int currentPage) {
        mTextChanged = textChanged;
        mPresenter.getProductList(new SearchEntity(), currentPage, "", "", textChanged, agencyId);
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.product_search_hint);
    }

    @Override
    public void loadData(List<ChooseProductEntity> dataList) {
        // A null list leaves the current rows in place but still stops the refresh indicator.
        if (dataList != null) {
            mProductListAdapter.setData(dataList);
        }
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<ChooseProductEntity> dataList) {
        if (dataList != null) {
            mProductListAdapter.addData(dataList);
        }
        finishLoadMore();
    }

    @Override
    public void setAgencyList(List<AgencyEntity> items) {
        agencyIds = new ArrayList<>();
        for (AgencyEntity entity : items) {
            // The id is added before its tab because adding the first tab can select it at once
            // and fire onTabSelected, which reads agencyIds by position.
            agencyIds.add(entity.getId());
            mTlTitle.addTab(mTlTitle.newTab().setText(entity.getName()));
        }
        getData("", 1);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_choose_product;
    }
}
