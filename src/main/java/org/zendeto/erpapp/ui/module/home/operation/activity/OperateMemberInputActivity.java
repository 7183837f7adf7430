/*
 * Lets the user enter one month's actual values for an operating team and its members, then save
 * them. initData reads the team id and year from the intent and takes the current month. The
 * presenter loads data for that month and hands it back through setOperateMemberData, which fills
 * the summary fields and the adapter and locks the total field if the month is locked. Any change
 * to a member row makes the adapter report a sum, which overwrites the team total. Picking another
 * month in the dialog changes month and reloads. Saving copies the total and the adapter rows into
 * the loaded entity, has the presenter validate and send it, and on success updateSuccess
 * broadcasts an OperateUpdateEvent and closes the screen.
 */
package org.zendeto.erpapp.ui.module.home.operation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OperateMemberInputEntity;
import org.zendeto.erpapp.backend.eventbus.OperateUpdateEvent;
import org.zendeto.erpapp.ui.adapter.home.OperateMemberInputAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.operation.presenter.OperateMemberInputPresenter;
import org.zendeto.erpapp.ui.module.home.operation.view.IOperateMemberInputView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;
import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：输入运营成员实际
 *
 */
public class OperateMemberInputActivity extends BaseToolbarActivity<OperateMemberInputPresenter> implements IOperateMemberInputView {

    @BindView(R.id.lvs_list)
    ListViewScroll mLvsList;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_sum_target)
    TextView mTvSumTarget;
    @BindView(R.id.et_sum_actual)
    EditText mEtSumActual;
    @BindView(R.id.iv_bottom_line)
    ImageView mIvBottomLine;
    /**
     * Team id from the intent; while it is empty no data is requested and save returns without
     * doing anything.
     */
    private String mXoperateTeamId;
    private OperateMemberInputAdapter mOperateMemberInputAdapter;
    private String mYear;
    private SingleChooseDialogView mChooseDialogView;
    /**
     * Calendar month 1 to 12. It starts at the current month and is changed by the month dialog.
     * It is used as the dialog index (month - 1) and for both loading and saving.
     */
    private int month;
    /**
     * Last entity handed back by the presenter. Save writes the user's values into this object, so
     * save is ignored until data has arrived.
     */
    private OperateMemberInputEntity mOperateMemberData;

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
                // Save needs both the team id and loaded data.
                if (ValidationUtil.isEmpty(mXoperateTeamId) || ValidationUtil.isEmpty(mOperateMemberData)) {
                    return;
                }

                // 获取汇总的实际值
                String sumActual = mEtSumActual.getText().toString().trim();
                LogUtils.e(OperateTeamInputActivity.class, "sumActual:" + sumActual);
                // An empty or non-numeric total such as "" or "abc" throws NumberFormatException,
                // which shows the tip and stops the save; "12.5" is stored as 12.5.
                try {
                    mOperateMemberData.getTeamMonthVO().setMonthActual(Double.parseDouble(sumActual));
                } catch (NumberFormatException e) {
                    ToastUtils.showShortCenterToast(OperateMemberInputActivity.this, getString(R.string.validate_operate_team_tip));
                    return;
                }
                // 用户的实际值
                mOperateMemberData.setUserMonthVOs(mOperateMemberInputAdapter.getData());

                // 验证用户实际值
                boolean b = mPresenter.validateActualAmount(mOperateMemberData);
                LogUtils.e(OperateTeamInputActivity.class, "mOperateMemberData:" + b);
                if (!mPresenter.validateActualAmount(mOperateMemberData)) {
                    ToastUtils.showShortCenterToast(OperateMemberInputActivity.this, getString(R.string.validate_operate_team_tip));
                    return;
                }
                // Saves for the month currently held in month, which is the last one chosen.
                mPresenter.saveOperateMemberMonth(mXoperateTeamId, month, mOperateMemberData);
            }
        });
    }

    @Override
    protected OperateMemberInputPresenter createPresenter() {
        return new OperateMemberInputPresenter(this);
    }

    @Override
    protected void initViews() {
        // Created once and reused for every month pick; onDestroy dismisses it.
        mChooseDialogView = new SingleChooseDialogView(this, 0);
        // 初始化成员列表
        mOperateMemberInputAdapter = new OperateMemberInputAdapter(this);
        // Each row edit reports the new sum of the rows, which replaces the total field. A total
        // typed by hand is lost as soon as a row changes.
        mOperateMemberInputAdapter.setOnTextChangeListener(new OperateMemberInputAdapter.OnTextChangeListener() {
            @Override
            public void onTextChange(double sum) {
                LogUtils.e(OperateMemberInputActivity.class, "sum:" + sum);
                mEtSumActual.setText(CommonUtil.formatFloatNumber(sum));
            }
        });
        mLvsList.setAdapter(mOperateMemberInputAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        mXoperateTeamId = intent.getStringExtra("operation_x_team_id");
        mYear = intent.getStringExtra("operation_year");
        // Set before the load so the first request uses the current month.
        month = DateUtils.getNowMonth();

        // Shows the label as year + "年" + month + "月", for example "2023年5月".
        mTvDate.setText(mYear + "年" + DateUtils.getNowMonth() + "月");
        getOperateMember();
    }

    /**
     * Sends no request without a team id; the result arrives later in setOperateMemberData.
     */
    private void getOperateMember() {
        if (!StringUtils.isEmpty(mXoperateTeamId)) {
            mPresenter.getOperateMemberList(mXoperateTeamId, month);
        }
    }

    @OnClick(R.id.tv_date)
    public void onViewClicked() {
        createChooseDialog(Arrays.asList(getResources().getStringArray(R.array.operate_month)), mTvDate);
    }

    private void createChooseDialog(final List<String> arrayList, final TextView textView) {
        mChooseDialogView.show();
        mChooseDialogView.setData(arrayList);
        // The dialog index is zero-based, so month 5 selects position 4.
        mChooseDialogView.setSelectPosition(month - 1);
        mChooseDialogView.setOnClickSureListener(new SingleChooseDialogView.OnClickSureListener() {
            @Override
            public void onclickSure(String name, int position) {
                String dateStr = mYear + "年" + name;
                textView.setText(dateStr);

                // Turns the zero-based position back into a month (position 0 becomes month 1),
                // then reloads the data for that month.
                month = position + 1;
                // 得到运营成员实际工作
                getOperateMember();
            }
        });
    }

    @Override
    public void setOperateMemberData(OperateMemberInputEntity operateMemberData) {
        // The entity is stored even when empty, so save's own emptiness check guards later use.
        mOperateMemberData = operateMemberData;

        if (!ValidationUtil.isEmpty(operateMemberData)) {

            OperateMemberInputEntity.TeamMonthVO teamMonthVO = operateMemberData.getTeamMonthVO();
            if (!ValidationUtil.isEmpty(teamMonthVO)) {
                // 月度锁定,则不可编辑
                if (teamMonthVO.getMonthLock().equals("Y")) {
                    setEditable(View.GONE, false);
                } else {
                    setEditable(View.VISIBLE, true);
                }

                // 团队汇总实际
                mEtSumActual.setText(CommonUtil.formatFloatNumber(teamMonthVO.getMonthActual()));

                // 团队汇总目标值
                mTvSumTarget.setText(CommonUtil.formatFloatNumber(teamMonthVO.getMonthTarget()));
            }
            // Replaces the member rows only when the entity is not empty.
            mOperateMemberInputAdapter.setData(operateMemberData.getUserMonthVOs());
        }
    }

    /**
     * The visibility applies to the underline. The flag sets both focusable properties, so the
     * total field cannot be focused by touch or by key when it is false.
     */
    private void setEditable(int visibility, boolean b) {
        // 底边线
        mIvBottomLine.setVisibility(visibility);
        // 设置是否可以输入
        mEtSumActual.setFocusableInTouchMode(b);
        mEtSumActual.setFocusable(b);
    }

    @Override
    public void updateSuccess() {
        // The event is posted before finish so that subscribers such as OperateTeamDetailActivity
        // reload the updated figures.
        EventBus.getDefault().post(new OperateUpdateEvent());
        ToastUtils.showShortCenterToast(OperateMemberInputActivity.this, getString(R.string.update_member_successful));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the month dialog if it was created, so it is not left attached to a destroyed
        // screen.
        if (mChooseDialogView != null) {
            mChooseDialogView.dismiss();
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_operate_member_input;
    }

}
