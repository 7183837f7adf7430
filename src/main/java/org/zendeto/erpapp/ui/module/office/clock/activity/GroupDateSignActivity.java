/*
 * Paged list of team members' clock-in results for one date, optionally filtered to a single
 * status. start() passes the status and date as extras, initViews() reads them into fields, and
 * getDataList() sends them to the presenter together with the base class's current page. The
 * presenter calls back loadData() for the first page, which replaces the list, or loadMoreData()
 * for later pages, which appends to it; both also end the matching refresh or load-more indicator.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.GroupDateSignListEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.clock.presenter.GroupDateSignPresenter;

/**
 * 团队打卡统计详情
 */
public class GroupDateSignActivity extends BaseRvActivity<GroupDateSignPresenter> implements ILoadDataView<List<GroupDateSignListEntity>> {

    /**
     * A null value means no filter: each row then shows that member's own status instead of this
     * one.
     */
    private String signStatus;
    private String date;
    private BaseSimpleRecyclerViewAdapter<GroupDateSignListEntity> mAdapter;

    /**
     * The date is stored under the "startDate" key and read back from that key into the date
     * field.
     */
    public static void start(Context context, String signStatus, String startDate) {
        Intent intent = new Intent(context, GroupDateSignActivity.class);
        intent.putExtra("signStatus", signStatus);
        intent.putExtra("startDate", startDate);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setLeftMenu(R.drawable.common_back, this::finish);
        signStatus = getIntent().getStringExtra("signStatus");
        date = getIntent().getStringExtra("startDate");
        if (signStatus != null) {
            // Only a non-null status appears in the title; with no status the title shows just the
            // date.
            setTitle("团队 " + date + " " + signStatus + " 统计");
        } else {
            setTitle("团队 " + date + " 统计");
        }
    }

    @Override
    protected BaseSimpleRecyclerViewAdapter<GroupDateSignListEntity> setAdapter() {
        // The adapter is kept in a field so that loadData() and loadMoreData() can update the same
        // instance.
        mAdapter = new BaseSimpleRecyclerViewAdapter<GroupDateSignListEntity>(this, R.layout.item_statistics_details) {

            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, GroupDateSignListEntity object, int position) {
                PICImageLoader.displayImageAvatar(mContext, object.getHeadUrl(), (ImageView) holder.getView(R.id.civ_avater));
                holder.setText(R.id.tv_name, object.getUserName());
                // 隐藏部门的显示
                holder.getView(R.id.tv_dept).setVisibility(View.GONE);
                if (signStatus == null) {
                    // The unfiltered view takes the status from the first sign record only, so
                    // every item must have at least one record.
                    String outworkStr = object.getSignList().get(0).getSignStatus();
                    // This tests whether the record's text is contained in the literal "正常". An
                    // exact "正常" is drawn in dark grey with that label; any other text is shown as
                    // given, in red.
                    if ("正常".contains(outworkStr)) {
                        holder.setText(R.id.tv_status, "正常");
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#333333"));
                    } else {
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#D43D3D"));
                        holder.setText(R.id.tv_status, outworkStr);
                    }
                } else {
                    // When filtered, every row repeats the filter status in red instead of reading
                    // its own records.
                    holder.setText(R.id.tv_status, signStatus);
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#D43D3D"));
                }
            }

        };
        return mAdapter;
    }

    @Override
    protected void getDataList() {
        // The page index comes from the base list activity, which advances it for load-more and
        // resets it on refresh.
        mPresenter.getGroupDateSignList(getCurrentPage(), date, signStatus);
    }

    @Override
    protected GroupDateSignPresenter createPresenter() {
        return new GroupDateSignPresenter(this);
    }

    @Override
    public void loadData(List<GroupDateSignListEntity> data) {
        finishRefresh();
        mAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<GroupDateSignListEntity> data) {
        finishLoadMore();
        mAdapter.addData(data);
    }
}
