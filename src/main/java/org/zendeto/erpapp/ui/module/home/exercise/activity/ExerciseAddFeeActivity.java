/*
 * Collects the sign-up and payment details for one activity and submits them through
 * ExerciseAddFeePresenter. The screen opens in one of two modes. With an ExerciseListEntity in the
 * intent it is a normal or collection sign-up. Without one it is reached from a task: the user
 * picks the activity, and a clue or order id is shown. The phone number drives an amount lookup
 * whose reply, in setAmount, fills the amount field and the transaction number. Payment data can
 * be typed, claimed from an existing fee, or read from a photographed bill that is uploaded,
 * recognised and checked against the amount. save reads the form, chooses one of two presenter
 * calls by the selected tab, and saveSuccess closes the screen.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.entity.home.FeeDetailEntity;
import org.zendeto.erpapp.backend.entity.home.OCREntity;
import org.zendeto.erpapp.backend.entity.home.RelevanceFeeEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.backend.vo.SignupAndPaymentVO;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseAddFeePresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.IExerciseAddFeeView;
import org.zendeto.erpapp.ui.module.home.order.activity.QueryBankActivity;
import org.zendeto.erpapp.ui.module.home.order.activity.SearchRelevanceFeeActivity;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.OCRUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.ValidatorUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.ActionSheetDialog;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

/**
 * 活动报名缴费
 */

public class ExerciseAddFeeActivity extends BaseToolbarActivity<ExerciseAddFeePresenter>
        implements IExerciseAddFeeView {

    @BindView(R.id.et_remark)
    NoEmojiEditText mEtRemark;

    // 基本信息
    @BindView(R.id.tiv_activity_name)
    TextItemView mTivActivityName;
    @BindView(R.id.tiv_share_user)
    TextItemView mTivShareUser;

    // 报名信息
    @BindView(R.id.etv_sign_name)
    EditTextView mEtvSignName;
    @BindView(R.id.etv_sign_phone)
    EditTextView mEtvSignPhone;
    @BindView(R.id.etv_company_name)
    EditTextView mEtvCompanyName;
    @BindView(R.id.tiv_position)
    TextItemView mTivPosition;
    /**
     * Holds the looked-up amount as text written by setAmount; setTranNumberForPayType reads this
     * text rather than mAmount.
     */
    @BindView(R.id.tiv_money)
    TextItemView mTivMoney;

    /**
     * Shown only in task mode, where it holds the clue id, or the online order id when the clue id
     * is empty.
     */
    @BindView(R.id.tv_xian_suo_id)
    TextItemView tv_xian_suo_id;
    @BindView(R.id.tv_xian_suo_laiyuan)
    TextItemView tv_xian_suo_laiyuan;

    // 缴费信息
    @BindView(R.id.tv_identify_bills)
    TextView mTvIdentifyBills;
    /**
     * Its text is compared with two literal pay-method names in setTranNumberForPayType, so values
     * chosen from the code list must match those literals exactly for the transaction number to be
     * built and locked.
     */
    @BindView(R.id.tiv_pay_type)
    TextItemView mTivPayType;
    @BindView(R.id.etv_payer_name)
    EditTextView mEtvPayerName;
    @BindView(R.id.tiv_company_bank)
    TextItemView mTivCompanyBank;
    /**
     * Displays the account as passed through setTivCompanyAccount; the value actually saved is the
     * unmasked one kept in mCompanyBankAccount.
     */
    @BindView(R.id.tiv_company_account)
    TextItemView mTivCompanyAccount;
    @BindView(R.id.etv_tran_number)
    EditTextView mEtvTranNumber;
    @BindView(R.id.tiv_tran_date)
    TextItemView mTivTranDate;

    @BindView(R.id.tv_claim)
    TextView mTvClaim;
    /**
     * Holds the claim controls; shown only in task mode, on the first tab, and only when
     * task_fee_claim_btn is true.
     */
    @BindView(R.id.ll_fee_select_layout)
    LinearLayout ll_fee_select_layout;
    @BindView(R.id.tl_type)
    TabLayout mTlType;
    /**
     * Payment section: its children are hidden as a group on the second tab, and the section
     * itself is hidden when the edit permission is missing or a claim is cancelled.
     */
    @BindView(R.id.ll_order_content)
    LinearLayout ll_order_content;
    /**
     * Selected tab: 0 is offline collection and 1 is online purchase. save branches on it, and it
     * stays 0 whenever no tabs are built.
     */
    private int tbposition = 0;

    // 是否有权限操作
    private boolean haveButtonOper;
    /**
     * Set only in task mode from a ButtonUtil permission check on a resource string; decides
     * whether the claim layout is shown on the first tab.
     */
    private boolean task_fee_claim_btn;

    // 是否有收款动作
    private boolean isCollection;

    // 文件上传地址
    private String mBillUrl;

    // 公司账户
    private String mCompanyBankAccount;

    // 本次报名金额
    private double mAmount;

    // 所选活动实体
    private ExerciseListEntity mExerciseListEntity;

    // 业务类型
    private String taskId;
    /**
     * In task mode clueId is preferred as the clue id both in the header and in save, with
     * onlineOrderId used when clueId is empty.
     */
    private String clueId;
    private String onlineOrderId;
    private String sourceType;
    private String contactMobile;
    private String name;

    /**
     * Non-null while a fee claim is active: save then adds its fee id, and the claim button
     * toggles on whether this is null.
     */
    private RelevanceFeeEntity mRelevanceFeeEntity = null;

    // 当前拍照是识别何种缴费
    private int mCurrentOCRType;

    /**
     * Both dialogs are built once in initViews, reused for every pick and dismissed in onDestroy.
     */
    private SingleChooseDialogView mChooseDialogView;
    private DatePickDialog mDatePickDialog;

    /**
     * Normal entry: only the activity is passed, so isCollection defaults to false and the
     * permission-based payment path applies.
     */
    public static void start(Context context, ExerciseListEntity entity) {
        Intent intent = new Intent(context, ExerciseAddFeeActivity.class);
        intent.putExtra("exerciseListEntity", entity);
        context.startActivity(intent);
    }

    /**
     * Collection entry: initViews reads these extras back under the same keys. The related fee
     * fills and locks the payment fields, and a non-empty phone starts an amount lookup at once.
     */
    public static void start(Context context, ExerciseListEntity entity, boolean isCollection, String phone, String name, RelevanceFeeEntity relevanceFeeEntity, String position, String companyName) {
        Intent intent = new Intent(context, ExerciseAddFeeActivity.class);
        intent.putExtra("exerciseListEntity", entity);
        intent.putExtra("isCollection", isCollection);
        intent.putExtra("relevanceFeeEntity", relevanceFeeEntity);
        intent.putExtra("phone", phone);
        intent.putExtra("name", name);
        intent.putExtra("position", position);
        intent.putExtra("companyName", companyName);
        context.startActivity(intent);
    }

    /**
     * Entry with no extras; the task-mode values initViews reads (entityType, taskId, clueId and
     * the others) are not set by any of these start methods.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ExerciseAddFeeActivity.class));
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_exercise_add_fee;
    }

    @Override
    protected ExerciseAddFeePresenter createPresenter() {
        return new ExerciseAddFeePresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("活动--报名缴费");
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
        // Saving needs an activity first. Collection saves pass through a confirmation dialog;
        // other saves first pass AntiShakeUtils.isInvalidClick on the right-hand text view with
        // 6000L, and only then does save run.
        setRightText(getString(R.string.save), () -> {
            if (mExerciseListEntity == null) {
                ToastUtils.showShortCenterToast(ExerciseAddFeeActivity.this, "请先选择要缴费的活动");
                return;
            }
            if (isCollection) {
                TipDialog tipDialog = new TipDialog(ExerciseAddFeeActivity.this);
                tipDialog.show();
                tipDialog.setTipContent("确认报名缴费该活动");
                tipDialog.setOnDialogSuerListener(() -> {
                    save();
                });
            } else {
                if (AntiShakeUtils.isInvalidClick(mTvRightOne, 6000L)) {
                    return;
                }
                save();
            }


        });
    }

    /**
     * 保存报名缴费信息
     */
    private void save() {
        // 缴费信息
            if (tbposition == 0) {
                // First tab (offline collection): all sign-up and payment fields are read. The
                // else branch below handles the second tab, which sends sign-up data only.
                String companyBank = mTivCompanyBank.getTextContent();
                String signName = mEtvSignName.getTextContent();
                String signPhone = mEtvSignPhone.getTextContent();
                String companyName = mEtvCompanyName.getTextContent();
                String position = mTivPosition.getTextContent();
                String payType = mTivPayType.getTextContent();
                String payerName = mEtvPayerName.getTextContent();
                String tranNumber = mEtvTranNumber.getTextContent();
                String tranDate = mTivTranDate.getTextContent();
                String remark = mEtRemark.getText().toString().trim();
                if (!haveButtonOper) {
                    // validText receives values and their labels in matching positions, so any
                    // field added here needs its label at the same index in the second array.
                    if (!StringUtils.validText(new String[]{signName, signPhone, companyName, position, payType, payerName, tranNumber, tranDate},
                            new String[]{"报名姓名","手机号","公司名称","职位", getString(R.string.pay_type), getString(R.string.payer_name), getString(R.string.transaction_reference_number), getString(R.string.transaction_date)},
                            ExerciseAddFeeActivity.this)) {
                        return;
                    }
                } else {
                    // With the edit permission, the bank account from the picker and the remark
                    // are also required; mCompanyBankAccount is null until a bank is picked and
                    // again after clearFee.
                    if (!StringUtils.validText(new String[]{signName, signPhone, companyName, position, payType, payerName, tranNumber, tranDate, mCompanyBankAccount, remark},
                            new String[]{"报名姓名","手机号","公司名称","职位", getString(R.string.pay_type), getString(R.string.payer_name), getString(R.string.transaction_reference_number), getString(R.string.transaction_date), "公司开户行",getString(R.string.remark)},
                            ExerciseAddFeeActivity.this)) {
                        return;
                    }
                }
                SignupAndPaymentVO signupAndPayment = new SignupAndPaymentVO();
                // mExerciseListEntity is non-null here because the toolbar save action returns
                // early when it is null.
                signupAndPayment.setActivityId(mExerciseListEntity.getActivityId());
                signupAndPayment.setActivityName(mExerciseListEntity.getName());
                signupAndPayment.setContactMobile(signPhone);
                signupAndPayment.setContactName(signName);
                signupAndPayment.setCompanyName(companyName);
                signupAndPayment.setContactPostion(position);
                signupAndPayment.setUserId(UserManager.instance.getUserId());
                signupAndPayment.setPaymentMehod(payType);
                // The amount is the last value stored by setAmount, or 0.0 if no lookup has
                // returned yet.
                signupAndPayment.setAmount(mAmount);
                signupAndPayment.setFeeCode(tranNumber);
                signupAndPayment.setPaymentDate(tranDate);
                // The bank name comes from the view text, but the account number comes from
                // mCompanyBankAccount, so the masked display text is never sent.
                signupAndPayment.setCompanyAccountName(companyBank);
                signupAndPayment.setCompanyAccountNo(mCompanyBankAccount);
                signupAndPayment.setContactAccountName(payerName);
                signupAndPayment.setFeeComment(remark);
                signupAndPayment.setTaskId(taskId);
                signupAndPayment.setSourceType(sourceType);
                // Uses the same clueId-then-onlineOrderId order as the task header in initViews.
                if (!TextUtils.isEmpty(clueId)) {
                    signupAndPayment.setClueId(clueId);
                }else {
                    signupAndPayment.setClueId( onlineOrderId);
                }
                // The request is linked to an existing fee id only when a claim is active.
                if (mRelevanceFeeEntity != null) {
                    signupAndPayment.setFeeId(mRelevanceFeeEntity.getFeeId());
                }
                mPresenter.signupAndPayment(signupAndPayment);

            } else {
                // Second tab (online purchase): only the four sign-up fields are required, and the
                // remark travels as remarks instead of as a fee comment.
                String signName = mEtvSignName.getTextContent();
                String signPhone = mEtvSignPhone.getTextContent();
                String companyName = mEtvCompanyName.getTextContent();
                String position = mTivPosition.getTextContent();
                String remark = mEtRemark.getText().toString().trim();
                if (!StringUtils.validText(new String[]{signName, signPhone, companyName, position},
                        new String[]{"报名姓名","手机号","公司名称","职位"},
                        ExerciseAddFeeActivity.this)) {
                    return;
                }
                if (mExerciseListEntity == null) {
                    ToastUtils.showShortCenterToast(ExerciseAddFeeActivity.this, "请选择一个活动");
                    return;
                }
                SignupAndPaymentVO signupAndPayment = new SignupAndPaymentVO();
                signupAndPayment.setActivityId(mExerciseListEntity.getActivityId());
                signupAndPayment.setCompanyName(companyName);
                signupAndPayment.setContactMobile(signPhone);
                signupAndPayment.setContactName(signName);
                signupAndPayment.setContactPostion(position);
                signupAndPayment.setUserId(UserManager.instance.getUserId());
                signupAndPayment.setRemarks(remark);
                signupAndPayment.setSourceType(sourceType);
                // On this path onlineOrderId is sent both as the order id and as the clue id,
                // whether or not clueId was given.
                signupAndPayment.setTikTokOrderId(onlineOrderId);
                signupAndPayment.setClueId( onlineOrderId);
                signupAndPayment.setTaskId(taskId);
                mPresenter.createSignupAndPaymentForTiktok(signupAndPayment);
            }
    }


    @Override
    protected void initViews() {
        // The instanceof check makes a missing or wrongly typed extra leave mExerciseListEntity
        // null, which selects task mode below.
        Serializable serializableExtra = getIntent().getSerializableExtra("exerciseListEntity");
        if (serializableExtra instanceof ExerciseListEntity) {
            mExerciseListEntity = (ExerciseListEntity) serializableExtra;
        }
        //如果为空，是从任务中的缴费跳到该页面，获取线索id
        if (mExerciseListEntity == null) {
            // Task mode reads the task context from the intent and lets the user pick the activity
            // later by tapping the activity name.
            String entityType = getIntent().getStringExtra("entityType");
            taskId = getIntent().getStringExtra("taskId");
            clueId = getIntent().getStringExtra("clueId");
            sourceType = getIntent().getStringExtra("sourceType");
            contactMobile = getIntent().getStringExtra("contactMobile");
            onlineOrderId = getIntent().getStringExtra("onlineOrderId");
            name = getIntent().getStringExtra("name");
            mEtvSignName.setTextContent(name);
            task_fee_claim_btn = ButtonUtil.isHaveButtonOper(getString(R.string.task_fee_claim_btn));
            mTvIdentifyBills.setVisibility(View.GONE);

            // For the one literal entityType checked here, the claim layout and the tabs are
            // skipped, so tbposition stays 0 and save takes the offline path.
            if ("投流任务".equals(entityType)) {
                ll_fee_select_layout.setVisibility(View.GONE);
            } else {
                if (task_fee_claim_btn) {
                    ll_fee_select_layout.setVisibility(View.VISIBLE);
                } else {
                    ll_fee_select_layout.setVisibility(View.GONE);
                }
                initTabLayout();
            }
            if (! TextUtils.isEmpty(contactMobile)){
                mEtvSignPhone.setTextContent(contactMobile);
            }
            //在没有活动ID的情况下，显示必选汉字，并显示线索id
            mTivActivityName.setTextContent("必选");
            tv_xian_suo_id.setVisibility(View.VISIBLE);
            if (! TextUtils.isEmpty(clueId)) {
                tv_xian_suo_id.setTextContent(clueId);
            }else {
                tv_xian_suo_id.setTextContent(onlineOrderId);
            }
            mTivActivityName.setOnClickListener(v -> {

                Intent intent = new Intent(ExerciseAddFeeActivity.this, ExerciseListActivity.class);
                intent.putExtra("collection_activity", "fee_activity");
                // The picked activity returns under COLLECTION_ACTIVITY_CODE in onActivityResult.
                startActivityForResult(intent, PageCodeConstant.COLLECTION_ACTIVITY_CODE);
            });

            // The assignment inside the condition stores the task edit permission in
            // haveButtonOper, which save and setClaimChecked read later.
            if (!(haveButtonOper = ButtonUtil.isHaveButtonOper(getString(R.string.task_fee_claim_list_canEdit_btn)))) {
                mTvIdentifyBills.setVisibility(View.GONE);
                ll_order_content.setVisibility(View.GONE);
                goneMoenyInfo();
            } else {
                ll_order_content.setVisibility(View.VISIBLE);
            }

        } else {
            //如果不为空，为正常请求
            isCollection = getIntent().getBooleanExtra("isCollection", false);
            //为收款动作把报表的信息带过来
            if (isCollection) {
                // Collection mode copies the contact data from the intent; only non-empty values
                // overwrite the fields.
                String phone = getIntent().getStringExtra("phone");
                String name = getIntent().getStringExtra("name");
                String position = getIntent().getStringExtra("position");
                String companyName = getIntent().getStringExtra("companyName");

                if (!TextUtils.isEmpty(companyName)) {
                    mEtvCompanyName.setTextContent(companyName);
                }
                if (!TextUtils.isEmpty(position)) {
                    mTivPosition.setTextContent(position);
                }
                if (!TextUtils.isEmpty(phone)) {
                    mEtvSignPhone.setTextContent(phone);
                    // The amount is requested right away because no focus change will trigger it.
                    // In collection mode setAmount stores the reply without clearing the prefilled
                    // fee.
                    mPresenter.getSignAmount(mExerciseListEntity.getActivityId(), mEtvSignPhone.getTextContent());

                }
                if (!TextUtils.isEmpty(name)) {
                    mEtvSignName.setTextContent(name);

                }
                //收款只允许查看，不允许操作
                mTvClaim.setVisibility(View.GONE);
                mTvIdentifyBills.setVisibility(View.GONE);
                // 关联已有缴费
                mRelevanceFeeEntity = (RelevanceFeeEntity) getIntent().getSerializableExtra("relevanceFeeEntity");
                // Fills the payment fields from the passed fee; if the fee is null they stay
                // blank.
                fillRelevanceFee(mRelevanceFeeEntity);

                // 不能操作
                goneMoenyInfo();
            } else {
                // 没有识别缴费权限,也没有关联缴费权限
                if (!(haveButtonOper = ButtonUtil.isHaveButtonOper(getString(R.string.app_activity_sign_pay_bill_identificate_id)))) {
                    // Without the recognition permission the payment section is hidden and its
                    // fields are locked, so on save haveButtonOper stays false and the shorter
                    // required list applies.
                    mTvIdentifyBills.setVisibility(View.GONE);
                    ll_order_content.setVisibility(View.GONE);
                    goneMoenyInfo();
                } else {
                    ll_order_content.setVisibility(View.VISIBLE);
                }
            }
            // Only this mode shows the activity details here; task mode shows them after an
            // activity is picked.
            setDetatils(mExerciseListEntity);
        }
        // 弹框
        mChooseDialogView = new SingleChooseDialogView(this,0);
        mDatePickDialog = new DatePickDialog(this);

        // 手机失去焦点后，自动获取该活动的报名金额
        mEtvSignPhone.setOnFocuListener((view, hasFocus) -> {
            // Leaving the phone field triggers a lookup only when validatePhone passes; it shows a
            // toast for an empty or invalid number.
            if (!hasFocus && validatePhone() && mExerciseListEntity != null) {
                mPresenter.getSignAmount(mExerciseListEntity.getActivityId(), mEtvSignPhone.getTextContent());

            }
        });

        mEtvSignPhone.setOnTextChangeListener((str, view) -> {
            // Every text change that ValidatorUtil.isMobileB accepts also triggers a lookup. Any
            // other text clears the amount display, but mAmount keeps its old value until the next
            // setAmount.
            if (ValidatorUtil.isMobileB(str) && mExerciseListEntity != null) {
                mPresenter.getSignAmount(mExerciseListEntity.getActivityId(), mEtvSignPhone.getTextContent());

            } else {
                mTivMoney.setTextContent("");
            }
        });

        // 付款人姓名发生变化时，更新交易序号
        mEtvPayerName.setOnTextChangeListener((str, view) -> {
            // Keeps the transaction number in step with the payer name for the two pay methods
            // that build it.
            setTranNumberForPayType();
            if (StringUtils.isNotEmpty(str)) {
                mEtvPayerName.requestFocus();

            }
        });

    }

    /**
     * This locks the payment fields and also the sign-up name when it is already filled.
     */
    private void goneMoenyInfo() {
        mTivCompanyBank.setEditable(false);
        mEtvSignName.setEnabled(TextUtils.isEmpty(mEtvSignName.getTextContent()));
        mTivPayType.setEnabled(false);
        mEtvPayerName.setEditable(false);
        mEtvTranNumber.setEditable(false);
        mTivTranDate.setEnabled(false);
        mEtRemark.setEnabled(false);
        mTivCompanyAccount.setEditable(false);
    }

    /**
     * Reverses goneMoenyInfo field by field; it is called only from setClaimChecked(false) when
     * the edit permission is held.
     */
    private void displayMoenyInfo() {
        mTivCompanyBank.setEditable(true);
        mEtvSignName.setEnabled(true);
        mTivPayType.setEnabled(true);
        mEtvPayerName.setEditable(true);
        mEtvTranNumber.setEditable(true);
        mTivTranDate.setEnabled(true);
        mEtRemark.setEnabled(true);
        mTivCompanyAccount.setEditable(true);

    }

    /**
     * Called only in task mode, when the entityType differs from the literal checked in initViews.
     * The two tabs map to tbposition 0 and 1 in the order they are added.
     */
    private void initTabLayout() {
        mTlType.setVisibility(View.VISIBLE);
        mTlType.addTab(mTlType.newTab().setText("线下收款"));
        mTlType.addTab(mTlType.newTab().setText("线上购买"));
        mTlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tbposition = tab.getPosition();
                if (tbposition == 0) {
                    // Tab 0 shows every child of the payment section again and restores the claim
                    // layout according to task_fee_claim_btn.
                    for (int i = 0; i < ll_order_content.getChildCount(); i++) {
                        ll_order_content.getChildAt(i).setVisibility(View.VISIBLE);
                    }
                    if (task_fee_claim_btn) {
                        ll_fee_select_layout.setVisibility(View.VISIBLE);
                    } else {
                        ll_fee_select_layout.setVisibility(View.GONE);
                    }
                } else {
                    ll_fee_select_layout.setVisibility(View.GONE);
                    for (int i = 0; i < ll_order_content.getChildCount(); i++) {
                        ll_order_content.getChildAt(i).setVisibility(View.GONE);
                    }
                    // The remark is set visible after the loop, so it stays shown on the online
                    // tab, where save still reads it.
                    mEtRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // tbposition starts at 0, so this targets the first tab.
        mTlType.getTabAt(tbposition).select();
    }

    /**
     * <p>手机号输入验证
     */
    private boolean validatePhone() {

        // Emptiness is checked before format so each case gets its own toast; callers treat false
        // as a reason to stop.
        if (StringUtils.isEmpty(mEtvSignPhone.getTextContent())) {
            ToastUtils.showShortCenterToast(ExerciseAddFeeActivity.this, "请先填写手机号获取报名金额");
            return false;
        }

        if (!ValidatorUtil.isMobile(mEtvSignPhone.getTextContent())) {
            ToastUtils.showShortCenterToast(ExerciseAddFeeActivity.this, "请先填写正确的手机号获取报名金额");
            return false;
        }

        return true;
    }

    /**
     * <p>显示活动信息
     */
    private void setDetatils(ExerciseListEntity exerciseListEntity) {
        // Does nothing for null. The share user is the logged-in user from UserManager, not a
        // field of the activity.
        if (exerciseListEntity == null) {
            return;
        }
        // 活动名称
        mTivActivityName.setTextContent(exerciseListEntity.getName());

        // 分享人
        UserEntity userInfo = UserManager.instance.getUserInfo();
        if (userInfo != null) {
            mTivShareUser.setTextContent(userInfo.getUserName());
        }
    }

    @Override
    public void setAmount(double amount) {
        // Collection mode takes the amount as given. Otherwise an amount different from the stored
        // one clears the payment fields. Example: stored 0.0 and a reply of 500.0 runs clearFee,
        // stores 500.0, shows "500.0" and rebuilds the transaction number; a repeated 500.0 keeps
        // the fields.
        if (isCollection) {
            mAmount = amount;
            mTivMoney.setTextContent("" + amount);
        } else {
            // 获得金额与之前获得的金额不一致时，清空缴费信息
            if (mAmount != amount) {
                clearFee();
            }

            mAmount = amount;
            mTivMoney.setTextContent("" + amount);

            setTranNumberForPayType();
        }

    }

    /**
     * One handler for the seven clickable views; the phone field loses focus before the click is
     * handled.
     */
    @OnClick({R.id.tiv_company_bank, R.id.tiv_tran_date, R.id.tiv_company_account, R.id.tv_claim, R.id.tv_identify_bills, R.id.tiv_pay_type, R.id.tiv_position})
    public void onClickView(View v) {
        mEtvSignPhone.clearFocus();
        switch (v.getId()) {
            // 识别支付凭证
            case R.id.tv_identify_bills:
                // Bill recognition and claiming both require a valid phone, since the amount they
                // are checked against comes from the phone lookup.
                if (validatePhone()) {
                    //创建选择对话框
                    ActionSheetDialog.OnSheetItemClickListener listener = (which, item) -> {
                        // Sheet indexes 1 and 2 become mCurrentOCRType, which ocrSuccessful and
                        // fillOCRFee read to choose the parser and the pay-method text.
                        switch (which) {
                            case 1:
                                // 微信
                                openCamera(1);
                                break;
                            case 2:
                                // 支付宝
                                openCamera(2);
                                break;
                            default:
                                break;
                        }
                    };
                    //显示选择框
                    new ActionSheetDialog(this).builder()
                            .setTitle("选择录入方式")
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("微信账单识别", 0, listener)
                            .addSheetItem("支付宝账单识别", 0, listener).show();
                }

                break;
            // 认领
            case R.id.tv_claim:
                if (validatePhone()) {
                    // The button toggles. Without a claim it opens the fee search for a result;
                    // with one it drops the claim, hides the payment section, clears the fields
                    // and resets the button.
                    if (mRelevanceFeeEntity == null) {
                        Intent intent = new Intent(this, SearchRelevanceFeeActivity.class);
                        intent.putExtra("isExercise", true);
                        startActivityForResult(intent, PageCodeConstant.SELECT_RELEVANCE_FEE);
                    } else {
                        //取消认领时，缴费区域可见则隐藏
                        if (ll_order_content.getVisibility() == View.VISIBLE) {
                            ll_order_content.setVisibility(View.GONE);
                        }
                        mRelevanceFeeEntity = null;
                        // 清空缴费信息
                        clearFee();
                        setClaimChecked(false);
                    }
                }

                break;
            case R.id.tiv_company_account:
            case R.id.tiv_company_bank:
                // The bank row and the account row open the same picker; its result is handled
                // under SELECT_BANK.
                IntentUtil.showIntentWithCode(ExerciseAddFeeActivity.this, QueryBankActivity.class, PageCodeConstant.SELECT_BANK);
                break;
            // 支付类型
            case R.id.tiv_pay_type:
                // The code list arrives later in setCodeValue under the same type string, so the
                // strings in these two places must match.
                mPresenter.getCodeValue("TEACHER_PAY_METHOD");
                break;
            // 选择职位
            case R.id.tiv_position:
                mPresenter.getCodeValue("COMPANY_POSITION");
                break;
            // 交易时间
            case R.id.tiv_tran_date:
                chooseDate();
                break;
        }
    }

    /**
     * true marks a claim: the button switches to its cancel state, recognition is hidden, and
     * goneMoenyInfo runs after the branch and locks the payment fields. false restores the button;
     * with the edit permission it reopens the fields and keeps recognition hidden when a taskId
     * exists.
     */
    private void setClaimChecked(boolean isChecked) {
        if (isChecked) {
            mTvClaim.setBackgroundResource(R.drawable.round_red);
            mTvClaim.setTextColor(getResources().getColor(R.color.main_color));
            mTvClaim.setText("取消认领");
            mTvIdentifyBills.setVisibility(View.GONE);
            if (!haveButtonOper) {
                mTivCompanyBank.setEditable(false);
                mTivTranDate.setEditable(false);
            } else {
                mTivCompanyBank.setEditable(true);
                mTivTranDate.setEditable(true);
            }
            goneMoenyInfo();
        } else {
            mTvClaim.setBackgroundResource(R.drawable.round_red_4);
            mTvClaim.setTextColor(getResources().getColor(R.color.white));
            mTvClaim.setText("认领费用");
            if (!haveButtonOper) {
                mTvIdentifyBills.setVisibility(View.GONE);
                ll_order_content.setVisibility(View.GONE);
            } else {
                ll_order_content.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(taskId)) {
                    mTvIdentifyBills.setVisibility(View.GONE);

                } else {
                    mTvIdentifyBills.setVisibility(View.VISIBLE);
                }
                displayMoenyInfo();
            }
        }
    }


    @Override
    public void setCodeValue(String codeType, List<String> list) {
        // Code types other than the two requested in onClickView are ignored.
        switch (codeType) {
            // 缴费方式
            case "TEACHER_PAY_METHOD":
                createChooseDialog(codeType, list, mTivPayType);
                break;
            // 选择职位
            case "COMPANY_POSITION":
                createChooseDialog(codeType, list, mTivPosition);
                break;

            default:
                break;
        }

    }

    @Override
    public void saveSuccess() {
        // Closing on success returns to the previous screen.
        ToastUtils.showShortCenterToast(ExerciseAddFeeActivity.this, "报名缴费成功");
        finish();
    }

    /**
     * An empty list shows the code-error toast. Otherwise the shared dialog gets the list and a
     * new sure listener that writes the value into the target view and then refreshes the
     * transaction number, for both code types.
     */
    private void createChooseDialog(String codeType, List<String> list, TextItemView timView) {
        if (!ValidationUtil.isEmpty(list)) {
            mChooseDialogView.show();
            mChooseDialogView.setData(list);
            mChooseDialogView.setOnClickSureListener((value, position) -> {
                timView.setTextContent(value);
                setTranNumberForPayType();
            });

        } else {
            ToastUtils.showShortCenterToast(ExerciseAddFeeActivity.this, getString(R.string.code_error));
        }

    }

    /**
     * Only for the two literal methods is the number locked and built as payer name plus amount
     * text; for example, payer text A with amount text 500.0 gives A500.0. Other methods leave the
     * field's text and editability as they were.
     */
    private void setTranNumberForPayType() {

        // 现金和银行转账，交易序号带出 付款人+缴费金额，不能编辑
        if ("现金".equals(mTivPayType.getTextContent()) || "银行转账".equals(mTivPayType.getTextContent())) {
            mEtvTranNumber.setEditable(false);
            mEtvTranNumber.setTextContent(mEtvPayerName.getTextContent() + mTivMoney.getTextContent());
        }
    }

    /**
     * <p>选择交易时间
     */
    private void chooseDate() {
        // 选择时间
        mDatePickDialog.show();
        // The hour and minute pickers are shown, and the result is written as year-month-day
        // hour:minute with seconds fixed at 00.
        mDatePickDialog.setHourAndMinuteVisible(View.VISIBLE);
        mDatePickDialog.setSureClickListener((year, month, day, hour, minute) ->
                mTivTranDate.setTextContent(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00"));

    }

    /**
     * <p>拍照,OCR识别
     */
    private void openCamera(int type) {
        // The type is stored before the permission request because the photo result and the
        // recognition reply arrive later in other callbacks.
        mCurrentOCRType = type;
        PermissionUtils.requestPermissions(this, 1000,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionUtils.OnPermissionListener() {

                    @Override
                    public void onPermissionGranted() {
                        CameraUtil.openDialogNoCut(ExerciseAddFeeActivity.this, Bimp.tempSelectBitmap.size(), 1);
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                        ToastUtils.showLongCenterToast(ExerciseAddFeeActivity.this, getResources().getString(R.string.tip_deny_camera_permission));
                    }
                });

    }

    /**
     * Empties every payment field and drops the stored bank account, so save never sends an
     * account that no longer matches the shown bank.
     */
    private void clearFee() {
        mTivPayType.setTextContent("");
        mEtvPayerName.setTextContent("");
        mEtvTranNumber.setTextContent("");
        mTivTranDate.setTextContent("");
        mTivCompanyBank.setTextContent("");
        mEtRemark.setText("");
        mTivCompanyAccount.setTextContent("");
        mCompanyBankAccount = null;
    }

    /**
     * Does nothing for null. The bank and account text are set directly, so mCompanyBankAccount
     * keeps its earlier value. The transaction number is rebuilt afterwards for the two built
     * methods, replacing the fee code set just above.
     */
    private void fillRelevanceFee(RelevanceFeeEntity feeEntity) {
        if (feeEntity != null) {
            mTivPayType.setTextContent(feeEntity.getPaymentMehod());
            mEtvPayerName.setTextContent(feeEntity.getContactAccountName());
            mEtvTranNumber.setTextContent(feeEntity.getFeeCode());
            mTivTranDate.setTextContent(feeEntity.getPaymentDate());
            String companyBankName = feeEntity.getCompanyAccountName();
            String companyAccount = feeEntity.getCompanyAccountNo();
            String remark = feeEntity.getFeeComment();
            mTivCompanyBank.setTextContent(companyBankName);
            mTivCompanyAccount.setTextContent(companyAccount);
            mEtRemark.setText(remark);
            mTivCompanyBank.setEditable(false);
            mTivTranDate.setEditable(false);
            setTranNumberForPayType();
        }
    }

    /**
     * 填充OCR识别结果
     */
    private void fillOCRFee(FeeDetailEntity feeDetailEntity) {
        // 与报名金额一致
        if (feeDetailEntity.getAmount() == mAmount) {
            // Fields are filled only when the recognised amount equals mAmount exactly as doubles;
            // 500.0 against 500.0 fills, 499.5 does not. After filling, a tip dialog asks the user
            // to check the values.
            if (mCurrentOCRType == 1) {
                mTivPayType.setTextContent("微信");
            } else if (mCurrentOCRType == 2) {
                mTivPayType.setTextContent("支付宝");
            }
            mTivTranDate.setTextContent(feeDetailEntity.getPaymentDate());
            mEtvTranNumber.setTextContent(feeDetailEntity.getFeeCode());
            mEtvPayerName.setTextContent(feeDetailEntity.getCompanyAccountName());
            TipDialog tipDialog = new TipDialog(ExerciseAddFeeActivity.this);
            tipDialog.show();
            tipDialog.setTipContent("自动识别的信息可能会有误差，请仔细核对");
        } else {
            ToastUtils.showShortCenterToast(ExerciseAddFeeActivity.this, "识别费用跟报名金额不一致");
        }
    }

    /**
     * 上传账单图片
     */
    private void uploadImg(Bitmap bitmap) {

        // The one bitmap is wrapped in a list; success requires as many urls as bitmaps, so
        // exactly one.
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(bitmap);
        OSSUtil.uploadImgs(ExerciseAddFeeActivity.this, bitmaps, (urlList, errorList) -> {
            if (!ValidationUtil.isEmpty(errorList)) {
                // Any failed upload stops here, so recognition is never requested.
                ToastUtils.showShortCenterToast(ExerciseAddFeeActivity.this, getString(R.string.image_upload_failed));
                return;
            }
            if (urlList != null && bitmaps.size() == urlList.size()) {
                OnImageUploadSuccess(urlList);
            }
        });
    }

    /**
     * Only the first url is used. It is kept in mBillUrl and sent to the presenter, whose reply
     * comes back in ocrSuccessful.
     */
    public void OnImageUploadSuccess(List<String> imagesNames) {
        if (ValidationUtil.isEmpty(imagesNames)) {
            return;
        }
        mBillUrl = imagesNames.get(0);
        // 获取识别数据
        mPresenter.getJsonByImageUrl(mBillUrl);
    }

    @Override
    public void ocrSuccessful(String result) {
        // An empty result, or one with no text detections, still passes an empty FeeDetailEntity
        // on to fillOCRFee.
        FeeDetailEntity feeDetailEntity = new FeeDetailEntity();
        if (!StringUtils.isEmpty(result)) {
            Gson gson = new Gson();
            OCREntity ocrEntity = gson.fromJson(result, OCREntity.class);
            if (!ValidationUtil.isEmpty(ocrEntity.getTextDetections())) {
                if (mCurrentOCRType == 1 || mCurrentOCRType == 2) {
                    OCRUtil.ocrWechatOrAlipay(mCurrentOCRType, feeDetailEntity, ocrEntity);
                }
            }
        }
        fillOCRFee(feeDetailEntity);
    }

    public void setTivCompanyAccount(String companyAccount) {
        // Accounts longer than 8 characters go through StringUtils.maskStr with start length minus
        // 8 and count 4; a 16-character account gives maskStr(account, 8, 4). Shorter accounts are
        // shown unchanged, and a null account throws at length().
        if (companyAccount.length() > 8) {
            companyAccount = StringUtils.maskStr(companyAccount, companyAccount.length() - 8, 4);
        }
        mTivCompanyAccount.setTextContent(companyAccount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; any other result, such as a cancelled picker,
        // changes nothing.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // 选择活动
                case PageCodeConstant.COLLECTION_ACTIVITY_CODE:
                    mExerciseListEntity = (ExerciseListEntity) data.getSerializableExtra("exerciseListEntity");
                    // Requests the amount for the newly picked activity using the current phone
                    // text, then shows the activity details.
                    mPresenter.getSignAmount(mExerciseListEntity.getActivityId(), mEtvSignPhone.getTextContent());

                    setDetatils(mExerciseListEntity);
                    break;
                // 拍照
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> mImagePathList = PictureSelector.obtainMultipleResult(data);
                    if (!ValidationUtil.isEmpty(mImagePathList)) {
                        // The compressed file of the first selected image is decoded and uploaded,
                        // which starts the upload, recognition and fill chain.
                        Bitmap bitmap = BitmapFactory.decodeFile(mImagePathList.get(0).getCompressPath());
                        uploadImg(bitmap);
                    }
                    break;
                // 认领费用
                case PageCodeConstant.SELECT_RELEVANCE_FEE:
                    RelevanceFeeEntity relevanceFeeEntity = (RelevanceFeeEntity) data.getSerializableExtra("relevanceFeeEntity");
                    // A claimed fee must cover the sign-up amount: with mAmount 300.0, a usable
                    // 300.0 is accepted and 299.0 is refused with a toast.
                    if (relevanceFeeEntity.getCanUseAmount() >= mAmount) {
                        if (ll_order_content.getVisibility() == View.GONE) {
                            ll_order_content.setVisibility(View.VISIBLE);
                        }
                        mRelevanceFeeEntity = relevanceFeeEntity;
                        fillRelevanceFee(relevanceFeeEntity);
                        setClaimChecked(true);
                    } else {
                        ToastUtils.showShortCenterToast(ExerciseAddFeeActivity.this, "认领费用不能小于报名金额");
                    }
                    break;

                // 选择收款银行
                case PageCodeConstant.SELECT_BANK:
                    String bankName = data.getStringExtra("bankName");
                    // The full account is kept for save; only the displayed copy goes through
                    // setTivCompanyAccount.
                    mCompanyBankAccount = data.getStringExtra("bankAccount");
                    mTivCompanyBank.setTextContent(bankName);
                    setTivCompanyAccount(mCompanyBankAccount);
                    break;

                default:
                    break;

            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed so neither outlives the activity window.
        if (mChooseDialogView != null) {
            mChooseDialogView.dismiss();
        }
        if (mDatePickDialog != null) {
            mDatePickDialog.dismiss();
        }
    }
}
