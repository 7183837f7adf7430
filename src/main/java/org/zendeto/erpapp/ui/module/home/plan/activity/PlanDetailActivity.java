/*
 * Shows one plan, fetched by the id in the launching intent, and lets the user change its status
 * and progress, post a progress note, or open the edit screen. Each action goes through
 * PlanDetailPresenter. The presenter reports back through the IPlanDetailView callbacks, and each
 * success callback reloads the detail and sets RESULT_OK. The edit action is offered only for a
 * plan whose status is "未开始" (not started) and only to a plan leader or when opened from a
 * project-detail page. The cached status, progress and name fields carry data from the last load
 * or dialog choice into the status dialog and the edit-menu check.
 */
package org.zendeto.erpapp.ui.module.home.plan.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.PlanDetailEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.eventbus.ProDetailPlanUpdateEvent;
import org.zendeto.erpapp.ui.adapter.home.LvProgressExplainAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.plan.presenter.PlanDetailPresenter;
import org.zendeto.erpapp.ui.module.home.plan.view.IPlanDetailView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.ProjectStatusDialog;
import org.greenrobot.eventbus.EventBus;

/**
 * 计划详情
 */

public class PlanDetailActivity extends BaseToolbarActivity<PlanDetailPresenter> implements IPlanDetailView {
    /**
     * Clicking this status label opens the status dialog, as routed by onViewClicked.
     */
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_plan_name)
    TextView mTvPlanName;
    @BindView(R.id.tiv_project_name)
    TextItemView mTivProjectName;
    @BindView(R.id.tiv_main_chief)
    TextItemView mTivMainChief;
    @BindView(R.id.tiv_check_person)
    TextItemView mTivCheckPerson;
    @BindView(R.id.tiv_cooperating)
    TextItemView mTivCooperating;
    @BindView(R.id.tiv_cycle)
    TextItemView mTivCycle;
    @BindView(R.id.tiv_start_time)
    TextItemView mTivStartTime;
    @BindView(R.id.tiv_end_time)
    TextItemView mTivEndTime;
    @BindView(R.id.pb_plan)
    ProgressBar mPbPlan;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.lvs_list)
    ListViewScroll mRvList;
    @BindView(R.id.et_explain_content)
    EditText mEtExplainContent;
    /**
     * This id is read from the "plan_id" intent extra. When it is null or empty, every presenter
     * request in this class is skipped.
     */
    private String mPlanId;
    private LvProgressExplainAdapter mProgressExplainAdapter;
    /**
     * This entity comes from the last successful load. The edit action passes it to
     * CreatePlanActivity, and onActivityResult reads its id to reload.
     */
    private PlanDetailEntity mPlanDetailEntity;
    /**
     * The status holds the last loaded value or the last dialog choice. It seeds the status
     * dialog, and updatePlanStatusSuccessful uses it to decide whether the edit menu shows.
     */
    private String mPlanStatu;
    /**
     * This is the progress the dialog returned, which can differ from the 100 shown for a
     * completed plan.
     */
    private int mPlanProgress;
    /**
     * This flag is set to true when the logged-in user's id matches the plan leader id, and
     * nothing here sets it back to false.
     */
    private boolean isPlanLeader = false;
    /**
     * This flag comes from the launching intent rather than from the plan data.
     */
    private boolean isProjectLeader = false;
    private String mPlanName;

    @Override
    protected void processOper(View headerView) {
        super.processOper(headerView);
        TextView rightText = (TextView) headerView.findViewById(R.id.tv_right_one);
        // Passes the toolbar's right text view and the plan_edit_id permission string to
        // ButtonUtil.removePermissionView.
        ButtonUtil.removePermissionView(headerView, new View[]{rightText}, new String[]{getString(R.string.plan_edit_id)});
    }

    @Override
    protected PlanDetailPresenter createPresenter() {
        return new PlanDetailPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.plan_detail));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_plan_detail;
    }

    @Override
    protected void initViews() {
        mProgressExplainAdapter = new LvProgressExplainAdapter(this);
        mRvList.setAdapter(mProgressExplainAdapter);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mPlanId = intent.getStringExtra("plan_id");
        // Only an exact "plan_detail_project_detial" value for this extra marks a project-leader
        // context. A missing extra or any other value gives false.
        if ("plan_detail_project_detial".equals(intent.getStringExtra("plan_detail_page_type"))) {
            isProjectLeader = true;
        } else {
            isProjectLeader = false;
        }
        getPlanDetailData();
    }

    private void getPlanDetailData() {
        // With no plan id, no request is sent and the screen keeps its empty views.
        if (!StringUtils.isEmpty(mPlanId)) {
            mPresenter.getPlanDetail(mPlanId);
        }
    }

    @OnClick({R.id.tv_status, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_status:
                changePlanStatus();
                break;
            case R.id.tv_release:
                processRelease();
                break;
            default:
                break;
        }
    }

    private void processRelease() {
        // The note is trimmed first, so a note of only spaces counts as empty and produces the
        // toast.
        String content = mEtExplainContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShortCenterToast(PlanDetailActivity.this, getString(R.string.progress_exp_content_no_empty));
            return;
        }
        // An empty id drops the note silently, after the emptiness toast check has already passed.
        if (!StringUtils.isEmpty(mPlanId)) {
            mPresenter.createProgressExp(mPlanId, content);
        }
    }

    private void changePlanStatus() {
        // The dialog is shown first and then filled with the cached status, progress and plan
        // name, so it opens on the current values.
        ProjectStatusDialog projectStatusDialog = new ProjectStatusDialog(this, 0);
        projectStatusDialog.show();

        // 初始化数据
        projectStatusDialog.setStatus(mPlanStatu);
        projectStatusDialog.setProgress(mPlanProgress);
        projectStatusDialog.setTitleText(mPlanName);

        projectStatusDialog.setOnSureClickListener(new ProjectStatusDialog.OnSureClickListener() {
            @Override
            public void onSureClick(int progress, String status, String reason) {
                // Both values are cached before progress is raised. For example, choosing 60 with
                // "已完成" shows 100 on the bar and sends 100 to the presenter, but mPlanProgress
                // stays 60 until the next reload.
                mPlanStatu = status;
                mPlanProgress = progress;
                if ("已完成".equals(status)) {
                    progress = 100;
                }
                // The view is updated at once, before the presenter replies, so the screen already
                // shows the new state while the request is in flight.
                mTvProgress.setText("当前进度为" + progress + "%");
                mPbPlan.setProgress(progress);
                mTvStatus.setText(status);
                CommonUtil.setStatusBg(mTvStatus, status, PlanDetailActivity.this, true);

                if (!StringUtils.isEmpty(mPlanId)) {
                    mPresenter.changePlanStatus(mPlanId, status, progress, reason);
                }
            }
        });
    }

    @Override
    public void setPlanDetail(PlanDetailEntity planDetailEntity) {
        this.mPlanDetailEntity = planDetailEntity;
        UserEntity userInfo = UserManager.instance.getUserInfo();
        // Each part of the id comparison is null-guarded, so a missing user or leader id leaves
        // isPlanLeader unchanged.
        if (userInfo != null && userInfo.getUserId() != null &&
                mPlanDetailEntity != null && userInfo.getUserId().equals(mPlanDetailEntity.getPlanLeaderId())) {
            isPlanLeader = true;
        }
        mPlanStatu = planDetailEntity.getPlanStatus();
        mPlanProgress = planDetailEntity.getProgressNum();
        mPlanName = planDetailEntity.getPlanName();
        mTvPlanName.setText(mPlanName);
        mTivCycle.setTextContent(planDetailEntity.getPlanCycle() + "天");
        mTivCooperating.setTextContent(planDetailEntity.getCooperateMan());
        mTivMainChief.setTextContent(planDetailEntity.getPlanLeader());
        mTivEndTime.setTextContent(planDetailEntity.getEndDate());
        mTivStartTime.setTextContent(planDetailEntity.getStartDate());
        mTivCheckPerson.setTextContent(planDetailEntity.getCheckMan());
        mTivProjectName.setTextContent(planDetailEntity.getProjectName());
        mTvStatus.setText(mPlanStatu);
        mPbPlan.setProgress(mPlanProgress);
        mTvProgress.setText("当前进度为" + mPlanProgress + "%");
        CommonUtil.setStatusBg(mTvStatus, mPlanStatu, this, true);

        // The edit menu is decided only after the leader flag is known, because setEditVisible
        // reads both leader flags.
        setEditVisible(planDetailEntity.getPlanStatus());
        if (planDetailEntity != null) {
            // The adapter receives the entity's process list, which fills the list of progress
            // notes.
            mProgressExplainAdapter.setData(planDetailEntity.getProcess());
        }
    }

    @Override
    public void updatePlanStatusSuccessful() {
        // The menu is refreshed from the status chosen in the dialog, before the reload replaces
        // it with the server's value.
        setEditVisible(mPlanStatu);
        ToastUtils.showShortCenterToast(PlanDetailActivity.this, getString(R.string.update_plan_status_successful));
        getPlanDetailData();
        // RESULT_OK goes back to whichever screen started this one when it finishes, so that
        // screen can tell the plan changed.
        setResult(RESULT_OK);
    }

    @Override
    public void addProgressExpSuccessful() {
        ToastUtils.showShortCenterToast(PlanDetailActivity.this, getString(R.string.add_progress_exp_successful));
        // The input is cleared only after the presenter reports success, so a failed post keeps
        // the typed note.
        mEtExplainContent.setText("");
        getPlanDetailData();
        setResult(RESULT_OK);
    }

    @Override
    public void updateStatusAndProgressExpSuccessful() {
        ToastUtils.showShortCenterToast(PlanDetailActivity.this, getString(R.string.update_status_and_progress_exp_successful));
        getPlanDetailData();
        setResult(RESULT_OK);
    }

    private void setEditVisible(String statu) {
        // The edit menu needs both the exact "未开始" status and one of the two leader flags. Any
        // other status clears the right text.
        if ("未开始".equals(statu) && (isPlanLeader || isProjectLeader)) {
            setRightText(getString(R.string.edit_common), new OnMenuClickListener() {
                @Override
                public void onMenuClick() {
                    if (mPlanDetailEntity != null) {
                        Intent intent = new Intent(PlanDetailActivity.this, CreatePlanActivity.class);
                        intent.putExtra("plan_detail_model", mPlanDetailEntity);
                        intent.putExtra("plan_page_type", "plan_edit");
                        if (isProjectLeader) {
                            // The project-leader context is forwarded so the edit screen is opened
                            // the same way this screen was.
                            intent.putExtra("plan_detail_page_type", "plan_detail_project_detial");
                        }
                        startActivityForResult(intent, PageCodeConstant.PLAN_EDIT);
                    }
                }
            });
        } else {
            setRightText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the edit screen triggers a reload, so backing out of the edit
        // leaves the shown data as it is.
        if(resultCode == RESULT_OK && PageCodeConstant.PLAN_EDIT == requestCode) {
            mPresenter.getPlanDetail(mPlanDetailEntity.getPlanId());
            if (isProjectLeader) {
                // The update event is posted only in the project-leader context, for listeners on
                // the EventBus.
                EventBus.getDefault().post(new ProDetailPlanUpdateEvent());
            }
        }
    }
}
