/*
 * Shows a contact's service people, a responsible user plus authorized users, and lets permitted
 * users add, edit or cancel them. processOper reads the arguments and the user's button
 * permissions, then, by contact type, removes the add icon and sets the cancel and edit flags.
 * initViews and initData rely on the fields that processOper filled in. initViews first asks the
 * presenter for the contact's status. A tap edits and a confirmed long press deletes, but only
 * while that status is "N". Returning from the add/edit screen with success, or a successful
 * delete, reloads the list.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.ContactServicePeopleEntity;
import org.zendeto.erpapp.backend.entity.home.ContactServicePeopleEntity.ServiceUserVO;
import org.zendeto.erpapp.ui.adapter.home.ContactServicePeopelAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.home.contact.activity.AddServicePeopleActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactServicePeoplePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactServicePeopleView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

/**
 * <p>
 * 相关联系人服务人员列表
 * </p>
 */
public class ContactServicePeopleFragment extends BaseFragment<ContactServicePeoplePresenter> implements IContactServicePeopleView {

    private ContactServicePeopelAdapter mServicePeopelAdapter;
    private String mContactId;
    private String mContactType;
    private boolean mIsResponse;
    private boolean mIsResponseBoss;
    /**
     * Set in initData to true when either responsibility flag from the arguments is true; it is
     * never reset to false.
     */
    private boolean mIsHasOper;
    @BindView(R.id.rv_service_people)
    RecyclerView mRvServicePeople;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    private ContactServicePeopleEntity mContactServicePeopleEntity;
    /**
     * Stays null until the presenter answers checkContactStatus. Since only "N" allows changes,
     * taps made before that answer show the blocking toast.
     */
    private String status;
    /**
     * Both flags stay false when the permission map is empty or the contact type matches no case.
     */
    private boolean mCancleServicerOper;
    private boolean mEditServicerOper;

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_contact_service_people;
    }


    @Override
    protected void processOper(View oper){
        super.processOper(oper);
        initBundle();
        //加入条件判断
        HashMap<String, String> operButtonMap = UserManager.instance.getOperPermitMap().getButton();
        if (ValidationUtil.isEmpty(operButtonMap)){
            return;
        }
        // contact_type must be present: a switch on a null String throws NullPointerException.
        // Types outside the three cases change nothing.
        switch (mContactType) {
            case "意向客户":
                processAddServicerOper(oper, operButtonMap, R.string.potential_service_add, R.string.potential_service_delete, R.string.potential_service_edit);
                break;
            case "成交客户":
                processAddServicerOper(oper, operButtonMap, R.string.contact_service_add, R.string.contact_service_delete, R.string.contact_service_edit);
                break;
            case "线索客户":
                processAddServicerOper(oper, operButtonMap, R.string.clue_service_add, R.string.clue_service_delete, R.string.clue_service_edit);
                break;
        }
    }

    /**
     * Each contact type passes its own add, delete and edit permission keys, which are looked up
     * by their string values in the button map.
     */
    private void processAddServicerOper(View oper, HashMap<String, String> operButtonMap, int addId, int deleteId, int editId) {
        if (!operButtonMap.containsKey(getString(addId))){
            // Without add permission the icon is detached from its parent via removeViewInLayout,
            // which removes it without requesting a new layout pass.
            ViewGroup tvAddParent = (ViewGroup) oper.findViewById(R.id.iv_add).getParent();
            tvAddParent.removeViewInLayout(oper.findViewById(R.id.iv_add));
        }
        if (operButtonMap.containsKey(getString(deleteId))){
            mCancleServicerOper = true;
        }
        if (operButtonMap.containsKey(getString(editId))){
            mEditServicerOper = true;
        }
    }

    /**
     * The only place the contact fields are assigned, so every later use depends on processOper
     * having run.
     */
    private void initBundle(){
        Bundle arguments = getArguments();
        mContactId = arguments.getString("contact_id");
        mContactType = arguments.getString("contact_type");
        mIsResponse = arguments.getBoolean("service_people_is_response");
        mIsResponseBoss = arguments.getBoolean("service_people_is_responseboss");
    }


    @Override
    protected ContactServicePeoplePresenter createPresenter() {
        return new ContactServicePeoplePresenter(this);
    }

    @Override
    protected void initViews() {

        // The status request goes out first, so status is usually known by the time the user taps.
        mPresenter.checkContactStatus(mContactId);
        mRvServicePeople.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvServicePeople.setHasFixedSize(true);
        String[] serviceTypeTitles = getResources().getStringArray(R.array.service_type_title);

        // The adapter starts with no responsible user and no authorizations. The service type
        // titles come from a resource array.
        mServicePeopelAdapter = new ContactServicePeopelAdapter(getContext(), null, null, Arrays.asList(serviceTypeTitles)
                , new int[]{R.layout.item_contact_service_people_head, R.layout.item_contact_service_people_content});
        mRvServicePeople.setAdapter(mServicePeopelAdapter);
        mServicePeopelAdapter.setOnItemClickListener(new ContactServicePeopelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ServiceUserVO user) {
                //审批中不能可点击

                if("N".equals(status)){
                    if (mIsHasOper && mEditServicerOper) {
                        intentToAdd(null, user, false);

                    }
                }else{
                    ToastUtils.showShortCenterToast(getContext(), "该客户正在撞单流程审批中！禁止变更负责人！");
                }

            }

            @Override
            public void onItemLongClick(int position, ServiceUserVO user) {

                //审批中不能可点击
                if (mIsHasOper && mCancleServicerOper) {
                    TipDialog tipDialog = new TipDialog(getContext());
                    tipDialog.show();
                    tipDialog.setTipContent("确定取消" + user.getName() + user.getServiceType() + "授权");
                    tipDialog.setOnDialogSuerListener(() -> {

                        if("N".equals(status)) {
                            mPresenter.deleteAuth(mContactId, user.getUserId());
                        }else{
                            ToastUtils.showShortCenterToast(getContext(), "该客户正在撞单流程审批中！禁止变更负责人！");

                        }

                    });
                }
            }
        });
    }

    /**
     * The add button calls this with the current entity and isAdd true. Tapping an item calls it
     * with that user and isAdd false.
     */
    private void intentToAdd(ContactServicePeopleEntity entity, ContactServicePeopleEntity.ServiceUserVO user, boolean isAdd) {
        Intent intent = new Intent(getActivity(), AddServicePeopleActivity.class);
        intent.putExtra("contact_id", mContactId);
        intent.putExtra("contact_service_create_or_edit", isAdd);
        if (user != null) {
            intent.putExtra("contact_service_people", user);
        }
        if (entity != null) {

            // The list holds the responsible user first and then the authorizations, skipping a
            // null responsible user or an empty list, so the next screen sees everyone already
            // serving.
            ArrayList<ServiceUserVO> serviceUserList = new ArrayList<>();
            if(entity.getResponse()!=null){
                serviceUserList.add(entity.getResponse());
            }
            if(!ValidationUtil.isEmpty(entity.getAuthorizations())) {
                serviceUserList.addAll(entity.getAuthorizations());
            }
            intent.putExtra("all_contact_service_people", serviceUserList);
        }
        // The request code is what onActivityResult matches to decide on a reload.
        startActivityForResult(intent, PageCodeConstant.CONTACT_SERVICE_PEOPLE_LIST);
    }

    @Override
    protected void initData() {
        if (mIsResponse || mIsResponseBoss) {
            mIsHasOper = true;

        }
        mPresenter.getServicePeopleList(mContactId);
        // mIvAdd can be null because the icon is bound as optional.
        if (mIvAdd != null) {
            if (mIsHasOper) {
                mIvAdd.setVisibility(View.VISIBLE);
            } else {
                mIvAdd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadData(ContactServicePeopleEntity data) {
        // The entity is kept even when empty, so the add button can still pass it on. The adapter
        // is updated only for non-empty data, so an empty response leaves the previous rows
        // showing.
        mContactServicePeopleEntity = data;
        if (!ValidationUtil.isEmpty(data)) {
            mServicePeopelAdapter.setData(data.getResponse(), data.getAuthorizations());
        }
    }

    @Override
    public void loadMoreData(ContactServicePeopleEntity data) {

    }

    @Override
    public void deleteAuthSuccessful() {
        // Refetches the whole list so the cancelled authorization disappears.
        mPresenter.getServicePeopleList(mContactId);
    }

    @Override
    public void checkContactStatus(String status) {
        this.status = status;
    }

    @Optional
    @OnClick(R.id.iv_add)
    public void onViewClicked() {
        // Without a contact id, the add screen is not opened.
        if (StringUtils.isBlank(mContactId)) {
            return;
        }
        intentToAdd(mContactServicePeopleEntity, null, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the result is OK, has data, and carries add_contact_service_people
        // true; any other return leaves the list as it is.
        if (requestCode == PageCodeConstant.CONTACT_SERVICE_PEOPLE_LIST && resultCode == Activity.RESULT_OK && data != null) {
            boolean isAddSuccess = data.getBooleanExtra("add_contact_service_people", false);
            if (isAddSuccess) {
                mPresenter.getServicePeopleList(mContactId);
            }
        }
    }
}
