/*
 * Lists, page by page, the teams under one operation goal. initIntent reads the goal id, goal
 * name, separable flag and year sent by StatOperateListActivity and sets the title to the goal
 * name. getDataList requests a page by goal id. Every loaded page has the goal name, year and
 * separable flag copied onto each team entity before the adapter gets it, so each row carries its
 * parent goal's context.
 */
package org.zendeto.erpapp.ui.module.statistics.operate.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.ui.adapter.statistics.StatOperateTeamAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.statistics.operate.presenter.StatOperateTeamListPresenter;

public class StatOperateTeamListActivity extends BaseRvActivity<StatOperateTeamListPresenter> implements
        ILoadDataView<List<OperateTeamListEntity>> {

    private StatOperateTeamAdapter mStatTeamAdapter;

    /**
     * Goal id from the "operation_goal_id" extra, used as the request key for the team list.
     */
    private String operateYearId;

    private String mOperateName;

    private String mOperateSeparable;

    private String mYear;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected StatOperateTeamListPresenter createPresenter() {
        return new StatOperateTeamListPresenter(this);
    }

    @Override
    protected void initIntent() {
        Intent intent = getIntent();
        operateYearId = intent.getStringExtra("operation_goal_id");
        mOperateName = intent.getStringExtra("operation_goal_name");
        mOperateSeparable= intent.getStringExtra("operation_operate_separable");
        mYear = intent.getStringExtra("operation_year");
        // The title is the goal name passed by the caller.
        setTitle(mOperateName);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mStatTeamAdapter = new StatOperateTeamAdapter(this, null,
                R.layout.item_stat_operate_team_list);
        return mStatTeamAdapter;

    }

    @Override
    protected void getDataList() {
        // The presenter calls loadData for page 1 and loadMoreData for later pages.
        mPresenter.getOperateTeamList(operateYearId, getCurrentPage());

    }

    @Override
    public void loadData(List<OperateTeamListEntity> mOperateTeamList) {
        // Entities are stamped before setData so the adapter sees the parent goal's fields on
        // every row.
        addParamValue(mOperateTeamList);
        mStatTeamAdapter.setData(mOperateTeamList);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<OperateTeamListEntity> mOperateTeamList) {
        // Later pages are stamped the same way as the first page, so appended rows match the rows
        // already shown.
        addParamValue(mOperateTeamList);
        mStatTeamAdapter.addData(mOperateTeamList);
        mSrlContainer.finishLoadmore();
    }

    /**
     * Changes each entity of the page in place, and an empty page has nothing to stamp.
     */
    private void addParamValue(List<OperateTeamListEntity> mOperateTeamList){
        for(OperateTeamListEntity operateTeamListEntity:mOperateTeamList){
            operateTeamListEntity.setGoalName(mOperateName);
            operateTeamListEntity.setYear(mYear);
            operateTeamListEntity.setOperateSeparable(mOperateSeparable);
        }
    }

}
