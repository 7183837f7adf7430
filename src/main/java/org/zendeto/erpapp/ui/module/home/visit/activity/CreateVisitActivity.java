/*
 * Form screen that records a visit to a contact and submits it through CreateVisitPresenter,
 * either as a plain visit or as a class visit. Intent extras can fix the contact, preset the
 * face-to-face method and switch on class mode. Lists for method, travel type and purpose are
 * fetched by code type and return through setCodeValue into one shared choice dialog. The contact
 * and participants arrive as EventBus events from picker screens, and the class returns through
 * onActivityResult. Saving checks the fields, builds a CreateVisitVO and, after createSuccessful,
 * closes with RESULT_OK.
 */
package org.zendeto.erpapp.ui.module.home.visit.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.office.MyGradeEntity;
import org.zendeto.erpapp.backend.eventbus.ChooseContactEvent;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.backend.vo.CreateVisitVO;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ChooseContactActivity;
import org.zendeto.erpapp.ui.module.home.visit.presenter.CreateVisitPresenter;
import org.zendeto.erpapp.ui.module.home.visit.view.ICreateVisitView;
import org.zendeto.erpapp.ui.module.office.grade.activity.SelectContactGradeActivity;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 发起的拜访
 */

public class CreateVisitActivity extends BaseToolbarActivity<CreateVisitPresenter> implements
        ICreateVisitView {

    @BindView(R.id.tiv_visit_method)
    TextItemView mTivVisitMethod;
    @BindView(R.id.tiv_participant)
    TextItemView mTivParticipant;
    @BindView(R.id.tiv_next_visit_date)
    TextItemView mTivNextVisitDate;
    @BindView(R.id.tiv_purpose)
    TextItemView mTivPurpose;
    @BindView(R.id.tiv_trip_method)
    TextItemView mTivTripMethod;
    @BindView(R.id.etv_visit_address)
    EditTextView mEtvVisitAddress;
    @BindView(R.id.etv_trip_fee)
    EditTextView mEtvTripFee;
    @BindView(R.id.et_visit_content)
    EditText mEtVisitContent;
    @BindView(R.id.tiv_contact_name)
    TextItemView mTivContactName;
    @BindView(R.id.tiv_visit_date)
    TextItemView mTivVisitDate;
    /**
     * One dialog serves all three code lists; createChooseDialog replaces its data and listener on
     * each use.
     */
    private SingleChooseDialogView mChooseDialogView;
    private DatePickDialog mDatePickDialog;
    @BindView(R.id.tiv_grade)
    TextItemView mTivGrade;
    /**
     * Set from the isGradeVisit extra; when true, saving requires mClassId and goes through
     * createGradeVisit.
     */
    private boolean mIsGradeVisit;
    /**
     * Comes from the class_id extra or from the class picker result, and is cleared when the
     * contact changes while the class row is shown.
     */
    private String mClassId;
    @BindView(R.id.et_contact_front)
    NoEmojiEditText mEtContactFront;
    @BindView(R.id.et_pain_point)
    NoEmojiEditText mEtPainPoint;
    @BindView(R.id.et_refuse_cause)
    NoEmojiEditText mEtRefuseCause;
    /**
     * Holds the face-to-face fields, which are shown only for the "面谈" method.
     */
    @BindView(R.id.ll_face)
    LinearLayout mLlFace;
    @BindView(R.id.v_grade_line)
    View mVGrade;

    @Override
    protected CreateVisitPresenter createPresenter() {
        return new CreateVisitPresenter(this);
    }

    /**
     * Null until a contact is picked, unless the launcher fixes the contact; createVisit refuses
     * to save while it is null or has a blank id.
     */
    private ChooseContactEntity mChooseContactEntity;
    /**
     * Kept so the organization picker can open with the current participants already selected.
     */
    private ArrayList<UserAndOrganizationEntity.UserVO> mUserVOS = new ArrayList<>();
    /**
     * Holds the user ids of mUserVOS in the same order; this list is what gets submitted.
     */
    private ArrayList<String> mVisitorIds = new ArrayList<>();

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.create_visit));
        setLeftMenu(R.drawable.common_back, () -> finish());
        // Tapping the save text runs createVisit.
        setRightText(getString(R.string.save), () -> createVisit());
    }

    @Override
    protected void initViews() {
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mEtvTripFee.setInputType(8194);
        mChooseDialogView = new SingleChooseDialogView(this, 0);
        mDatePickDialog = new DatePickDialog(this);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        String id = intent.getStringExtra("contact_id");
        String name = intent.getStringExtra("contact_name");
        // The contact stays editable unless the launcher passes false.
        boolean isChangeContact = intent.getBooleanExtra("is_change_contact", true);
        boolean isMethodInterview = intent.getBooleanExtra("is_method_interview", false);
        mIsGradeVisit = intent.getBooleanExtra("isGradeVisit", false);
        // A fixed contact is seeded into mChooseContactEntity so the contact check in createVisit
        // passes, and its row stops responding to clicks.
        if (!isChangeContact) {
            mChooseContactEntity = new ChooseContactEntity();
            mChooseContactEntity.setContactId(id);
            mChooseContactEntity.setName(name);
            mTivContactName.setTextContent(name);
            mTivContactName.setClick(false);
        }
        if (isMethodInterview) {
            mTivVisitMethod.setTextContent("面谈");
            mTivVisitMethod.setEditable(false);
            mTivVisitMethod.setClick(false);
            mLlFace.setVisibility(View.VISIBLE);
        }
        // The class row is shown only in class mode when no class id was passed in; with a passed
        // id the class is already known.
        if (mIsGradeVisit) {
            mClassId = intent.getStringExtra("class_id");
            if (StringUtils.isEmpty(mClassId)) {
                mTivGrade.setVisibility(View.VISIBLE);
                mVGrade.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.tiv_next_visit_date, R.id.tiv_visit_method, R.id.tiv_participant,
            R.id.tiv_trip_method, R.id.tiv_purpose, R.id.tiv_contact_name, R.id.tiv_visit_date})
    public void onViewClicked(View view) {
        // The three code-type cases only start a request; the choice dialog opens later, when the
        // presenter calls setCodeValue.
        switch (view.getId()) {
            case R.id.tiv_next_visit_date:
                // The next visit date accepts any date, while the visit date is checked by the
                // presenter's validateVisitDate.
                createTimePickerDialog(mTivNextVisitDate, true);
                break;
            case R.id.tiv_visit_method:
                mPresenter.getCodeValue("CONTACT_TRACK_METHOD");
                break;
            case R.id.tiv_participant:
                intentToOrgan();
                break;
            case R.id.tiv_trip_method:
                mPresenter.getCodeValue("VISIT_TRAVEL_TYPE");
                break;
            case R.id.tiv_purpose:
                mPresenter.getCodeValue("CONTACT_TRACK_PURPOSE");
                break;
            case R.id.tiv_contact_name:
                intentToContact();
                break;
            case R.id.tiv_visit_date:
                createTimePickerDialog(mTivVisitDate, false);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tiv_grade)
    public void onClickGrade(View view) {
        // With no contact chosen the tap does nothing, since the class list is fetched for the
        // chosen contact's id.
        if (mChooseContactEntity != null) {
            SelectContactGradeActivity.start(this, mChooseContactEntity.getContactId(), PageCodeConstant.CHOOSE_GRADE);
        }
    }

    /**
     * Checks run in this order: class, contact, required fields, tap throttle, then the fee; the
     * first failure returns before anything is sent.
     */
    private void createVisit(){
        String visitDate = mTivVisitDate.getTextContent();
        String nextVisitDate = mTivNextVisitDate.getTextContent();
        String trackPurpose = mTivPurpose.getTextContent();
        String trackMethod = mTivVisitMethod.getTextContent();
        String trackComment = mEtVisitContent.getText().toString().trim();
        String visitTravelCost = mEtvTripFee.getTextContent();
        String visitTravelType = mTivTripMethod.getTextContent();
        // Only class mode needs a class id; a plain visit skips this check.
        if (mIsGradeVisit && StringUtils.isEmpty(mClassId)) {
            ToastUtils.showShortCenterToast(CreateVisitActivity.this, "班级不能为空！");
            return;
        }
        if (mChooseContactEntity == null || StringUtils.isBlank(mChooseContactEntity.getContactId())) {
            ToastUtils.showShortCenterToast(CreateVisitActivity.this, getString(R.string.choose_contact_no_empty));
            return;
        }
        // The second array gives each value's label, in the same order as the values in the first.
        if (!StringUtils.validText(new String[]{trackMethod, visitDate, trackComment, trackPurpose},
                new String[]{getString(R.string.visit_method), getString(R.string.visit_date),
                        getString(R.string.track_record_and_feedback), getString(R.string.visit_purpose)}, this)) {
            return;
        }
        // Placed after the field checks, so only a form that passed them reaches the 4000 ms tap
        // check on the save text.
        if (AntiShakeUtils.isInvalidClick(mTvRightOne, 4000)) {
            return;
        }
        CreateVisitVO createVisitVO = new CreateVisitVO();
        createVisitVO.setContactId(mChooseContactEntity.getContactId());
        createVisitVO.setNextTime(nextVisitDate);
        createVisitVO.setVisitDate(visitDate);
        createVisitVO.setTrackMethod(trackMethod);
        createVisitVO.setTrackPurpose(trackPurpose);
        createVisitVO.setTrackAddress(mEtvVisitAddress.getTextContent());
        createVisitVO.setTrackComment(trackComment);
        createVisitVO.setVisitorIds(mVisitorIds);
        createVisitVO.setContactFront(mEtContactFront.getText().toString().trim());
        createVisitVO.setCustomerPainPoint(mEtPainPoint.getText().toString().trim());
        createVisitVO.setRefuseCause(mEtRefuseCause.getText().toString().trim());
        // A blank fee is left unset; "12.5" becomes 12.5, while "12a" shows a toast and stops the
        // save.
        if (!StringUtils.isBlank(visitTravelCost)) {
            try {
                createVisitVO.setVisitTravelCost(Double.parseDouble(visitTravelCost));
            } catch (NumberFormatException e) {
                ToastUtils.showShortCenterToast(CreateVisitActivity.this, "出行费用格式不正确！");
                return;
            }
        }
        createVisitVO.setVisitTravelType(visitTravelType);
        // In class mode the class id goes into the VO and the class-visit request is used instead
        // of the plain one.
        if (mIsGradeVisit) {
            createVisitVO.setClassId(mClassId);
            mPresenter.createGradeVisit(createVisitVO);
        } else {
            mPresenter.createVisit(createVisitVO);
        }
    }

    /**
     * The picked contact returns through ChooseContactEvent, so a plain startActivity is enough
     * here.
     */
    private void intentToContact() {
        Intent intent = new Intent(this, ChooseContactActivity.class);
        intent.putExtra("USER_PERMIT", true);
        intent.putExtra("user_id", UserManager.instance.getUserId());
        startActivity(intent);
    }

    /**
     * The current selection is passed along, and the new selection returns through
     * SelectUserEvent.
     */
    private void intentToOrgan() {
        Intent intent = new Intent(this, OrganizationActivity.class);
        intent.putExtra("organization_stucture_type", "multi_choose_user");
        intent.putExtra("organization_stucture_premission", "N");
        intent.putExtra("organization_selected_user", mUserVOS);
        startActivity(intent);
    }

    /**
     * The listener captures the target row and the code type, so each confirm writes to the row
     * that asked for the list.
     */
    private void createChooseDialog(List<String> data, TextItemView textItemView, String type) {
        mChooseDialogView.show();
        mChooseDialogView.setData(data);
        mChooseDialogView.setOnClickSureListener((content, position) -> {
            textItemView.setTextContent(content);
            // Only the method choice changes which fields are visible; the other two lists just
            // set their row text.
            if ("CONTACT_TRACK_METHOD".equals(type)) {
                if ("面谈".equals(content)) {
                    mTivTripMethod.setVisibility(View.VISIBLE);
                    mEtvTripFee.setVisibility(View.VISIBLE);
                    mLlFace.setVisibility(View.VISIBLE);
                } else {
                    // createVisit reads these fields whether or not they are visible, so they are
                    // emptied here to keep hidden face-to-face values out of a non-face-to-face
                    // visit.
                    mTivTripMethod.clear();
                    mEtvTripFee.clear();

                    mEtContactFront.setText("");
                    mEtPainPoint.setText("");
                    mEtRefuseCause.setText("");

                    mTivTripMethod.setVisibility(View.GONE);
                    mEtvTripFee.setVisibility(View.GONE);
                    mLlFace.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setCodeValue(List<String> data, String type) {
        // The type matches the code string sent in onViewClicked; an unknown type opens no dialog.
        switch (type) {
            case "CONTACT_TRACK_METHOD": // 跟进方式
                createChooseDialog(data, mTivVisitMethod, "CONTACT_TRACK_METHOD");
                break;
            case "VISIT_TRAVEL_TYPE":
                createChooseDialog(data, mTivTripMethod, "VISIT_TRAVEL_TYPE");
                break;
            case "CONTACT_TRACK_PURPOSE":
                createChooseDialog(data, mTivPurpose, "CONTACT_TRACK_PURPOSE");
                break;
            default:
                break;
        }
    }

    @Override
    public void createSuccessful() {
        ToastUtils.showShortCenterToast(this, getString(R.string.save_successful));
        // Reports success to a launcher that started this screen for a result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    // 判断日期是否正确，并做一个格式化的输出
    private void createTimePickerDialog(TextItemView textItemView, boolean canSelectBefore) {
        // When canSelectBefore is true the picked date is taken as it is; otherwise it is shown
        // only if validateVisitDate accepts it. The text is DateUtils.formatDate output, a space,
        // the hour and minute through changeTime, then ":00" for seconds.
        mDatePickDialog.show();
        mDatePickDialog.setSureClickListener(new DatePickDialog.OnSureClickListener() {
            @Override
            public void onSureClick(int year, int month, int day, int hour, int miniute) {
                if (canSelectBefore || mPresenter.validateVisitDate(year, month, day,
                        CreateVisitActivity.this)) {
                    textItemView.setTextContent(DateUtils.formatDate(year, month, day)
                            + " " + CommonUtil.changeTime(hour) + ":" + CommonUtil.changeTime(miniute) + ":00");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setContact(ChooseContactEvent event) {
        // Events without an entity are ignored, so the current contact is kept.
        if (event != null && event.getEntity() != null) {
            // A checked contact replaces the stored one and shows its name. An unchecked one
            // clears both.
            if (mIsGradeVisit && mTivGrade.getVisibility() == View.VISIBLE) {
                // A picked class belongs to the previous contact.
                mClassId = null;
                mTivGrade.clear();
            }
            if (event.isCheck()) {
                mChooseContactEntity = event.getEntity();
                mTivContactName.setTextContent(event.getEntity().getName());
            } else {
                mChooseContactEntity = null;
                mTivContactName.setTextContent("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPartcipants(SelectUserEvent event) {
        // Each event replaces the whole selection rather than adding to it.
        if (event != null && event.getSelectUserVOs() != null) {
            mUserVOS.clear();
            mVisitorIds.clear();
            mUserVOS.addAll(event.getSelectUserVOs());
            String userNames = "";
            for (int i = 0; i < event.getSelectUserVOs().size(); i++) {
                UserAndOrganizationEntity.UserVO userVO = event.getSelectUserVOs().get(i);
                mVisitorIds.add(userVO.getUserId());
                // The last name gets no trailing comma, so users A, B and C show as "A,B,C"; an
                // empty selection shows empty text and sends no visitor ids.
                if (i == event.getSelectUserVOs().size() - 1) {
                    userNames += userVO.getUserName();
                } else {
                    userNames += userVO.getUserName() + ",";
                }
            }
            mTivParticipant.setTextContent(userNames);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialogs are dismissed so that none stays attached to the window of the destroyed
        // activity.
        if (mDatePickDialog != null) {
            mDatePickDialog.dismiss();
        }
        if (mChooseDialogView != null) {
            mChooseDialogView.dismiss();
        }
        // Unregistering here matches the registration in initViews, so events stop reaching a
        // finished screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_create_visit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the class picker result is handled. It reads the selected_grade extra, shows the
        // class name and keeps the class id for createVisit.
        if (resultCode == Activity.RESULT_OK && PageCodeConstant.CHOOSE_GRADE == requestCode) {
            MyGradeEntity grade = (MyGradeEntity) data.getSerializableExtra("selected_grade");
            mTivGrade.setTextContent(grade.getName());
            mClassId = grade.getClassId();
        }
    }
}
