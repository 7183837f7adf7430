/*
 * Screen for creating a sales opportunity or editing an existing one, with the mode picked by the
 * opportunity_page_type intent extra. initToolbar stores the extras and sets title and save text,
 * and initData depends on those stored extras to fill the form and register for EventBus contact
 * events. Choice fields ask the presenter for code values, which come back through setCodeValue
 * and open one shared single-choice dialog. The contact is taken from a ChooseContactEvent, and
 * saving validates the fields before calling the presenter's create or edit request; success
 * closes the screen with RESULT_OK.
 */
package org.zendeto.erpapp.ui.module.home.opportunity.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;
import org.zendeto.erpapp.backend.entity.home.OpportunityListEntity;
import org.zendeto.erpapp.backend.eventbus.ChooseContactEvent;
import org.zendeto.erpapp.backend.vo.CreateOpportunityVO;
import org.zendeto.erpapp.backend.vo.EditOpportunityVO;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ChooseContactActivity;
import org.zendeto.erpapp.ui.module.home.opportunity.presenter.CreateOpportunityPresenter;
import org.zendeto.erpapp.ui.module.home.opportunity.view.ICreateOpportunityView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:创建商机
 */

public class CreateOpportunityActivity extends BaseToolbarActivity<CreateOpportunityPresenter> implements ICreateOpportunityView {

    @BindView(R.id.tiv_contact_name)
    TextItemView mTivContactName;
    @BindView(R.id.tiv_date)
    TextItemView mTivDate;
    @BindView(R.id.tiv_sale_stage)
    TextItemView mTivSaleStage;
    @BindView(R.id.tiv_cal_product)
    TextItemView mTivCalProduct;
    @BindView(R.id.tiv_cal_level)
    TextItemView mTivCalLevel;
    @BindView(R.id.tiv_oppor_status)
    TextItemView mTivOpporStatus;
    @BindView(R.id.etv_cal_money)
    EditText mEtCalMoney;
    /**
     * Named for the remark but bound to ll_container_status; initData, initEditOppor and the
     * choose dialog listener show or hide it as the abandon remark block.
     */
    @BindView(R.id.ll_container_status)
    LinearLayout mLlContainerRemark;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_symbol)
    TextView mTvSymbol;
    @BindView(R.id.tv_remark_count)
    TextView mTvRemarkCount;

    /**
     * opportunity_edit or opportunity_create selects the mode; any other value leaves the title
     * unset and the save text empty, and saving then sends no request.
     */
    private String mOpporPageType;
    private OpportunityListEntity mOpportunityListEntity;
    /**
     * The contact that will be saved; null or a blank id blocks saving. It is set by a checked
     * ChooseContactEvent, by initEditOppor, or from the extras when the contact is fixed.
     */
    private ChooseContactEntity mChooseContactEntity;
    /**
     * Contact extras, used when the contact is fixed; a blank mContactId makes initData take id
     * and name from the edited opportunity.
     */
    private String mContactName;
    private String mContactId;
    /**
     * Defaults to true when the extra is absent; false locks the contact field and builds the
     * contact from the extras.
     */
    private boolean mIsChangeContact;
    /**
     * One dialog instance shared by the status field and every code-value field; each
     * createChooseDialog call replaces its data and its sure listener.
     */
    private SingleChooseDialogView mChooseDialogView;


    @Override
    protected CreateOpportunityPresenter createPresenter() {
        return new CreateOpportunityPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        Intent intent = getIntent();
        mOpporPageType = intent.getStringExtra("opportunity_page_type");
        mOpportunityListEntity = (OpportunityListEntity) intent.getSerializableExtra("opportunity_model");
        mContactId = intent.getStringExtra("contact_id");
        mContactName = intent.getStringExtra("contact_name");
        mIsChangeContact = intent.getBooleanExtra("is_change_contact", true);

        // In edit mode the save text stays empty unless the user has the edit-button permission,
        // and setRightText below is still called with the empty text.
        String rightTxt = "";
        if ("opportunity_edit".equals(mOpporPageType)) {
            setTitle(getString(R.string.opportunity_edit));
            if (ButtonUtil.isHaveButtonOper(getString(R.string.business_edit_id))) {
                rightTxt = getString(R.string.save);
            }
        } else if ("opportunity_create".equals(mOpporPageType)) {
            setTitle(getString(R.string.create_opportunity));
            rightTxt = getString(R.string.save);
        }
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightText(rightTxt, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                processClickRight();
            }
        });

    }

    /**
     * Checks the contact first, then the five required fields, then the 4000 ms repeat-click
     * guard. After that it parses the amount and has the presenter build and send the edit or
     * create value object.
     */
    private void processClickRight() {
        String calMoney = mEtCalMoney.getText().toString().trim();
        String date = mTivDate.getTextContent();
        String saleStage = mTivSaleStage.getTextContent();
        String calProduct = mTivCalProduct.getTextContent();
        String calLevel = mTivCalLevel.getTextContent();
        if (mChooseContactEntity == null || StringUtils.isBlank(mChooseContactEntity.getContactId())) {
            ToastUtils.showShortCenterToast(this, getString(R.string.choose_contact_no_empty));
            return;
        }
        // The two arrays are paired by index, so each blank value is reported with the label at
        // the same position; they must keep the same order.
        String[] needCheckArray = new String[]{calMoney, date, saleStage, calProduct, calLevel};
        String[] desArray = new String[]{getString(R.string.cal_money),
                getString(R.string.cal_sign_date),
                getString(R.string.sale_stage),
                getString(R.string.cal_product),
                getString(R.string.cal_level)};
        if (!StringUtils.validText(needCheckArray, desArray, this)) {
            return;
        }
        // The repeat-click guard is keyed on the toolbar's right text view with a 4000 ms window.
        if (AntiShakeUtils.isInvalidClick(mTvRightOne, 4000)) {
            return;
        }
        // calMoney is non-blank after validation and is parsed as a float, for example "1200.5"
        // becomes 1200.5f.
        float calMoneyFloat = Float.parseFloat(calMoney);
        String contactId = mChooseContactEntity.getContactId();
        if ("opportunity_edit".equals(mOpporPageType)) {

            // Without an opportunity id there is nothing to edit, so the method returns with no
            // message.
            if (mOpportunityListEntity == null || mOpportunityListEntity.getOpportunityId() == null) {
                return;
            }
            String opporStatus = mTivOpporStatus.getTextContent();
            String remark = mEtRemark.getText().toString().trim();
            String opporId = mOpportunityListEntity.getOpportunityId();
            // A remark is required when the chosen status is 放弃; other statuses send whatever
            // remark text is present.
            if ("放弃".equals(opporStatus)) {
                if (!StringUtils.validText(remark, getString(R.string.abandon_remark), this)) {
                    return;
                }
            }
            EditOpportunityVO editVO = mPresenter.getEditVO(date, saleStage, calProduct, calLevel, calMoneyFloat, opporStatus, remark, opporId, contactId);
            mPresenter.editOpportunity(editVO);
        } else if ("opportunity_create".equals(mOpporPageType)) {
            // Create sends no status or remark, since those fields are hidden outside edit mode.
            CreateOpportunityVO createVO = mPresenter.getCreateVO(date, saleStage, calProduct, calLevel, calMoneyFloat, contactId);
            mPresenter.createOpportunity(createVO);
        }


    }

    @Override
    protected void initViews() {
        mChooseDialogView = new SingleChooseDialogView(this, 0);
        mEtCalMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The symbol beside the money field is visible while the field holds non-blank
                // text and gone when it is blank.
                if (StringUtils.isBlank(s.toString())) {
                    mTvSymbol.setVisibility(View.GONE);
                } else {
                    mTvSymbol.setVisibility(View.VISIBLE);
                }
            }
        });

        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString() != null) {
                    // Shows the current length against 200, for example 12 characters give
                    // 放弃备注(12/200).
                    mTvRemarkCount.setText("放弃备注" + "(" + s.toString().length() + "/200" + ")");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The registration check avoids a second register call, and onDestroy unregisters with the
        // same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Edit mode without an entity takes the else branch and looks like create mode, with
        // status and remark hidden.
        if ("opportunity_edit".equals(mOpporPageType) && mOpportunityListEntity != null) {
            initEditOppor();
        } else {
            mTivOpporStatus.setVisibility(View.GONE);
            mLlContainerRemark.setVisibility(View.GONE);
        }
        // When the contact may not be changed, a fresh contact entity is built from the extras. If
        // no contact_id came in, id and name are taken from the edited opportunity.
        if (!mIsChangeContact) {
            mChooseContactEntity = new ChooseContactEntity();
            mTivContactName.setClick(false);
            if (StringUtils.isBlank(mContactId)) {
                mContactId = mOpportunityListEntity.getContactId();
                mContactName = mOpportunityListEntity.getContactName();
            }
            mChooseContactEntity.setName(mContactName);
            mChooseContactEntity.setContactId(mContactId);
            mTivContactName.setTextContent(mContactName);
        }
    }

    /**
     * Fills the form from the edited opportunity. Opportunities whose status is 进行中 or 延期 stay
     * editable; any other status, such as 赢单 or 放弃, locks every field and clears the save text,
     * making the screen read-only.
     */
    private void initEditOppor() {
        // Only the id is copied into the contact entity, which is the one value processClickRight
        // reads from it.
        mChooseContactEntity = new ChooseContactEntity();
        mChooseContactEntity.setContactId(mOpportunityListEntity.getContactId());
        mTivOpporStatus.setVisibility(View.VISIBLE);
        if (!"进行中".equals(mOpportunityListEntity.getOpportunityStatus()) && !"延期".equals(mOpportunityListEntity.getOpportunityStatus())) {
            mTivOpporStatus.setClick(false);
            mTivCalProduct.setClick(false);
            setUneditable(mEtRemark);
            setUneditable(mEtCalMoney);
            mTivDate.setClick(false);
            mTivCalLevel.setClick(false);
            mTivContactName.setClick(false);
            mTivSaleStage.setClick(false);
            setRightText("");
        }

        // The remark block is visible for an opportunity that is already 放弃 and hidden for every
        // other status.
        if ("放弃".equals(mOpportunityListEntity.getOpportunityStatus())) {
            mLlContainerRemark.setVisibility(View.VISIBLE);
        } else {
            mLlContainerRemark.setVisibility(View.GONE);
        }
        mTivSaleStage.setTextContent(mOpportunityListEntity.getSalesStage());
        mTivContactName.setTextContent(mOpportunityListEntity.getContactName());
        mTivDate.setTextContent(mOpportunityListEntity.getCalDate());
        // The stored amount is formatted by CommonUtil before going into the field, and that text
        // is what saving later parses as a float.
        mEtCalMoney.setText(CommonUtil.formatFloatNumber(mOpportunityListEntity.getCalMoney()));
        mTivCalLevel.setTextContent(mOpportunityListEntity.getCalLevel());
        mTivCalProduct.setTextContent(mOpportunityListEntity.getCalProduct());
        mTivOpporStatus.setTextContent(mOpportunityListEntity.getOpportunityStatus());
        mEtRemark.setText(mOpportunityListEntity.getAbandonReason());
        // A blank reason shows 0/200; otherwise the count is the reason's length, so a
        // 15-character reason gives 放弃备注(15/200).
        if (StringUtils.isBlank(mOpportunityListEntity.getAbandonReason())) {
            mTvRemarkCount.setText("放弃备注" + "(0/200" + ")");
        } else {
            mTvRemarkCount.setText("放弃备注" + "(" + mOpportunityListEntity.getAbandonReason().length() + "/200" + ")");
        }
    }

    /**
     * Makes an EditText look and act read-only: no focus, no cursor, and grey text from
     * text_color_999.
     */
    private void setUneditable(EditText etView) {
        etView.setFocusable(false);
        etView.setCursorVisible(false);
        etView.setTextColor(getResources().getColor(R.color.text_color_999));
    }


    /**
     * Date opens a picker, and sales stage, product and level fetch their options by code type,
     * answered through setCodeValue. Status offers a fixed 赢单 or 放弃 choice, and contact opens
     * ChooseContactActivity.
     */
    @OnClick({R.id.tiv_oppor_status, R.id.tiv_cal_level, R.id.tiv_date, R.id.tiv_sale_stage, R.id.tiv_cal_product, R.id.tiv_contact_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tiv_date:
                createTimePickerDialog(mTivDate);
                break;
            case R.id.tiv_sale_stage:
                mPresenter.getCodeValue("OPPORTUNITY_SALES_STAGE");
                break;
            case R.id.tiv_cal_product:
                mPresenter.getCodeValue("OPPORTUNITY_ESTIMATE_PRODUCT");
                break;
            case R.id.tiv_cal_level:
                mPresenter.getCodeValue("OPPORTUNITY_USER_GRADE");
                break;
            case R.id.tiv_oppor_status:
                createChooseDialog(Arrays.asList("赢单", "放弃"), mTivOpporStatus);
                break;
            case R.id.tiv_contact_name:
                Intent intent = new Intent(this, ChooseContactActivity.class);
                intent.putExtra("user_id", UserManager.instance.getUserId());
                intent.putExtra("serice_people_type", "负责人");
                intent.putExtra("contact_type", "成交客户,意向客户");
                intent.putExtra("USER_PERMIT", true);
                // Started with startActivity rather than for a result, so the chosen contact is
                // taken from a ChooseContactEvent in setContact, not from a returned result.
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is shown before its data and listener are set; the listener captures
     * textItemView, so each opening writes to the field it was opened for.
     */
    private void createChooseDialog(List<String> data, TextItemView textItemView) {
        mChooseDialogView.show();
        mChooseDialogView.setData(data);
        mChooseDialogView.setOnClickSureListener(new SingleChooseDialogView.OnClickSureListener() {
            @Override
            public void onclickSure(String content, int position) {
                textItemView.setTextContent(content);
                // This listener serves every field that uses the dialog. Only the status field
                // shows, hides or empties the remark.
                if ("opportunity_edit".equals(mOpporPageType) && "放弃".equals(content)) {
                    mLlContainerRemark.setVisibility(View.VISIBLE);
                } else if (textItemView == mTivOpporStatus) {
                    mLlContainerRemark.setVisibility(View.GONE);
                    mEtRemark.setText("");
                }

            }

        });
    }

    private void createTimePickerDialog(final TextItemView textItemView) {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.show();
        // Hour and minute are hidden, so only a date is picked.
        dialog.setHourAndMinuteVisible(View.GONE);
        dialog.setSureClickListener(new DatePickDialog.OnSureClickListener() {
            @Override
            public void onSureClick(int year, int month, int day, int hour, int minute) {

                // If DateUtils.beginCompareEnd of today and the picked date returns false, a toast
                // is shown and the field keeps its previous text.
                if (!DateUtils.beginCompareEnd(DateUtils.getCurrentDay(), DateUtils.formatDate(year, month, day))) {
                    ToastUtils.showShortCenterToast(CreateOpportunityActivity.this, getString(R.string.cal_date_late_today));
                    return;
                }
                textItemView.setTextContent(DateUtils.formatDate(year, month, day));
            }
        });
    }

    /**
     * Receives an option list from the presenter and opens the shared dialog on the field matching
     * the code type; an unknown type opens nothing.
     */
    @Override
    public void setCodeValue(String type, List<String> data) {
        switch (type) {
            case "OPPORTUNITY_SALES_STAGE":
                createChooseDialog(data, mTivSaleStage);
                break;
            case "OPPORTUNITY_ESTIMATE_PRODUCT":
                createChooseDialog(data, mTivCalProduct);
                break;
            case "OPPORTUNITY_USER_GRADE":
                createChooseDialog(data, mTivCalLevel);
                break;
        }
    }

    @Override
    public void updateOpportunitySuccessful() {
        ToastUtils.showShortCenterToast(this, getString(R.string.save_successful));
        // RESULT_OK tells the calling screen that the create or edit succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_create_opportunity;
    }


    /**
     * Runs on the main thread because it updates views. An unchecked event clears the stored
     * contact and blanks the shown name, so the save check asks for a contact again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setContact(ChooseContactEvent chooseContactEvent) {
        if (chooseContactEvent != null) {
            // An event without an entity is ignored, leaving the current contact unchanged.
            if (chooseContactEvent.getEntity() != null) {
                if (chooseContactEvent.isCheck()) {
                    mChooseContactEntity = chooseContactEvent.getEntity();
                    mTivContactName.setTextContent(chooseContactEvent.getEntity().getName());
                } else {
                    mChooseContactEntity = null;
                    mTivContactName.setTextContent("");
                }
            }
        }


    }

    /**
     * Unregistering stops contact events from reaching a destroyed activity, and the shared dialog
     * is dismissed along with it.
     */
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
}
