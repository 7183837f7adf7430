/*
 * Lets the user view and edit a team's monthly actual values against their targets, then save
 * them. initData reads the row list from the Intent. The first row is the yearly total: it fills
 * the sum fields, and its lock flag decides whether the sum field can take focus. It is then
 * removed so the adapter only holds monthly rows. Edits in the rows come back through the
 * adapter's listener and refresh the sum field. Save takes the adapter's rows, has the presenter
 * validate them and turn them into a month-to-amount map, and sends that map. On success it
 * broadcasts an update event and closes.
 */
package org.zendeto.erpapp.ui.module.home.operation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.eventbus.OperateUpdateEvent;
import org.zendeto.erpapp.backend.vo.OperateTeamVO;
import org.zendeto.erpapp.ui.adapter.home.OperateTeamAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.operation.presenter.OperateInputPresenter;
import org.zendeto.erpapp.ui.module.home.operation.view.IOperateInputView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.greenrobot.eventbus.EventBus;

public class OperateTeamInputActivity extends BaseToolbarActivity<OperateInputPresenter> implements IOperateInputView {

    @BindView(R.id.lvs_list)
    ListViewScroll mLvsList;
    @BindView(R.id.tv_sum_target)
    TextView mTvSumTarget;
    @BindView(R.id.et_sum_actual)
    EditText mEtSumActual;
    @BindView(R.id.iv_bottom_line)
    ImageView mIvBottomLine;
    /**
     * Source of the rows that are saved: the save handler reads its data back, so values edited in
     * the list are what get validated and sent.
     */
    private OperateTeamAdapter mOperateGoalAdapter;
    /**
     * Read from the Intent with a default of 1 and passed to the presenter when the save map is
     * built.
     */
    private int mTeamStartMonth;
    /**
     * Holds the Intent list, minus its leading total row after initData; the save handler replaces
     * it with the adapter's current data.
     */
    private List<OperateTeamVO> mOperateTeamVOS;
    // 目标团队ID
    private String mXoperateTeamId;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.input_team_actual_value));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightText(getString(R.string.save), new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // Read from the adapter rather than the Intent copy so edits typed into the rows
                // are included.
                mOperateTeamVOS = mOperateGoalAdapter.getData();
                // With no rows or no team id the save button does nothing and shows no message.
                if (ValidationUtil.isEmpty(mOperateTeamVOS) || StringUtils.isEmpty(mXoperateTeamId)) {
                    return;
                }
                // 验证数据
                boolean isAllNumeric = mPresenter.validateActualAmount(mOperateTeamVOS);
                if (!isAllNumeric) {
                    ToastUtils.showLongCenterToast(OperateTeamInputActivity.this, getString(R.string.validate_operate_team_tip));
                    return;
                }

                // 获取月份实际值Map对象
                HashMap<String, Double> valueList = mPresenter.convertToEditVO(mTeamStartMonth, mOperateTeamVOS);

                // do update
                mPresenter.saveTeamOperate(mXoperateTeamId, valueList);

            }
        });
    }

    @Override
    protected OperateInputPresenter createPresenter() {
        return new OperateInputPresenter(this);
    }

    @Override
    protected void initViews() {
        mOperateGoalAdapter = new OperateTeamAdapter(this, true);
        mLvsList.setAdapter(mOperateGoalAdapter);
        // The adapter reports the recomputed total whenever a row's text changes, so the sum field
        // follows the monthly edits.
        mOperateGoalAdapter.setOnTextChangeListener(new OperateTeamAdapter.OnTextChangeListener() {
            @Override
            public void onTextChange(double textAmount) {
                mEtSumActual.setText(CommonUtil.formatFloatNumber(textAmount));
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // Unchecked cast: the extra must be a serializable list of OperateTeamVO; a missing extra
        // gives null and skips the header block below.
        mOperateTeamVOS = (List<OperateTeamVO>) intent.getSerializableExtra("operation_goal_list_data");
        mTeamStartMonth = intent.getIntExtra("operation_start_month", 1);
        mXoperateTeamId = intent.getStringExtra("operation_x_team_id");
        if (!ValidationUtil.isEmpty(mOperateTeamVOS)) {
            mTvSumTarget.setText(CommonUtil.formatFloatNumber(mOperateTeamVOS.get(0).getTargetAmount()));
            mEtSumActual.setText(CommonUtil.formatFloatNumber(mOperateTeamVOS.get(0).getActualAmount()));
            // Only the exact string "N" unlocks the sum field; any other value, including null,
            // makes it non-focusable and hides the bottom line.
            if ("N".equals(mOperateTeamVOS.get(0).getLock())) {
                setEditable(true);
                mIvBottomLine.setVisibility(View.VISIBLE);
            } else {
                setEditable(false);
                mIvBottomLine.setVisibility(View.GONE);
            }
            // 第一项是合计，其余为每月数据
            mOperateTeamVOS.remove(0);
        }
        // Runs even when the extra was missing or empty, so the adapter still gets its data set.
        mOperateGoalAdapter.setData(mOperateTeamVOS);
    }

    /**
     * Both focus flags are toggled because touch-mode focus is controlled separately from key
     * focus; setting only one would leave the field reachable one way.
     */
    private void setEditable(boolean editable){
        mEtSumActual.setFocusable(editable);
        mEtSumActual.setFocusableInTouchMode(editable);
    }

    @Override
    public void updateOperateTeamSuccess() {
        // Posted before finishing so OperateTeamListActivity, which subscribes to this event,
        // reloads its first page.
        EventBus.getDefault().post(new OperateUpdateEvent());
        ToastUtils.showShortCenterToast(this, getString(R.string.update_team_successful));
        finish();
    }


    @Override
    protected int setResLayoutId() {
        return R.layout.activity_operate_team_input;
    }
}
