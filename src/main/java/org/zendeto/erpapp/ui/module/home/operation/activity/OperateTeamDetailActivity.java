/*
 * Shows an operating team's yearly target and actual totals, with a list of per-month rows.
 * initData reads the extras, shows the "more" link only when the separable flag is "Y", and asks
 * the presenter for the team data. The presenter replies through setOperateTeamData, which stores
 * the rows and start month and fills the header. The toolbar button passes that data to
 * OperateTeamInputActivity, and a tap on the container opens OperateMemberDetailActivity. The
 * screen is subscribed to EventBus from initViews until onDestroy, and each OperateUpdateEvent
 * reloads the data. processOper removes the toolbar button when the user lacks the save
 * permission.
 */
package org.zendeto.erpapp.ui.module.home.operation.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.backend.eventbus.OperateUpdateEvent;
import org.zendeto.erpapp.backend.vo.OperateTeamVO;
import org.zendeto.erpapp.ui.adapter.home.OperateTeamAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.operation.presenter.OperateTeamDetailPresenter;
import org.zendeto.erpapp.ui.module.home.operation.view.IOperateTeamDetailView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：运营团队 目标详情
 *
 */
public class OperateTeamDetailActivity extends BaseToolbarActivity<OperateTeamDetailPresenter> implements IOperateTeamDetailView {

    @BindView(R.id.tv_team_count)
    TextView mTvTeamCount;
    @BindView(R.id.tv_year_goal)
    TextView mTvYearTargetGoal;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_real_title)
    TextView mTvRealTitle;
    @BindView(R.id.tv_real_goal)
    TextView mTvYearRealGoal;
    @BindView(R.id.ll_real_goal)
    RelativeLayout mLlRealGoal;
    @BindView(R.id.rl_container)
    RelativeLayout mRlContainer;
    @BindView(R.id.lvs_list)
    ListViewScroll mLvsList;
    @BindView(R.id.tv_team_name)
    TextView mTvTeamName;
    @BindView(R.id.tv_goal_name)
    TextView mTvGoalName;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.tv_target_title)
    TextView mTvTargetTitle;
    @BindView(R.id.tv_actual_title)
    TextView mTvActualTitle;
    private OperateTeamAdapter mOperateGoalAdapter;
    private String mXOperateTeamId;
    private String mYear;
    private String mGoalName;
    private String mOperateSeparable;
    /**
     * Stays null until the presenter replies; both navigation actions do nothing while it is
     * empty.
     */
    private List<OperateTeamVO> mOperateTeamVOS;
    /**
     * Stays 1 until the presenter supplies a start month; it is forwarded to both child screens.
     */
    private int mStartMonth = 1;

    @Override
    protected void processOper(View view) {
        super.processOper(view);

        // An empty permission map returns here, so the right-hand button keeps its place.
        HashMap<String, String> map = UserManager.instance.getOperPermitMap().getButton();
        if (ValidationUtil.isEmpty(map)) {
            return;
        }
        // 得到显示控件
        TextView tv = (TextView) view.findViewById(R.id.tv_right_one);

        // 团队实际-保存权限按钮
        String buttonId = getString(R.string.operate_month_save_id);
        // Without the save button id in the map, the button is taken out of its parent, so the
        // input screen cannot be opened.
        if (!map.containsKey(buttonId)) {
            ViewGroup vg = (ViewGroup) view.findViewById(R.id.tv_right_one).getParent();
            vg.removeViewInLayout(tv);
        }
    }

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

        setRightText(getString(R.string.input_value), new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // Stops the input screen from opening before the rows have loaded.
                if (ValidationUtil.isEmpty(mOperateTeamVOS)) {
                    return;
                }
                Intent intent = new Intent(OperateTeamDetailActivity.this, OperateTeamInputActivity.class);
                intent.putExtra("operation_goal_list_data", (Serializable) mOperateTeamVOS);
                intent.putExtra("operation_start_month", mStartMonth);
                intent.putExtra("operation_x_team_id", mXOperateTeamId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected OperateTeamDetailPresenter createPresenter() {
        return new OperateTeamDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 目标列表
        mOperateGoalAdapter = new OperateTeamAdapter(this, false);
        mLvsList.setAdapter(mOperateGoalAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        mXOperateTeamId = intent.getStringExtra("operation_x_team_id");
        mYear = intent.getStringExtra("operation_year");
        mGoalName = intent.getStringExtra("operation_goal_name");
        // 运营团队实际目标是否拆分到成员
        mOperateSeparable = intent.getStringExtra("operation_operate_separable");

        // 是否显示查看更多成员(为Y则显示)
        mTvMore.setVisibility("Y".equals(mOperateSeparable) ? View.VISIBLE : View.GONE);

        // 得到团队信息
        mPresenter.getOperateTeamList(mXOperateTeamId);

        // The date label shows only the year, for example "2023年".
        mTvDate.setText(mYear + "年");
        mTvGoalName.setText(mGoalName);
    }

    @OnClick(R.id.rl_container)
    public void onViewClicked() {
        // 跳转到成员详情
        // 运营成员目标是否拆分到团队成员
        if ("Y".equals(mOperateSeparable) && !StringUtils.isEmpty(mXOperateTeamId) && !ValidationUtil.isEmpty(mOperateTeamVOS)) {
            Intent intent = new Intent(OperateTeamDetailActivity.this, OperateMemberDetailActivity.class);
            intent.putExtra("operation_x_team_id", mXOperateTeamId);
            intent.putExtra("operation_goal_name", mGoalName);
            intent.putExtra("operation_year", mYear);
            intent.putExtra("operation_start_month", mStartMonth);
            startActivity(intent);
        }
    }

    // EventBus 事件推送
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(OperateUpdateEvent operateUpdateEvent) {
        mPresenter.getOperateTeamList(mXOperateTeamId);
    }

    @Override
    public void setOperateTeamData(List<OperateTeamVO> operateGoalVOS, OperateTeamListEntity operateGoalHeadData, int startMonth) {

        // Both column titles end with the unit in parentheses, for example a title followed by
        // "(unit)".
        mTvActualTitle.setText(getString(R.string.actul_goal_value) + "(" + operateGoalHeadData.getOperateUnit() + ")");
        mTvTargetTitle.setText(getString(R.string.target_value) + "(" + operateGoalHeadData.getOperateUnit() + ")");

        mOperateTeamVOS = operateGoalVOS;
        mStartMonth = startMonth;
        mTvTeamName.setText(operateGoalHeadData.getTeamName());
        // Concatenating an empty string turns the count into text before setText.
        mTvTeamCount.setText(operateGoalHeadData.getTeamNumber() + "");
        mTvYearTargetGoal.setText(CommonUtil.formatFloatNumber(operateGoalHeadData.getYearTarget()));
        mTvYearRealGoal.setText(CommonUtil.formatFloatNumber(operateGoalHeadData.getYearActual()));

        // The adapter is refilled on every reload, so rows reflect the latest save.
        mOperateGoalAdapter.setData(operateGoalVOS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews, so a destroyed screen no longer receives updates.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_operate_team_detail;
    }

}
