/*
 * Shows one contact's header, the operation buttons allowed for its type and the user's
 * permissions, and tabs of detail pages. Loading runs in two steps: the contact detail fills the
 * header and then asks for the service type. The service-type callback builds the buttons and tabs
 * once, guarded by mTabsBuilt. Assignment goes through an organization picker whose choice comes
 * back as a SelectUserEvent on EventBus, so the activity registers in initViews and unregisters in
 * onDestroy. A successful assignment or conversion posts UpdateContactEvent and closes the screen;
 * a successful edit refreshes the header and posts that event too.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContactDetailEntity;
import org.zendeto.erpapp.backend.entity.home.ContactServiceTypeEntity;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.backend.eventbus.UpdateContactEvent;
import org.zendeto.erpapp.ui.adapter.home.ContactDetailPageAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactDetailPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactDetailView;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户详情：头部信息、按客户类型和权限显示的操作按钮（分配/转意向/转线索/转公海）和 tab 页。
 * 由 ContactListAdapter、RadarListAdapter 打开（contact_id、contact_type、contact_name、showClassification）。
 */
public class ContactDetailActivity extends BaseToolbarActivity<ContactDetailPresenter> implements IContactDetailView {

    /**
     * 分配时选人页面回传 SelectUserEvent 的 code
     */
    private static final int CODE_ALLOT_USER = 610;
    /**
     * Request code for the edit screen, whose result carries the updated contact_model.
     */
    private static final int REQUEST_EDIT = 80;

    private TextView mTvName;
    private TextView mTvCompany;
    private TextView mTvLevel;
    private TextView mTvIndustry;
    private TextView mTvAddress;
    private LinearLayout mLlOper;
    private TabLayout mTlDetail;
    private ViewPager mVpDetail;

    private String mContactId;
    private String mContactType;
    /**
     * Starts as the name passed in the intent and is replaced by the loaded detail's name when
     * that name is not empty.
     */
    private String mContactName;
    private boolean mShowClassification;
    /**
     * Null until the first detail arrives; editing, calling and building the tabs all wait for it.
     */
    private ContactDetailEntity mContactDetail;
    /**
     * Set once the tabs and buttons exist, so later detail updates refresh only the header.
     */
    private boolean mTabsBuilt;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_contact_detail;
    }

    @Override
    protected ContactDetailPresenter createPresenter() {
        return new ContactDetailPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.contact));
        setLeftMenu(R.drawable.common_back, () -> finish());
        setRightText("分析", () -> {
            Intent intent = new Intent(this, ContactAnalyseActivity.class);
            intent.putExtra("contact_id", mContactId);
            startActivity(intent);
        });
    }

    @Override
    protected void initViews() {
        mTvName = findViewById(R.id.tv_name);
        mTvCompany = findViewById(R.id.tv_company);
        mTvLevel = findViewById(R.id.tv_level);
        mTvIndustry = findViewById(R.id.tv_industry);
        mTvAddress = findViewById(R.id.tv_address);
        mLlOper = findViewById(R.id.ll_oper);
        mTlDetail = findViewById(R.id.tl_detail);
        mVpDetail = findViewById(R.id.vp_detail);
        findViewById(R.id.rl_container).setOnClickListener(v -> editContact());
        findViewById(R.id.tv_call).setOnClickListener(v -> callContact());

        Intent intent = getIntent();
        mContactId = intent.getStringExtra("contact_id");
        mContactType = intent.getStringExtra("contact_type");
        mContactName = intent.getStringExtra("contact_name");
        // Only the exact string Y turns classification on; a missing extra counts as off.
        mShowClassification = "Y".equals(intent.getStringExtra("showClassification"));
        // The title names the contact's type, as the contact list's does (成交客户 otherwise).
        if ("线索客户".equals(mContactType)) {
            setTitle(getString(R.string.clue_contact));
        } else if ("意向客户".equals(mContactType)) {
            setTitle(getString(R.string.intent_contact));
        }
        mTvName.setText(mContactName);
        // This registration pairs with the check in onDestroy, and the assignment flow needs it to
        // receive SelectUserEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // With no contact id nothing is requested, so the header keeps the passed name and no tabs
        // are built.
        if (!StringUtils.isBlank(mContactId)) {
            mPresenter.getContactDetail(mContactId);
        }
    }

    @Override
    public void setContactDetail(ContactDetailEntity contactDetail) {
        // A null detail, including one returned by an edit, leaves the screen as it was.
        if (contactDetail == null) {
            return;
        }
        mContactDetail = contactDetail;
        if (StringUtils.isNotEmpty(contactDetail.getContactName())) {
            mContactName = contactDetail.getContactName();
        }
        mTvName.setText(mContactName);
        mTvCompany.setText(contactDetail.getContactCompany());
        mTvLevel.setText(contactDetail.getContactCategory());
        mTvIndustry.setText(StringUtils.showIndustry2(contactDetail.getIndustry1(), contactDetail.getIndustry2()));
        mTvAddress.setText(contactDetail.getContactAddress());
        // Tabs need the service type too; they are built once, an edit only refreshes the header.
        if (!mTabsBuilt) {
            mPresenter.getServiceType(mContactId);
        }
    }

    @Override
    public void setServiceType(ContactServiceTypeEntity contactServiceTypeEntity) {
        // The detail, the service type and the contact type must all be present; the flag is set
        // before building, so a repeated callback returns at once.
        if (mTabsBuilt || mContactDetail == null || contactServiceTypeEntity == null || mContactType == null) {
            return;
        }
        mTabsBuilt = true;
        HashMap<String, String> operIds = UserManager.instance.getOperPermitMap() == null ? null
                : UserManager.instance.getOperPermitMap().getButton();
        setOperButtons(mPresenter.getContactOpers(this, mContactType, operIds));

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // The presenter fills titles and fragments side by side, then completes the fragments with
        // the detail and service type before the pager adapter receives them.
        mPresenter.addTabOper(mContactType, mContactId, this, titles, fragments, operIds, mShowClassification);
        mPresenter.initFragment2(fragments, mContactName, mContactType, mContactDetail, contactServiceTypeEntity);
        mVpDetail.setAdapter(new ContactDetailPageAdapter(getSupportFragmentManager(), fragments, titles));
        mTlDetail.setupWithViewPager(mVpDetail);
    }

    private void setOperButtons(List<String> opers) {
        mLlOper.removeAllViews();
        // The row is hidden when there are no operations; each button gets zero width and weight
        // 1, so the buttons share the row equally.
        mLlOper.setVisibility(ValidationUtil.isEmpty(opers) ? View.GONE : View.VISIBLE);
        for (String oper : opers) {
            TextView button = (TextView) View.inflate(this, R.layout.item_contact_detail_oper, null);
            button.setText(oper);
            button.setOnClickListener(v -> onOperClick(oper));
            mLlOper.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void onOperClick(String oper) {
        // Assignment asks for no confirmation here: it opens the single-user picker and continues
        // in onSelectUser when the picked user comes back with CODE_ALLOT_USER.
        if ("分配".equals(oper)) {
            Intent intent = new Intent(this, OrganizationActivity.class);
            intent.putExtra("organization_stucture_type", "single_choose_user");
            intent.putExtra("organization_stucture_premission", "N");
            intent.putExtra("CODE", CODE_ALLOT_USER);
            startActivity(intent);
            return;
        }
        // Other operations ask first; for a contact named X and the operation 转公海, the dialog
        // reads 确定将X转公海？.
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.show();
        tipDialog.setTipContent("确定将" + StringUtils.nullStrToEmpty(mContactName) + oper + "？");
        tipDialog.setOnDialogSuerListener(() -> {
            switch (oper) {
                case "转意向":
                    mPresenter.toIntent(mContactId);
                    break;
                case "转线索":
                    mPresenter.toPotential(mContactId);
                    break;
                case "转公海":
                    mPresenter.toPublic(mContactId);
                    break;
                // Any other label does nothing when confirmed.
                default:
            }
        });
    }

    /**
     * 分配对象选好后分配
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectUser(SelectUserEvent event) {
        // Events with other codes belong to other pickers and are ignored, and only the first
        // selected user is assigned.
        if (event != null && event.getCode() == CODE_ALLOT_USER && !ValidationUtil.isEmpty(event.getSelectUserVOs())) {
            mPresenter.toAllot(mContactId, event.getSelectUserVOs().get(0).getUserId());
        }
    }

    /**
     * 分配或转换成功：客户已不在原列表中，通知列表刷新并关闭详情
     */
    @Override
    public void processOperContact(String flag) {
        ToastUtils.showShortCenterToast(this, "操作成功");
        EventBus.getDefault().post(new UpdateContactEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void checkContactStatus(String status) {
    }

    private void editContact() {
        // Editing is possible only after the detail has loaded, since the edit form is filled from
        // it.
        if (mContactDetail == null) {
            return;
        }
        Intent intent = new Intent(this, CreateContactActivity.class);
        intent.putExtra("is_contact_create", "contact_edit");
        intent.putExtra("contact_model", mContactDetail);
        intent.putExtra("contact_type", mContactType);
        startActivityForResult(intent, REQUEST_EDIT);
    }

    private void callContact() {
        if (mContactDetail == null) {
            return;
        }
        // Both stored mobile numbers are passed, and the text the presenter hands back is shown as
        // a toast.
        mPresenter.callContact(this, mContactDetail.getContactMobile1(), mContactDetail.getContactMobile2(), result -> {
            ToastUtils.showShortCenterToast(ContactDetailActivity.this, result);
            return null;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful edit that returns data refreshes; UpdateContactEvent is posted even
        // when the returned model is null and the header stays unchanged.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK && data != null) {
            setContactDetail((ContactDetailEntity) data.getSerializableExtra("contact_model"));
            EventBus.getDefault().post(new UpdateContactEvent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check means unregister runs only for an instance that actually
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
