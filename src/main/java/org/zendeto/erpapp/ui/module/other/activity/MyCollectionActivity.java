/*
 * Shows a paged list of aggregated payment records with totals of paid and refunded amounts. From
 * here the user can sort, open a filter screen, search, or start a new collection. Filter choices
 * travel to MyCollectionSelectActivity and come back in onActivityResult, which stores the search
 * model, department and user, updates the filter indicator and reloads from page one. getDataList
 * sends the current search model and sort direction to the presenter, which answers through
 * loadData, loadMoreData and setStats.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.mine.MyPolyPayEntity;
import org.zendeto.erpapp.backend.entity.mine.PolyPayEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectVisitListVO;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.mine.CollectionListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectTwoRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.other.presenter.MyCollectionPresenter;
import org.zendeto.erpapp.ui.module.other.view.PolyPayView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 我的聚合收款类
 */

public class MyCollectionActivity extends BaseSelectTwoRvActivity<MyCollectionPresenter> implements ILoadDataView<List<PolyPayEntity>>
        , PolyPayView {

    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_drawback_total)
    TextView tv_drawback_total;
    @BindView(R.id.iv_initiate_collection)
    ImageView iv_initiate_collection;

    private CollectionListAdapter mAdapter;
    /**
     * Raw filter selection returned by the filter screen and sent back to it on the next open; it
     * is null until a filter result has arrived.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    private String mUserId;
    private String mDeptId;
    private String orderBy;
    private String orderType;
    /**
     * Search criteria for the list. It is null after a filter is cleared, and getDataList
     * recreates it empty.
     */
    private SearchEntity mSearchEntity;

    @Override
    protected MyCollectionPresenter createPresenter() {
        return new MyCollectionPresenter(this);
    }

    /**
     * Fills user and department from UserManager's user info only when they are blank, so values
     * chosen in the filter are kept.
     */
    private void setDefaultUser() {
        if (StringUtils.isBlank(mUserId)) {
            mUserId = UserManager.instance.getUserInfo().getUserId();
        }
        if (StringUtils.isBlank(mDeptId)) {
            mDeptId = UserManager.instance.getUserInfo().getDeptId();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        setDefaultUser();
        mTopView.setOnOrderItemClickListener((position, name, isDesc) -> {
            // setSortList offers a single entry, so position is 0 here. orderType stays null until
            // the user picks a sort and is passed to the presenter as is.
            orderBy = SortConstant.VISIT_SORT.get(position);
            orderType = isDesc ? "desc" : "asc";
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        });
        mTopView.setOnRightClickViewListener(v -> {
            CommonUtil.setAlpha(0.7F, MyCollectionActivity.this);
            Intent intent = new Intent(MyCollectionActivity.this, MyCollectionSelectActivity.class);
            // Sends the previous selection so the filter screen can restore it. The request code
            // must match the check in onActivityResult.
            intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
            startActivityForResult(intent, PageCodeConstant.COLLECTION_CODE);
        });
        // Opens the amount entry screen to start a new collection; no result is awaited.
        iv_initiate_collection.setOnClickListener(v -> {
            Intent intent = new Intent(this, SetAmountActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected List<String> setSortList() {
        List<String> sort = new ArrayList<>();
        sort.add("创建时间");
        return sort;
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mAdapter = new CollectionListAdapter(this);
        return mAdapter;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("聚合收款");
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
        // Search opens a separate screen instead of filtering this list in place.
        setRightMenuTwo(R.drawable.common_search2, () -> {
            IntentUtil.showIntent(MyCollectionActivity.this, SearchCollectionActivity.class);
        });
    }

    @Override
    protected void getDataList() {
        // An empty SearchEntity is created on the first load and after a cleared filter, so the
        // presenter is never handed a null search model.
        if (mSearchEntity == null) {
            mSearchEntity = new SearchEntity();
        }
        mPresenter.loadData(mSearchEntity, null, getCurrentPage(), orderType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the filter screen is handled; any other
        // result is ignored.
        if (RESULT_OK == resultCode && PageCodeConstant.COLLECTION_CODE == requestCode) {
            // Both extras come from the filter screen. The select model carries the search model,
            // department and user; the temp model carries the raw selection to restore on the next
            // open.
            SelectVisitListVO visitListVO = (SelectVisitListVO) data.getSerializableExtra("base_select_model");
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            if (visitListVO != null) {
                mSearchEntity = visitListVO.getSearchModel();
                mDeptId = visitListVO.getDeptId();
                mUserId = visitListVO.getUserId();
            } else {
                // Without a select model the filter is reset: all three values are cleared, then
                // user and department fall back to the defaults.
                mSearchEntity = null;
                mDeptId = null;
                mUserId = null;
                setDefaultUser();
            }

            // The filter indicator is on only when a search model exists and has at least one
            // search field.
            if (mSearchEntity == null || ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                setChooseSelected(false);
            } else {
                setChooseSelected(true);
            }
            // Paging restarts at page one, so the filtered result replaces the list instead of
            // extending it.
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }

    @Override
    public void loadData(List<PolyPayEntity> metaDataEntity) {
        // Rows are replaced before the refresh indicator stops; loadMoreData appends instead.
        mAdapter.setData(metaDataEntity);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<PolyPayEntity> metaDataEntity) {
        mAdapter.addData(metaDataEntity);
        mSrlContainer.finishLoadmore();
    }

    @Override
    public void setStats(MyPolyPayEntity.Stats stats) {
        // A null stats leaves the totals already shown in place; otherwise each sum is shown as
        // given, followed by the yuan suffix.
        if (stats != null) {
            String payedAmountSum = stats.getPayedAmountSum();
            String refundAmountSum = stats.getRefundAmountSum();
            tv_total.setText(payedAmountSum + "元");
            tv_drawback_total.setText(refundAmountSum + "元");
        }
    }
}
