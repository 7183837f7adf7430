/*
 * Shows one contact's detail page in a class context. initViews reads the contact and class
 * identifiers from the launching intent, and initData asks ContactDetailPresenter for the detail.
 * The presenter answers through setContactDetail, which fills the header and builds the tab pager.
 * The header row opens the contact editor for a result, and the returned contact goes back through
 * setContactDetail, which rebuilds the tabs. The phone and collection buttons act on the loaded
 * contact; with a blank contact id nothing is fetched and the pager stays empty.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.ContactDetailEntity;
import org.zendeto.erpapp.backend.entity.home.ContactServiceTypeEntity;
import org.zendeto.erpapp.ui.adapter.home.ContactDetailPageAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.CreateContactActivity;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ClassificationFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.CollectionRecordFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactClassRecordFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactPointFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ContactVisitFragment;
import org.zendeto.erpapp.ui.module.home.contact.fragment.GradeVisitFragment;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactDetailPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactDetailView;
import org.zendeto.erpapp.ui.module.home.enterprise.fragment.EnterpriseClockFragment;
import org.zendeto.erpapp.ui.module.other.activity.SetAmountActivity;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;

public class GradeMemberDetailActivity extends BaseToolbarActivity<ContactDetailPresenter> implements IContactDetailView {
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_industry)
    TextView mTvIndustry;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tl_detail)
    TabLayout mTlDetail;
    @BindView(R.id.vp_detail)
    ViewPager mVpDetail;
    @BindView(R.id.v_more)
    View mVMore;
    /**
     * setTab rebuilds the fragment and title lists together. Position i in each list belongs to
     * the same tab, so both lists must keep the same order and length, currently seven.
     */
    private List<Fragment> mFragments = null;
    private List<String> mTabTitle = null;
    /**
     * Holds the last detail received from the presenter or the editor. It is null until the first
     * load completes, and both clickPhone and the edit screen read it.
     */
    private ContactDetailEntity mContactDetail;
    private String mContactId;
    private String mContactName;
    /**
     * Set to a fixed literal in initViews and forwarded to the edit screen as contact_type.
     */
    private String mContactType;
    private String mClassId;
    private String mClassCode;
    private String mClassName; // 班级名称
    /**
     * Kept in a field so the permission callback in clickPhone can dial the number chosen before
     * the request.
     */
    private String phone;
    /**
     * Passed unchanged from the launching intent to the edit screen.
     */
    private String edit_company_permissions;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_grade_member_detail;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

        setTitle(getString(R.string.contact));

        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
    }

    @Override
    protected ContactDetailPresenter createPresenter() {
        return new ContactDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mContactId = intent.getStringExtra("contact_id");
        mContactName = intent.getStringExtra("contact_name");

        mClassId = intent.getStringExtra("class_id");
        mClassCode = intent.getStringExtra("class_code");
        mClassName = intent.getStringExtra("class_name");
        // The type is fixed here rather than read from the intent; setTab passes the same literal
        // to the presenter.
        mContactType = "成交客户";

        edit_company_permissions = getIntent().getStringExtra("edit_company_permissions");

        // Without the student edit button permission the more indicator is hidden. INVISIBLE keeps
        // its layout space, and onViewClicked refuses the header click with the same check.
        if (!ButtonUtil.isHaveButtonOper(getString(R.string.student_edit_id))) {
            mVMore.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initData() {
        // A blank or missing id skips the request, so setContactDetail never runs and no tabs are
        // built.
        if (!StringUtils.isBlank(mContactId)) {
            mPresenter.getContactDetail(mContactId);
        }
    }

    /**
     * Builds the seven tab fragments and titles and attaches a fresh adapter. It runs on every
     * non-null setContactDetail call, so an edit result replaces the whole pager.
     */
    private void setTab() {
        HashMap<String, String> button = UserManager.instance.getOperPermitMap().getButton();
        boolean check = false;
        // check is true only when the permission map is non-empty and holds the category submit
        // id; the value is handed to the classification tab.
        if (!ValidationUtil.isEmpty(button)) {
            check = button.containsKey(getString(R.string.student_contact_category_submit_id));
        }

        mFragments = new ArrayList<>();
        mFragments.add(new GradeVisitFragment());
        mFragments.add(new ContactVisitFragment());
        // The clock-in tab is the only tab given the class id, code and name from the intent.
        mFragments.add(EnterpriseClockFragment.newInstance(true, mClassId, mClassCode, mClassName));
        mFragments.add(new CollectionRecordFragment());
        mFragments.add(new ContactPointFragment());
        mFragments.add(ClassificationFragment.newInstance(mContactId, false, check));
        mFragments.add(new ContactClassRecordFragment());

        // Titles mix literals and string resources and are added in the same order as the
        // fragments above.
        mTabTitle = new ArrayList<>();
        mTabTitle.add("教务跟进");
        mTabTitle.add(getResources().getString(R.string.follow_up_visit));
        mTabTitle.add("教练入企");
        mTabTitle.add("收款记录");
        mTabTitle.add(getResources().getString(R.string.point));
        mTabTitle.add("客户分类");
        mTabTitle.add(getResources().getString(R.string.class_record));

        // This runs after setContactDetail has assigned mContactDetail, so the presenter receives
        // the current detail along with the fragments.
        mPresenter.initFragment(mFragments, mContactId, mContactName,"成交客户", true, true, mClassId, mContactDetail);

        ContactDetailPageAdapter adapter = new ContactDetailPageAdapter(getSupportFragmentManager(), mFragments, mTabTitle);
        mVpDetail.setAdapter(adapter);

        // The tabs take their labels from the adapter's page titles.
        mTlDetail.setupWithViewPager(mVpDetail);
    }

    @OnClick({R.id.rl_container, R.id.ib_phone, R.id.ib_collection})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ib_collection:
                // Opens the amount screen with the contact's name and id. This works even before
                // the detail has loaded, because only intent values are used.
                Intent intent = new Intent(this, SetAmountActivity.class);
                intent.putExtra("customer_Name", mContactName);
                intent.putExtra("customer_id", mContactId);
                startActivity(intent);
                break;
            case R.id.ib_phone:
                clickPhone();
                break;
            case R.id.rl_container:
                // Editing needs both a non-blank contact id and the student edit permission; if
                // either is missing the click does nothing.
                if (StringUtils.isBlank(mContactId)) {
                    return;
                } else {
                    if (!ButtonUtil.isHaveButtonOper(getString(R.string.student_edit_id))) {
                        return;
                    }
                }
                Intent intent1 = new Intent(GradeMemberDetailActivity.this, CreateContactActivity.class);
                intent1.putExtra("is_contact_create", "contact_edit");
                // Sends whatever detail is currently held, which is null if the load has not
                // returned yet.
                intent1.putExtra("contact_model", mContactDetail);
                intent1.putExtra("contact_type", mContactType);
                intent1.putExtra("edit_company_permissions", edit_company_permissions);
                // Request code CONTACT_EDIT must match the check in onActivityResult.
                startActivityForResult(intent1, PageCodeConstant.CONTACT_EDIT);
                break;
        }
    }

    private void clickPhone() {
        // Nothing happens until a detail has loaded.
        if (mContactDetail == null) {
            return;
        }
        // Prefers the first mobile and falls back to the second. For example, an empty first
        // mobile and a filled second dials the second, while two empty numbers show the no-phone
        // toast.
        phone = mContactDetail.getContactMobile1();
        if (StringUtils.isEmpty(phone)) {
            phone = mContactDetail.getContactMobile2();
        }
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.tip_contact_no_phone));
        } else {
            // Asks for CALL_PHONE with request code 200. The call starts only from the granted
            // callback, and a denial shows a long toast.
            PermissionUtils.requestPermissions(this, 200, new String[]{"android.permission.CALL_PHONE"}, new PermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    IntentUtil.openCall(GradeMemberDetailActivity.this, phone);
                }

                @Override
                public void onPermissionDenied(String[] permissions, boolean isSystemSettings) {
                    ToastUtils.showLongCenterToast(GradeMemberDetailActivity.this, getString(R.string.reject_permission_tip));
                }
            });
        }
    }

    @Override
    public void setContactDetail(ContactDetailEntity contactDetail) {
        // A null detail, whether from the presenter or from an edit result without the model
        // extra, leaves the screen unchanged.
        if (contactDetail == null) {
            return;
        }
        mContactDetail = contactDetail;
        setTab();
        mTvName.setText(contactDetail.getContactName());
        // Industry shows only the first level when the second is blank; otherwise both levels are
        // joined by a slash, so Retail and Food give Retail/Food.
        if (StringUtils.isBlank(contactDetail.getIndustry2())) {
            mTvIndustry.setText(contactDetail.getIndustry1());
        } else {
            mTvIndustry.setText(contactDetail.getIndustry1()+"/"+contactDetail.getIndustry2());
        }
        mTvCompany.setText(contactDetail.getContactCompany());
        mTvAddress.setText(contactDetail.getContactAddress());
        mTvLevel.setText(contactDetail.getContactCategory());
    }

    @Override
    public void checkContactStatus(String isOwner) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen is handled; cancelled or other results are
        // ignored.
        if (requestCode == PageCodeConstant.CONTACT_EDIT && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            // The edited contact comes back as a serializable extra under contact_model and goes
            // through setContactDetail, so the header and tabs refresh from it.
            ContactDetailEntity entity = (ContactDetailEntity) data.getSerializableExtra("contact_model");
            setContactDetail(entity);
        }
    }

    @Override
    public void processOperContact(String isChanged) {

    }

    @Override
    public void setServiceType(ContactServiceTypeEntity contactServiceTypeEntity) {

    }
}
