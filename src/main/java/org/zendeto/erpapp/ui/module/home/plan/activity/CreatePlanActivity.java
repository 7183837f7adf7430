/*
 * Screen for creating one or more plans, or for editing one existing plan; the "plan_page_type"
 * extra chooses between "plan_create" and "plan_edit". Each plan is a CreatePlanVO row in
 * mCreatePlanList, shown by CreatePlanAdapter. Tapping a row's person or project field stores that
 * row's index in mClickPlanPos and opens a picker, and the result is written back into that row.
 * Leader and project picks come back through onActivityResult. Cooperator and checker picks arrive
 * as a SelectUserEvent on EventBus, which is registered in initViews and unregistered in
 * onDestroy. updatePlanSuccessful shows a toast and closes the screen with RESULT_OK.
 */
package org.zendeto.erpapp.ui.module.home.plan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.PlanDetailEntity;
import org.zendeto.erpapp.backend.entity.home.ProjectDetailEntity;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.backend.vo.CreatePlanVO;
import org.zendeto.erpapp.backend.vo.EditPlanVO;
import org.zendeto.erpapp.ui.adapter.home.CreatePlanAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.plan.presenter.CreatePlanPresenter;
import org.zendeto.erpapp.ui.module.home.plan.view.ICreatePlanView;
import org.zendeto.erpapp.ui.module.home.project.activity.ProjectMemberListActivity;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 创建计划
 */
public class CreatePlanActivity extends BaseToolbarActivity<CreatePlanPresenter> implements ICreatePlanView {

    @BindView(R.id.lvs_list)
    ListViewScroll mlvsList;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;

    /**
     * Row models behind the list; mClickPlanPos indexes into this list, so its order must match
     * the rows the adapter shows.
     */
    private ArrayList<CreatePlanVO> mCreatePlanList = new ArrayList<>();
    private CreatePlanAdapter mCreatePlanAdapter;
    /**
     * Last cooperator and last checker picked; each pick clears the list first, so each holds at
     * most one user.
     */
    private ArrayList<UserAndOrganizationEntity.UserVO> mCooperators = new ArrayList<>();
    private ArrayList<UserAndOrganizationEntity.UserVO> mCheckers = new ArrayList<>();
    /**
     * Index of the row whose picker was opened last; every picker result, whether from an Intent
     * or an event, is applied to this row.
     */
    private int mClickPlanPos;
    /**
     * Read from the intent; any value other than "plan_create" or "plan_edit" leaves the list
     * empty and makes Save do nothing.
     */
    private String mPlanPageType;

    /**
     * Only "plan_detail_project_detial" lets the leader be changed while editing.
     */
    private String mPlanDetailPageType;
    /**
     * Existing plan from the intent; editPlan reads it without a null check, so edit mode requires
     * it.
     */
    private PlanDetailEntity mPlanDetailEntity;
    /**
     * Last project picked on any row; when it is set, it is also sent to the member picker under
     * "plan_edit_project_member".
     */
    private ProjectListEntity mProjectListEntity;

    @Override
    protected CreatePlanPresenter createPresenter() {
        return new CreatePlanPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_create_plan;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Extras are loaded here because the Save handler below and initViews both branch on the
        // mode that initIntent reads.
        initIntent();
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {

            @Override
            public void onMenuClick() {
                CreatePlanActivity.this.finish();
            }
        });

        setRightText(getString(R.string.save), new OnMenuClickListener() {

            @Override
            public void onMenuClick() {
                // Drops the click when AntiShakeUtils rejects it for this view with a 4000 ms
                // window, which guards against submitting the same plans twice.
                if (AntiShakeUtils.isInvalidClick(mTvRightOne, 4000)) {
                    return;
                }
                if ("plan_create".equals(mPlanPageType)) {
                    List<CreatePlanVO> data = mCreatePlanAdapter.getData();
                    for (CreatePlanVO createPlanVO : data) {
                        // Every row needs a project, name, start date, end date, checker and
                        // leader, and validText gets the matching field labels; the first row that
                        // fails stops the save before any request is sent. The cooperator is not
                        // checked, so it may be empty.
                        if (!StringUtils.validText(new String[] {createPlanVO.getProjectId(), createPlanVO.getPlanName(), createPlanVO.getStartDate(), createPlanVO.getEndDate(), createPlanVO.getCheckManId(), createPlanVO.getPlanLeaderId()}, new String[] {getString(R.string.project_name), getString(R.string.plan_create_name), getString(R.string.start_time), getString(R.string.end_time), getString(R.string.plan_create_inspector), getString(R.string.main_chief)}, CreatePlanActivity.this)) {
                            return;
                        }
                    }
                    mPresenter.createPlan(data);
                } else if ("plan_edit".equals(mPlanPageType)) {
                    // Edit mode skips the field check, and the presenter builds one EditPlanVO
                    // from the adapter's rows.
                    setTitle(getString(R.string.edit_plan));
                    EditPlanVO editPlanVO = mPresenter.getEditPlanVO(mCreatePlanAdapter.getData());
                    mPresenter.editPlan(editPlanVO);
                }
            }
        });
    }

    /**
     * Copies the launch extras into fields; missing extras leave nulls, so the mode then matches
     * neither branch.
     */
    private void initIntent() {
        Intent intent = getIntent();
        mPlanDetailEntity = (PlanDetailEntity) intent.getSerializableExtra("plan_detail_model");
        mPlanPageType = intent.getStringExtra("plan_page_type");
        mPlanDetailPageType = intent.getStringExtra("plan_detail_page_type");
    }

    @Override
    protected void initViews() {
        // Registration is guarded, so running initViews again cannot register twice;
        // getPartcipants is the subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mCreatePlanAdapter = new CreatePlanAdapter(this);
        mlvsList.setAdapter(mCreatePlanAdapter);

        mCreatePlanAdapter.setOnChooseUserListener(new CreatePlanAdapter.OnChooseUserOrProjectListener() {

            @Override
            public void onChooseUser(int id, int pos, CreatePlanVO createPlanVO) {
                mClickPlanPos = pos;
                // Puts the row object the adapter passed back into the list before leaving, so the
                // picker's result lands on the row as the adapter currently holds it.
                mCreatePlanList.set(pos, createPlanVO);
                if (id == CreatePlanAdapter.PERSON_LEADER) {
                    intentToChooseLeader(createPlanVO);
                } else {
                    // Cooperator and checker use the organization picker with the adapter id sent
                    // as "CODE"; getPartcipants later tells them apart by the event's code.
                    intentToOrgan(CreatePlanActivity.this, id);
                }
            }

            @Override
            public void onClickProject(int pos, CreatePlanVO vo) {
                mClickPlanPos = pos;
                mCreatePlanList.set(pos, vo);
                // The chosen project comes back through onActivityResult under PROJECT_CHOOSE.
                IntentUtil.showIntentWithCode(CreatePlanActivity.this, ChooseProjectActivity.class,
                        PageCodeConstant.PROJECT_CHOOSE);
            }

        });

        // Create mode starts with one row whose leader defaults to the logged-in user; edit mode
        // fills the row from mPlanDetailEntity instead.
        CreatePlanVO vo = new CreatePlanVO();
        if ("plan_create".equals(mPlanPageType)) {
            setTitle(getString(R.string.create_plan));

            UserEntity userInfo = UserManager.instance.getUserInfo();
            if (!ValidationUtil.isEmpty(userInfo)) {
                vo.setPlanLeaderId(userInfo.getUserId());
                vo.setPlanLeader(userInfo.getUserName());
            }
            // New rows let the user pick a project; edited rows keep theirs.
            vo.setProjectClickable(true);
            mCreatePlanList.add(vo);
        } else if ("plan_edit".equals(mPlanPageType)) {
            editPlan(vo);
        }
        mCreatePlanAdapter.setData(mCreatePlanList);
    }

    /**
     * Opens the member picker for the row's project; the chosen member returns under
     * PROJECT_MEMBER_CHOOSE in the "project_member" extra.
     */
    private void intentToChooseLeader(CreatePlanVO createPlanVO) {
        Intent intent = new Intent(this, ProjectMemberListActivity.class);
        intent.putExtra("project_id", createPlanVO.getProjectId());
        intent.putExtra("CODE", "plan_edit");
        if (null != mProjectListEntity) {
            intent.putExtra("plan_edit_project_member", mProjectListEntity);
        }
        startActivityForResult(intent, PageCodeConstant.PROJECT_MEMBER_CHOOSE);
    }

    private void editPlan(CreatePlanVO vo) {
        setTitle(getString(R.string.edit_plan));
        // Hides mLlContainer and the row delete control while editing.
        mLlContainer.setVisibility(View.GONE);
        mCreatePlanAdapter.setDeleteViewVisible(false);
        vo.setCheckManId(mPlanDetailEntity.getCheckManId());
        vo.setChechMan(mPlanDetailEntity.getCheckMan());
        // 参与人
        vo.setCooperateMan(mPlanDetailEntity.getCooperateMan());
        vo.setCooperateManId(mPlanDetailEntity.getCooperateManId());

        vo.setPlanId(mPlanDetailEntity.getPlanId());
        vo.setStartDate(mPlanDetailEntity.getStartDate());
        vo.setEndDate(mPlanDetailEntity.getEndDate());
        vo.setPlanName(mPlanDetailEntity.getPlanName());

        vo.setProjectName(mPlanDetailEntity.getProjectName());
        vo.setPlanLeader(mPlanDetailEntity.getPlanLeader());
        // The project cannot be changed while editing.
        vo.setProjectClickable(false);
        // “项目时间”
        vo.setProjectStartDate(mPlanDetailEntity.getProjectStartDate());
        vo.setProjectEndDate(mPlanDetailEntity.getProjectEndDate());
        vo.setProjectId(mPlanDetailEntity.getProjectId());
        // The literal's equals is used, so a null detail page type simply locks the leader.
        if ("plan_detail_project_detial".equals(mPlanDetailPageType)) {
            vo.setLeaderClickable(true);
        } else {
            vo.setLeaderClickable(false);
        }

        mCreatePlanList.add(vo);
    }

    /**
     * Uses startActivity rather than startActivityForResult, so the pick can come back only as a
     * SelectUserEvent; getPartcipants uses just the first selected user.
     */
    private void intentToOrgan(Context context, int code) {
        Intent intent = new Intent(context, OrganizationActivity.class);
        intent.putExtra("organization_stucture_type", "single_choose_user");
        intent.putExtra("organization_stucture_premission", "N");
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_add_plan)
    public void onViewClicked() {
        // Same defaults as create mode: the project can be chosen and the leader is the logged-in
        // user when user info exists. The row is added both to mCreatePlanList and to the adapter.
        CreatePlanVO vo = new CreatePlanVO();
        vo.setProjectClickable(true);
        UserEntity userInfo = UserManager.instance.getUserInfo();
        if (!ValidationUtil.isEmpty(userInfo)) {
            vo.setPlanLeaderId(userInfo.getUserId());
            vo.setPlanLeader(userInfo.getUserName());
        }
        mCreatePlanList.add(vo);
        mCreatePlanAdapter.addData(vo);
    }

    /**
     * 监听返回值
     *
     * @param receivedVO 返回值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPartcipants(SelectUserEvent receivedVO) {
        // Null or empty events are ignored; only the first selected user is used.
        if (receivedVO != null && !ValidationUtil.isEmpty(receivedVO.getSelectUserVOs())) {
            UserAndOrganizationEntity.UserVO userVO = receivedVO.getSelectUserVOs().get(0);
            CreatePlanVO createPlanVO = mCreatePlanList.get(mClickPlanPos);
            // Codes other than cooperator or checker change no field, but the list is still bound
            // to the adapter again.
            if (CreatePlanAdapter.PERSON_COOPERATOR == receivedVO.getCode()) {
                mCooperators.clear();
                mCooperators.add(userVO);
                createPlanVO.setCooperateManId(userVO.getUserId());
                createPlanVO.setCooperateMan(userVO.getUserName());
            } else if (CreatePlanAdapter.PERSON_CHECK == receivedVO.getCode()) {
                mCheckers.clear();
                mCheckers.add(userVO);
                createPlanVO.setCheckManId(userVO.getUserId());
                createPlanVO.setChechMan(userVO.getUserName());
            }
            mCreatePlanAdapter.setData(mCreatePlanList);
        }
    }

    @Override
    public void updatePlanSuccessful() {

        // The toast text depends on the mode; in both cases the caller gets RESULT_OK and the
        // screen closes.
        if ("plan_create".equals(mPlanPageType)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.create_plan_successful));
        } else if ("plan_edit".equals(mPlanPageType)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.update_plan_successful));
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers, and pickers that return no data, change nothing.
        if (null != data && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PageCodeConstant.PROJECT_MEMBER_CHOOSE:
                    chooseResponsePeople(data);
                    break;
                case PageCodeConstant.PROJECT_CHOOSE:
                    chooseProject(data);
                    break;
            }
        }
    }

    /**
     * 选择负责人
     *
     * @param data data
     */
    private void chooseResponsePeople(Intent data) {
        // "project_member" is read without a null check, so the member picker must always send it
        // together with RESULT_OK.
        ProjectDetailEntity.MemberListEntity projectMemberListModel = (ProjectDetailEntity.MemberListEntity) data.getSerializableExtra("project_member");
        CreatePlanVO createPlanVO = mCreatePlanList.get(mClickPlanPos);
        createPlanVO.setPlanLeaderId(projectMemberListModel.getMemberId());
        createPlanVO.setPlanLeader(projectMemberListModel.getMemberName());
        mCreatePlanAdapter.setData(mCreatePlanList);
    }

    private void chooseProject(Intent data) {
        // The project is kept in mProjectListEntity for later leader picks, then copied into the
        // clicked row along with its date range.
        mProjectListEntity = (ProjectListEntity) data.getSerializableExtra("project_choose");
        if (null == mProjectListEntity) {
            return;
        }
        CreatePlanVO createPlanVO = mCreatePlanList.get(mClickPlanPos);
        createPlanVO.setProjectId(mProjectListEntity.getProjectId());
        createPlanVO.setProjectName(mProjectListEntity.getProjectName());
        createPlanVO.setProjectStartDate(mProjectListEntity.getStartDate());
        createPlanVO.setProjectEndDate(mProjectListEntity.getEndDate());
        // Without user info, the row's leader fields keep their earlier values.
        UserEntity userInfo = UserManager.instance.getUserInfo();
        if (!ValidationUtil.isEmpty(userInfo)) {
            String projectLeaderId = mProjectListEntity.getProjectLeaderId();
            String userId = userInfo.getUserId();
            // getProjectLeaderId must not be null here. If the user is not the project leader, the
            // user becomes the plan leader and the field is locked. If the user is the project
            // leader, the leader is cleared and must be chosen. Example: project leader "u1" and
            // user "u2" give leader u2, not clickable.
            if (!projectLeaderId.equals(userId)) {
                createPlanVO.setPlanLeaderId(userId);
                createPlanVO.setPlanLeader(userInfo.getUserName());
                createPlanVO.setLeaderClickable(false);
            } else {
                createPlanVO.setPlanLeaderId(null);
                createPlanVO.setPlanLeader(null);
                createPlanVO.setLeaderClickable(true);

            }
        }
        mCreatePlanAdapter.setData(mCreatePlanList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so the activity gets no events after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
