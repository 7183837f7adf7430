/*
 * Shows one team's operation goal broken down by member for a year, with an input button that
 * opens OperateMemberInputActivity. initData reads the team goal id, year, goal name and start
 * month from the launching intent and asks the presenter for the member list. The presenter
 * replies through setMemberDetailData, which adds the year and goal name to the team header entity
 * before passing both to the adapter. The activity is registered on EventBus from initViews until
 * onDestroy, and each OperateUpdateEvent repeats the same request with the stored id and start
 * month.
 */
package org.zendeto.erpapp.ui.module.home.operation.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.backend.eventbus.OperateUpdateEvent;
import org.zendeto.erpapp.backend.vo.OperateMemberVO;
import org.zendeto.erpapp.ui.adapter.home.OperateMemberDetailAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.operation.presenter.OperateMemberDetailPresenter;
import org.zendeto.erpapp.ui.module.home.operation.view.IOperateMemberDetailView;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OperateMemberDetailActivity extends BaseToolbarActivity<OperateMemberDetailPresenter> implements IOperateMemberDetailView {

    private OperateMemberDetailAdapter mOperateMemberAdapter;
    private String mXOperateTeamId;
    private String mYear;
    private String mGoalName;
    private int mStartMonth;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @Override
    protected void processOper(View view) {
        super.processOper(view);
        // Button permissions come from the permission map held by UserManager. When that map is
        // empty the method returns early and the right-hand view stays.
        HashMap<String, String> opearInfo = UserManager.instance.getOperPermitMap().getButton();
        if (ValidationUtil.isEmpty(opearInfo)) {
            return;
        }
        TextView saveView = (TextView) view.findViewById(R.id.tv_right_one);
        // Without the key named by R.string.operate_team_save_id, the right-hand text view is
        // removed from its parent, so the input action is not shown.
        if (!opearInfo.containsKey(getString(R.string.operate_team_save_id))) {
            ViewGroup group = (ViewGroup) view.findViewById(R.id.tv_right_one).getParent();
            group.removeViewInLayout(saveView);
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.team_operate_goal));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightText(getString(R.string.input_value), new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // The input screen opens only when a team goal id was read from the intent;
                // otherwise the tap does nothing. The start month, id and year are forwarded
                // unchanged.
                if (!ValidationUtil.isEmpty(mXOperateTeamId)) {
                    Intent intent = new Intent(OperateMemberDetailActivity.this, OperateMemberInputActivity.class);
                    intent.putExtra("operation_start_month", mStartMonth);
                    intent.putExtra("operation_x_team_id", mXOperateTeamId);
                    intent.putExtra("operation_year", mYear);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_operate_member_detail;
    }

    @Override
    protected OperateMemberDetailPresenter createPresenter() {
        return new OperateMemberDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRvList.setHasFixedSize(true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Two layouts are supplied, one for the header row and one for member rows.
        mOperateMemberAdapter = new OperateMemberDetailAdapter(this, null, new int[]{R.layout.item_operate_member_head,
                R.layout.item_operate_member_content});
        mRvList.setAdapter(mOperateMemberAdapter);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mXOperateTeamId = intent.getStringExtra("operation_x_team_id");//小组运营目标id
        mYear = intent.getStringExtra("operation_year");
        mGoalName = intent.getStringExtra("operation_goal_name");
        // The start month defaults to 1 when the extra is absent.
        mStartMonth = intent.getIntExtra("operation_start_month", 1);
        mPresenter.getOperateMemberList(mXOperateTeamId, mStartMonth);
    }

    /**
     * Delivered on the main thread, so the reload starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(OperateUpdateEvent event) {
        mPresenter.getOperateMemberList(mXOperateTeamId, mStartMonth);
    }

    @Override
    public void setMemberDetailData(List<OperateMemberVO> list, OperateTeamListEntity teamEntity) {
        // The header entity is modified in place before the adapter receives it. For example, a
        // year of "2020" is shown as "2020年".
        teamEntity.setYear(mYear + "年");
        teamEntity.setGoalName(mGoalName);
        mOperateMemberAdapter.setData(list, teamEntity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is guarded so it runs only if registration happened in initViews.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
