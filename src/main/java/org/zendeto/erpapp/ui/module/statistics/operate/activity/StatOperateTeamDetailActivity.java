/*
 * Shows the month-by-month target and actual values for one team's operation goal. initData reads
 * the team id, year and goal name from the launching intent, asks the presenter for the detail and
 * titles the screen with the goal name. The presenter calls back setStatOperateTeamData with the
 * month rows and the team entity. Goal name and year are written onto the entity before both go to
 * an adapter that uses a header layout and a content layout.
 */
package org.zendeto.erpapp.ui.module.statistics.operate.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.backend.vo.OperateTeamVO;
import org.zendeto.erpapp.ui.adapter.statistics.StatOperateTeamDetailAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.statistics.operate.presenter.StatOperateTeamDetailPresenter;
import org.zendeto.erpapp.ui.module.statistics.operate.view.IStatOperateTeamDetailView;

public class StatOperateTeamDetailActivity extends BaseToolbarActivity<StatOperateTeamDetailPresenter>
        implements IStatOperateTeamDetailView {

    @BindView(R.id.rv_team_detail)
    RecyclerView mRvTeamDetail;

    private StatOperateTeamDetailAdapter mStatOperateTeamDetailAdapter;

    // 经营目标团队id
    private String mXOperateTeamId;

    /**
     * Year is kept as the String received in the intent extra "operation_year".
     */
    private String mYear;

    private String mGoalName;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.team_goal));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected StatOperateTeamDetailPresenter createPresenter() {
        return new StatOperateTeamDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        mRvTeamDetail.setLayoutManager(new LinearLayoutManager(this));
        mRvTeamDetail.setHasFixedSize(true);
        // Passes the header layout and the row layout to the adapter in this order.
        int[] layoutIds = new int[] {R.layout.item_statoperate_team_detail_head,
                R.layout.item_statoperate_team_detail_content};
        // No data is given at creation; setStatOperateTeamData supplies both the rows and the
        // entity.
        mStatOperateTeamDetailAdapter = new StatOperateTeamDetailAdapter(this, null, layoutIds);
        mRvTeamDetail.setAdapter(mStatOperateTeamDetailAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        mXOperateTeamId = intent.getStringExtra("operation_x_team_id");
        mYear = intent.getStringExtra("operation_year");
        mGoalName = intent.getStringExtra("operation_goal_name");
        // Sends the detail request by team id; the result arrives later through
        // setStatOperateTeamData.
        mPresenter.getOperateTeamList(mXOperateTeamId);
        setTitle(mGoalName);
    }

    @Override
    public void setStatOperateTeamData(List<OperateTeamVO> operateTeamVOS,
            OperateTeamListEntity operateTeamListEntity) {
        // The entity is stamped first, so it already carries the goal name and year when the
        // adapter receives it.
        addParamValue(operateTeamListEntity);
        mStatOperateTeamDetailAdapter.setData(operateTeamVOS, operateTeamListEntity);
    }

    /**
     * Changes the given entity in place rather than creating a copy.
     */
    private void addParamValue(OperateTeamListEntity operateTeamListEntity) {
        operateTeamListEntity.setGoalName(mGoalName);
        operateTeamListEntity.setYear(mYear);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_stat_operate_team_detail;
    }
}
