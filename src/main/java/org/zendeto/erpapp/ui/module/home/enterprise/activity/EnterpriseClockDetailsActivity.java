/*
 * Screen for creating, editing or viewing one enterprise service record. initViews reads the
 * launch extras and picks a mode. With a record id, the presenter loads the record and calls back
 * setDetails; without one, the form is filled from the contact passed in. Both paths then ask the
 * presenter for code values, and setCodeValue builds a selectable grid of problem categories. The
 * staff and pay-team pickers report back over EventBus, and the coach picker through
 * onActivityResult. onClickSubmit validates the form, fillDataBean copies it into an
 * EnterpriseClockEntity, and the presenter creates or edits it; on success a
 * RefreshEnterpriseClockEvent is posted and the screen closes.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.CoachEntity;
import org.zendeto.erpapp.backend.entity.home.ContactDetailEntity;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEntity;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.backend.entity.other.TeamListEntity;
import org.zendeto.erpapp.backend.eventbus.ChooseTeamEvent;
import org.zendeto.erpapp.backend.eventbus.RefreshEnterpriseClockEvent;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.presenter.EnterpriseClockDetailsPresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockDetailsView;
import org.zendeto.erpapp.ui.module.other.activity.ChooseTeamActivity;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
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

/**
 * 入企报钟详情
 *
 */
public class EnterpriseClockDetailsActivity
        extends BaseToolbarActivity<EnterpriseClockDetailsPresenter>
        implements IEnterpriseClockDetailsView {
    /**
     * Screen modes. ADD applies when no record id is passed; EDIT and DETAILS apply when one is
     * passed, with the editable extra true or false. mActionType decides whether submit creates or
     * edits, and where onClickCoach reads the category from.
     */
    private static final int ACTION_TYPE_ADD = 0;
    private static final int ACTION_TYPE_EDIT = 1;
    private static final int ACTION_TYPE_DETAILS = 2;

    /**
     * Launches the screen for a new record. No enterpriseRecordId extra is set, so initViews
     * chooses ADD mode and fills the form from this contact and service type.
     */
    public static void start(Context context, String serviceType, ContactDetailEntity contactDetailEntity,
                             String class_id,String class_code,String class_name) {
        Intent intent = new Intent(context, EnterpriseClockDetailsActivity.class);
        intent.putExtra("enterpriseServiceType", serviceType);
        intent.putExtra("contactDetailEntity", contactDetailEntity);
        intent.putExtra("class_id", class_id);
        intent.putExtra("class_code", class_code);
        intent.putExtra("class_name", class_name);
        context.startActivity(intent);
    }

    /**
     * Launches the screen for an existing record. The id makes initViews load it through the
     * presenter, isEdit chooses EDIT or DETAILS, and isFromTypeGrade locks the service-type field.
     */
    public static void start(Context context, String id, boolean isEdit, boolean isFromTypeGrade) {
        Intent intent = new Intent(context, EnterpriseClockDetailsActivity.class);
        intent.putExtra("enterpriseRecordId", id);
        intent.putExtra("isFromTypeGrade", isFromTypeGrade);
        intent.putExtra("editable", isEdit);
        context.startActivity(intent);
    }

    @BindView(R.id.tiv_contact)
    TextItemView mTivContact;
    @BindView(R.id.tiv_company)
    TextItemView mTivCompany;
    @BindView(R.id.tiv_contact_type)
    TextItemView mTivContactType;
    @BindView(R.id.tiv_phone)
    TextItemView mTivPhone;
    @BindView(R.id.tiv_industry)
    TextItemView mTivIndustry;
    @BindView(R.id.tiv_staff_size)
    TextItemView mTivStaffSize;
    @BindView(R.id.etv_last_revenue)
    EditTextView mEtvLastRevenue;
    @BindView(R.id.etv_current_revenue)
    EditTextView mEtvCurrentRevenue;
    @BindView(R.id.tiv_training)
    TextItemView mTivTraining;
    @BindView(R.id.tiv_service_type)
    TextItemView mTivServiceType;
    @BindView(R.id.tiv_enterprise_start_date)
    TextItemView mTivEnterpriseStartDate;
    @BindView(R.id.tiv_enterprise_end_date)
    TextItemView mTivEnterpriseEndDate;
    @BindView(R.id.et_bewilderment)
    EditText mEtBewilderment;
    @BindView(R.id.tiv_coach)
    TextItemView mTivCoach;
    @BindView(R.id.et_target)
    EditText mEtTarget;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tiv_stay_person)
    TextItemView mTivStayPerson;
    @BindView(R.id.tiv_travel_team)
    TextItemView mTivTravelTeam;
    @BindView(R.id.tiv_pay_team)
    TextItemView mTivPayTeam;
    @BindView(R.id.cv_button)
    CardView mCvConfirm;
    @BindView(R.id.tv_button)
    TextView mTvConfirm;
    /**
     * Companion views shown together with the class name and class code rows; setClassInfo makes
     * both visible at once.
     */
    @BindView(R.id.v_class_name)
    View mVClassName;
    @BindView(R.id.v_class_code)
    View mVClassCode;
    @BindView(R.id.tiv_class_name)
    TextItemView mTivClassName;
    @BindView(R.id.tiv_class_code)
    TextItemView mTivClassCode;
    /**
     * Hidden until setCodeValue makes it visible, once the category codes have arrived.
     */
    @BindView(R.id.ll_confused)
    LinearLayout ll_confused;
    @BindView(R.id.rv_student_confused)
    RecyclerView rv_student_confused;

    /**
     * Mode of this screen, set in initViews before any user action and read by onClickSubmit and
     * onClickCoach.
     */
    private int mActionType = ACTION_TYPE_ADD;
    private boolean mIsFromGrade = false;
    /**
     * Contact passed at launch; only setContact assigns it, so it is filled in ADD mode only.
     * onClickCoach reads its category in that mode.
     */
    private ContactDetailEntity mChooseContactEntity;
    /**
     * Record loaded by setDetails, or null in ADD mode until the first submit builds one in
     * fillDataBean. That object is then reused on later submit attempts.
     */
    private EnterpriseClockEntity mEnterpriseClockEntity;
    private SingleChooseDialogView mChooseDialogView;
    private DatePickDialog mDatePickDialog;
    private CoachEntity mCoachEntity;
    /**
     * Current staff selection. It is handed to OrganizationActivity as the preselection, and
     * mStayIds / mStayNames hold its comma-joined ids and names for the request.
     */
    private ArrayList<UserAndOrganizationEntity.UserVO> mStayUsers = new ArrayList<>();
    private String mStayIds = "";
    private String mStayNames = "";
    /**
     * Pay team, assigned by setTeam or setDetails; submit refuses while mPayTeamId is null.
     */
    private TeamListEntity mPayTeam;
    private String mPayTeamName;
    private String mPayTeamId;
    /**
     * Contact id from the launch contact or the loaded record. Coach selection and submit are both
     * refused while it is empty.
     */
    private String mChooseContactId;
    /**
     * Travel team id, from the current user or the loaded record; submit is refused while it is
     * empty.
     */
    private String mBelongTeamId;
    /**
     * Class fields come from the launch extras; only mClassId is sent, and only on create.
     */
    private String mClassId;
    private String mClassCode;
    private String mClassName;
    /**
     * Comma-separated category text of the loaded record, assigned only in setDetails.
     * setCodeValue uses it to preselect tiles.
     */
    private String realProblemType;

    @Override
    protected EnterpriseClockDetailsPresenter createPresenter() {
        return new EnterpriseClockDetailsPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("入企服务详情");
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
    }

    @Override
    protected void initViews() {
        // 注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard matters because EventBus throws if the same subscriber is
            // registered twice.
            EventBus.getDefault().register(this);
        }
        // A single instance of each dialog is created here and reused by every picker on the
        // screen.
        mChooseDialogView = new SingleChooseDialogView(this);
        mDatePickDialog = new DatePickDialog(this);
        Intent intent = getIntent();
        mIsFromGrade = intent.getBooleanExtra("isFromTypeGrade", false);
        mClassId = intent.getStringExtra("class_id");
        mClassCode = intent.getStringExtra("class_code");
        mClassName = intent.getStringExtra("class_name");
        // Null extras leave the class rows hidden. In record mode setDetails calls setClassInfo
        // again with the record's class.
        setClassInfo(mClassName,mClassCode);
        String recordId = intent.getStringExtra("enterpriseRecordId");
        if (StringUtils.isNotEmpty(recordId)) {
            boolean isEdit = intent.getBooleanExtra("editable", false);
            if (isEdit) {
                mActionType = ACTION_TYPE_EDIT;
                setEditable(true);
            } else {
                mActionType = ACTION_TYPE_DETAILS;
                setEditable(false);
            }
            // The load is asynchronous and its result arrives in setDetails. The code-value
            // request is made there, so realProblemType is already known when the grid is built.
            mPresenter.getDetails(recordId);
        } else {
            mActionType = ACTION_TYPE_ADD;
            String serviceType = intent.getStringExtra("enterpriseServiceType");
            mTivServiceType.setTextContent(serviceType);
            ContactDetailEntity contactDetailEntity =
                    (ContactDetailEntity) intent.getSerializableExtra("contactDetailEntity");
            setContact(contactDetailEntity);
            // realProblemType is still null in ADD mode, so every category tile starts unselected.
            mPresenter.getCodeValue();
        }
        // Runs after setEditable, so this lock on the service type holds even in EDIT mode.
        if (mIsFromGrade) {
            mTivServiceType.setEditable(false);
        }
        // The travel team comes from the current user. In record mode setDetails later overwrites
        // it, id and name, with the record's.
        UserEntity userEntity = UserManager.instance.getUserInfo();
        if (userEntity != null) {
            mTivTravelTeam.setTextContent(userEntity.getBelongTeamName());
            mBelongTeamId = userEntity.getBelongTeamId();
        }
    }
    /**
     * Shows a row only for a non-empty value and never hides one. A later call with empty values
     * therefore leaves earlier rows as they were.
     */
    private void setClassInfo(String className,String classCode) {
        if (StringUtils.isNotEmpty(className)) {
            mTivClassName.setTextContent(className);
            mTivClassName.setVisibility(View.VISIBLE);
            mVClassName.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isNotEmpty(classCode)) {
            mTivClassCode.setTextContent(classCode);
            mTivClassCode.setVisibility(View.VISIBLE);
            mVClassCode.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Mirrors the last setEditable call and keeps its initial true in ADD mode, where setEditable
     * is never called. The tile adapter reads it at bind time to decide whether tiles respond to
     * taps.
     */
    private boolean editable = true;

    /**
     * Toggles the submit card and the input widgets together. setDetails may afterwards show the
     * card again and unlock the coach row for one status and type pair.
     */
    private void setEditable(boolean editable) {
        mCvConfirm.setVisibility(editable ? View.VISIBLE : View.GONE);
        mTivContact.setEditable(editable);
        mEtvLastRevenue.setEditable(editable);
        mEtvCurrentRevenue.setEditable(editable);
        mTivTraining.setEditable(editable);
        mTivServiceType.setEditable(editable);
        mTivEnterpriseStartDate.setEditable(editable);
        mTivEnterpriseEndDate.setEditable(editable);
        mEtBewilderment.setEnabled(editable);
        mTivCoach.setEditable(editable);
        mEtTarget.setEnabled(editable);
        mEtRemark.setEnabled(editable);
        mTivStayPerson.setEnabled(editable);
        mTivTravelTeam.setEnabled(editable);
        mTivPayTeam.setEnabled(editable);
        this.editable = editable;
    }

    /**
     * A null contact is ignored. The fields stay blank and mChooseContactId stays null, so
     * choosing a coach and submitting are both refused.
     */
    private void setContact(ContactDetailEntity contactDetailEntity) {
        if (contactDetailEntity != null) {
            mChooseContactEntity = contactDetailEntity;
            mTivContact.setTextContent(mChooseContactEntity.getContactName());
            mTivPhone.setTextContent(mChooseContactEntity.getContactMobile1());
            mTivIndustry.setTextContent(StringUtils
                    .showIndustry2(mChooseContactEntity.getIndustry1(), mChooseContactEntity.getIndustry2()));
            mTivCompany.setTextContent(mChooseContactEntity.getContactCompany());
            mTivStaffSize.setTextContent(mChooseContactEntity.getCompanyScale());
            mTivContactType.setTextContent(mChooseContactEntity.getCategory());
            mChooseContactId = mChooseContactEntity.getContactId();
        }
    }

    @OnClick(R.id.tiv_training)
    public void onClickTraining(View view) {
        // Options come from a string-array resource. The chosen text is stored as-is in the field
        // and later sent as the training status.
        showChooseDialog(Arrays.asList(getResources().getStringArray(R.array.enterprise_clock_training_status)),
                (content, pos) -> mTivTraining.setTextContent(content));
    }

    /**
     * 展示 dialog
     *
     * @param data 数据
     */
    private void showChooseDialog(List<String> data, SingleChooseDialogView.OnClickSureListener listener) {
        // An empty option list returns without opening the dialog.
        if (ValidationUtil.isEmpty(data)) {
            return;
        }
        // The dialog is shared, so its data and listener are replaced on every call; the latest
        // caller receives the choice.
        if (!mChooseDialogView.isShowing()) {
            mChooseDialogView.show();
        }
        mChooseDialogView.setData(data);
        mChooseDialogView.setOnClickSureListener(listener);
    }

    @OnClick(R.id.tiv_contact)
    public void onClickContact(View view) {
    }

    @OnClick(R.id.tiv_enterprise_start_date)
    public void onClickEnterpriseStartDate(View view) {
        // The picker's month is 1-based here, so 1 is subtracted for Calendar. Seconds are set to
        // 59 so that a time in the current minute is not judged past. Example: at 10:15:30,
        // picking 10:15 gives 10:15:59, which is not before now, so it is accepted.
        showTimePickerDialog((year, month, dayOfMonth, hourOfDay, minute) -> {
            Calendar choose = Calendar.getInstance();
            choose.set(Calendar.YEAR, year);
            choose.set(Calendar.MONTH, month - 1);
            choose.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            choose.set(Calendar.HOUR_OF_DAY, hourOfDay);
            choose.set(Calendar.MINUTE, minute);
            choose.set(Calendar.SECOND, 59);

            Calendar current = Calendar.getInstance();
            if (choose.before(current)) {
                ToastUtils.showShortCenterToast(this, "不能选择过去的日期");
                return;
            }
            // Builds the text as the formatted date, a space, then hour and minute joined by a
            // colon. The other date field is compared against this same shape.
            String startDate = DateUtils.formatDate(year, month, dayOfMonth) + " " + CommonUtil
                    .changeTime(hourOfDay) + ":" + CommonUtil.changeTime(minute);
            String endDate = mTivEnterpriseEndDate.getTextContent();
            // The order check runs only when an end date is already filled. A false result from
            // beginCompareEnd2 keeps the old start value.
            if (StringUtils.validTextNoEmpty(endDate, this) && !DateUtils.beginCompareEnd2(startDate, endDate)) {
                ToastUtils.showLongCenterToast(this, getResources().getString(R.string.startdate_smaller_enddate));
                return;
            }
            mTivEnterpriseStartDate.setTextContent(startDate);

        });
    }

    @OnClick(R.id.tiv_enterprise_end_date)
    public void onClickEnterpriseEndDate(View view) {
        // Mirror of the start-date handler: the same past-time rule applies, then the new end is
        // checked against an existing start.
        showTimePickerDialog((year, month, dayOfMonth, hourOfDay, minute) -> {
            Calendar choose = Calendar.getInstance();
            choose.set(Calendar.YEAR, year);
            choose.set(Calendar.MONTH, month - 1);
            choose.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            choose.set(Calendar.HOUR_OF_DAY, hourOfDay);
            choose.set(Calendar.MINUTE, minute);
            choose.set(Calendar.SECOND, 59);

            Calendar current = Calendar.getInstance();
            if (choose.before(current)) {
                ToastUtils.showShortCenterToast(this, "不能选择过去的日期");
                return;
            }
            String endTime =
                    DateUtils.formatDate(year, month, dayOfMonth) + " " + CommonUtil.changeTime(hourOfDay) + ":"
                            + CommonUtil.changeTime(minute);
            String startTime = mTivEnterpriseStartDate.getTextContent();
            if (StringUtils.validTextNoEmpty(startTime, this) && !DateUtils.beginCompareEnd2(startTime, endTime)) {
                ToastUtils.showLongCenterToast(this, getResources().getString(R.string.enddate_more_startdate));
                return;
            }
            mTivEnterpriseEndDate.setTextContent(endTime);
        });
    }

    /**
     * The picker opens at the current year; earlier times are rejected anyway by the past-time
     * check in the callers.
     */
    private void showTimePickerDialog(DatePickDialog.OnSureClickListener sureClickListener) {
        mDatePickDialog.show();
        mDatePickDialog.setYearStart(Calendar.getInstance().get(Calendar.YEAR));
        mDatePickDialog.setSureClickListener(sureClickListener);
    }

    /**
     * Opens the organization picker in multi-user mode with the current selection. The result
     * comes back as a SelectUserEvent to setUser, not as an activity result.
     */
    @OnClick(R.id.tiv_stay_person)
    public void onClickStayPerson(View view) {
        Intent intent = new Intent(this, OrganizationActivity.class);
        intent.putExtra("organization_stucture_type", "multi_choose_user");
        intent.putExtra("organization_stucture_premission", "N");
        intent.putExtra("organization_selected_user", mStayUsers);
        startActivity(intent);
    }

    /**
     * Replaces the whole selection. Ids and names are joined in the same order, so users A (id 1)
     * and B (id 2) give "1,2" and "A,B". An empty selection clears the list, both strings and the
     * field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUser(SelectUserEvent event) {
        if (event != null) {
            mStayUsers.clear();
            if (!ValidationUtil.isEmpty(event.getSelectUserVOs())) {
                mStayUsers.addAll(event.getSelectUserVOs());
                mStayIds = mStayUsers.stream().map(UserAndOrganizationEntity.UserVO::getUserId)
                        .collect(Collectors.joining(","));
                mStayNames = mStayUsers.stream().map(UserAndOrganizationEntity.UserVO::getUserName)
                        .collect(Collectors.joining(","));
                mTivStayPerson.setTextContent(mStayNames);
            } else {
                mStayIds = "";
                mStayNames = "";
                mTivStayPerson.setTextContent("");
            }
        }
    }

    /**
     * The chosen team comes back as a ChooseTeamEvent handled by setTeam.
     */
    @OnClick(R.id.tiv_pay_team)
    public void onClickPayTeam(View view) {
        IntentUtil.showIntent(this, ChooseTeamActivity.class, new String[] {"choose_team_permit"}, new String[] {"N"});
    }

    /**
     * A null event or team is ignored, so the previous pay team stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTeam(ChooseTeamEvent event) {
        if (event != null && event.getEntity() != null) {
            mPayTeam = event.getEntity();
            mPayTeamId = mPayTeam.getTeamId();
            mPayTeamName = mPayTeam.getTeamName();
            mTivPayTeam.setTextContent(mPayTeamName);
        }
    }

    /**
     * The prerequisites are checked in this order: contact, service type, start, end. The first
     * one missing shows a toast. The coach list is filtered by these values, and its result
     * returns to onActivityResult under SELECT_COACH.
     */
    @OnClick(R.id.tiv_coach)
    public void onClickCoach(View view) {
        if (StringUtils.isEmpty(mChooseContactId)) {
            ToastUtils.showShortCenterToast(this, "请先选择客户信息");
            return;
        }
        if (StringUtils.isEmpty(mTivServiceType.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "请先选择入企类型");
            return;
        }
        if (StringUtils.isEmpty(mTivEnterpriseStartDate.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "请先选择入企开始时间");
            return;
        }
        if (StringUtils.isEmpty(mTivEnterpriseEndDate.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "请先选择入企结束时间");
            return;
        }
        // In ADD mode the category comes from the launch contact; in the other modes it comes from
        // the loaded record.
        String category = mActionType == ACTION_TYPE_ADD ? mChooseContactEntity.getCategory()
                : mEnterpriseClockEntity.getCategory();
        SelectCoachListActivity.start(this, mTivServiceType.getTextContent(), category,
                mTivEnterpriseStartDate.getTextContent(), mTivEnterpriseEndDate.getTextContent(),
                PageCodeConstant.SELECT_COACH);
    }

    @OnClick(R.id.tv_button)
    public void onClickSubmit(View view) {
        // Ignores rapid repeated taps on the submit button.
        if (AntiShakeUtils.isInvalidClick(mTvConfirm)) {
            return;
        }
        // The required fields are checked in screen order, and the first one missing stops the
        // submit with its own toast.
        if (StringUtils.isEmpty(mChooseContactId)) {
            ToastUtils.showShortCenterToast(this, "请选择客户信息");
            return;
        }
        if (StringUtils.isEmpty(mTivServiceType.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "请选择入企类型");
            return;
        }
        if (StringUtils.isEmpty(mTivEnterpriseStartDate.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "请选择入企时间");
            return;
        }
        if (StringUtils.isEmpty(mTivEnterpriseEndDate.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "请选择入企结束时间");
            return;
        }
        if (StringUtils.isEmpty(mEtBewilderment.getText())) {
            ToastUtils.showShortCenterToast(this, "请输入学员困惑与诉求");
            return;
        }

        if (mCoachEntity == null) {
            ToastUtils.showShortCenterToast(this, "请选择入企服务教练");
            return;
        }
        if (StringUtils.isEmpty(mEtTarget.getText())) {
            ToastUtils.showShortCenterToast(this, "请输入入企服务目标");
            return;
        }
        // An empty travel team id means the current user has no team, and the record cannot be
        // sent.
        if (StringUtils.isEmpty(mBelongTeamId)) {
            ToastUtils.showShortCenterToast(this, "您当前没有所属团队，请先加入团队");
            return;
        }
        if (mPayTeamId == null) {
            ToastUtils.showShortCenterToast(this, "请选择课酬承担团队");
            return;
        }
        if (mPayTeamId == null) {
            ToastUtils.showShortCenterToast(this, "请选择课酬承担团队");
            return;
        }
        // fillDataBean runs before the category check because that check reads the category text
        // fillDataBean derives from the tiles. It also assigns mEnterpriseClockEntity, so in ADD
        // mode the object from a refused attempt is reused on the next.
        mEnterpriseClockEntity = fillDataBean(mEnterpriseClockEntity);
        if (TextUtils.isEmpty(mEnterpriseClockEntity.getRealProblemType())){
            ToastUtils.showShortCenterToast(this, "请选择学员的困惑及痛点分类");
            return;

        }
        if (mActionType == ACTION_TYPE_ADD) {
            // Only the create request carries the class id from the launch extras.
            mEnterpriseClockEntity.setClassId(mClassId);
            mPresenter.createEnterpriseClock(mEnterpriseClockEntity);
        } else {
            // These fields were loaded only for display. They are cleared so the edit request
            // carries none of them.
            mEnterpriseClockEntity.setCategory(null);
            mEnterpriseClockEntity.setName(null);
            mEnterpriseClockEntity.setCompanyName(null);
            mEnterpriseClockEntity.setCode(null);
            mEnterpriseClockEntity.setCompanySize(null);
            mEnterpriseClockEntity.setMobile(null);
            mEnterpriseClockEntity.setIndustryLevel1(null);
            mEnterpriseClockEntity.setIndustryLevel2(null);
            mEnterpriseClockEntity.setReason(null);
            mEnterpriseClockEntity.setSchemeStatus(null);
            mEnterpriseClockEntity.setContactAssign(null);
            mEnterpriseClockEntity.setServiceTime(null);
            mPresenter.editEnterpriseClock(mEnterpriseClockEntity);
        }
    }

    /**
     * Creates the entity when none is given, then copies every form value into it. The coach id is
     * read from mCoachEntity, which onClickSubmit has already checked is not null.
     */
    private EnterpriseClockEntity fillDataBean(EnterpriseClockEntity entity) {
        if (entity == null) {
            entity = new EnterpriseClockEntity();
        }
        entity.setContactId(mChooseContactId);
        entity.setType(mTivServiceType.getTextContent());
        entity.setPlanStartDate(mTivEnterpriseStartDate.getTextContent());
        entity.setPlanEndDate(mTivEnterpriseEndDate.getTextContent());
        entity.setBewilderment(mEtBewilderment.getText().toString());
        entity.setTarget(mEtTarget.getText().toString());
        // The applicant is always the signed-in user, even when an existing record is edited.
        entity.setApplyUserId(UserManager.instance.getUserId());
        UserEntity userEntity = UserManager.instance.getUserInfo();
        if (userEntity != null) {
            entity.setApplyUserName(userEntity.getUserName());
        }
        entity.setCoachId(mCoachEntity.getCoachId());
        entity.setPayTeamId(mPayTeamId);
        entity.setPayTeamName(mPayTeamName);
        entity.setTravelTeamId(mBelongTeamId);
        // The travel team name is read back from the field, which was filled from the user or the
        // record.
        entity.setTravelTeamName(mTivTravelTeam.getTextContent());
        entity.setRemark(mEtRemark.getText().toString());
        entity.setLastRevenue(mEtvLastRevenue.getTextContent());
        entity.setCurrentRevenueTarget(mEtvCurrentRevenue.getTextContent());
        entity.setTrainStatus(mTivTraining.getTextContent());
        entity.setStayUserId(mStayIds);
        entity.setStayUserName(mStayNames);
        // If the adapter has not been built yet, the entity's category text is left as it was. If
        // the tile list is empty, the category is set to null.
        if (baseSimpleRecyclerViewAdapter != null) {
                List<SelectBean> list = baseSimpleRecyclerViewAdapter.getData();
                if (baseSimpleRecyclerViewAdapter != null && list.size() > 0) {
                    // Joins the texts of the selected tiles with commas, then trims the trailing
                    // one. Example: tiles X, Y, Z with X and Z selected give "X,Z,", which becomes
                    // "X,Z". No selection gives null.
                    String catetory = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect) {
                            catetory += list.get(i).content + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(catetory)) {
                        if (catetory.endsWith(",")) {
                            catetory = catetory.substring(0, catetory.length() - 1);
                        }
                        entity.setRealProblemType(catetory);
                    } else {
                        entity.setRealProblemType(null);
                    }
                }else {
                    entity.setRealProblemType(null);
                }
        }

        return entity;
    }

    @Override
    public void createSuccess() {
        ToastUtils.showShortCenterToast(this, "保存成功");
        EventBus.getDefault().post(new RefreshEnterpriseClockEvent());
        finish();
    }

    @Override
    public void setDetails(EnterpriseClockEntity entity) {
        mEnterpriseClockEntity = entity;
        if (entity == null) {
            return;
        }
        mTivContact.setTextContent(entity.getName());
        mTivCompany.setTextContent(entity.getCompanyName());
        mTivContactType.setTextContent(entity.getCategory());
        mTivPhone.setTextContent(entity.getMobile());
        mTivIndustry.setTextContent(StringUtils.showIndustry2(entity.getIndustryLevel1(), entity.getIndustryLevel2()));
        mTivStaffSize.setTextContent(entity.getCompanySize());
        mEtvLastRevenue.setTextContent(entity.getLastRevenue());
        mEtvCurrentRevenue.setTextContent(entity.getCurrentRevenueTarget());
        mTivTraining.setTextContent(entity.getTrainStatus());
        mTivServiceType.setTextContent(entity.getType());
        mTivEnterpriseStartDate.setTextContent(entity.getPlanStartDate());
        mTivEnterpriseEndDate.setTextContent(entity.getPlanEndDate());
        mEtBewilderment.setText(entity.getBewilderment());
        mEtTarget.setText(entity.getTarget());
        mEtRemark.setText(entity.getRemark());
        mTivTravelTeam.setTextContent(entity.getTravelTeamName());
        mBelongTeamId = entity.getTravelTeamId();
        mCoachEntity = entity.getCoach();
        if (mCoachEntity != null) {
            mTivCoach.setTextContent(mCoachEntity.getName());
        }
        mStayIds = entity.getStayUserId();
        mStayNames = entity.getStayUserName();
        mTivStayPerson.setTextContent(mStayNames);
        mChooseContactId = entity.getContactId();
        mPayTeamId = entity.getPayTeamId();
        mPayTeamName = entity.getPayTeamName();
        mTivPayTeam.setTextContent(mPayTeamName);
        setClassInfo(entity.getClassName(),entity.getClassCode());
        String status = entity.getStatus();
        // Only when the status is "待入企" and the type is "大客户服务" are the submit card and coach row
        // unlocked, even in DETAILS mode. The other fields keep the state setEditable gave them.
        if (TextUtils.equals("待入企", status) &&TextUtils.equals("大客户服务", entity.getType())) {
            mCvConfirm.setVisibility(View.VISIBLE);
            mTivCoach.setEditable(true);
        }
        // Stored before requesting the codes, so setCodeValue can preselect this record's
        // categories.
        realProblemType = entity.getRealProblemType();
        mPresenter.getCodeValue();

    }

    @Override
    public void editSuccess() {
        ToastUtils.showShortCenterToast(this, "保存成功");
        EventBus.getDefault().post(new RefreshEnterpriseClockEvent());
        finish();
    }


    /**
     * Null until setCodeValue runs. fillDataBean reads tile selection from it and skips the
     * category when it is null.
     */
    private BaseSimpleRecyclerViewAdapter<SelectBean> baseSimpleRecyclerViewAdapter;

    @Override
    public void setCodeValue(String type, List<CodeEntity> codes) {
        ll_confused.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv_student_confused.setLayoutManager(gridLayoutManager);
        List<SelectBean> studentList = new ArrayList<>();
        for (CodeEntity value : codes) {
            studentList.add(new SelectBean(value.getCodeValue(), false));
        }
        if (!TextUtils.isEmpty(realProblemType)) {
            ArrayList<String> realList = new ArrayList<>();
            // Both branches produce the same list for a value without commas, because split then
            // returns the whole string.
            if (realProblemType.contains(",")) {
                realList.addAll(Arrays.asList(realProblemType.split(",")));
            } else {
                realList.add(realProblemType);
            }

            for (String info : realList) {
                for (SelectBean selectBean : studentList) {
                    if (info.equals(selectBean.content)) {
                        selectBean.isSelect = true;
                        break;
                    }
                }
            }
        }
        rv_student_confused.setAdapter(getStudentConfusedAdapter(studentList));
    }

    /**
     * The adapter is kept in a field so fillDataBean can read each tile's isSelect.
     */
    private BaseSimpleRecyclerViewAdapter<SelectBean> getStudentConfusedAdapter(List<SelectBean> list) {
        baseSimpleRecyclerViewAdapter = new BaseSimpleRecyclerViewAdapter<SelectBean>(this, list, R.layout.item_student_confused) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, SelectBean objectEntity, int position) {
                ImageView ivSelect = holder.getView(R.id.iv_select);
                RelativeLayout rlLayout = holder.getView(R.id.rl_layout);
                TextView tvContent = holder.getView(R.id.tv_content);
                tvContent.setText(objectEntity.content);
                if (objectEntity.isSelect) {
                    tvContent.setTextColor(getResources().getColor(R.color.white));
                    rlLayout.setBackgroundResource(R.drawable.round_red_4);
                    ivSelect.setImageResource(R.drawable.evaluation_selection);
                } else {
                    tvContent.setTextColor(getResources().getColor(R.color.text_color_999));
                    rlLayout.setBackgroundResource(R.drawable.shape_gray_stroke_bg);
                    ivSelect.setImageResource(R.drawable.check_box_unselected_2);
                }
                // editable is read at each bind. A tap flips the tile's flag in place and rebinds
                // every row to restyle it. When not editable the listener is cleared, because
                // recycled rows could otherwise keep a listener from an earlier bind.
                if (editable) {
                    holder.getConvertView().setOnClickListener(v -> {
                        if (objectEntity.isSelect) {
                            objectEntity.isSelect = false;
                        } else {
                            objectEntity.isSelect = true;
                        }
                        notifyDataSetChanged();
                    });
                } else {
                    holder.getConvertView().setOnClickListener(null);
                }
            }
        };
        return baseSimpleRecyclerViewAdapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (PageCodeConstant.SELECT_COACH == requestCode && data != null) {
                CoachEntity coach = (CoachEntity) data.getSerializableExtra("coachEntity");
                if (UserManager.instance.getUserId().equals(coach.getUserId())) {
                    ToastUtils.showShortCenterToast(this, "不可选择自己作为教练");
                } else {
                    mCoachEntity = coach;
                    mTivCoach.setTextContent(mCoachEntity.getName());
                }
            }
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_enterprise_clock_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mChooseDialogView != null) {
            mChooseDialogView.dismiss();
        }
    }








    /**
     * Mutable model of one category tile, holding its text and whether it is selected. The adapter
     * flips isSelect in place, and fillDataBean reads it on submit.
     */
    private class SelectBean {
        public SelectBean(String content, boolean isSelect) {
            this.content = content;
            this.isSelect = isSelect;
        }
        public String content;
        public boolean isSelect;
    }
}
