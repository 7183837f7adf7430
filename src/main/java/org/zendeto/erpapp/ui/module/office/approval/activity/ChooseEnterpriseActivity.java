/*
 * Shows a paged list of records for the user to pick one, and hands the pick back to the calling
 * screen. The base list activity asks for data through getDataList, which forwards the current
 * page number to the presenter. The presenter reports back through loadData for a fresh list or
 * through loadMoreData for later pages. Tapping a row puts that entity in the result intent and
 * closes the screen.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.ChooseEnterpriseEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ChooseEnterprisePresenter;

/**
 * @desc 选择企业
 */

public class ChooseEnterpriseActivity extends BaseRvActivity<ChooseEnterprisePresenter> implements ILoadDataView<List<ChooseEnterpriseEntity>> {

    /**
     * Created in setAdapter and used by both load callbacks, so those callbacks rely on setAdapter
     * having run first.
     */
    private BaseSimpleRecyclerViewAdapter<ChooseEnterpriseEntity> mAdapter;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, this::finish);
        setTitle(getString(R.string.choose_please1));
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mAdapter = new BaseSimpleRecyclerViewAdapter<ChooseEnterpriseEntity>(this, R.layout.item_choose_enterprise) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, ChooseEnterpriseEntity entity, int position) {
                // Each label is a fixed prefix joined to the raw getter value, so a null field
                // shows as the prefix followed by the text null.
                holder.setText(R.id.tv_title, entity.getTitle())
                        .setText(R.id.tv_contact_name, "客户姓名:" + entity.getContactName())
                        .setText(R.id.tv_apply_user, "申请人:" + entity.getApplyUserName())
                        .setText(R.id.tv_plan_start_date, "计划入企开始时间:" + entity.getPlanStartDate())
                        .setText(R.id.tv_plan_end_date, "计划入企结束时间:" + entity.getPlanEndDate())
                        .setText(R.id.tv_enterprise_date, "实际入企时间:" + entity.getActuallyDate())
                        .setText(R.id.tv_create_date, "创建时间:" + entity.getCreateDate());

                // The caller reads the chosen entity under the extra key chooseEnterpriseEntity.
                // RESULT_OK with this intent is the only result this screen sets.
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.putExtra("chooseEnterpriseEntity", entity);
                    ChooseEnterpriseActivity.this.setResult(RESULT_OK, intent);
                    ChooseEnterpriseActivity.this.finish();
                });
            }
        };
        return mAdapter;
    }

    @Override
    protected void getDataList() {
        mPresenter.getEnterpriseList(getCurrentPage());
    }

    @Override
    protected ChooseEnterprisePresenter createPresenter() {
        return new ChooseEnterprisePresenter(this);
    }

    @Override
    public void loadData(List<ChooseEnterpriseEntity> list) {
        // Stops the refresh indicator, then replaces the whole list, as for a first page or a
        // refresh.
        finishRefresh();
        mAdapter.setData(list);
    }

    @Override
    public void loadMoreData(List<ChooseEnterpriseEntity> list) {
        // Appends the next page to what is already shown instead of replacing it.
        finishLoadMore();
        mAdapter.addData(list);
    }
}
