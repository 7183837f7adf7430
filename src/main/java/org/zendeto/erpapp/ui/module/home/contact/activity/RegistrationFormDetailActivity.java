/*
 * Shows one registration form for a contact and lets the user create, edit or delete it. When the
 * launching intent carries a form id, the presenter loads that form; otherwise it loads defaults
 * for the contact id. Both answers arrive in setDetails, which fills the widgets and keeps the
 * entity. Fields are filled from three sources: presenter code lists shown in one shared
 * single-choice dialog, local string arrays, and a label screen whose result returns in
 * onActivityResult. A chosen product arrives as a ChooseProductEvent over EventBus, and saving
 * validates, copies every widget into the entity and hands it to the presenter.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.contact.RegistrationFormEntity;
import org.zendeto.erpapp.backend.entity.home.ChooseProductEntity;
import org.zendeto.erpapp.backend.eventbus.ChooseProductEvent;
import org.zendeto.erpapp.backend.eventbus.RegistrationFormRefreshEvent;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.common.activity.SelectLabelActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.RegistrationFormDetailPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IRegistrationFormDetailView;
import org.zendeto.erpapp.ui.module.home.product.activity.ChooseProductActivity;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegistrationFormDetailActivity extends BaseToolbarActivity<RegistrationFormDetailPresenter>
        implements IRegistrationFormDetailView {

    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_agency)
    TextView tv_agency;
    @BindView(R.id.et_fee)
    EditText et_fee;
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_birth_date)
    TextView tv_birth_date;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.tv_potion)
    TextView tv_potion;
    @BindView(R.id.et_company_web)
    EditText et_company_web;
    @BindView(R.id.tv_manage_year)
    TextView tv_manage_year;
    @BindView(R.id.tv_company_nature)
    TextView tv_company_nature;
    @BindView(R.id.tv_year_sales)
    TextView tv_year_sales;
    @BindView(R.id.tv_company_stage)
    TextView tv_company_stage;
    @BindView(R.id.tv_employee_count)
    TextView tv_employee_count;
    @BindView(R.id.tv_sales_employee_count)
    TextView tv_sales_employee_count;
    @BindView(R.id.et_products)
    EditText et_products;
    @BindView(R.id.tv_business_will)
    TextView tv_business_will;
    @BindView(R.id.et_emergent_name)
    EditText et_emergent_name;
    @BindView(R.id.et_emergent_phone)
    EditText et_emergent_phone;
    @BindView(R.id.et_emergent_relationship)
    EditText et_emergent_relationship;
    @BindView(R.id.btn_delete)
    View btn_delete;
    @BindView(R.id.tv_welcome)
    TextView tv_welcome;
    @BindView(R.id.rv_customer_label)
    RecyclerView rv_customer_label;
    @BindView(R.id.rv_company_label)
    RecyclerView rv_company_label;
    @BindView(R.id.rv_community_will)
    RecyclerView rv_community_will;
    @BindView(R.id.tv_community_will)
    TextView tv_community_will;
    @BindView(R.id.ll_fee)
    LinearLayout ll_fee;

    /**
     * Entity being edited. It is set by setDetails or created lazily by setProduct or
     * fillDataBean, so an update sends back the object the server returned, including ids such as
     * productId and agencyId that have no widget.
     */
    private RegistrationFormEntity mRegistrationFormEntity;
    /**
     * Selected labels for the three label lists. Each one is replaced whole by setLabels, and
     * fillDataBean joins them with StringUtils.list2String on save.
     */
    private ArrayList<String> mCustomerLabels = new ArrayList();
    private ArrayList<String> mCompanyLabels = new ArrayList();
    private ArrayList<String> mCommunityWill = new ArrayList();
    /**
     * A single dialog reused for every code or array choice; createChooseDialog swaps its data and
     * its listener on each use.
     */
    private SingleChooseDialogView mChooseDialogView;
    private TipDialog mTipDialog;
    /**
     * Non-empty only when editing an existing form. It decides which data is loaded, whether
     * delete is shown, and whether saving creates or updates.
     */
    private String registrationFormId;
    /**
     * Read only in create mode, so in edit mode it stays null and fillDataBean keeps the contact
     * id of the loaded entity.
     */
    private String contractId;

    @Override
    protected RegistrationFormDetailPresenter createPresenter() {
        return new RegistrationFormDetailPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The form id is read here because initViews reads it to choose between loading details
        // and loading defaults, so this must run first.
        registrationFormId = getIntent().getStringExtra("registrationFromId");
        setTitle("报名申请书");
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightText(getString(R.string.save), new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                onSave();
            }
        });
    }

    @Override
    protected void initViews() {
        // Edit mode loads the stored form and offers delete. Create mode asks for defaults for the
        // contact and hides delete, since there is nothing stored to remove.
        if (StringUtils.isNotEmpty(registrationFormId)) {
            mPresenter.getDetails(registrationFormId);
            btn_delete.setVisibility(View.VISIBLE);
        } else {
            contractId = getIntent().getStringExtra("contact_id");
            mPresenter.getDefault(contractId);
            btn_delete.setVisibility(View.GONE);
        }
        mChooseDialogView = new SingleChooseDialogView(this, 0);

        // Each label list gets its own vertical layout manager; adapters are attached later by
        // setLabels.
        rv_customer_label.setLayoutManager(new LinearLayoutManager(this));
        rv_company_label.setLayoutManager(new LinearLayoutManager(this));
        rv_community_will.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Copies a chosen product's ids, agency and name into the entity, stores its price as text,
     * then refreshes the product widgets. The entity is created if none exists yet, and a null
     * choice is ignored.
     */
    private void setProduct(ChooseProductEntity chooseProductEntity) {
        if (chooseProductEntity != null) {
            if (mRegistrationFormEntity == null) {
                mRegistrationFormEntity = new RegistrationFormEntity();
            }
            mRegistrationFormEntity.setProductId(chooseProductEntity.getProductId());
            mRegistrationFormEntity.setProductAssignId(chooseProductEntity.getProductAssignId());
            mRegistrationFormEntity.setAgencyId(chooseProductEntity.getAgencyId());
            mRegistrationFormEntity.setAgencyName(chooseProductEntity.getAgencyName());
            mRegistrationFormEntity.setProductName(chooseProductEntity.getProductName());
            mRegistrationFormEntity.setPrice(String.format("%s", chooseProductEntity.getProductPrice()));
            setProductDetails(mRegistrationFormEntity);
        }
    }

    @OnClick({R.id.tv_customer_type, R.id.tv_purchase_type, R.id.tv_community_will, R.id.tv_birth_date,
            R.id.tv_education, R.id.tv_business_will, R.id.tv_sex, R.id.tv_potion, R.id.btn_delete,
            R.id.tv_manage_year, R.id.tv_company_nature, R.id.tv_year_sales, R.id.tv_company_stage,
            R.id.tv_employee_count, R.id.tv_sales_employee_count, R.id.tv_agency})
    public void onViewClick(View v) {
        // Fields backed by server code lists only request the list here. The answer comes back
        // through setCodeValue with the same code type, which picks the target view. For example,
        // a tap on tv_employee_count asks for COMPANY_SIZE, and setCodeValue("COMPANY_SIZE", list)
        // opens the dialog that writes into tv_employee_count. Sex and business will use local
        // string arrays, and the three label fields open SelectLabelActivity.
        switch (v.getId()) {
            case R.id.tv_agency:
                // No result is awaited here; the chosen product comes back as a ChooseProductEvent
                // handled by setSelectedProduct.
                IntentUtil.showIntent(this, ChooseProductActivity.class);
                break;
            case R.id.btn_delete:
                clickDelete();
                break;
            case R.id.tv_employee_count:
                mPresenter.getCodeValue("COMPANY_SIZE");
                break;
            case R.id.tv_sales_employee_count:
                mPresenter.getCodeValue("COMPANY_SALESMAN_SIZE");
                break;
            case R.id.tv_company_stage:
                mPresenter.getCodeValue("COMPANY_DEVELOPMENT_STAGE");
                break;
            case R.id.tv_manage_year:
                mPresenter.getCodeValue("CONTACT_EXPERIENCE");
                break;
            case R.id.tv_company_nature:
                mPresenter.getCodeValue("COMPANY_NATURE");
                break;
            case R.id.tv_year_sales:
                mPresenter.getCodeValue("COMPANY_SALE_AMOUNT");
                break;
            case R.id.tv_potion:
                mPresenter.getCodeValue("COMPANY_POSITION");
                break;
            case R.id.tv_sex:
                createChooseDialog(Arrays.asList(getResources().getStringArray(R.array.sex)), tv_sex, null);
                break;
            case R.id.tv_customer_type:
                selectLabel(SELECT_CUSTOMER_TYPE, mCustomerLabels);
                break;
            case R.id.tv_education:
                mPresenter.getCodeValue("CONTACT_EDUCATION");
                break;
            case R.id.tv_purchase_type:
                selectLabel(SELECT_PURCHASE_TYPE, mCompanyLabels);
                break;
            case R.id.tv_birth_date:
                // The presenter's picker is handed tv_birth_date as its target view.
                mPresenter.createTimePickerDialog(this, tv_birth_date);
                break;
            case R.id.tv_business_will:
                createChooseDialog(Arrays.asList(getResources().getStringArray(R.array.will)), tv_business_will, null);
                break;
            case R.id.tv_community_will:
                selectLabel(SELECT_COMMUNITY_WILL, mCommunityWill);
                break;
            default:
                break;
        }
    }

    /**
     * A new confirm dialog is made on each tap and kept in mTipDialog so onDestroy can dismiss it.
     * Only confirming calls the presenter, whose success lands in deleteSuccess.
     */
    private void clickDelete() {
        mTipDialog = new TipDialog(this);
        mTipDialog.show();
        mTipDialog.setTipContent(getString(R.string.sure_to_delete_registration_form));
        mTipDialog.setOnDialogSuerListener(new TipDialog.OnDialogSureClickListener() {

            @Override
            public void onDialogSureClick() {
                // The button is shown only in edit mode, and this check also stops a delete from
                // being sent without an id.
                if (!StringUtils.isEmpty(registrationFormId)) {
                    mPresenter.deleteForm(registrationFormId);
                }
            }
        });
    }

    /**
     * Checks run in the order product, fee, name. The first failure shows a toast and stops, so
     * nothing is sent. The product check reads the entity rather than a widget, because a product
     * only enters through setProduct or setDetails.
     */
    private void onSave() {
        if (mRegistrationFormEntity == null || StringUtils.isEmpty(mRegistrationFormEntity.getProductId())) {
            ToastUtils.showShortCenterToast(this, "请选择课程！");
            return;
        }

        if (StringUtils.isEmpty(et_fee.getText())) {
            ToastUtils.showShortCenterToast(this,  "学习费用不能为空！");
            return;
        }

        if (StringUtils.isEmpty(et_name.getText())) {
            ToastUtils.showShortCenterToast(this, "姓名不能为空！");
            return;
        }

        // With no form id the form is new, so it is created; otherwise the loaded form is updated.
        if (StringUtils.isEmpty(registrationFormId)) {
            createFrom();
        } else {
            saveEdit();
        }
    }

    private void createFrom() {
        fillDataBean();
        mPresenter.createForm(mRegistrationFormEntity);
    }

    private void saveEdit() {
        fillDataBean();
        mPresenter.saveEdit(mRegistrationFormEntity);
    }

    /**
     * Overwrites the entity from every widget, so what the user typed wins over what was loaded;
     * the fee field replaces the price that setProduct stored. Blank fields are sent as empty
     * strings, since widget text is converted with toString.
     */
    private void fillDataBean() {
        if(mRegistrationFormEntity == null) {
            mRegistrationFormEntity = new RegistrationFormEntity();
        }

        // Only create mode has a contact id to attach.
        if(StringUtils.isNotEmpty(contractId)) {
            mRegistrationFormEntity.setContactId(contractId);
        }
        mRegistrationFormEntity.setContactName(et_name.getText().toString());
        mRegistrationFormEntity.setSex(tv_sex.getText().toString());
        mRegistrationFormEntity.setMobile(tv_phone.getText().toString());
        mRegistrationFormEntity.setEducation(tv_education.getText().toString());
        mRegistrationFormEntity.setBirthday(tv_birth_date.getText().toString());
        mRegistrationFormEntity.setAddress(et_address.getText().toString());
        mRegistrationFormEntity.setCompanyName(et_company_name.getText().toString());
        mRegistrationFormEntity.setPosition(tv_potion.getText().toString());
        mRegistrationFormEntity.setWebsite(et_company_web.getText().toString());
        mRegistrationFormEntity.setManageExperience(tv_manage_year.getText().toString());
        mRegistrationFormEntity.setBusNature(tv_company_nature.getText().toString());
        mRegistrationFormEntity.setSaleAmount(tv_year_sales.getText().toString());
        mRegistrationFormEntity.setDevelopmentStage(tv_company_stage.getText().toString());
        mRegistrationFormEntity.setSize(tv_employee_count.getText().toString());
        mRegistrationFormEntity.setSalesmanSize(tv_sales_employee_count.getText().toString());
        mRegistrationFormEntity.setProducts(et_products.getText().toString());
        mRegistrationFormEntity.setContactor(et_emergent_name.getText().toString());
        mRegistrationFormEntity.setContactorPhone(et_emergent_phone.getText().toString());
        mRegistrationFormEntity.setRelationship(et_emergent_relationship.getText().toString());
        mRegistrationFormEntity.setPrice(et_fee.getText().toString());

        // Label lists are stored as single strings through list2String, the reverse of the
        // string2List calls in setDetails.
        mRegistrationFormEntity.setServiceCompanyType(StringUtils.list2String(mCustomerLabels));
        mRegistrationFormEntity.setSubscriptionCompanyType(StringUtils.list2String(mCompanyLabels));
        mRegistrationFormEntity.setCommunityTypeWill(StringUtils.list2String(mCommunityWill));
        mRegistrationFormEntity.setBusinessWill(tv_business_will.getText().toString());
    }

    /**
     * Runs on the main thread because it touches views. Unregistering happens only in onDestroy,
     * so an event posted while ChooseProductActivity is in front still reaches this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectedProduct(ChooseProductEvent event) {
        if (event != null && event.getEntity() != null) {
            setProduct(event.getEntity());
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_registration_form_detail;
    }

    /**
     * An empty list shows the code error toast instead of a dialog. The dialog is shared, so each
     * call replaces its list and its sure listener, and the choice goes to the target of the most
     * recent call.
     */
    private void createChooseDialog(List<String> codeList, TextView target, String codeType) {
        if (!ValidationUtil.isEmpty(codeList)) {
            mChooseDialogView.show();
            mChooseDialogView.setData(codeList);
            mChooseDialogView.setOnClickSureListener(new SingleChooseDialogView.OnClickSureListener() {

                @Override
                public void onclickSure(String data, int position) {
                    target.setText(data);
                }
            });
        } else {
            ToastUtils.showShortCenterToast(this, getString(R.string.code_error));
        }
    }

    /**
     * onStart runs again each time the screen comes back to the front, so the isRegistered check
     * stops the subscriber from being registered twice.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed so they do not outlive the activity window, and the EventBus
        // registration made in onStart ends here.
        super.onDestroy();
        if (mChooseDialogView != null) {
            mChooseDialogView.dismiss();
        }
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Defaults for a new form are shown the same way as a stored form, so the entity they carry
     * becomes the one that is later created.
     */
    @Override
    public void setDefault(RegistrationFormEntity registrationFormEntity) {
        setDetails(registrationFormEntity);
    }

    @Override
    public void setCodeValue(String codeType, List<String> codeValueList) {
        // Maps the code type echoed from getCodeValue back to the field that asked for it. Types
        // not listed here are ignored.
        switch (codeType) {
            case "COMPANY_SIZE":
                createChooseDialog(codeValueList, tv_employee_count, codeType);
                break;
            case "COMPANY_SALESMAN_SIZE":
                createChooseDialog(codeValueList, tv_sales_employee_count, codeType);
                break;
            case "COMPANY_DEVELOPMENT_STAGE":
                createChooseDialog(codeValueList, tv_company_stage, codeType);
                break;
            case "CONTACT_EDUCATION":
                createChooseDialog(codeValueList, tv_education, codeType);
                break;
            case "COMPANY_NATURE":
                createChooseDialog(codeValueList, tv_company_nature, codeType);
                break;
            case "COMPANY_SALE_AMOUNT":
                createChooseDialog(codeValueList, tv_year_sales, codeType);
                break;
            case "CONTACT_EXPERIENCE":
                createChooseDialog(codeValueList, tv_manage_year, codeType);
                break;
            case "COMPANY_POSITION":
                createChooseDialog(codeValueList, tv_potion, codeType);
                break;
            default:
                break;
        }
    }

    /**
     * RESULT_OK tells the caller that something changed, and the refresh event tells any
     * subscriber to reload. The three success callbacks differ only in their toast.
     */
    @Override
    public void createSuccess() {
        setResult(RESULT_OK);
        ToastUtils.showShortCenterToast(this, "创建成功");
        finish();
        EventBus.getDefault().post(new RegistrationFormRefreshEvent());
    }

    @Override
    public void editSuccess() {
        setResult(RESULT_OK);
        ToastUtils.showShortCenterToast(this, "保存成功");
        finish();
        EventBus.getDefault().post(new RegistrationFormRefreshEvent());
    }

    @Override
    public void deleteSuccess() {
        setResult(RESULT_OK);
        ToastUtils.showShortCenterToast(this, "删除成功");
        finish();
        EventBus.getDefault().post(new RegistrationFormRefreshEvent());
    }

    @Override
    public void setDetails(RegistrationFormEntity registrationFormEntity) {
        // A null answer leaves both the screen and the kept entity unchanged.
        if(registrationFormEntity == null) {
            return;
        }

        // 供更新用
        mRegistrationFormEntity = registrationFormEntity;

        setProductDetails(registrationFormEntity);
        // The greeting uses the contact name from the entity, not the name field, so it does not
        // follow later edits to that field.
        tv_welcome.setText(String.format("亲爱的同学：%s", registrationFormEntity.getContactName()));
        et_name.setText(registrationFormEntity.getContactName());
        tv_phone.setText(registrationFormEntity.getMobile());
        tv_sex.setText(registrationFormEntity.getSex());
        tv_education.setText(registrationFormEntity.getEducation());
        tv_birth_date.setText(registrationFormEntity.getBirthday());
        et_address.setText(registrationFormEntity.getAddress());
        et_company_name.setText(registrationFormEntity.getCompanyName());
        tv_potion.setText(registrationFormEntity.getPosition());
        et_company_web.setText(registrationFormEntity.getWebsite());
        tv_manage_year.setText(registrationFormEntity.getManageExperience());
        tv_company_nature.setText(registrationFormEntity.getBusNature());
        tv_year_sales.setText(registrationFormEntity.getSaleAmount());
        tv_company_stage.setText(registrationFormEntity.getDevelopmentStage());
        tv_employee_count.setText(registrationFormEntity.getSize());
        tv_sales_employee_count.setText(registrationFormEntity.getSalesmanSize());
        et_products.setText(registrationFormEntity.getProducts());
        tv_business_will.setText(registrationFormEntity.getBusinessWill());
        et_emergent_name.setText(registrationFormEntity.getContactor());
        et_emergent_phone.setText(registrationFormEntity.getContactorPhone());
        et_emergent_relationship.setText(registrationFormEntity.getRelationship());

        // Each stored label string is split with string2List. The resulting list feeds the
        // adapter, is sent back on save, and is passed to the label picker as the current
        // selection.
        setLabels( SELECT_CUSTOMER_TYPE,
                mCustomerLabels = StringUtils.string2List(registrationFormEntity.getServiceCompanyType()));
        setLabels( SELECT_PURCHASE_TYPE,
                mCompanyLabels = StringUtils.string2List(registrationFormEntity.getSubscriptionCompanyType()));
        setLabels( SELECT_COMMUNITY_WILL,
                mCommunityWill = StringUtils.string2List(registrationFormEntity.getCommunityTypeWill()));
    }

    /**
     * Only this code makes the product and fee rows visible, and nothing hides them again, so once
     * shown they stay shown. A null price shows an empty fee field.
     */
    private void setProductDetails(RegistrationFormEntity registrationFormEntity) {
        if (StringUtils.isNotEmpty(registrationFormEntity.getProductId())) {
            tv_product.setVisibility(View.VISIBLE);
            ll_fee.setVisibility(View.VISIBLE);
        }
        tv_agency.setText(registrationFormEntity.getAgencyName());
        tv_product.setText(registrationFormEntity.getProductName());
        et_fee.setText(registrationFormEntity.getPrice() == null ? "" : String.format("%s", registrationFormEntity.getPrice()));
    }


    /**
     * Sends a label list, by its code type, to its RecyclerView and field. The type must equal one
     * of the three constants exactly, trailing space included; any other value changes nothing.
     */
    private void setLabels(String labelType, ArrayList<String> labels ) {
        switch(labelType) {
            case SELECT_CUSTOMER_TYPE:
                rv_customer_label.setAdapter(getLabelAdapter(labels));
                mCustomerLabels = labels;
                break;
            case SELECT_PURCHASE_TYPE:
                rv_company_label.setAdapter(getLabelAdapter(labels));
                mCompanyLabels = labels;
                break;
            case SELECT_COMMUNITY_WILL:
                rv_community_will.setAdapter(getLabelAdapter(labels));
                mCommunityWill = labels;
        }
    }

    /**
     * Builds a new adapter on each call that shows every label string in the tv_content view of
     * item_registration_label.
     */
    private RecyclerView.Adapter getLabelAdapter(List<String> labels) {
        RevBaseAdapter<String> adapter = new RevBaseAdapter<String>(this, null, R.layout.item_registration_label) {

            @Override
            public void onBind(RevBaseHolder holder, String s, int position) {
                TextView tv_content = (TextView) holder.getView(R.id.tv_content);
                tv_content.setText(s);
            }
        };

        adapter.setData(labels);
        return adapter;
    }

    /**
     * These strings are both the code types sent to SelectLabelActivity and the keys that
     * setLabels matches when the result returns.
     */
    private static final String SELECT_CUSTOMER_TYPE = "APPLY_FORM_SERVICE_COMPANY_TYPE ";
    private static final String SELECT_PURCHASE_TYPE = "APPLY_FORM_SUBSCRIPTION_COMPANY_TYPE ";
    private static final String SELECT_COMMUNITY_WILL = "APPLY_FORM_COMMUNITY_TYPE_WILL ";

    /**
     * Passes the current selection as LABEL_LIST, along with the code type. onActivityResult reads
     * the code type back from the result to know which list to replace.
     */
    private void selectLabel(String codeType, ArrayList<String> labels) {
        Intent intent = new Intent(this, SelectLabelActivity.class);
        intent.putExtra("codeType", codeType);
        intent.putExtra("LABEL_LIST", labels);
        startActivityForResult(intent, PageCodeConstant.SELECT_LABEL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted label pick that carries data is used, so a cancel keeps the current
        // labels. The returned list replaces the old one whole rather than being merged with it.
        if(resultCode == RESULT_OK) {
            if(requestCode == PageCodeConstant.SELECT_LABEL && data != null) {
                ArrayList<String> selectedLabel = (ArrayList<String>)data.getSerializableExtra("selectedLabel");
                String type = data.getStringExtra("codeType");
                setLabels(type, selectedLabel);
            }
        }
    }
}
