/*
 * Shows a paged list of people for one statistics type and one month. start passes the type and
 * month as intent extras, and initViews reads them back. The base list activity then calls
 * getDataList with its current page, and the presenter replies through loadData on refresh or
 * loadMoreData on paging.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.StatisticsDetailsListEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.clock.presenter.StatisticsDetailsPresenter;

public class StatisticsDetailsActivity extends BaseRvActivity<StatisticsDetailsPresenter> implements
        ILoadDataView<List<StatisticsDetailsListEntity>> {

    private BaseSimpleRecyclerViewAdapter<StatisticsDetailsListEntity> mAdapter;
    /**
     * Holds the value sent by the caller, "sign" or "other" from MonthStatisticsActivity, and is
     * passed unchanged to the presenter.
     */
    private String mType;
    /**
     * A yyyy-MM month string from the caller, forwarded with every page request.
     */
    private String mMonth;

    public static void start(Context context, String type, String month) {
        Intent intent = new Intent(context, StatisticsDetailsActivity.class);
        intent.putExtra("statisticsDetailsListType", type);
        intent.putExtra("statisticsDetailsListMonth", month);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The same title is shown for both types.
        setTitle("上下班明细");
        setLeftMenu(R.drawable.common_back, this::finish);
        mType = getIntent().getStringExtra("statisticsDetailsListType");
        mMonth = getIntent().getStringExtra("statisticsDetailsListMonth");
    }

    @Override
    protected BaseSimpleRecyclerViewAdapter<StatisticsDetailsListEntity> setAdapter() {
        // The adapter is kept in a field because loadData and loadMoreData write into it.
        return mAdapter = new BaseSimpleRecyclerViewAdapter<StatisticsDetailsListEntity>(this,
                R.layout.item_statistics_details) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, StatisticsDetailsListEntity entity, int position) {
                PICImageLoader.displayImageAvatar(mContext, entity.getHeadUrl(),
                        ((ImageView) holder.getView(R.id.civ_avater)));
                holder.setText(R.id.tv_name, entity.getUserName())
                        .setText(R.id.tv_dept, entity.getDeptName())
                        .setText(R.id.tv_status, entity.getStatus());
            }
        };
    }

    @Override
    protected void getDataList() {
        // Requests the page the base class is on for the stored type and month.
        mPresenter.getStatisticsDetailsList(this.getCurrentPage(), mType, mMonth);
    }

    @Override
    protected StatisticsDetailsPresenter createPresenter() {
        return new StatisticsDetailsPresenter(this);
    }

    @Override
    public void loadData(List<StatisticsDetailsListEntity> detailsListEntities) {
        // On refresh the indicator is stopped and the list is replaced by the new page.
        finishRefresh();
        mAdapter.setData(detailsListEntities);
    }

    @Override
    public void loadMoreData(List<StatisticsDetailsListEntity> detailsListEntities) {
        // On paging the indicator is stopped and the new rows are appended after the existing
        // ones.
        finishLoadMore();
        mAdapter.addData(detailsListEntities);
    }
}
