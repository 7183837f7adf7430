/*
 * Runs the form that creates or edits a contact. processOper calls initIntent to read the intent
 * extras before the presenter sets up the toolbar buttons, and initData then fills the fields from
 * the loaded contact and after that from a scanned business card. Picker fields ask the presenter
 * for a dictionary code. setCodeValue turns each returned list into a single-choice dialog that
 * writes into one TextItemView, or into a row of the attn list when that row made the request.
 * Saving gathers every field, lets the presenter validate them, rebuilds mContactDetailEntity and
 * hands it to processSave. EventBus is registered in initViews and unregistered in onDestroy, and
 * it delivers the introducer and industry choices.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.BusinessCardEntity;
import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;
import org.zendeto.erpapp.backend.entity.home.ContactDetailEntity;
import org.zendeto.erpapp.backend.entity.home.QueryCompanyEntity;
import org.zendeto.erpapp.backend.eventbus.AddIndustrySuccessEvent;
import org.zendeto.erpapp.backend.eventbus.ChooseContactEvent;
import org.zendeto.erpapp.backend.eventbus.SelectIndustryEvent;
import org.zendeto.erpapp.ui.adapter.home.CreateAttnAdatpter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.common.activity.ChooseAddressActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.CreateContactPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.ICreateContactView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.EmptyLayout;
import org.zendeto.erpapp.ui.widget.HeadExpandableView;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the open/close listener for the four expandable section headers, as the presenter's
 * view, and as the validate listener whose onScrollToCompany brings the company section into
 * sight.
 */
public class CreateContactActivity extends BaseToolbarActivity<CreateContactPresenter> implements HeadExpandableView.OnViewOpenListener, ICreateContactView, CreateContactPresenter.ValidateListener {

    @BindView(R.id.et_contact_remark)
    NoEmojiEditText mEtContactRemark;
    @BindView(R.id.etv_wechat)
    EditTextView mEtvWechat;
    @BindView(R.id.etv_website)
    EditTextView mEtvWebsite;
    @BindView(R.id.etv_contact_alias)
    EditTextView mEtvContactAlias;
    @BindView(R.id.etv_company_fax)
    EditTextView mEtvCompanyFax;
    @BindView(R.id.hev_more_field)
    HeadExpandableView mHevMoreField;
    @BindView(R.id.ll_more_field)
    LinearLayout mLlMoreField;
    @BindView(R.id.tiv_birthday)
    TextItemView mTivBirthday;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.ll_attn)
    LinearLayout mLlAttn;
    @BindView(R.id.hev_attn)
    HeadExpandableView mHevAttn;
    @BindView(R.id.lvs_attn)
    ListViewScroll mLvsAttn;
    @BindView(R.id.sv)
    NestedScrollView mSv;
    @BindView(R.id.etv_main_product)
    EditTextView mEtvMainProduct;
    @BindView(R.id.tiv_company_nature)
    TextItemView mTivCompanyNature;
    @BindView(R.id.tiv_staff_size)
    TextItemView mTivStaffSize;
    @BindView(R.id.tiv_custom_level)
    TextItemView mTivCustomLevel;
    @BindView(R.id.ll_company_info)
    LinearLayout mLlCompanyInfo;
    @BindView(R.id.hev_company_info)
    HeadExpandableView mHevCompanyInfo;
    @BindView(R.id.etv_contact_name)
    EditTextView mEtvContactName;
    @BindView(R.id.etv_common_phone)
    EditTextView mEtvCommonPhone;
    @BindView(R.id.etv_email)
    EditTextView mEtvEmail;
    @BindView(R.id.etv_standby_phone)
    EditTextView mEtvStandbyPhone;
    @BindView(R.id.tiv_educational_level)
    TextItemView mTivEducationalLevel;
    @BindView(R.id.tiv_manager_exp)
    TextItemView mTivManagerExp;
    @BindView(R.id.tiv_sex)
    TextItemView mTivSex;
    @BindView(R.id.tiv_work_exp)
    TextItemView mTivWorkExp;
    @BindView(R.id.tiv_industry)
    TextItemView mTivIndustry;
    @BindView(R.id.tiv_contact_category)
    TextItemView mTivContactCategory;
    @BindView(R.id.tiv_year_profit)
    TextItemView mTivYearProfit;
    @BindView(R.id.ll_basic_info)
    LinearLayout mLlBasicInfo;
    @BindView(R.id.hev_basic_info)
    HeadExpandableView mHevBasicInfo;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.tiv_company)
    TextItemView mTivCompany;
    @BindView(R.id.tiv_intro_person)
    TextItemView mTivIntroPerson;
    @BindView(R.id.tiv_position)
    TextItemView mTivPosition;
    @BindView(R.id.tiv_intro_person_relation)
    TextItemView mTivIntroPersonRelation;
    @BindView(R.id.tiv_company_social_code)
    TextItemView mTivCompanySocialCode;
    @BindView(R.id.tiv_contact_source)
    TextItemView mTivContactSource;
    @BindView(R.id.tiv_contact_nature)
    TextItemView mTivContactNature;
    @BindView(R.id.tiv_business_scale)
    TextItemView mTivBusinessScale;
    @BindView(R.id.tiv_get_method)
    TextItemView mTivSourceAccess;
    @BindView(R.id.iv_resoucre)
    ImageView iv_resoucre;
    @BindView(R.id.tiv_address_location)
    TextItemView mTivAddressLocation;
    @BindView(R.id.tiv_intent_project)
    TextItemView mTivIntentProject;
    @BindView(R.id.etv_detail_address)
    EditTextView mEtDetailAddress;
    @BindView(R.id.etv_door)
    EditTextView mEtDoor;
    @BindView(R.id.tiv_holding_ratio)
    TextItemView mTivStakePercent;
    /**
     * A local type tag, not a dictionary code sent to the presenter. createChooseDialog uses it to
     * spot a real change of contact nature.
     */
    private static final String CONTACT_NATURE = "CONTACT_NATURE";
    /**
     * Null means a brand-new contact. When it is non-null, initData fills the form from it and
     * locks the source, nature, introducer and phone fields. Each successful validateContactInfo
     * replaces it with the entity rebuilt from the form, and updateContactSuccessful sends that
     * entity back on edit.
     */
    private ContactDetailEntity mContactDetailEntity;
    // 获取方式是否必填
    private boolean isAccessRequired;

    /**
     * One dialog serves every picker. Each createChooseDialog call replaces its data and its
     * confirm listener, so only the latest request's target gets the choice.
     */
    private SingleChooseDialogView mChooseDialogView;
    /**
     * The introducer passed to getContactEntity. It is seeded from the loaded contact and set or
     * cleared by ChooseContactEvent. It is dropped when the contact nature changes, because the
     * introducer chooser is filtered by nature.
     */
    private ChooseContactEntity mIntroduceContact;
    /**
     * Both flags decide where a COMPANY_POSITION or CONTACT_EDUCATION list goes. An attn row click
     * sets its flag to false, so the list goes to that row. A click on the main field sets it back
     * to true.
     */
    private boolean mIsContactPosition = true;
    private boolean mIsContactEducation = true;

    private BusinessCardEntity mBusinessCardEntity;
    /**
     * The row view and position of the last attn row click. setCodeValue casts this view to
     * TextItemView when a list is meant for that row.
     */
    private View mView;
    private int mPos;
    private CreateAttnAdatpter mCreateAttnAdatpter;
    /**
     * Compared against "contact_create" and "contact_edit". It picks the title, the permission
     * checks, the social-code click behaviour and the save path.
     */
    private String mIsContactCreate;
    /**
     * Chooses which company-edit permission code is checked when no explicit permission extra was
     * passed.
     */
    private String mContactType;
    /**
     * Work and management experience share the CONTACT_EXPERIENCE code list, so this flag records
     * which of the two fields asked for it.
     */
    private boolean isWorkExp = true;
    /**
     * Maps a contact source to its allowed access methods. It is stored by setSourceAccess and
     * read when the access field is clicked or the source changes.
     */
    private HashMap<String, List<String>> sourceAccessMap;
    /**
     * Starts true. It can only become false in edit mode, for a contact that has a company the
     * user lacks permission to edit. It is also passed into validation.
     */
    private boolean haveButtonOper = true;
    /**
     * The id of the chosen company. It is seeded from the loaded contact and replaced by either
     * company-selection path, then passed into the rebuilt entity.
     */
    private String mSelectCompanyId;

    /**
     * initIntent must run before processButtonId, because the button setup reads mIsContactCreate
     * and mContactType, and only initIntent assigns them.
     */
    @Override
    protected void processOper(View operView) {
        super.processOper(operView);
        initIntent();

        TextView tvOper1 = (TextView) operView.findViewById(R.id.tv_right_one);

        mPresenter.processButtonId(operView, tvOper1, mIsContactCreate, mContactType, this);
    }

    /**
     * All four keys are optional. A missing extra leaves its field null, and a null contact_model
     * means create mode throughout the activity.
     */
    private void initIntent() {
        Intent intent = getIntent();
        mContactDetailEntity = (ContactDetailEntity) intent.getSerializableExtra("contact_model");
        mIsContactCreate = intent.getStringExtra("is_contact_create");
        mBusinessCardEntity = (BusinessCardEntity) intent.getSerializableExtra("business_card_entity");
        mContactType = intent.getStringExtra("contact_type");
    }

    /**
     * Back asks for confirmation before finishing, so unsaved edits are not lost by a stray tap.
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, () -> {
            final TipDialog tipDialog = mPresenter.createTipDialog(this, getString(R.string.is_abandon_edit));
            tipDialog.setOnDialogSuerListener(() -> {
                tipDialog.dismiss();
                finish();
            });
        });
        // Only a form that passes validation reaches the 3000 ms repeat-click check. Only when
        // that check also passes is processSave called, with the entity validateContactInfo just
        // rebuilt.
        setRightText(getString(R.string.save), () -> {
            if (!validateContactInfo()) {
                return;
            }
            if (AntiShakeUtils.isInvalidClick(mTvRightOne, 3000L)) {
                return;
            }
            mPresenter.processSave(mIsContactCreate, this, mContactDetailEntity);
        });
    }

    /**
     * Works in two phases. First the required and format-checked fields go to the presenter. A
     * false result returns at once and leaves mContactDetailEntity untouched. Only after that are
     * the optional fields read and the whole entity rebuilt, so a failed save never half-updates
     * the model.
     */
    private boolean validateContactInfo() {
        String commonPhone;
        String contactName;
        String position;
        String email;
        String standbyPhone;
        String company;
        String introPerson;
        String introPersonRelation;
        String intentProject;
        String contactAddress;
        String sex = mTivSex.getTextContent();
        String contactSourceId = mTivContactSource.getTextContent();
        String sourceAccessId = mTivSourceAccess.getTextContent();
        contactAddress = mEtDetailAddress.getTextContent();
        standbyPhone = mEtvStandbyPhone.getTextContent();
        contactName = mEtvContactName.getTextContent();
        commonPhone = mEtvCommonPhone.getTextContent();
        position = mTivPosition.getTextContent();
        email = mEtvEmail.getTextContent();
        company = mTivCompany.getTextContent();
        introPerson = mTivIntroPerson.getTextContent();
        introPersonRelation = mTivIntroPersonRelation.getTextContent();
        intentProject = mTivIntentProject.getTextContent();
        // The same attn list object is passed to validation and to the entity builder, so both see
        // the rows exactly as they are on screen.
        List<ContactDetailEntity.ContactAttnsEntity> attns = mCreateAttnAdatpter.getData();
        boolean validate = mPresenter.validateContactInfo(this, contactSourceId, introPerson, introPersonRelation,
                isAccessRequired, sourceAccessId, contactName, commonPhone, company, position, sex, standbyPhone,
                email, intentProject, contactAddress, attns, mIsContactCreate,this,haveButtonOper);
        if (!validate) {
            return false;
        }
        String contactNature = mTivContactNature.getTextContent();
        String staffSize = mTivStaffSize.getTextContent();
        String yearProfit = mTivYearProfit.getTextContent();
        String companyNature = mTivCompanyNature.getTextContent();
        String businessScale = mTivBusinessScale.getTextContent();
        String workExp = mTivWorkExp.getTextContent();
        String manageExperience = mTivManagerExp.getTextContent();
        String contactCategory = mTivContactCategory.getTextContent();
        String contactLevel = mTivCustomLevel.getTextContent();
        String contactEducation = mTivEducationalLevel.getTextContent();
        String birthday = mTivBirthday.getTextContent();
        // The remark is a plain NoEmojiEditText rather than an EditTextView, so its text is read
        // and trimmed directly.
        String remark = mEtContactRemark.getText().toString().trim();
        String faxMachine = mEtvCompanyFax.getTextContent();
        String wechat = mEtvWechat.getTextContent();
        String companyUrl = mEtvWebsite.getTextContent();
        String niceName = mEtvContactAlias.getTextContent();
        String mainProduct = mEtvMainProduct.getTextContent();
        String stakePercent = mTivStakePercent.getTextContent();
        String companySocialCode = mTivCompanySocialCode.getTextContent();
        // The result replaces the field, which is the object processSave and later
        // updateContactSuccessful use. The door plate is read inline as the last argument.
        mContactDetailEntity = mPresenter.getContactEntity(mContactDetailEntity, contactSourceId,
                contactName, commonPhone,
                position, company, sex, intentProject, contactNature,
                standbyPhone, attns, yearProfit, companyNature,
                businessScale, workExp, staffSize, manageExperience,
                contactCategory, contactLevel, contactEducation, mIntroduceContact,
                email, birthday, remark, faxMachine,
                wechat, companyUrl, niceName, mainProduct, contactAddress,stakePercent,sourceAccessId,introPersonRelation,companySocialCode,mSelectCompanyId,mEtDoor.getTextContent());
        return true;
    }

    @Override
    protected CreateContactPresenter createPresenter() {
        return new CreateContactPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_create_contact;
    }

    /**
     * Registers for EventBus before anything else, so introducer and industry events can update
     * the views. The matching unregister is in onDestroy.
     */
    @Override
    protected void initViews() {

        EventBus.getDefault().register(this);
        mEtvContactName.setfoucus(true);
        mCreateAttnAdatpter = new CreateAttnAdatpter(this);
        mLvsAttn.setAdapter(mCreateAttnAdatpter);
        // A row click stores its view and position for setCodeValue and asks for the code list. It
        // then clears the position or education flag, so that list goes to the row instead of the
        // main field.
        mCreateAttnAdatpter.setOnClickItemListener(((code, view, pos) -> {
            mPos = pos;
            mView = view;
            mPresenter.getCodeValue(code);
            if ("COMPANY_POSITION".equals(code)) {
                mIsContactPosition = false;
            } else if ("CONTACT_EDUCATION".equals(code)) {
                mIsContactEducation = false;
            }
        }));
        // Both phone listeners pass the two current phone values, the nature and the loaded
        // entity. Whichever field loses or gains focus, the presenter sees the full phone state.
        mEtvCommonPhone.setOnFocuListener(((view, hasFocus) -> mPresenter.validateMobile(hasFocus, mEtvCommonPhone.getTextContent(), this,
                mTivContactNature.getTextContent(), mEtvStandbyPhone.getTextContent(), mEtvCommonPhone.getTextContent(), mContactDetailEntity)));
        mEtvStandbyPhone.setOnFocuListener((((view, hasFocus) -> mPresenter.validateMobile(hasFocus, mEtvStandbyPhone.getTextContent(), this,
                mTivContactNature.getTextContent(), mEtvStandbyPhone.getTextContent(), mEtvCommonPhone.getTextContent(), mContactDetailEntity))));
        // Created once here and reused for every single-choice picker on the form.
        mChooseDialogView = new SingleChooseDialogView(this, 0);
        initListener();
    }

    private void initListener() {
        mHevBasicInfo.setOnViewOpenListener(this);
        mHevAttn.setOnViewOpenListener(this);
        mHevMoreField.setOnViewOpenListener(this);
        mHevCompanyInfo.setOnViewOpenListener(this);

    }

    /**
     * Reads mContactDetailEntity, which initIntent assigns. With a loaded contact it fills every
     * field. Without one it only asks for the source access dictionary. In both modes a scanned
     * card then overwrites its own fields.
     */
    @Override
    protected void initData() {

        if (mContactDetailEntity != null) {
            mIntroduceContact = new ChooseContactEntity();
            mIntroduceContact.setContactId(mContactDetailEntity.getIntroducerId());
            mIntroduceContact.setName(mContactDetailEntity.getIntroducerName());
            mIntroduceContact.setEntityId(mContactDetailEntity.getPrincipalId());
            mSelectCompanyId=mContactDetailEntity.getSelectCompanyId();
            // In edit mode the source, nature, introducer, introducer relation and access method
            // cannot be tapped. onViewClicked also skips the nature and source pickers when an
            // entity is loaded.
            mTivContactSource.setClick(false);
            mTivContactNature.setClick(false);
            mTivIntroPerson.setClick(false);
            mTivIntroPersonRelation.setClick(false);
            mTivSourceAccess.setClick(false);
            // The presenter gets the stored industry, region and coordinates, so a save keeps them
            // even if the user never reopens those pickers.
            mPresenter.setIndustry(mContactDetailEntity.getIndustry1(), mContactDetailEntity.getIndustry2());
            mPresenter.setProviceCityArea(mContactDetailEntity.getProvince(), mContactDetailEntity.getCity(), mContactDetailEntity.getArea());
            mPresenter.setLatLng(mContactDetailEntity.getAddressLat(), mContactDetailEntity.getAddressLong());
            mTivSex.setTextContent(mContactDetailEntity.getSex());
            mTivPosition.setTextContent(mContactDetailEntity.getPosition());
            mTivIntentProject.setTextContent(mContactDetailEntity.getIntentionProject());
            mTivContactSource.setTextContent(mContactDetailEntity.getChannel());
            // The access field shows only if the contact already has an access value.
            // setSourceAccess can later make it visible for a required source.
            mTivSourceAccess.setVisibility(ValidationUtil.isEmpty(mContactDetailEntity.getContactAccess()) ? View.GONE : View.VISIBLE);
            mTivSourceAccess.setTextContent(mContactDetailEntity.getContactAccess());
            mTivContactCategory.setTextContent(mContactDetailEntity.getContactCategory());
            mTivCustomLevel.setTextContent(mContactDetailEntity.getContactLevel());
            mEtDoor.setTextContent(mContactDetailEntity.getDoorPlate());
            mEtDetailAddress.setTextContent(mContactDetailEntity.getContactAddress());
            // The location label becomes "已定位" only when both latitude and longitude are
            // non-empty. Otherwise the field keeps its layout default.
            if (StringUtils.isNotEmpty(mContactDetailEntity.getAddressLat(), mContactDetailEntity.getAddressLong())) {
                mTivAddressLocation.setTextContent("已定位");
            }
            mTivBirthday.setTextContent(mContactDetailEntity.getBirthday());
            mTivBusinessScale.setTextContent(mContactDetailEntity.getBusinessScale());
            mTivContactNature.setTextContent(mContactDetailEntity.getContactNature());
            mTivEducationalLevel.setTextContent(mContactDetailEntity.getContactEducation());
            mTivStakePercent.setTextContent(mContactDetailEntity.getStakePercent());
            mTivIndustry.setTextContent(CommonUtil.convertStrByLine(mContactDetailEntity.getIndustry1(),
                    mContactDetailEntity.getIndustry2(), ""));
            mTivStaffSize.setTextContent(mContactDetailEntity.getCompanyScale());
            mTivManagerExp.setTextContent(mContactDetailEntity.getManageExperience());
            mTivWorkExp.setTextContent(mContactDetailEntity.getExperience());
            mTivYearProfit.setTextContent(mContactDetailEntity.getAnnualProfit());
            mTivCompanyNature.setTextContent(mContactDetailEntity.getBusNature());
            mEtContactRemark.setText(mContactDetailEntity.getDescription());
            mEtvEmail.setTextContent(mContactDetailEntity.getEmail());
            mEtvStandbyPhone.setTextContent(mContactDetailEntity.getContactMobile2());
            mEtvCommonPhone.setTextContent(mContactDetailEntity.getContactMobile1());
            // Phones become read-only after being filled, so an edited contact keeps its stored
            // numbers.
            mEtvCommonPhone.setEditable(false);
            mEtvStandbyPhone.setEditable(false);
            mTivCompany.setTextContent(mContactDetailEntity.getContactCompany());
            if ("contact_create".equals(mIsContactCreate)) {
                setTitle(getString(R.string.create_contact));
            } else if ("contact_edit".equals(mIsContactCreate)) {
                setTitle(getString(R.string.edit_common));
                // The company permission check applies only to an edit of a contact that already
                // has a company. With no company, editing stays allowed.
                if (TextUtils.isEmpty(mContactDetailEntity.getContactCompany())) {
                    haveButtonOper = true;
                } else {
                    // An explicit permission extra of either of the two known codes is checked as
                    // is. Otherwise the contact type picks the code. A type not matched below
                    // leaves haveButtonOper at true.
                    String percode = getIntent().getStringExtra("edit_company_permissions");
                    if ("student_contact_edit_company_info_id".equals(percode)) {
                        haveButtonOper = ButtonUtil.isHaveButtonOper(percode);
                    } else if ("class_contact_edit_company_info_id".equals(percode)) {
                        haveButtonOper = ButtonUtil.isHaveButtonOper(percode);
                    } else {
                        if ("成交客户".equals(mContactType)) {
                            haveButtonOper = ButtonUtil.isHaveButtonOper("contact_edit_company_info_id");
                        } else if ("意向客户".equals(mContactType)) {
                            haveButtonOper = ButtonUtil.isHaveButtonOper("potential_edit_company_info_id");
                        } else if ("线索客户".equals(mContactType)) {
                            haveButtonOper = ButtonUtil.isHaveButtonOper("clue_edit_company_info_id");
                        }
                    }
                    // Without permission the user is told by toast. The company name and social
                    // code are made read-only, and every view in the company section is disabled
                    // recursively.
                    if (!haveButtonOper) {
                        ToastUtils.showShortCenterToast(this, "暂无编辑公司信息权限");
                        mTivCompanySocialCode.setEditable(false);
                        mTivCompany.setEditable(false);
                        enableDisableView(mLlCompanyInfo, false);
                    }
                }
            }
            mTivCompanySocialCode.setTextContent(mContactDetailEntity.getSocialCreditCode());
            mEtvContactName.setTextContent(mContactDetailEntity.getContactName());
            mEtvCompanyFax.setTextContent(mContactDetailEntity.getFaxMachine());
            mEtvContactAlias.setTextContent(mContactDetailEntity.getNickName());
            mEtvWebsite.setTextContent(mContactDetailEntity.getCompanyUrl());
            mEtvWechat.setTextContent(mContactDetailEntity.getWechat());
            // The introducer and relation rows are shown only when the stored channel equals
            // "转介绍". Their text is filled either way.
            mTivIntroPerson.setVisibility("转介绍".equals(mContactDetailEntity.getChannel()) ? View.VISIBLE : View.GONE);
            mTivIntroPerson.setTextContent(mContactDetailEntity.getIntroducerName());
            mTivIntroPersonRelation.setVisibility("转介绍".equals(mContactDetailEntity.getChannel()) ? View.VISIBLE : View.GONE);
            mTivIntroPersonRelation.setTextContent(mContactDetailEntity.getIntroducerRelationship());
            mEtvMainProduct.setTextContent(mContactDetailEntity.getProducts());
            // A non-empty attn list hides the attn body and then triggers its header click before
            // the rows are loaded into the adapter.
            if (!ValidationUtil.isEmpty(mContactDetailEntity.getContactAttns())) {
                setLinearVisibility(false, mLlAttn);
                mHevAttn.onViewClicked();
                mCreateAttnAdatpter.setData(mContactDetailEntity.getContactAttns());
            }
        } else {
            // 默认来源方式
            mPresenter.getLevel(this, "SOURCE_ACCESS_TYPE", null);
        }
        // The scanned business card is applied after any loaded contact, so its values overwrite
        // the same fields. A missing or empty result list gives null for that field.
        if (mBusinessCardEntity != null && mBusinessCardEntity.getWords_result() != null) {
            mEtvContactName.setTextContent(firstOf(mBusinessCardEntity.getWords_result().getNAME()));
            mEtvCommonPhone.setTextContent(firstOf(mBusinessCardEntity.getWords_result().getMOBILE()));
            mTivCompany.setTextContent(firstOf(mBusinessCardEntity.getWords_result().getCOMPANY()));
            mEtDetailAddress.setTextContent(firstOf(mBusinessCardEntity.getWords_result().getADDR()));
            mEtvEmail.setTextContent(firstOf(mBusinessCardEntity.getWords_result().getEMAIL()));
            mEtvWebsite.setTextContent(firstOf(mBusinessCardEntity.getWords_result().getURL()));
        }
    }

    /**
     * Returns the first element, or null for a null or empty list. For example, ["A","B"] gives
     * "A" and [] gives null.
     */
    private static <T> T firstOf(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * Maps each of the four header ids to its own body layout. Any other id is ignored.
     */
    @Override
    public void onViewOpen(boolean isOpen, View view) {
        switch (view.getId()) {
            case R.id.hev_basic_info:
                setLinearVisibility(isOpen, mLlBasicInfo);
                break;
            case R.id.hev_company_info:
                setLinearVisibility(isOpen, mLlCompanyInfo);
                break;
            case R.id.hev_attn:
                setLinearVisibility(isOpen, mLlAttn);
                break;
            case R.id.hev_more_field:
                setLinearVisibility(isOpen, mLlMoreField);
                break;
        }
    }


    /**
     * GONE rather than INVISIBLE, so a collapsed section takes no space in the scroll view.
     */
    public void setLinearVisibility(boolean isOpen, LinearLayout linearLayout) {
        linearLayout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    /**
     * Dictionary-backed fields only request a code here. The dialog opens later in setCodeValue,
     * keyed by the same code. Dialog-only fields, such as sex and nature, open createChooseDialog
     * at once.
     */
    @OnClick({R.id.tiv_birthday, R.id.iv_add, R.id.tiv_work_exp, R.id.tiv_industry, R.id.tiv_manager_exp,
            R.id.tiv_educational_level, R.id.tiv_contact_category, R.id.tiv_custom_level,
            R.id.tiv_year_profit, R.id.tiv_sex, R.id.tiv_position, R.id.tiv_company,
            R.id.tiv_intro_person_relation, R.id.tiv_staff_size, R.id.tiv_company_nature,
            R.id.tiv_contact_source, R.id.iv_resoucre, R.id.tiv_address_location,
            R.id.tiv_contact_nature, R.id.tiv_business_scale, R.id.tiv_get_method,
            R.id.tiv_intro_person, R.id.tiv_intent_project,R.id.tiv_holding_ratio,R.id.tiv_company_social_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tiv_address_location://定位
                Intent intentAddLoc = new Intent(this, ChooseAddressActivity.class);
                startActivityForResult(intentAddLoc, PageCodeConstant.CHOOSE_COMPANY_ADDRESS);
                break;
            case R.id.iv_resoucre://来源记录
                Intent intent = new Intent(this, SourceRecordActivity.class);
                // Passes the loaded contact's id to the source record screen.
                intent.putExtra("contact_id", mContactDetailEntity.getContactId());
                startActivity(intent);
                break;
            case R.id.tiv_intent_project:
                mPresenter.createIntentProjectDialog(this, mTivIntentProject);
                break;
            case R.id.tiv_get_method://获取方式
                // 来源方式如果有选择 并且字典维护有对应方式
                if (!ValidationUtil.isEmpty(mTivContactSource.getTextContent()) && !ValidationUtil.isEmpty(sourceAccessMap.get(mTivContactSource.getTextContent())))
                    createChooseDialog(sourceAccessMap.get(mTivContactSource.getTextContent()), mTivSourceAccess, "SOURCE_ACCESS_TYPE");
                break;
            case R.id.tiv_business_scale://销售额
                mPresenter.getCodeValue("COMPANY_SALE_AMOUNT");
                break;
            case R.id.tiv_contact_nature://联系人属性
                // Only for a new contact. Nature comes from a local string array, tagged with
                // CONTACT_NATURE so a change can clear the introducer.
                if (mContactDetailEntity == null) {
                    createChooseDialog(Arrays.asList(getResources().getStringArray(R.array.contact_nature)), mTivContactNature, CONTACT_NATURE);
                }
                break;
            case R.id.tiv_contact_source://联系人来源
                if (mContactDetailEntity == null) {
                    mPresenter.getCodeValue("CONTACT_SOURCE");
                }
                break;
            case R.id.tiv_company_nature://公司性质
                mPresenter.getCodeValue("COMPANY_NATURE");
                break;
            case R.id.tiv_staff_size://公司规模
                mPresenter.getCodeValue("COMPANY_SIZE");
                break;
            case R.id.tiv_educational_level://教育程度
                mIsContactEducation = true;
                mPresenter.getCodeValue("CONTACT_EDUCATION");
                break;
            case R.id.tiv_intro_person_relation://转介绍人关系
                mPresenter.getCodeValue("CONTACT_INTRODUCER_RELATIONSHIP");
                break;
            case R.id.tiv_manager_exp://管理经验
                // The flag is set before the shared CONTACT_EXPERIENCE request, so setCodeValue
                // can send the list to the right field.
                isWorkExp = false;
                mPresenter.getCodeValue("CONTACT_EXPERIENCE");
                break;
            case R.id.tiv_work_exp://工作经验
                isWorkExp = true;
                mPresenter.getCodeValue("CONTACT_EXPERIENCE");
                break;
            case R.id.tiv_contact_category://客户类型
                mPresenter.getCodeValue("CONTACT_CATEGORY");
                break;
            case R.id.tiv_custom_level://客户等级
                mPresenter.getCodeValue("CONTACT_LEVEL");
                break;
            case R.id.tiv_year_profit://年利润
                mPresenter.getCodeValue("COMPANY_ANNUAL_PROFIT");
                break;
            case R.id.tiv_intro_person://转介绍选择联系人
                // Limits the chooser to "成交客户" contacts of the current nature. No result is
                // requested here, and setIntroPerson handles ChooseContactEvent posts.
                Intent intent1 = new Intent(this, ChooseContactActivity.class);
                //成交客户联系人
                intent1.putExtra("contact_type", "成交客户");
                intent1.putExtra("USER_PERMIT", false);
                intent1.putExtra("contact_nature", mTivContactNature.getTextContent());
                startActivity(intent1);
                break;
            case R.id.tiv_position://职务
                mIsContactPosition = true;
                mPresenter.getCodeValue("COMPANY_POSITION");
                break;
            case R.id.tiv_sex://性别
                createChooseDialog(Arrays.asList(getResources().getStringArray(R.array.sex)), mTivSex, null);
                break;
            case R.id.tiv_company_social_code:
                // In edit mode the social code gets its own presenter dialog seeded with the
                // company name. In create mode it opens the same company search as the company
                // name field.
                if ("contact_edit".equals(mIsContactCreate)) {
                    mPresenter.createEditSocialCodeDialog(this, mTivCompany.getTextContent());
                } else {
                    IntentUtil.showIntentWithCode(this, QueryCompanyActivity.class, PageCodeConstant.CHOOSE_COMPANY);
                }
                break;
            case R.id.tiv_company://公司名称
                IntentUtil.showIntentWithCode(this, QueryCompanyActivity.class, PageCodeConstant.CHOOSE_COMPANY);
                break;
            case R.id.iv_add://添加归属人
                // Adds an empty attn entity as a new row. It is checked along with the others on
                // save.
                mCreateAttnAdatpter.addData(new ContactDetailEntity.ContactAttnsEntity());
                break;
            case R.id.tiv_birthday://生日
                mPresenter.createTimePickerDialog(this, mTivBirthday);
                break;
            case R.id.tiv_industry://行业
                mPresenter.createIndustryDialog(this, mTivIndustry);
                break;
            case R.id.tiv_holding_ratio://参股比例
                mPresenter.getCodeValue("CONTACT_STAKE_PERCENT");
                break;
            default:
                break;
        }
    }

    /**
     * Stores the map and marks the access method required and visible only if the current source
     * has a non-empty list in it. For example, source "X" with {"X":[a,b]} sets it required. A
     * null map is stored and nothing else changes. It never resets the flag itself, which is why
     * the source-change path clears it first.
     */
    @Override
    public void setSourceAccess(HashMap<String, List<String>> map) {
        sourceAccessMap = map;
        if (!ValidationUtil.isEmpty(mTivContactSource.getTextContent()) && map != null && !ValidationUtil.isEmpty(map.get(mTivContactSource.getTextContent()))) {
            isAccessRequired = true;
            mTivSourceAccess.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes a returned code list by its code string. Education and position go to the main field
     * or to the stored attn row, depending on their flags. Experience goes to work or management
     * by isWorkExp. Unknown codes are ignored.
     */
    @Override
    public void setCodeValue(String type, List<String> codeValue) {
        switch (type) {
            case "COMPANY_NATURE"://公司性质
                createChooseDialog(codeValue, mTivCompanyNature, type);
                break;
            case "COMPANY_SIZE"://公司规模
                createChooseDialog(codeValue, mTivStaffSize, type);
                break;
            case "CONTACT_EDUCATION"://教育程度
                if (mIsContactEducation) {
                    createChooseDialog(codeValue, mTivEducationalLevel, type);
                } else {
                    mCreateAttnAdatpter.createChooseDialog(codeValue, (TextItemView) mView, mPos);
                }
                break;
            case "CONTACT_EXPERIENCE"://工作经验
                if (isWorkExp) {
                    createChooseDialog(codeValue, mTivWorkExp, type);
                } else {
                    createChooseDialog(codeValue, mTivManagerExp, type);
                }
                break;
            case "CONTACT_CATEGORY"://客户类型
                createChooseDialog(codeValue, mTivContactCategory, type);
                break;
            case "CONTACT_LEVEL"://客户等级
                createChooseDialog(codeValue, mTivCustomLevel, type);
                break;
            case "COMPANY_ANNUAL_PROFIT"://年利润
                createChooseDialog(codeValue, mTivYearProfit, type);
                break;
            case "CONTACT_SOURCE"://联系人来源
                // The CONTACT_SOURCE type is passed on, so confirming this dialog resets and
                // re-evaluates the access method and the introducer rows.
                createChooseDialog(codeValue, mTivContactSource, type);
                break;
            case "CONTACT_INTRODUCER_RELATIONSHIP"://转介绍人关系
                createChooseDialog(codeValue, mTivIntroPersonRelation, type);
                break;
            case "COMPANY_POSITION"://职务
                if (mIsContactPosition) {
                    createChooseDialog(codeValue, mTivPosition, type);
                } else {
                    mCreateAttnAdatpter.createChooseDialog(codeValue, (TextItemView) mView, mPos);
                }
                break;
            case "COMPANY_SALE_AMOUNT"://销售额
                createChooseDialog(codeValue, mTivBusinessScale, type);
                break;
            case "CONTACT_STAKE_PERCENT"://参股比例
                createChooseDialog(codeValue, mTivStakePercent, type);
                break;
            default:
                break;
        }
    }

    /**
     * An empty or null list shows a code_error toast and opens no dialog. The confirm listener
     * writes the chosen text into the given field and then applies side effects that depend on the
     * type tag.
     */
    private void createChooseDialog(List<String> codeValue, TextItemView textView, String type) {

        if (!ValidationUtil.isEmpty(codeValue)) {
            mChooseDialogView.show();
            mChooseDialogView.setData(codeValue);
            mChooseDialogView.setOnClickSureListener((context, pos) -> {
                // Computed before the field is overwritten. After setTextContent the nature field
                // would always equal the choice. Picking the same nature again gives false and
                // keeps the introducer.
                boolean natureChanged = CONTACT_NATURE.equals(type) && !mTivContactNature.getTextContent().equals(context);
                textView.setTextContent(context);
                // 来源改变后 根据字典数据重新判断获取方式
                if ("CONTACT_SOURCE".equals(type)) {
                    // Clears the previous source's access state, then re-runs setSourceAccess with
                    // the stored map, so required and visible are decided again for the new source
                    // only.
                    isAccessRequired = false;
                    mTivSourceAccess.setVisibility(View.GONE);
                    mTivSourceAccess.setTextContent("");
                    setSourceAccess(sourceAccessMap);
                    // Both introducer rows are shown only when the chosen source is "转介绍".
                    mTivIntroPerson.setVisibility("转介绍".equals(context) ? View.VISIBLE : View.GONE);
                    mTivIntroPersonRelation.setVisibility("转介绍".equals(context) ? View.VISIBLE : View.GONE);
                } else if (natureChanged) {
                    // A new nature invalidates the introducer picked under the old one. Both rows
                    // fall back to the required placeholder, and mIntroduceContact is cleared so
                    // it is not saved.
                    mTivIntroPerson.setTextContent(getString(R.string.required));
                    mTivIntroPersonRelation.setTextContent(getString(R.string.required));
                    mIntroduceContact = null;
                }
            });
        } else {
            ToastUtils.showShortCenterToast(this, getString(R.string.code_error));
        }
    }


    /**
     * Create returns RESULT_OK with no data. Edit also returns the rebuilt entity under
     * "contact_model", the same key initIntent reads, and then the screen closes.
     */
    @Override
    public void updateContactSuccessful(boolean isCreate) {
        if (isCreate) {
            setResult(RESULT_OK);
            ToastUtils.showShortCenterToast(this, getString(R.string.create_contact_successful));

        } else {
            Intent intent = new Intent();
            intent.putExtra("contact_model", mContactDetailEntity);
            setResult(RESULT_OK, intent);
            ToastUtils.showShortCenterToast(this, getString(R.string.update_contact_successful));
        }
        finish();
    }

    /**
     * Delivered on the main thread, so the view updates below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setIntroPerson(ChooseContactEvent chooseContactEvent) {
        // An entity with a null payload is ignored. Otherwise a checked event sets the introducer
        // and its name; an unchecked one clears both.
        if (chooseContactEvent != null && chooseContactEvent.getEntity() != null) {
            if (chooseContactEvent.isCheck()) {
                mIntroduceContact = chooseContactEvent.getEntity();
                mTivIntroPerson.setTextContent(chooseContactEvent.getEntity().getName());
            } else {
                mIntroduceContact = null;
                mTivIntroPerson.setTextContent("");
            }
        }
    }

    /**
     * Changes only the company id, name and social code. A company chosen through search also
     * refills address, industry, region and business fields. A null entity is ignored.
     */
    @Override
    public void updateSocialCodeAndCompany(QueryCompanyEntity queryCompanyEntity) {
        if (queryCompanyEntity != null) {
            mSelectCompanyId=queryCompanyEntity.getSelectCompanyId();
            mTivCompany.setTextContent(queryCompanyEntity.getContactCompany());
            mTivCompanySocialCode.setTextContent(queryCompanyEntity.getSocialCreditCode());
        }
    }

    /**
     * Updates the shown label and the presenter's stored industry together, so the saved industry
     * matches what is displayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setIndustry(SelectIndustryEvent selectIndustryEvent) {
        if (selectIndustryEvent != null) {
            mTivIndustry.setTextContent(StringUtils.showIndustry2(selectIndustryEvent.getFirstIndustry(), selectIndustryEvent.getSecondIndustry()));
            mPresenter.setIndustry(selectIndustryEvent.getFirstIndustry(), selectIndustryEvent.getSecondIndustry());
        }
    }

    /**
     * The event carries nothing used here. It only tells the presenter to clear its industries
     * through clearAllIndustry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addIndustrySuccess(AddIndustrySuccessEvent addIndustrySuccessEvent) {
        mPresenter.clearAllIndustry();
    }

    /**
     * Cancelled results and results without data are dropped before the request code is checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        QueryCompanyEntity queryCompanyEntity;
        switch (requestCode) {
            case PageCodeConstant.CHOOSE_COMPANY_ADDRESS:
                if (data != null) {
                    String address = data.getStringExtra("company_address");
                    String province = data.getStringExtra("company_province");
                    String city = data.getStringExtra("company_city");
                    String area = data.getStringExtra("company_area");
                    // Missing coordinates default to 0. They are passed on as strings by
                    // concatenation, so 31.2 becomes "31.2".
                    double latitude = data.getDoubleExtra("company_lat", 0);
                    double longitude = data.getDoubleExtra("company_lng", 0);

                    //详细地址为空时使用定位返回的地址
                    if (StringUtils.isEmpty(mEtDetailAddress.getTextContent())) {
                        mEtDetailAddress.setTextContent(address);
                    }
                    mPresenter.setProviceCityArea(province, city, area);
                    mPresenter.setLatLng(latitude + "", longitude + "");
                    mTivAddressLocation.setTextContent("已定位");
                }
                break;
            case PageCodeConstant.CHOOSE_COMPANY:
                // A chosen company overwrites the address, industry, region, coordinates and
                // business fields, even with null values. The door plate is cleared because it
                // belonged to the previous address.
                queryCompanyEntity = (QueryCompanyEntity) data.getSerializableExtra("choose_company_entity");
                if (queryCompanyEntity != null) {
                    mSelectCompanyId=queryCompanyEntity.getSelectCompanyId();
                    mTivCompany.setTextContent(queryCompanyEntity.getContactCompany());
                    mTivCompanySocialCode.setTextContent(queryCompanyEntity.getSocialCreditCode());
                    mEtDetailAddress.setTextContent(queryCompanyEntity.getContactAddress());
                    mEtDoor.setTextContent("");
                    mTivIndustry.setTextContent(StringUtils.showIndustry2(queryCompanyEntity.getIndustry1(), queryCompanyEntity.getIndustry2()));
                    mPresenter.setIndustry(queryCompanyEntity.getIndustry1(), queryCompanyEntity.getIndustry2());
                    mPresenter.setProviceCityArea(queryCompanyEntity.getProvince(), queryCompanyEntity.getCity(), queryCompanyEntity.getArea());
                    mPresenter.setLatLng(queryCompanyEntity.getAddressLat(), queryCompanyEntity.getAddressLong());
                    // The label reads "已定位" only when both coordinates are non-empty. Otherwise it
                    // shows the required-choice prompt.
                    if(StringUtils.isNotEmpty(queryCompanyEntity.getAddressLat(),queryCompanyEntity.getAddressLong())){
                        mTivAddressLocation.setTextContent("已定位");
                    }else{
                        mTivAddressLocation.setTextContent(getString(R.string.required_choose));
                    }
                    mTivBusinessScale.setTextContent(queryCompanyEntity.getBusinessScale());
                    mEtvMainProduct.setTextContent(queryCompanyEntity.getProducts());
                    mTivStaffSize.setTextContent(queryCompanyEntity.getCompanyScale());
                    mTivYearProfit.setTextContent(queryCompanyEntity.getAnnualProfit());
                }
                break;
        }
    }

    /**
     * Dismisses the shared dialog and unregisters from EventBus only if registered, so a second
     * call or a failed registration does not throw.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mChooseDialogView != null) {
            mChooseDialogView.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Opens the company section if it is collapsed, then scrolls 100 ms later. The header's top is
     * read inside the delayed task, after the newly shown section has had time to lay out.
     */
    @Override
    public void onScrollToCompany() {
        if (!mHevCompanyInfo.isOpen()) {
            mHevCompanyInfo.onViewClicked();
        }
        mSv.postDelayed(() -> mSv.smoothScrollTo(0, mHevCompanyInfo.getTop()), 100);
    }

    // 递归设置控件及其所有子控件是否可用
    public static void enableDisableView(View view, boolean enable) {
        view.setEnabled(enable);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                enableDisableView(group.getChildAt(i), enable);
            }
        }
    }
}
