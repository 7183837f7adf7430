/*
 * Lets a user fill in a project form and either create a new project or edit an existing one,
 * chosen by the "project_page_type" intent extra read in initData. The edit path pre-fills every
 * field from a ProjectDetailEntity; the create path makes the current user the default leader.
 * Contact and user pickers run as separate activities and send their results back through
 * EventBus, so the screen registers in initViews and unregisters in onDestroy. Priority and type
 * options come from the presenter through setCodeValue. Save checks the form, builds a
 * CreateProjectVO and hands it to the presenter, whose success callback is
 * updateProjectSuccessful.
 */
package org.zendeto.erpapp.ui.module.home.project.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;
import org.zendeto.erpapp.backend.entity.home.ProjectDetailEntity;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.eventbus.ChooseContactEvent;
import org.zendeto.erpapp.backend.eventbus.ProjectUpdateEvent;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.backend.vo.CreateProjectVO;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ChooseContactActivity;
import org.zendeto.erpapp.ui.module.home.project.presenter.CreateProjectPresenter;
import org.zendeto.erpapp.ui.module.home.project.view.ICreateProjectView;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateProjectActivity extends BaseToolbarActivity<CreateProjectPresenter> implements ICreateProjectView {

    @BindView(R.id.etv_project_name)
    EditTextView mEtvProjectName;
    @BindView(R.id.tiv_project_type)
    TextItemView mTivProjectType;
    @BindView(R.id.tiv_contact_name)
    TextItemView mTivContactName;
    @BindView(R.id.tiv_project_code)
    TextItemView mTivProjectCode;
    @BindView(R.id.tiv_priority)
    TextItemView mTivPriority;
    @BindView(R.id.tiv_main_cheif)
    TextItemView mTivMainCheif;
    @BindView(R.id.etv_budget)
    EditText mEtBudget;
    @BindView(R.id.tiv_start_time)
    TextItemView mTivStartTime;
    @BindView(R.id.tiv_end_time)
    TextItemView mTivEndTime;
    @BindView(R.id.tiv_project_member)
    TextItemView mTivProjectMember;
    @BindView(R.id.tv_word_count)
    TextView mTvWordCount;
    @BindView(R.id.et_project_intro)
    EditText mEtProjectIntro;
    /**
     * Created once in initViews and reused for both date fields; each show replaces the confirm
     * listener, so only the field most recently tapped receives the picked date.
     */
    private DatePickDialog mDatePickDialog;
    /**
     * Shared by the priority and type fields. Its confirm listener is replaced on every show in
     * the same way as the date dialog's.
     */
    private SingleChooseDialogView mChooseDialogView;

    // 选择人员的数据
    private ArrayList<UserAndOrganizationEntity.UserVO> mMembers = new ArrayList<>();
    /**
     * Holds the chosen leader. Save sends only the first entry's user id, and a leader
     * SelectUserEvent replaces the whole list.
     */
    private ArrayList<UserAndOrganizationEntity.UserVO> mLeaders = new ArrayList<>();
    /**
     * Sent as the "CODE" extra when opening the user picker and matched against
     * SelectUserEvent.getCode() to tell member results from leader results.
     */
    public static final int PROJECT_CREATE_MEMBER = 256;
    public static final int PROJECT_CREATE_LEADER = 257;
    /**
     * Stays null until a contact is confirmed, and is reset to null when the choice is cancelled,
     * so save then sends a null contact id.
     */
    private ChooseContactEntity mChooseContactEntity;
    // 项目详情页面获取的项目详情值
    private ProjectDetailEntity mProjectDetail;
    // 传进来的页面类型
    private String mPageType;

    @Override
    protected CreateProjectPresenter createPresenter() {
        return new CreateProjectPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });

        // Reads every field, returns early when validateInfo returns true, then debounces with a
        // 4000 ms window. Because the debounce check runs only after validation passes, a rejected
        // form never reaches it.
        setRightText(getString(R.string.save), () -> {
            String budget = mEtBudget.getText().toString().trim();
            String projectType = mTivProjectType.getTextContent();
            String projectName = mEtvProjectName.getTextContent();
            String projectIntro = mEtProjectIntro.getText().toString().trim();
            String projectPriority = mTivPriority.getTextContent();
            String endDate = mTivEndTime.getTextContent();
            String startDate = mTivStartTime.getTextContent();
            String contactId = null;
            if (null != mChooseContactEntity) {
                contactId = mChooseContactEntity.getContactId();
            }
            if (mPresenter.validateInfo(CreateProjectActivity.this, mLeaders, mMembers, projectType, projectName, projectPriority, endDate, startDate)) {
                return;
            }
            if (AntiShakeUtils.isInvalidClick(mTvRightOne, 4000L)) {
                return;
            }
            // Builds the request before branching on the page type, because create and edit send
            // the same object and differ only in the project id.
            CreateProjectVO createProjectVO = mPresenter.getCreateProjectBean(contactId, mLeaders.get(0).getUserId(), mMembers, budget, projectType, projectName, projectIntro, projectPriority, endDate, startDate);
            if ("project_edit".equals(mPageType)) {
                // An edit without a detail or without a project id sends nothing. A page type
                // matching neither branch also sends nothing.
                if (null != mProjectDetail && !StringUtils.isEmpty(mProjectDetail.getProjectId())) {
                    // 因为要传ID,所以在这里set
                    createProjectVO.setProjectId(mProjectDetail.getProjectId());
                    mPresenter.editProject(createProjectVO);
                }
            } else if ("project_create".equals(mPageType)) {
                mPresenter.createProject(createProjectVO);
            }
        });

    }

    @Override
    protected void initViews() {
        // 注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        CommonUtil.setEditable(mEtProjectIntro);
        mEtvProjectName.setEditable(true);
        mDatePickDialog = new DatePickDialog(this);
        mChooseDialogView = new SingleChooseDialogView(this, 0);
        // Keeps the counter under the intro box current on every change. For example, typing 12
        // characters shows "(12/200)".
        mEtProjectIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString() != null) {
                    mTvWordCount.setText("(" + s.toString().length() + "/200)");
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // 这里判断其实是编辑还是创建页面
        Intent intent = getIntent();
        // Both extras can be absent. Any page type other than "project_edit", null included, takes
        // the create path.
        mProjectDetail = (ProjectDetailEntity) intent.getSerializableExtra("project_detail_entity");
        mPageType = intent.getStringExtra("project_page_type");
        if ("project_edit".equals(mPageType)) {
            initEditProject();
        } else {
            initCreateProject();
        }
    }

    /**
     * Runs only when a detail was passed. It locks the priority, start and end fields against
     * clicks and rebuilds mMembers and mLeaders from the detail, so that saving without opening
     * the pickers resends the current people.
     */
    private void initEditProject() {
        if (null != mProjectDetail) {
            setTitle(getString(R.string.edit_project));
            mTivProjectCode.setVisibility(View.VISIBLE);
            mTivPriority.setClick(false);
            mTivStartTime.setClick(false);
            mTivEndTime.setClick(false);
            mTivContactName.setTextContent(mProjectDetail.getContactName());
            mTivEndTime.setTextContent(mProjectDetail.getEndDate());
            mTivMainCheif.setTextContent(mProjectDetail.getProjectLeaderName());
            mTivPriority.setTextContent(mProjectDetail.getProjectPriority());
            mTivProjectType.setTextContent(mProjectDetail.getProjectType());
            mTivStartTime.setTextContent(mProjectDetail.getStartDate());
            // The empty string forces text concatenation, so the budget value is shown through its
            // string form.
            mEtBudget.setText(mProjectDetail.getProjectBudget() + "");
            mEtProjectIntro.setText(mProjectDetail.getProjectIntro());
            mTivProjectCode.setTextContent(mProjectDetail.getProjectCode());
            mEtvProjectName.setTextContent(mProjectDetail.getProjectName());
            if (!StringUtils.isEmpty(mProjectDetail.getProjectIntro())) {
                // The text set just above may already have triggered the watcher. This line sets
                // the same counter directly whenever the intro is not empty.
                mTvWordCount.setText("(" + mProjectDetail.getProjectIntro().length() + "/200)");
            }
            mMembers.clear();
            String temp = "";
            // Converts each member into a UserVO and joins the names with commas, with no comma
            // after the last one. For example, members A, B and C give "A,B,C".
            for (int i = 0; i < mProjectDetail.getMemberList().size(); i++) {
                ProjectDetailEntity.MemberListEntity memberListEntity = mProjectDetail.getMemberList().get(i);
                UserAndOrganizationEntity.UserVO userVO = new UserAndOrganizationEntity.UserVO();
                userVO.setUserName(memberListEntity.getMemberName());
                userVO.setUserId(memberListEntity.getMemberId());
                if (i == mProjectDetail.getMemberList().size() - 1) {
                    temp += memberListEntity.getMemberName();
                } else {
                    temp += memberListEntity.getMemberName() + ",";
                }
                mMembers.add(userVO);
            }
            UserAndOrganizationEntity.UserVO userVO = new UserAndOrganizationEntity.UserVO();
            userVO.setUserId(mProjectDetail.getProjectLeaderId());
            userVO.setUserName(mProjectDetail.getProjectLeaderName());
            // mLeaders is not cleared first, so the leader from the detail is appended to whatever
            // the list already holds.
            mLeaders.add(userVO);
            mTivProjectMember.setTextContent(temp);
        }
    }

    /**
     * Hides the code row and keeps the budget editable. When a user is logged in, that user
     * becomes the only leader and the leader label shows their name.
     */
    private void initCreateProject() {
        mTivProjectCode.setVisibility(View.GONE);
        mEtBudget.setFocusable(true);
        mEtBudget.setCursorVisible(true);
        setTitle(getString(R.string.create_project));
        UserEntity userInfo = UserManager.instance.getUserInfo();
        if (null != userInfo) {
            // 默认负责人为当前用户
            mLeaders.clear();
            UserAndOrganizationEntity.UserVO userVO = new UserAndOrganizationEntity.UserVO();
            userVO.setUserId(userInfo.getUserId());
            userVO.setUserName(userInfo.getUserName());
            mLeaders.add(userVO);
            mTivMainCheif.setTextContent(userInfo.getUserName());
        }
    }

    /**
     * Date fields open the picker. Priority and type ask the presenter for options, which arrive
     * later in setCodeValue. Leader, members and contact open other screens whose answers come
     * back as events.
     */
    @OnClick({R.id.tiv_main_cheif, R.id.tiv_priority, R.id.tiv_start_time, R.id.tiv_end_time, R.id.tiv_project_type, R.id.tiv_project_member, R.id.tiv_contact_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tiv_start_time:
                createTimePickerDialog(mTivStartTime, true);
                break;
            case R.id.tiv_main_cheif:
                intentToOrgan("single_choose_user", mLeaders, PROJECT_CREATE_LEADER);
                break;
            case R.id.tiv_priority:
                mPresenter.getCodeValue("PROJECT_PRIORITY");
                break;
            case R.id.tiv_end_time:
                createTimePickerDialog(mTivEndTime, false);
                break;
            case R.id.tiv_project_type:
                mPresenter.getCodeValue("PLAN_PROJECT_TYPE");
                break;
            case R.id.tiv_project_member:
                intentToOrgan("multi_choose_user", mMembers, PROJECT_CREATE_MEMBER);
                break;
            case R.id.tiv_contact_name:
                intentToContact();
                break;
        }
    }

    /**
     * Uses startActivity rather than a result request, so the chosen contact comes back only
     * through setContact.
     */
    private void intentToContact() {
        Intent intent = new Intent(this, ChooseContactActivity.class);
        intent.putExtra("USER_PERMIT", true);
        intent.putExtra("serice_people_type", "\u8d1f\u8d23\u4eba");
        startActivity(intent);
    }

    /**
     * The leader picker is single-choice and gets no previous selection. The member picker is
     * multi-choice and receives the current mMembers so those members can start out selected.
     */
    private void intentToOrgan(String chooseType, ArrayList<UserAndOrganizationEntity.UserVO> members, int CODE) {
        Intent intent = new Intent(this, OrganizationActivity.class);
        intent.putExtra("organization_stucture_type", chooseType);
        intent.putExtra("organization_stucture_premission", "N");
        if ("multi_choose_user".equals(chooseType)) {
            // 如果是多选将选过的人传递
            intent.putExtra("organization_selected_user", members);
        }
        intent.putExtra("CODE", CODE);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setContact(ChooseContactEvent contactEvent) {
        if (null == contactEvent) {
            return;
        }
        if (null == contactEvent.getEntity()) {
            return;
        }
        // The entity is stored before isCheck is tested. When the choice is cancelled it is cleared
        // again along with the label.
        mChooseContactEntity = contactEvent.getEntity();
        // 当判断true,代表已经选择了联系人,false选择取消
        if (contactEvent.isCheck()) {
            mTivContactName.setTextContent(contactEvent.getEntity().getName());
        } else {
            mChooseContactEntity = null;
            mTivContactName.setTextContent("");
        }
    }

    /**
     * Member results replace mMembers and rebuild the label in the same comma-joined form as
     * initEditProject. Leader results clear mLeaders and refill it only when the list is not
     * empty, using the first user's name for the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPartcipants(SelectUserEvent selectUserEvent) {
        if (null == selectUserEvent) {
            return;
        }
        if (null == selectUserEvent.getSelectUserVOs()) {
            return;
        }
        if (PROJECT_CREATE_MEMBER == selectUserEvent.getCode()) {
            // 确定之后将集合清空,再将新的集合传进去,再重组名字
            mMembers.clear();
            mMembers.addAll(selectUserEvent.getSelectUserVOs());
            String temp = "";
            for (int i = 0; i < selectUserEvent.getSelectUserVOs().size(); i++) {
                UserAndOrganizationEntity.UserVO userVO = selectUserEvent.getSelectUserVOs().get(i);
                if (i == selectUserEvent.getSelectUserVOs().size() - 1) {
                    temp += userVO.getUserName();
                } else {
                    temp += userVO.getUserName() + ",";
                }
            }
            mTivProjectMember.setTextContent(temp);
        } else if (PROJECT_CREATE_LEADER == selectUserEvent.getCode()) {
            LogUtils.e(CreateProjectActivity.class, "createProject:" + selectUserEvent.toString());
            mLeaders.clear();
            // 不然空的集合会报错
            if (!ValidationUtil.isEmpty(selectUserEvent.getSelectUserVOs())) {
                mLeaders.addAll(selectUserEvent.getSelectUserVOs());
                mTivMainCheif.setTextContent(selectUserEvent.getSelectUserVOs().get(0).getUserName());
            }
        }
    }


    /**
     * Shows the picker with the hour and minute hidden. On confirm, the picked day is checked
     * against the other date only when that other date has text.
     */
    private void createTimePickerDialog(TextItemView textItemView, boolean isStartTime) {
        mDatePickDialog.show();
        // 只显示年月日
        mDatePickDialog.setHourAndMinuteVisible(View.GONE);
        // 如果确定,校验后将日期赋值
        mDatePickDialog.setSureClickListener((year, month, dayOfMonth, hourOfDay, minute) -> {
            String selectDay = DateUtils.formatDate(year, month, dayOfMonth);
            if (isStartTime){
                // 开始日期不能大于结束日期,结束日期有值时才判断
                String endTime = mTivEndTime.getTextContent();
                LogUtils.e(CreateProjectActivity.class, "selectDay:" + selectDay);
                if (StringUtils.validTextNoEmpty(endTime, CreateProjectActivity.this)) {
                    // When beginCompareEnd returns false, a toast is shown and the start field
                    // keeps its old text.
                    if (!DateUtils.beginCompareEnd(selectDay, endTime)) {
                        ToastUtils.showLongCenterToast(CreateProjectActivity.this, getResources().getString(R.string.startdate_smaller_enddate));
                        return;
                    }
                }
            }else {
                // 判断结束日期不能小于开始日期
                String beginTime = mTivStartTime.getTextContent();
                if (StringUtils.validTextNoEmpty(beginTime, CreateProjectActivity.this)) {
                    // The picked day is passed as the end argument here, mirroring the start-date
                    // branch.
                    if (!DateUtils.beginCompareEnd(beginTime, selectDay)) {
                        ToastUtils.showLongCenterToast(CreateProjectActivity.this, getResources().getString(R.string.enddate_more_startdate));
                        return;
                    }
                }
            }
            textItemView.setTextContent(selectDay);
        });
    }

    /**
     * A create posts ProjectUpdateEvent so that other subscribers can refresh. An edit returns
     * RESULT_OK to the screen that opened this one. Both paths hide the keyboard before finishing.
     */
    @Override
    public void updateProjectSuccessful() {
        if ("project_create".equals(mPageType)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.create_project_successful));
            EventBus.getDefault().post(new ProjectUpdateEvent());
        } else if ("project_edit".equals(mPageType)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.update_project_successful));
            setResult(RESULT_OK);
        }
        // 隐藏软键盘
        CommonUtil.hideSoftInput(this);
        finish();
    }

    @Override
    public void setCodeValue(String codeNum, List<String> list) {
        // codeNum is the same key that onViewClicked passed to getCodeValue. Any other key is
        // ignored.
        switch (codeNum) {
            case "PROJECT_PRIORITY":
                createChoosePickerDialog(mTivPriority, list);
                break;
            case "PLAN_PROJECT_TYPE":
                createChoosePickerDialog(mTivProjectType, list);
                break;
        }
    }

    /**
     * The lambda captures the target field, so the chosen string goes to the field that opened
     * this round of the dialog.
     */
    private void createChoosePickerDialog(TextItemView textItemView, List<String> list) {
        mChooseDialogView.show();
        mChooseDialogView.setData(list);
        mChooseDialogView.setOnClickSureListener((data, postion) -> textItemView.setTextContent(data));
    }

    /**
     * Dismissing the dialogs and leaving EventBus here stops late pick results or events from
     * reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mDatePickDialog) {
            mDatePickDialog.dismiss();
        }
        if (null != mChooseDialogView) {
            mChooseDialogView.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_create_project;
    }


}
