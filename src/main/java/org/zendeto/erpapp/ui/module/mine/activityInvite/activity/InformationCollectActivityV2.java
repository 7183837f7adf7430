/*
 * Shows and edits a customer information form tied to one activity sign-up, identified by the sign
 * id passed in the launch intent. On start it asks the presenter for either a previously saved
 * collection record or the sign-up detail, converts the detail into the same entity type, and
 * copies it into the bound views through setData. Choice rows open one shared dialog, filled from
 * string arrays or from code lists that the presenter returns through setCodeValue. Saving
 * validates the form, copies view text back into the held entity, uploads a picked license image
 * first when there is one, and closes the screen once the presenter reports success.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.ActivitySignDetailEntity;
import org.zendeto.erpapp.backend.entity.mine.InformationCollectEntity;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.presenter.InformationCollectPresenter;
import org.zendeto.erpapp.ui.module.mine.activityInvite.view.IInformationCollectView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

/**
 * Implements the view interface so the presenter can push loaded data, code lists and the save
 * result back into this screen; every bound view id comes from the layout returned by
 * setResLayoutId.
 */
public class InformationCollectActivityV2 extends BaseToolbarActivity<InformationCollectPresenter> implements IInformationCollectView {
   @BindView(R.id.tiv_phone)
    TextItemView mTivPhone;
   @BindView(R.id.etv_contact_name)
    EditTextView mEtvContactName;
   //真实姓名
    @BindView(R.id.etv_real_name)
    EditTextView etv_real_name;

   @BindView(R.id.tiv_position)
    TextItemView mTivPosition;
   @BindView(R.id.tiv_sex)
    TextItemView mTivSex;
   @BindView(R.id.tiv_age)
    TextItemView mTivAge;
   @BindView(R.id.tiv_hotel)
    TextItemView mTivHotel;
   @BindView(R.id.tiv_contact_source)
    TextItemView mTivContactSource;
   @BindView(R.id.tiv_fee)
    TextItemView mTivFee;
   @BindView(R.id.tiv_pay_type)
    TextItemView mTivPayType;
   @BindView(R.id.tiv_reference_code)
    TextItemView mTivReferenceCode;
   @BindView(R.id.tiv_need_resolve_question)
    TextItemView mTivNeedResolveQuestion;
   @BindView(R.id.tiv_intended_course)
    TextItemView mTivIntendedCourse;
   @BindView(R.id.etv_company)
    EditTextView mEtvCompany;
   @BindView(R.id.tiv_company_date)
    TextItemView mTivCompanyDate;
   @BindView(R.id.etv_business)
    EditTextView mEtvBusiness;
   @BindView(R.id.tiv_industry)
    TextItemView mTivIndustry;
   @BindView(R.id.tiv_staff_size)
    TextItemView mTivStaffSize;
   @BindView(R.id.tiv_turnover)
    TextItemView mTivTurnover;
   @BindView(R.id.tiv_sales_staff)
    TextItemView mTivSalesStaff;
   @BindView(R.id.etv_company_city)
    EditTextView mEtvCompanyCity;
   @BindView(R.id.tiv_invite_person)
    TextItemView mTivInvitePerson;
   @BindView(R.id.tiv_team)
    TextItemView mTivTeam;
   @BindView(R.id.etv_remarks)
    EditTextView mEtvRemark;
   @BindView(R.id.iv_license)
    ImageView mIvLicense;
   @BindView(R.id.tiv_intent_teacher)
   TextItemView mTivIntentTeacher;
   /**
    * Filled by setData and later overwritten field by field in fillDataBean, so values the form
    * never edits (mobile, fee, team and so on) carry over into the saved record; if no data has
    * arrived, fillDataBean creates an empty one.
    */
   private InformationCollectEntity mInformationCollectEntity;
    /**
     * Representative's real name from the launch intent; setData shows it only when it is
     * non-null, and nothing copies it back into the entity.
     */
    private String  REAL_NAME;
    /**
     * True when a collection record already exists, which makes initViews load that record instead
     * of the sign-up detail.
     */
    private boolean mIsCollected;
    /**
     * When true the form is read-only: initToolbar adds no save button, onClickView ignores choice
     * rows and setNotEditable locks the text fields.
     */
    private boolean mIsPassed;
    /**
     * Sign-up id passed to whichever presenter loader initViews calls.
     */
    private String mActivitySignId;

    /**
     * Launches the screen. The extra keys must match the ones read in initViews and initToolbar,
     * because a missing boolean extra falls back to false.
     */
    public static void start(Context context, String activitySignId, boolean isCollected,boolean isPassed, String real_name) {
        Intent intent = new Intent(context, InformationCollectActivityV2.class);
        intent.putExtra("activitySignId",activitySignId);
        intent.putExtra("isCollected", isCollected);
        intent.putExtra("isPassed", isPassed);
        intent.putExtra("real_name", real_name);
        context.startActivity(intent);
    }



    @Override
    protected InformationCollectPresenter createPresenter() {
        return new InformationCollectPresenter(this);
    }

    @Override
    protected void initViews() {
        mActivitySignId = getIntent().getStringExtra("activitySignId");
        mIsCollected = getIntent().getBooleanExtra("isCollected", false);
        REAL_NAME = getIntent().getStringExtra("real_name");
        setTitle("客户信息");
        // mIsPassed is read from the intent only in initToolbar, so this check sees the intended
        // value only if initToolbar has already run; otherwise the flag is still false and the
        // fields stay editable.
        if (mIsPassed){
            setNotEditable();
        }
        // Exactly one loader is called, and its result comes back through setInformationCollect or
        // setActivitySignDetail.
        if(mIsCollected) {
            mPresenter.getInformationCollect(mActivitySignId);
        } else {
            mPresenter.getActivitySignDetail(mActivitySignId);
        }
        // Created once here and reused by createChooseDialog for every choice row.
        mChooseDialogView = new SingleChooseDialogView(this, 0);

    }

    @Override
    public void setInformationCollect(InformationCollectEntity informationCollectEntity) {
        // A null result leaves the form blank and the held entity unchanged.
        if(informationCollectEntity == null) {
            return;
        }
        setData(informationCollectEntity);
    }

    @Override
    public void setActivitySignDetail(ActivitySignDetailEntity activitySignDetailEntity) {
        if(activitySignDetailEntity == null) {
            return;
        }
        // The sign-up detail has a different shape, so it is mapped first; fields that exist only
        // in a saved record stay empty.
        setData(signDetail2InformationEntity(activitySignDetailEntity));
    }

    /**
     * Maps sign-up data onto a form entity. The detail's contact name becomes the entity's user
     * name, while the detail's own user name becomes the inviting teacher. The contact, fee and
     * team parts are each optional, and their fields stay unset when that part is null.
     */
    private InformationCollectEntity signDetail2InformationEntity(ActivitySignDetailEntity activitySignDetailEntity) {
        InformationCollectEntity entity = new InformationCollectEntity();
        entity.setActivityId(activitySignDetailEntity.getActivityId());
        entity.setActivitySignId(activitySignDetailEntity.getActivitySignId());
        entity.setUserId(activitySignDetailEntity.getUserId());
        entity.setUserName(activitySignDetailEntity.getContactName());
        entity.setUserMobile(activitySignDetailEntity.getContactMobile());

        ActivitySignDetailEntity.ContactEntity contactModel = activitySignDetailEntity.getContactModel();
        if (contactModel != null) {
            entity.setUserSource(contactModel.getSource());
            entity.setUserPost(contactModel.getPosition());
            entity.setUserSex(contactModel.getSex());
        }

        ActivitySignDetailEntity.ActivityFeeEntity activityFeeEntity = activitySignDetailEntity.getActivityFee();
        if(activityFeeEntity != null) {
            entity.setTuitionFee(activityFeeEntity.getAmount());
            entity.setPayMethod(activityFeeEntity.getPaymentMehod());
            // The receipt number depends on how the fee was recorded: an operation type equal to
            // "手动" uses the fee code, and any other value, null included, uses the transaction id.
            if("手动".equals(activitySignDetailEntity.getOperationType())) {
                entity.setSerialNumber(activityFeeEntity.getFeeCode());
            } else {
                entity.setSerialNumber(activityFeeEntity.getTransactionId());
            }
        }
        entity.setCompanyName(activitySignDetailEntity.getCompanyName());
        entity.setInviteTeacher(activitySignDetailEntity.getUserName());
        if(activitySignDetailEntity.getTeam() != null) {
            entity.setTeam(activitySignDetailEntity.getTeam().getTeamName());
        }
        return  entity;
    }

    /**
     * Locks only the five free-text fields. Choice rows are guarded in onClickView instead, and
     * the real-name field is not touched.
     */
    private void setNotEditable() {
        // 姓名
        mEtvContactName.setEditable(false);
        // 企业主营业务
        mEtvBusiness.setEditable(false);
        // 企业所在城市
        mEtvCompanyCity.setEditable(false);
        // 备注
        mEtvRemark.setEditable(false);
        // 企业名称
        mEtvCompany.setEditable(false);
    }

    /**
     * Replaces the held entity with the given one before filling the views, so a later save writes
     * into this same object.
     */
    private void setData(InformationCollectEntity informationCollectEntity) {
        if(informationCollectEntity == null) {
            return;
        }
        mInformationCollectEntity = informationCollectEntity;
        // 手机
        mTivPhone.setTextContent(informationCollectEntity.getUserMobile());
        // 姓名
        mEtvContactName.setTextContent(informationCollectEntity.getUserName());
        // 代表学员实名
        String real_name = REAL_NAME;
        // The value comes from the intent rather than the entity, so a null extra leaves the field
        // as it was.
        if (real_name != null){
            etv_real_name.setTextContent(real_name);
        }

        // 来源
        mTivContactSource.setTextContent(informationCollectEntity.getUserSource());
        // 职务
        mTivPosition.setTextContent(informationCollectEntity.getUserPost());
        // 性别
        mTivSex.setTextContent(informationCollectEntity.getUserSex());
        // 年龄
        mTivAge.setTextContent(informationCollectEntity.getUserAge());
        // 是否入住
        mTivHotel.setTextContent(informationCollectEntity.getIsHotel());
        // 缴费
        mTivFee.setTextContent(informationCollectEntity.getTuitionFee());
        // 缴费方式
        mTivPayType.setTextContent(informationCollectEntity.getPayMethod());
        // 收据单号
        mTivReferenceCode.setTextContent(informationCollectEntity.getSerialNumber());
        // 问题
        mTivNeedResolveQuestion.setTextContent(informationCollectEntity.getCompanyUrgentProblem());
        // 意向课程
        mTivIntendedCourse.setTextContent(informationCollectEntity.getIntentionCourse());
        // 公司名称
        mEtvCompany.setTextContent(informationCollectEntity.getCompanyName());
        // 公司成立日期
        if(StringUtils.isNotEmpty(informationCollectEntity.getCompanyCreatTime())) {
            // Keeps only the text before the first space, so a stored value with a time part after
            // a space shows just its date part. An empty or null value leaves the row untouched.
            mTivCompanyDate.setTextContent(informationCollectEntity.getCompanyCreatTime().split(" ")[0]);
        }
        // 主营业务
        mEtvBusiness.setTextContent(informationCollectEntity.getCompanyMainBusiness());
        // 行业类型
        mTivIndustry.setTextContent(informationCollectEntity.getCompanyIndustry());
        // 公司人数
        mTivStaffSize.setTextContent(informationCollectEntity.getNumber());
        // 年销售额
        mTivTurnover.setTextContent(informationCollectEntity.getAnnualIncome());
        //公司销售人员数量
        mTivSalesStaff.setTextContent(informationCollectEntity.getSalesNumber());
        // 公司所在城市
        mEtvCompanyCity.setTextContent(informationCollectEntity.getCompanyCity());
        // 邀请老师
        mTivInvitePerson.setTextContent(informationCollectEntity.getInviteTeacher());
        // 邀约团队
        mTivTeam.setTextContent(informationCollectEntity.getTeam());
        // 备注
        mEtvRemark.setTextContent(informationCollectEntity.getRemarks());
        // 意向老师
        mTivIntentTeacher.setTextContent(informationCollectEntity.getIntentionTeacher());
        // 营业执照图片
        if(StringUtils.isNotEmpty(informationCollectEntity.getImageUrl())) {
            // Only the preview is loaded here; avatarList stays empty, so saving without a new
            // pick keeps the stored image URL.
            PICImageLoader.displayImage(this,informationCollectEntity.getImageUrl(),mIvLicense);
        }
    }

    /**
     * Copies back only the editable rows. Phone, contact source, fee, pay type, receipt number,
     * inviter, team, real name and image URL keep whatever the held entity already had, and stay
     * unset on a freshly created entity.
     */
    private void fillDataBean() {
        if(mInformationCollectEntity == null) {
            mInformationCollectEntity = new InformationCollectEntity();
        }

        mInformationCollectEntity.setUserName(mEtvContactName.getTextContent());
        mInformationCollectEntity.setUserPost(mTivPosition.getTextContent());
        mInformationCollectEntity.setUserSex(mTivSex.getTextContent());
        mInformationCollectEntity.setUserAge(mTivAge.getTextContent());
        mInformationCollectEntity.setIsHotel(mTivHotel.getTextContent());
        mInformationCollectEntity.setCompanyUrgentProblem(mTivNeedResolveQuestion.getTextContent());
        mInformationCollectEntity.setIntentionCourse(mTivIntendedCourse.getTextContent());
        mInformationCollectEntity.setCompanyName(mEtvCompany.getTextContent());
        // Stores the date row exactly as displayed, whether setData or the presenter's date picker
        // filled it.
        mInformationCollectEntity.setCompanyCreatTime(mTivCompanyDate.getTextContent());
        mInformationCollectEntity.setCompanyMainBusiness(mEtvBusiness.getTextContent());
        mInformationCollectEntity.setCompanyIndustry(mTivIndustry.getTextContent());
        mInformationCollectEntity.setNumber(mTivStaffSize.getTextContent());
        mInformationCollectEntity.setAnnualIncome(mTivTurnover.getTextContent());
        mInformationCollectEntity.setSalesNumber(mTivSalesStaff.getTextContent());
        mInformationCollectEntity.setCompanyCity(mEtvCompanyCity.getTextContent());
        mInformationCollectEntity.setRemarks(mEtvRemark.getTextContent());
        mInformationCollectEntity.setIntentionTeacher(mTivIntentTeacher.getTextContent());
    }

    /**
     * One dialog for all choice rows; each opening gives it new data and a new listener.
     */
    private SingleChooseDialogView mChooseDialogView;
    @OnClick({R.id.tiv_sex, R.id.tiv_age, R.id.tiv_hotel, R.id.tiv_position, R.id.tiv_sales_staff,
            R.id.tiv_industry, R.id.tiv_company_date, R.id.tiv_need_resolve_question,
            R.id.tiv_turnover, R.id.tiv_staff_size, R.id.tiv_intended_course,R.id.rl_license,R.id.tiv_intent_teacher})
    public void onClickView(View view) {
        // In read-only mode every click on a choice row or the license row is ignored.
        if (mIsPassed){
          return;
        }
        switch (view.getId()) {
            case R.id.tiv_sex:
                createChooseDialog(Arrays.asList(getResources().getStringArray(R.array.sex)), mTivSex, null);
                break;
            case R.id.tiv_age:
                createChooseDialog(Arrays.asList(getResources().getStringArray(R.array.collect_info_age)), mTivAge, null);
                break;
            case R.id.tiv_hotel:
                createChooseDialog(Arrays.asList(getResources().getStringArray(R.array.collect_info_hotel)), mTivHotel, null);
                break;
            case R.id.tiv_position:
                // Position, staff size and turnover need server code lists. The presenter fetches
                // a list by code type and passes it to setCodeValue, which opens the dialog.
                mPresenter.getCodeValue("COMPANY_POSITION");
                break;
            case R.id.tiv_staff_size:
                mPresenter.getCodeValue("COMPANY_SIZE");
                break;
            case R.id.tiv_turnover:
                mPresenter.getCodeValue("COMPANY_SALE_AMOUNT");
                break;
            case R.id.tiv_sales_staff:
                createChooseDialog(Arrays.asList(getResources().getStringArray(R.array.collect_info_sales)), mTivSalesStaff, null);
                break;
            case R.id.tiv_industry:
                // Industry, date, course and teacher pickers are built by the presenter, which
                // writes the choice into the row passed to it.
                mPresenter.createIndustryDialog(this, mTivIndustry);
                break;
            case R.id.tiv_company_date:
                mPresenter.createTimePickerDialog(this, mTivCompanyDate);
                break;
            case R.id.tiv_need_resolve_question:
                createChooseDialog(Arrays.asList(getResources().getStringArray(R.array.collect_info_question)), mTivNeedResolveQuestion, null);
                break;
            case R.id.tiv_intended_course:
                mPresenter.createIntentProjectDialog(this, mTivIntendedCourse);
                break;
            case R.id.rl_license:
                chooseLicenseImg();
                break;
            case R.id.tiv_intent_teacher:
                mPresenter.createIntentTeacher(this,mTivIntentTeacher);
                break;
        }
    }

    @Override
    public void setCodeValue(String codeType, List<String> dataList) {
        switch (codeType) {
            case "COMPANY_POSITION":
                createChooseDialog(dataList, mTivPosition, codeType);
                break;
            case "COMPANY_SIZE":
                createChooseDialog(dataList, mTivStaffSize, codeType);
                break;
            case "COMPANY_SALE_AMOUNT":
                createChooseDialog(dataList, mTivTurnover, codeType);
                break;
        }

    }

    /**
     * An empty or null list shows the code-error toast and opens nothing. Otherwise the shared
     * dialog is shown, filled and given a new listener that replaces the previous one, so the
     * picked text lands in the row that opened it.
     */
    private    void createChooseDialog(List<String > dataList, final TextItemView textItemView, String textK) {
        if(ValidationUtil.isEmpty(dataList)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.code_error));
            return;
        }
        mChooseDialogView.show();
        mChooseDialogView.setData(dataList);
        mChooseDialogView.setOnClickSureListener(new SingleChooseDialogView.OnClickSureListener() {

            @Override
            public void onclickSure(String itemText, int position) {
                textItemView.setTextContent(itemText);
            }
        });
    }

   /**
    * Holds the picked license bitmap. onActivityResult clears the list before adding, so it has at
    * most one entry, and whether it is empty decides if saving uploads first.
    */
   private List<Bitmap> avatarList = new ArrayList<>();
    private void chooseLicenseImg() {
        // Storage and camera permissions are requested together under request code 1000. The
        // picture chooser opens only from the granted callback; denial just shows a toast.
        PermissionUtils.requestPermissions(this, 1000, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA }, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                CameraUtil.openChooseDialog(InformationCollectActivityV2.this,0,1);
            }

            @Override
            public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                ToastUtils.showLongCenterToast(InformationCollectActivityV2.this, getResources().getString(R.string.tip_deny_camera_permission));
            }
        });
    }

    /**
     *   抽取多个上传OSS的方法
     */
    private void uploadImages() {
        // The first uploaded URL becomes the entity's image URL. If any upload fails, a retry
        // toast is shown and nothing is saved, so the user has to press save again. Otherwise the
        // entity is saved and the picture selector's cache directory is cleared.
        OSSUtil.uploadImgs(InformationCollectActivityV2.this,avatarList, new OSSUtil.OnImgsCompleteListener() {
            @Override
            public void imgsComplete(List<String> compeleteUrlList, List<String> failureList) {
                if(!ValidationUtil.isEmpty(compeleteUrlList)) {
                    mInformationCollectEntity.setImageUrl(compeleteUrlList.get(0));
                }
                if(!ValidationUtil.isEmpty(failureList)) {
                    ToastUtils.showShortCenterToast(InformationCollectActivityV2.this, "图片上传失败，请重试！");
                } else {
                    mPresenter.processSave(mInformationCollectEntity);
                    PictureFileUtils.deleteCacheDirFile(InformationCollectActivityV2.this);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful image pick is handled; a cancel or any other request code leaves the
        // preview and avatarList as they were.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                     List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!ValidationUtil.isEmpty(selectList)) {
                        // Decodes the compressed copy of the first selected item, so the preview
                        // and the upload list hold the same bitmap.
                        Bitmap mBitmap = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
                        mIvLicense.setImageBitmap(mBitmap);
                        avatarList.clear();
                        avatarList.add(mBitmap);
                    }
                    break;
            }
        }
    }

    /**
     * Checks the required fields in form order and stops at the first empty one with that field's
     * own toast, so a save press shows at most one message. Company name, remarks, intended
     * teacher and the license image are not required.
     */
    private boolean verifyField() {
        if(StringUtils.isEmpty(mEtvContactName.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "学员姓名不能为空！");
            return false;
        }

        if(StringUtils.isEmpty(mTivPosition.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "学员职位不能为空！");
            return false;
        }

        if(StringUtils.isEmpty(mTivSex.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "性别不能为空！");
            return false;
        }

        if(StringUtils.isEmpty(mTivAge.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "年龄不能为空！");
            return false;
        }

        if(StringUtils.isEmpty(mTivHotel.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "是否入住酒店不能为空！");
            return false;
        }

        if(StringUtils.isEmpty(mTivNeedResolveQuestion.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "目前需要解决的企业问题不能为空！");
            return false;
        }

        if(StringUtils.isEmpty(mTivIntendedCourse.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "意向课程不能为空！");
            return false;
        }


        if(StringUtils.isEmpty(mTivCompanyDate.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "公司成立时间不能为空！");
            return false;
        }

        if(StringUtils.isEmpty(mEtvBusiness.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "公司主营业务不能为空！");
            return false;
        }

        if(StringUtils.isEmpty(mTivIndustry.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "行业类型不能为空！");
            return false;
        }

        if(StringUtils.isEmpty(mTivStaffSize.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "公司人数不能为空！");
            return false;
        }

        if(StringUtils.isEmpty(mTivTurnover.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "年营业额不能为空！");
            return false;
        }

        if(StringUtils.isEmpty(mTivSalesStaff.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "公司销售人员数量不能为空！");
            return false;
        }

        if(StringUtils.isEmpty(mEtvCompanyCity.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "公司所在城市不能为空！");
            return false;
        }

        return true;
    }


    @Override
    public void saveSuccess() {
        // Called by the presenter after a successful save; closing the screen drops all form
        // state.
        ToastUtils.showShortCenterToast(this, "保存成功！");
        finish();
    }




    @Override
    protected int setResLayoutId() {
        return R.layout.activity_information_collect_v2;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(org.zendeto.erpapp.R.drawable.common_back, () -> finish());
        // The read-only flag is read here rather than in initViews, and it decides whether a save
        // button exists at all.
        mIsPassed = getIntent().getBooleanExtra("isPassed", false);
        if (!mIsPassed){
            setRightText(getString(org.zendeto.erpapp.R.string.save), () -> {
                if (verifyField()){
                    // Runs only after validation passes; a press that
                    // AntiShakeUtils.isInvalidClick rejects for the right-hand view within the
                    // 6000 ms window returns before anything is copied or sent.
                    if (AntiShakeUtils.isInvalidClick(mTvRightOne, 6000L)) {
                        return;
                    }
                    fillDataBean();
                    // With no newly picked image the entity is saved at once with its existing
                    // image URL; otherwise the upload callback in uploadImages does the save.
                    if (ValidationUtil.isEmpty(avatarList)){
                        mPresenter.processSave(mInformationCollectEntity);
                    }else {
                        uploadImages();
                    }

                }
            });
        }

    }

    @Override
    public void imageCode(String code) {

    }
}
