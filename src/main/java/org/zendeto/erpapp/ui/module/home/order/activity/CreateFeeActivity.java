/*
 * Lets the user create a new fee payment or edit an existing one, chosen by the FEE_CREATE_OR_EDIT
 * extra. initViews reads the fields that initIntent fills, so processOper must run before it. In
 * edit mode the presenter loads the stored fee and hands it back through setFeeDetail, which fills
 * the form. The pay-type and payee choosers, the bank picked in QueryBankActivity and the date
 * picker all write into item views, and setTranNumberForPayType keeps the transaction number in
 * step with them. The toolbar save action checks the form, builds a FeeDetailEntity through the
 * presenter and calls createFee or editFee, whose success callbacks close the screen and may open
 * achievement assignment.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.FeeDetailEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.order.presenter.CreateFeePresenter;
import org.zendeto.erpapp.ui.module.home.order.view.ICreateFeeView;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.AchievementAssignActivity;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.FilterUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

public class CreateFeeActivity extends BaseToolbarActivity<CreateFeePresenter> implements ICreateFeeView {

    @BindView(R.id.tiv_contact)
    TextItemView mTivContact;
    @BindView(R.id.tiv_pay_type)
    TextItemView mTivPayType;
    @BindView(R.id.tiv_company_bank)
    TextItemView mTivCompanyBank;
    @BindView(R.id.tiv_company_account)
    TextItemView mTivCompanyAccount;
    @BindView(R.id.etv_payer_name)
    EditTextView mEtvPayerName;
    @BindView(R.id.etv_contact_account)
    EditTextView mEtvContactAccount;
    @BindView(R.id.etv_tran_number)
    EditTextView mEtvTranNumber;
    @BindView(R.id.tiv_tran_date)
    TextItemView mTivTranDate;
    @BindView(R.id.tv_tran_remark)
    TextView mTvTranRemark;
    @BindView(R.id.et_remark)
    NoEmojiEditText mEtRemark;
    @BindView(R.id.etv_pay)
    EditTextView mEtvPayAmount;
    @BindView(R.id.tiv_collection_type)
    TextItemView mTivCollectionType;

    /**
     * Holds "fee_create" or "fee_edit". It picks the title and which presenter call save makes.
     * With any other value the title is left alone, and save stops after validation without
     * sending anything.
     */
    private String mFeePageType;
    private String mFeeTypeId;
    private String mFeeType;
    private String mFeeId;
    /**
     * When this is "Y" the payee row is shown and save requires a value for it. setFeeDetail also
     * sets it to "Y" when the stored fee already has a payee.
     */
    private String mShowPayee;
    private String mBillUrl;

    private SingleChooseDialogView mChooseDialogView;
    private DatePickDialog mDatePickDialog;
    /**
     * Raw bank account and bank name, from the bank picker or the stored fee. The account view
     * shows a masked copy, so save reads the account from this field and not from the view.
     */
    private String mCompanyBankAccount;
    private String bankName;
    private String mProductId;
    private String mIsIntentIntroduct;
    private String mContactName;

    @BindView(R.id.v_collection)
    View mVCollectionType;
    /**
     * Only used as the second argument to getFeeDetail when an existing fee is loaded.
     */
    private String feeDetailsId;

    @Override
    protected void processOper(View view) {

        super.processOper(view);
        // Must run before the checks below, which read mFeePageType and mFeeType.
        initIntent();
        // In edit mode, the right toolbar text is passed to ButtonUtil.removePermissionView with a
        // permission id chosen by fee type (order fee or contract fee). Create mode and any other
        // fee type skip this call.
        if ("fee_edit".equals(mFeePageType)
                && "产品课程".equals(mFeeType)) {
            ButtonUtil.removePermissionView(view, (TextView) view.findViewById(R.id.tv_right_one), getString(R.string.order_fee_edit_id));
        } else if ("fee_edit".equals(mFeePageType)
                && "项目合同".equals(mFeeType)) {
            ButtonUtil.removePermissionView(view, (TextView) view.findViewById(R.id.tv_right_one), getString(R.string.contract_fee_edit_id));
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightText(getString(R.string.save), new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                String remark = mEtRemark.getText().toString().trim();
                // Taken from the field because mTivCompanyAccount may show a masked string.
                String companyBankAccount = mCompanyBankAccount;
                String companyBank = mTivCompanyBank.getTextContent();
                String payerName = mEtvPayerName.getTextContent();
                String contactAccount = mEtvContactAccount.getTextContent();
                String tranNumber = mEtvTranNumber.getTextContent();
                String payAmount = mEtvPayAmount.getTextContent();
                String tranDate = mTivTranDate.getTextContent();
                String payType = mTivPayType.getTextContent();
                String collectionType = mTivCollectionType.getTextContent();
                // "必填" is also rejected, alongside null or empty, as a value for the bank fields.
                if (StringUtils.isEmpty(companyBankAccount) || companyBankAccount.equals("必填")) {
                    ToastUtils.showShortCenterToast(CreateFeeActivity.this, "请选择开户行账号");
                    return;
                }
                if (StringUtils.isEmpty(bankName) || bankName.equals("必填")) {
                    ToastUtils.showShortCenterToast(CreateFeeActivity.this, "请选择开户行名称");
                    return;
                }
                // The payee is only mandatory when its row is shown.
                if ("Y".equals(mShowPayee)) {
                    if (StringUtils.isEmpty(collectionType)) {
                        ToastUtils.showShortCenterToast(CreateFeeActivity.this, "收款方不能为空！");
                        return;
                    }
                }

                // Each value is paired by position with its label string. A false result ends the
                // save. The contact account is absent from both arrays, so it may stay empty.
                if (!StringUtils.validText(new String[] {payType, payerName, tranNumber, payAmount, tranDate, remark},
                        new String[] {getString(R.string.pay_type), getString(R.string.payer_name), getString(R.string.transaction_reference_number),
                                getString(R.string.fee_amount), getString(R.string.transaction_date), getString(R.string.remark)}, CreateFeeActivity.this)) {
                    return;
                }
                double amount;
                try {
                    // Accepts input such as "12.5" and rejects text the field let through, such as
                    // "." on its own. The entity is still built from the original payAmount
                    // string, not from the parsed double.
                    amount = Double.parseDouble(payAmount);
                } catch (NumberFormatException e) {
                    ToastUtils.showShortCenterToast(CreateFeeActivity.this, "金额格式不正确");
                    return;
                }
                // Rejects zero and negatives. For example, "0" parses to 0.0 and stops here.
                if (amount <= 0) {
                    ToastUtils.showShortCenterToast(CreateFeeActivity.this, getString(R.string.money_no_0));
                    return;
                }
                // Reached only once every check has passed. A true result from isInvalidClick,
                // with a 4000 ms window on the save text, drops the request.
                if (AntiShakeUtils.isInvalidClick(mTvRightOne, 4000L)) {
                    return;
                }
                FeeDetailEntity feeDetailEntity = mPresenter.getFeeDetailEntity(remark, companyBankAccount, companyBank, payerName, contactAccount, tranNumber,
                        payAmount, tranDate, payType, mFeeType, mFeeTypeId, collectionType);
                // Only product-course fees carry a product id.
                if ("产品课程".equals(mFeeType)) {
                    feeDetailEntity.setProductId(mProductId);
                }
                // The bill URL is attached only when creating. An edit without a fee id falls
                // through both branches, and no request is sent.
                if ("fee_create".equals(mFeePageType)) {
                    if (StringUtils.isNotEmpty(mBillUrl)) {
                        feeDetailEntity.setBillUrl(mBillUrl);
                    }
                    mPresenter.createFee(feeDetailEntity);
                } else if ("fee_edit".equals(mFeePageType) && !StringUtils.isEmpty(mFeeId)) {
                    feeDetailEntity.setFeeId(mFeeId);
                    mPresenter.editFee(feeDetailEntity);
                }
            }
        });
    }

    /**
     * Copies every launch extra into fields. A missing extra leaves its field null, and the equals
     * checks elsewhere treat null as "no match".
     */
    private void initIntent() {
        Intent intent = getIntent();
        mFeePageType = intent.getStringExtra("FEE_CREATE_OR_EDIT");
        mFeeTypeId = intent.getStringExtra("fee_type_id");
        mFeeType = intent.getStringExtra("fee_type");
        mContactName = intent.getStringExtra("contact_name");
        mFeeId = intent.getStringExtra("fee_id");
        feeDetailsId = intent.getStringExtra("feeDetailsId");
        mProductId = intent.getStringExtra("PRODUCT_ID");
        mShowPayee = intent.getStringExtra("isShowPayee");
        mBillUrl = intent.getStringExtra("orderBillUrl");
        mIsIntentIntroduct = intent.getStringExtra("is_order_intent_introduct");
    }

    @Override
    protected CreateFeePresenter createPresenter() {
        return new CreateFeePresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_create_fee;
    }

    @Override
    protected void initViews() {

        // Both dialogs are built once here and reused by every later chooser or date pick.
        mChooseDialogView = new SingleChooseDialogView(this, 0);
        mDatePickDialog = new DatePickDialog(this);
        mEtvPayAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Remark input must match the pattern handed to FilterUtil: letters, digits, underscore,
        // hyphen, CJK characters, punctuation and whitespace. It is also capped at 10 characters.
        mEtRemark.setFilters(new InputFilter[] {FilterUtil.getInputFilter(this, "禁止输入表情",
                "[A-Za-z0-9_\\-\\u4e00-\\u9fa5\\p{P}\\s]+"), new InputFilter.LengthFilter(10)});

        mTivContact.setTextContent(mContactName);
        // Edit mode fills the form later, when setFeeDetail is called with the loaded fee.
        if ("fee_edit".equals(mFeePageType) && !StringUtils.isEmpty(mFeeId)) {
            mPresenter.getFeeDetail(mFeeId, feeDetailsId);
            setTitle(getString(R.string.edit_fee));
        } else if ("fee_create".equals(mFeePageType)) {
            setTitle(getString(R.string.create_fee));
            if ("Y".equals(mShowPayee)) {
                mTivCollectionType.setVisibility(View.VISIBLE);
                mVCollectionType.setVisibility(View.VISIBLE);
            }
            // An optional serialized FeeDetailEntity pre-fills amount, date, transaction number
            // and payer name when creating.
            if(getIntent().hasExtra("fee_create_qcr_data")){
                FeeDetailEntity mFeeDetailEntity = (FeeDetailEntity) getIntent().getSerializableExtra("fee_create_qcr_data");
                if(mFeeDetailEntity!=null){
                    mEtvPayAmount.setTextContent(mFeeDetailEntity.getAmount()+"");
                    mTivTranDate.setTextContent(mFeeDetailEntity.getPaymentDate());
                    mEtvTranNumber.setTextContent(mFeeDetailEntity.getFeeCode());
                    mEtvPayerName.setTextContent(mFeeDetailEntity.getCompanyAccountName());
                }
            }
        }

        // Each edit to the payer name or amount recalculates the transaction number. Focus is then
        // put back on the field being typed in.
        mEtvPayerName.setOnTextChangeListener(new EditTextView.OnTextChangeListener() {
            @Override
            public void onTextChange(String content, View view) {
                setTranNumberForPayType();
                mEtvPayerName.requestFocus();
            }
        });

        mEtvPayAmount.setOnTextChangeListener(new EditTextView.OnTextChangeListener() {
            @Override
            public void onTextChange(String content, View view) {
                setTranNumberForPayType();
                mEtvPayAmount.requestFocus();
            }
        });
    }

    @OnClick({R.id.tiv_pay_type, R.id.tiv_company_bank, R.id.tiv_company_account, R.id.tiv_tran_date, R.id.tiv_collection_type})
    public void onViewClicked(View view) {
        // Pay type asks the presenter for a code list, which arrives in setCodeValue. Both bank
        // rows open the same bank picker, and its result is handled in onActivityResult. The payee
        // row offers two fixed options.
        switch (view.getId()) {
            case R.id.tiv_pay_type:
                mPresenter.getCode("TEACHER_PAY_METHOD");
                break;
            case R.id.tiv_company_account:
            case R.id.tiv_company_bank:
                IntentUtil.showIntentWithCode(CreateFeeActivity.this, QueryBankActivity.class,
                        PageCodeConstant.SELECT_BANK);
                break;
            case R.id.tiv_tran_date:
                chooseDate();
                break;
            case R.id.tiv_collection_type:
                createChooseDialog("", Arrays.asList("恒远", "合作商"), mTivCollectionType);
                break;
        }
    }

    @Override
    public void setCodeValue(String code, List<String> codeValueList) {
        switch (code) {
            case "TEACHER_PAY_METHOD":
                createChooseDialog(code, codeValueList, mTivPayType);
                break;
            default:
                break;
        }
    }

    @Override
    public void createFeeSuccessful(boolean needAssignAch) {
        ToastUtils.showShortCenterToast(this, getString(R.string.create_fee_successful));
        // RESULT_OK is set before finish so the caller sees the change. Assignment is opened
        // afterwards only if the presenter reports it is needed.
        setResult(Activity.RESULT_OK);
        finish();
        if (needAssignAch) {
            startAchievementAssign();
        }
    }

    @Override
    public void updateFeeSuccessful(boolean needAssignAch) {
        ToastUtils.showShortCenterToast(this, getString(R.string.update_fee_successful));
        setResult(Activity.RESULT_OK);
        finish();
        if (needAssignAch) {
            startAchievementAssign();
        }
    }

    /**
     * Passes mFeeTypeId as the order id and forwards the intent-introduction flag from the launch
     * extras.
     */
    private void startAchievementAssign() {
        Intent intent = new Intent(CreateFeeActivity.this, AchievementAssignActivity.class);
        intent.putExtra("order_id", mFeeTypeId);
        intent.putExtra("is_order_intent_introduct", mIsIntentIntroduct);
        startActivityForResult(intent, PageCodeConstant.ACHIEVEMENT_ASSIGN);
        ToastUtils.showLongCenterToast(this, "由于缴费时间变更，需要重新配置业绩提成！");
    }

    /**
     * Fills the form from a loaded fee and keeps the raw bank values in fields for save. The
     * transaction number is made editable here. A later change to the payer, amount or pay type
     * runs setTranNumberForPayType again and may lock it.
     */
    @Override
    public void setFeeDetail(FeeDetailEntity feeDetailEntity) {
        mTivPayType.setTextContent(feeDetailEntity.getPaymentMehod());
        mTivTranDate.setTextContent(feeDetailEntity.getPaymentDate());
        mEtRemark.setText(feeDetailEntity.getFeeComment());
        mCompanyBankAccount = feeDetailEntity.getCompanyAccountNo();
        setTivCompanyAccount(mCompanyBankAccount);
        mEtvPayerName.setTextContent(feeDetailEntity.getContactAccountName());
        mEtvContactAccount.setTextContent(feeDetailEntity.getContactAccountNo());
        bankName = feeDetailEntity.getCompanyAccountName();
        mTivCompanyBank.setTextContent(bankName);
        mEtvPayAmount.setTextContent(CommonUtil.formatFloatNumber(feeDetailEntity.getAmount()));
        // A non-empty stored payee reveals the payee row even if the launch extra did not ask for
        // it.
        String payee = feeDetailEntity.getPayee();
        if (StringUtils.isNotEmpty(payee)) {
            mShowPayee = "Y";
            mTivCollectionType.setVisibility(View.VISIBLE);
            mVCollectionType.setVisibility(View.VISIBLE);
            mTivCollectionType.setTextContent(payee);
        }
        mEtvTranNumber.setTextContent(feeDetailEntity.getFeeCode());
        mEtvTranNumber.setEditable(true);
    }

    /**
     * 生成单选框
     */
    private void createChooseDialog(String code, List<String> codeValueList, final TextItemView textView) {
        // An empty or null list shows code_error instead of a dialog. The sure listener writes the
        // chosen option into the given view and then recalculates the transaction number.
        if (!ValidationUtil.isEmpty(codeValueList)) {
            mChooseDialogView.show();
            mChooseDialogView.setData(codeValueList);
            mChooseDialogView.setOnClickSureListener(new SingleChooseDialogView.OnClickSureListener() {

                @Override
                public void onclickSure(String option, int position) {
                    textView.setTextContent(option);
                    setTranNumberForPayType();

                }
            });
        } else {
            ToastUtils.showShortCenterToast(this, getString(R.string.code_error));
        }
    }

    /**
     * For the two pay types 现金 and 银行转账, the transaction number is locked and set to payer name
     * followed by amount. For example, payer "ABC" and amount "100" give "ABC100". Other types
     * unlock it and keep its current text.
     */
    private void setTranNumberForPayType() {
        String payType = mTivPayType.getTextContent();
        if ("现金".equals(payType) || "银行转账".equals(payType)) {
            mEtvTranNumber.setEditable(false);
            mEtvTranNumber.setTextContent(mEtvPayerName.getTextContent() + mEtvPayAmount.getTextContent());

        } else {
            mEtvTranNumber.setEditable(true);
        }
    }

    /**
     * 生成日期
     */
    private void chooseDate() {
        mDatePickDialog.show();
        mDatePickDialog.setHourAndMinuteVisible(View.VISIBLE);
        mDatePickDialog.setSureClickListener(new DatePickDialog.OnSureClickListener() {
            @Override
            public void onSureClick(int year, int month, int day, int hour, int minuteString) {
                // Joins the picked values without zero padding and adds ":00" seconds. For
                // example, hour 5 and minute 7 give "5:7:00". The month is used as the picker
                // passes it.
                String strBuffer = year + "-" +
                        (month) + "-" +
                        day + " " +
                        hour + ":" +
                        minuteString + ":00";
                mTivTranDate.setTextContent(strBuffer);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed when the activity is destroyed.
        if (mChooseDialogView != null) {
            mChooseDialogView.dismiss();
        }

        if (mDatePickDialog != null) {
            mDatePickDialog.dismiss();
        }
    }

    public void setTivCompanyAccount(String account) {

        // Masking applies only to accounts longer than 8 characters. A 12-character account calls
        // maskStr(account, 4, 4). Accounts of 8 characters or fewer are shown in full.
        if (account.length() > 8) {
            int length = account.length();
            account = StringUtils.maskStr(account, length - 8, 4);
        }
        mTivCompanyAccount.setTextContent(account);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are read. SELECT_BANK supplies the bankName and bankAccount
        // extras, which replace both stored values and both views.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case PageCodeConstant.SELECT_BANK:
                    bankName = data.getStringExtra("bankName");
                    mCompanyBankAccount = data.getStringExtra("bankAccount");
                    mTivCompanyBank.setTextContent(bankName);
                    setTivCompanyAccount(mCompanyBankAccount);
                    break;
                default:
                    break;
            }
        }
    }
}
