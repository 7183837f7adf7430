/*
 * Lets the user choose one staff member and the service types they cover for a contact, in create
 * or edit mode, then saves the choice. initData reads the contact, the existing service people,
 * the edited person and the mode from intent extras. It also asks the presenter for service-type
 * codes, which fill the grid through setCodeValue. In create mode the person comes from
 * OrganizationActivity through a SelectUserEvent; in edit mode the person is fixed. The toolbar
 * save button validates, then passes the user id, contact id and checked types to the presenter.
 * saveAuthSuccessfully closes the screen with RESULT_OK.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.content.Intent;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.ContactServicePeopleEntity;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.ui.adapter.home.ServiceTypeAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.AddServicePeoplePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IAddServicePeopleView;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：添加 && 编辑 服务人员
 */
public class AddServicePeopleActivity extends BaseToolbarActivity<AddServicePeoplePresenter>
        implements IAddServicePeopleView {
    
    @BindView(R.id.tiv_service_people)
    TextItemView mTivServicePeople;
    @BindView(R.id.gv_service_type)
    GridView mGvServiceType;
    
    /**
     * Grid adapter that holds both the offered service types and the checked subset that is read
     * back on save.
     */
    private ServiceTypeAdapter mServiceTypeAdapter;
    private String mContactId;
    /**
     * Every service person already on the contact; in create mode it is used to preselect the
     * types of a picked user who is already assigned.
     */
    private List<ContactServicePeopleEntity.ServiceUserVO> mContactServicePeoples;
    private ContactServicePeopleEntity.ServiceUserVO mEditServiceUser;
    /**
     * True for create, false for edit; it defaults to false when the extra is absent, so a missing
     * flag means edit mode.
     */
    private boolean mIsCreate;
    /**
     * Person picked through the organization picker; it is only consulted in create mode.
     */
    private UserAndOrganizationEntity.UserVO mSelectUser;
    
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.add_service_people));
        setLeftMenu(R.drawable.common_back, () -> finish());
        setRightText(getString(R.string.save), () -> {
            // Returns early when AntiShakeUtils reports this tap as invalid for the 4000 ms
            // window, so repeated taps do not start extra save requests.
            if (AntiShakeUtils.isInvalidClick(mTvRightOne, 4000L)) {
                return;
            }

            // The source of the user id depends on mode: the picked user when creating, the edited
            // record when editing. Either may be null, which leaves the id empty and shows the
            // choose-user toast.
            String userId = "";
            if (mIsCreate) {
                if (mSelectUser != null) {
                    userId = mSelectUser.getUserId();
                }
            } else {
                if (mEditServiceUser != null) {
                    userId = mEditServiceUser.getUserId();
                }
            }

            if (ValidationUtil.isEmpty(userId)) {
                ToastUtils.showShortCenterToast(this, getString(R.string.choose_user));
                return;
            }
            saveAuth(userId);
        });
    }

    /**
     * Checks run in order: user id, then at least one checked service type, then contact id. The
     * first failure shows its toast and nothing is sent; a missing contact id is reported with the
     * net_error text.
     */
    private void saveAuth(String userId) {
        List<String> list = mServiceTypeAdapter.getSelectList();
        if (StringUtils.isBlank(userId)) {
            ToastUtils.showShortCenterToast(this, getString(R
                    .string.contact_service_people_no_empty));
            return;
        }
        if (ValidationUtil.isEmpty(list)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.contact_service_type_no_empty));
            return;
        }
        if (StringUtils.isBlank(mContactId)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.net_error));
            return;
        }
        mPresenter.saveAuth(mContactId, userId, list);
    }
    
    @Override
    protected AddServicePeoplePresenter createPresenter() {
        return new AddServicePeoplePresenter(this);
    }
    
    @Override
    protected int setResLayoutId() {
        return R.layout.activity_add_service_people;
    }
    
    @Override
    protected void initViews() {
        mServiceTypeAdapter = new ServiceTypeAdapter(this);
        mGvServiceType.setAdapter(mServiceTypeAdapter);
    }
    
    @Override
    protected void initData() {
        super.initData();
        // The isRegistered guard keeps a second initData call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        mContactId = intent.getStringExtra("contact_id");
        mContactServicePeoples = (List<ContactServicePeopleEntity.ServiceUserVO>)
                intent.getSerializableExtra("all_contact_service_people");
        mEditServiceUser = (ContactServicePeopleEntity.ServiceUserVO)
                intent.getSerializableExtra("contact_service_people");
        mIsCreate = intent.getBooleanExtra("contact_service_create_or_edit", false);
        if (!mIsCreate && mEditServiceUser != null) {
            mTivServicePeople.setTextContent(mEditServiceUser.getName());
        }
        // Loads the CONTACT_ASSIGN code values; the answer arrives in setCodeValue and fills the
        // grid.
        mPresenter.getCodeValue("CONTACT_ASSIGN");
    }
    
    @Override
    public void setCodeValue(String serviceTypes, List<String> types) {
        if (!ValidationUtil.isEmpty(serviceTypes) && !types.contains("负责人")) {
            types.add("负责人");
        }
        mServiceTypeAdapter.setData(types);
    }
    
    @Override
    public void saveAuthSuccessfully() {
        Intent intent = new Intent();
        intent.putExtra("add_contact_service_people", true);
        setResult(RESULT_OK, intent);
        ToastUtils.showShortCenterToast(this, getString(R.string.save_successful));
        finish();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getServicePeople(SelectUserEvent event) {
        // Only events tagged CONTACT_ADD_SERVICE_PEOPLE, the code this screen passes to the
        // picker, are handled, and only the first selected user is used.
        if (event != null && !ValidationUtil.isEmpty(event.getSelectUserVOs())
                && event.getCode() == PageCodeConstant.CONTACT_ADD_SERVICE_PEOPLE) {
			mSelectUser = event.getSelectUserVOs().get(0);
			mTivServicePeople.setTextContent(mSelectUser.getUserName());
			// When creating for someone already assigned to the contact, the first record with a
			// matching user id supplies the types to check in the grid.
			if (mIsCreate && mContactServicePeoples != null) {
				for (ContactServicePeopleEntity.ServiceUserVO su : mContactServicePeoples) {
					if (su.getUserId().equals(mSelectUser.getUserId())) {
						refreshSelectServiceType(su.getServiceType());
						break;
					}
				}
			}
		}
    }
    
    private void refreshSelectServiceType(String serviceType) {
        // String.split drops trailing empty parts, so a stored value such as A,B, becomes the two
        // entries A and B.
        String[] serviceTypes = serviceType.split(",");
        mServiceTypeAdapter.setSelectList(serviceTypes);
    }
    
    @OnClick(R.id.tiv_service_people)
    public void onViewClicked() {
        // Tapping the person row does nothing in edit mode. In create mode it opens a
        // single-choice user picker, whose result returns as a SelectUserEvent tagged
        // CONTACT_ADD_SERVICE_PEOPLE.
        if (mIsCreate) {
            Intent intent = new Intent(this, OrganizationActivity.class);
            intent.putExtra("organization_stucture_type", "single_choose_user");
            intent.putExtra("organization_stucture_premission", "N");
            intent.putExtra("CODE", PageCodeConstant.CONTACT_ADD_SERVICE_PEOPLE);
            startActivity(intent);
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the destroyed activity no longer receives selection events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
