/*
 * Shows one project's header record followed by its plan list in a single RecyclerView, and lets
 * the user change project and plan status from that list. `allList` holds the
 * `ProjectDetailEntity` at index 0, followed by plan pages appended in order.
 * `getProjectDetailData` resets paging and asks the presenter for the detail. `setProjectDetail`
 * rebuilds the list around the new header and, for the project leader only, requests plan page
 * `currentPage`. `setPlanList` then appends that page. EventBus events, status-with-explanation
 * successes and edit results all restart this chain, so every reload drops the plans shown before
 * it.
 */
package org.zendeto.erpapp.ui.module.home.project.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.PlanListEntity;
import org.zendeto.erpapp.backend.entity.home.ProjectDetailEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.eventbus.ProDetailPlanUpdateEvent;
import org.zendeto.erpapp.backend.eventbus.ProjectProgressExpEvent;
import org.zendeto.erpapp.backend.eventbus.ProjectUpdateEvent;
import org.zendeto.erpapp.ui.adapter.home.PlanListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.project.presenter.ProjectDetailPresenter;
import org.zendeto.erpapp.ui.module.home.project.view.IProjectDetailView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述:项目详情
 *
 */
public class ProjectDetailActivity extends BaseToolbarActivity<ProjectDetailPresenter>
        implements IProjectDetailView, OnLoadmoreListener {

    /**
     * Bound by `ProjectDetailActivity_ViewBinding` from `R.id.rv_plan_list`; null after unbind.
     */
    @BindView(R.id.rv_plan_list)
    RecyclerView mRvPlanList;

    @BindView(R.id.srl_plan_list)
    SmartRefreshLayout mSrlPlanList;

    private PlanListAdapter mPlanListAdapter;

    private ProjectDetailEntity mProjectDetail; // 项目信息

    private String mProjectId;

    /**
     * Plan page to request next. Set back to 1 by every detail reload, and raised by one for each
     * load-more.
     */
    private int currentPage = 1;

    /**
     * Raw list mixing two kinds of entity: index 0 is always the project header once a detail has
     * arrived, and every later index is a `PlanListEntity`.
     */
    private List allList = new ArrayList<>();

    /**
     * True only when the logged-in user's id equals the `project_leader_id` extra. It gates plan
     * loading, load-more, the adapter's leader mode and the edit button.
     */
    private boolean isProjectLeader;

    @Override
    protected void processOper(View v) {
        super.processOper(v);
        TextView tvEdit = v.findViewById(R.id.tv_right_one);
        // Pairs the right-hand toolbar text view with the project edit permission id for
        // `ButtonUtil.removePermissionView`.
        ButtonUtil.removePermissionView(v, new View[]{tvEdit},
                new String[]{getString(R.string.project_edit_id)});
    }

    @Override
    protected ProjectDetailPresenter createPresenter() {
        return new ProjectDetailPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_project_detail;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.project_detail));
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
    }

    @Override
    protected void initViews() {
        // Guard is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Pull-to-refresh stays off; only load-more is used, and `initData` enables it for leaders
        // alone.
        mSrlPlanList.setEnableRefresh(false);
        mRvPlanList.setLayoutManager(new LinearLayoutManager(this));
        mRvPlanList.hasFixedSize();
        // Starts with no data. The two layouts match `allList`'s shape: a head layout for the
        // project record and an item layout for plans.
        mPlanListAdapter = new PlanListAdapter(this, null,
                new int[]{R.layout.layout_project_detail_head, R.layout.item_plan_list});
        mRvPlanList.setAdapter(mPlanListAdapter);

        mPlanListAdapter.setOnProjectStatusClickListener(new PlanListAdapter.OnProjectStatusClickListener() {
            @Override
            public void onProjectStatusClick(ProjectDetailEntity projectDetailEntity, String exp) {
                // With no explanation text only the status and progress are sent; otherwise the
                // explanation goes in the same request.
                if (StringUtils.isEmpty(exp)) {
                    mPresenter.changeProjectStatus(projectDetailEntity.getProjectId(),
                            projectDetailEntity.getProjectStatus(), projectDetailEntity.getProgressNum());
                } else {
                    mPresenter.updateStatusAndExplain(projectDetailEntity.getProjectId(),
                            exp, projectDetailEntity.getProjectStatus(), projectDetailEntity.getProgressNum());
                }

            }
        });

        mPlanListAdapter.setOnPlanStatusClickListener(new PlanListAdapter.OnPlanStatusClickListener() {
            @Override
            public void onPlanStatusClick(PlanListEntity planListEntity, String exp) {
                // Unlike the project case, the explanation is forwarded even when empty, so one
                // presenter call covers both cases.
                mPresenter.changePlanStatus(planListEntity.getPlanId(), planListEntity.getPlanStatus(),
                        planListEntity.getProgressNum(), exp);
            }
        });

        mSrlPlanList.setOnLoadmoreListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        Intent mIntent = getIntent();
        // Without a `project_id` extra, `getProjectDetailData` sends no request and the screen
        // stays empty.
        mProjectId = mIntent.getStringExtra("project_id");

        String projectLeaderId = mIntent.getStringExtra("project_leader_id");

        getProjectDetailData(); // 获取项目详情

        UserEntity mUserEntity = UserManager.instance.getUserInfo();
        // A missing user or user id leaves `isProjectLeader` false, giving the read-only view.
        if (null != mUserEntity && null != mUserEntity.getUserId()) {
            if (mUserEntity.getUserId().equals(projectLeaderId)) {
                isProjectLeader = true;
            }
        }

        // Load-more is offered only to leaders, because only leaders ever fetch plan pages.
        mSrlPlanList.setEnableLoadmore(isProjectLeader);
        if (isProjectLeader) {
            mPlanListAdapter.setIsLeader();
            setRightText(getString(R.string.edit_common), () -> {
                // `mProjectDetail` stays null until the first `setProjectDetail`, so tapping edit
                // before the detail arrives does nothing.
                if (null == mProjectDetail) {
                    return;
                }
                Intent mIntent1 = new Intent(ProjectDetailActivity.this, CreateProjectActivity.class);
                mIntent1.putExtra("project_detail_entity", mProjectDetail);
                mIntent1.putExtra("project_page_type", "project_edit");
                // The edit screen's `RESULT_OK` is caught in `onActivityResult`, which reloads the
                // detail.
                startActivityForResult(mIntent1, PageCodeConstant.PROJECT_EDIT);
            });
        }
    }

    private void getProjectDetailData() {
        // Paging restarts at 1 because `setProjectDetail` clears `allList`, so continuing from a
        // later page would leave a gap.
        currentPage = 1;
        if (!StringUtils.isEmpty(mProjectId)) {
            mPresenter.getProjectDetail(mProjectId);
        }
    }

    @Override
    public void setProjectDetail(ProjectDetailEntity projectDetailEntity) {
        mProjectDetail = projectDetailEntity;
        // Clearing first removes the old header and all loaded plans. The fresh header then sits
        // at index 0 before any plan page is appended.
        allList.clear();
        allList.add(0, mProjectDetail);
        mPlanListAdapter.setData(allList);
        if (isProjectLeader) {
            mPresenter.getPlanByProjectId(mProjectId, currentPage);
        }
    }

    @Override
    public void updateProjectStatusSuccessful() {
        ToastUtils.showShortCenterToast(ProjectDetailActivity.this, getString(R.string.update_project_status_successful));
        // `ProjectListActivity` subscribes to this event and reloads its first page, so the list
        // matches the new status.
        EventBus.getDefault().post(new ProjectUpdateEvent());
    }

    @Override
    public void updatePlanStatusSuccessful(boolean isOk) {
        ToastUtils.showShortCenterToast(ProjectDetailActivity.this, getString(R.string.update_plan_status_successful));

        // Adjusts the finished-plan count locally instead of reloading. For example, 3 finished
        // becomes 4 when `isOk` is true, or 2 when false. Index 0 is replaced so the header
        // redraws with the new count.
        int mFinishPlan = mProjectDetail.getFinishPlan();
        if (isOk) {
            mProjectDetail.setFinishPlan(++mFinishPlan);
        } else {
            mProjectDetail.setFinishPlan(--mFinishPlan);
        }
        allList.set(0, mProjectDetail);
        mPlanListAdapter.setData(allList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProjectPlanData(ProDetailPlanUpdateEvent mPlanUpdateEvent) {
        // Any plan change reported elsewhere triggers a full reload from page 1.
        getProjectDetailData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProgressExpData(ProjectProgressExpEvent mPlanUpdateEvent) {
        getProjectDetailData();
    }

    @Override
    public void setPlanList(List<PlanListEntity> dataList) {
        // An empty or null page appends nothing, but `finishLoadmore` still runs so the load-more
        // indicator always stops.
        if (!ValidationUtil.isEmpty(dataList)) {
            allList.addAll(dataList);
            mPlanListAdapter.setData(allList);
        }

        mSrlPlanList.finishLoadmore();
    }

    @Override
    public void updatePlanStatusAndExplainSuccessful() {
        ToastUtils.showShortCenterToast(ProjectDetailActivity.this, getString(R.string.update_status_and_progress_exp_successful));
        // A full reload is used here rather than a local edit, so the header and the plans both
        // show the saved status and explanation.
        getProjectDetailData();
    }

    @Override
    public void updateProStatusAndExplainSuccessful() {
        ToastUtils.showShortCenterToast(ProjectDetailActivity.this, getString(R.string.update_status_and_progress_exp_successful));
        getProjectDetailData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page is raised before the request, e.g. from 1 to 2, so it names the page that
        // `setPlanList` will append.
        currentPage++;
        if (!StringUtils.isEmpty(mProjectId)) {
            mPresenter.getPlanByProjectId(mProjectId, currentPage);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful returns from the project edit screen or the plan detail screen reload;
        // cancelled or other results keep the current data.
        super.onActivityResult(requestCode, resultCode, data);
        // 1300: project edit, 1900: plan edit
        if (resultCode == RESULT_OK && (requestCode == PageCodeConstant.PROJECT_EDIT ||
                requestCode == PageCodeConstant.PLAN_DETAIL)) {
            getProjectDetailData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
