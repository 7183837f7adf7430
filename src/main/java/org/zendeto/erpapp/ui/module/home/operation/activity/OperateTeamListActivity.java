/*
 * Shows a paged list of teams for one operating goal and reloads it when a team's values are saved
 * elsewhere. initIntent reads the goal id, name, separable flag and year, and sets the name as the
 * title. getDataList asks the presenter for the current page. The results arrive in loadData,
 * which replaces the list, or in loadMoreData, which appends to it. Each entity is first stamped
 * with the goal's name, year and separable flag so list items carry them onward. The activity
 * registers on EventBus in initViews and unregisters in onDestroy; an OperateUpdateEvent in
 * between resets to page 1 and fetches again.
 */
package org.zendeto.erpapp.ui.module.home.operation.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.backend.eventbus.OperateUpdateEvent;
import org.zendeto.erpapp.ui.adapter.home.GoalTeamListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.operation.presenter.OperateTeamListPresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OperateTeamListActivity extends BaseRvActivity<OperateTeamListPresenter> implements ILoadDataView<List<OperateTeamListEntity>> {
    private String operateYearId;
    private String mOperateName;
    private GoalTeamListAdapter mOperateTeamListAdapter;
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
    protected OperateTeamListPresenter createPresenter() {
        return new OperateTeamListPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The check prevents a second registration of the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initIntent() {
        Intent intent = getIntent();
        operateYearId = intent.getStringExtra("operation_goal_id");
        mOperateName = intent.getStringExtra("operation_goal_name");
        mOperateSeparable = intent.getStringExtra("operation_operate_separable");
        mYear = intent.getStringExtra("operation_year");
        setTitle(mOperateName);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts with no data; loadData fills it.
        mOperateTeamListAdapter = new GoalTeamListAdapter(this, null, R.layout.item_operate_team_list);
        return mOperateTeamListAdapter;
    }

    @Override
    protected void getDataList() {
        // The page number comes from the base class, so the same call serves refresh, load-more
        // and the event-driven reload.
        mPresenter.getOperateTeamList(operateYearId, getCurrentPage());
    }

    @Override
    public void loadData(List<OperateTeamListEntity> data) {
        addParamValue(data);
        mOperateTeamListAdapter.setData(data);
        // Stops the pull-to-refresh indicator once the first page is shown; loadMoreData stops the
        // load-more indicator instead.
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<OperateTeamListEntity> data) {
        addParamValue(data);
        mOperateTeamListAdapter.addData(data);
        mSrlContainer.finishLoadmore();
    }

    /**
     * Mutates the received entities in place with values that only this screen's Intent supplies.
     */
    private void addParamValue(List<OperateTeamListEntity> data) {
        for(OperateTeamListEntity entity : data){
            entity.setGoalName(mOperateName);
            entity.setYear(mYear);
            entity.setOperateSeparable(mOperateSeparable);
        }
    }

    /**
     * Delivered on the main thread because the handler starts a reload that ends in adapter and
     * view updates.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void updateData(OperateUpdateEvent operateUpdateEvent) {
        // Resetting the page first makes the reload fetch page 1 rather than the page after the
        // last one loaded.
        setCurrentPage(1);
        getDataList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
