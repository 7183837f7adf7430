/*
 * Base filter screen whose conditions are rows of a MultiSelectAdapter supplied by the subclass.
 * Setup pre-fills the department and user selection from the first department-and-user row and
 * wires row clicks to the organization and team pickers. Those pickers are started without a
 * result request; their choices come back as EventBus events. The handlers update mSelectDept and
 * mUserVOS, write into rows found by tag, and redraw. Presenter callbacks feed the agency names
 * and code values. Confirm is left to subclasses, and reset clears all rows and returns null
 * models.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.other.AgencyEntity;
import org.zendeto.erpapp.backend.eventbus.ChooseTeamEvent;
import org.zendeto.erpapp.backend.eventbus.SelectDeptEvent;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.ui.adapter.base.MultiSelectAdapter;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.module.other.activity.ChooseTeamActivity;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 条件选择
 */
public abstract class BaseSelectActivity2<T extends BaseSelectPresenter> extends BaseActivity<T> implements IBaseSelectView {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.btm_reset)
    Button mBtmReset;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    /**
     * Set from the pre-fill or from SelectDeptEvent and cleared by onCancleDept. It is passed to
     * the user picker when it has an id.
     */
    protected UserAndOrganizationEntity.DeptVO mSelectDept;
    /**
     * Holds at most one user after the pre-fill. SelectUserEvent replaces the whole list, and a
     * department change or cancel empties it.
     */
    protected ArrayList<UserAndOrganizationEntity.UserVO> mUserVOS = new ArrayList<>();
    /**
     * Row tags used with getItemByTag by the event handlers and setAgencyList; a subclass's rows
     * carry these values to receive those updates.
     */
    public final static int TAG_DEPT_AND_USER = 100;
    public final static int TAG_TEAM = 200;
    public final static int TAG_AGENCY = 300;
    /**
     * Kept so an index in the agency name list can be mapped back to its entity through
     * getAgencyList.
     */
    private List<AgencyEntity> mAgencyList;
    public MultiSelectAdapter mMultiSelectAdapter;
    @Override
    protected int setResLayoutId() {
        return R.layout.activity_base_select2;
    }

    @Override
    protected void initViews() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setHasFixedSize(true);
        mRvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        // Created with no data and filled right after with the subclass's rows.
        mMultiSelectAdapter = new MultiSelectAdapter(this,null);
        mRvList.setAdapter(mMultiSelectAdapter);
        List<MultiSelectItem> multiSelectItems = setData();
        mMultiSelectAdapter.setData(multiSelectItems);
        List<MultiSelectItem> data = mMultiSelectAdapter.getData();
        //默认赋值
        for (MultiSelectItem multiSelectItem : data) {
            if (MultiSelectType.DEPT_AND_USER_ITEM_SELECT == multiSelectItem.getType()) {
                if (!StringUtils.isEmpty(multiSelectItem.getDeptId())){
                    mSelectDept = new UserAndOrganizationEntity.DeptVO();
                    mSelectDept.setDeptId(multiSelectItem.getDeptId());
                    mSelectDept.setDeptAllName(multiSelectItem.getDeptName());
                }
                if (!StringUtils.isEmpty(multiSelectItem.getUserId())){
                    // Cleared first so the list holds exactly the pre-filled user.
                    mUserVOS.clear();
                    UserAndOrganizationEntity.UserVO user = new UserAndOrganizationEntity.UserVO();
                    user.setUserId(multiSelectItem.getUserId());
                    user.setUserName(multiSelectItem.getUserName());
                    mUserVOS.add(user);
                }
                break;
            }
        }
        //选择部门和人员
        mMultiSelectAdapter.setOnClickDeptAndUserListener(new MultiSelectAdapter.OnClickDeptAndUserListener() {
            @Override
            public void onClickDept() {
                Intent intent = new Intent(BaseSelectActivity2.this, OrganizationActivity.class);
                // The mode extra asks the organization screen for a single department. Its choice
                // returns as a SelectDeptEvent.
                intent.putExtra("organization_stucture_type", "single_choose_dept");
                startActivity(intent);
            }

            @Override
            public void onClickUser() {
                Intent intent = new Intent(BaseSelectActivity2.this, OrganizationActivity.class);
                intent.putExtra("organization_stucture_type", "single_choose_user");
                // Also passes "Y" under the permission key. The chosen department is added only
                // when it has an id.
                intent.putExtra("organization_stucture_premission", "Y");
                if (mSelectDept!=null&&mSelectDept.getDeptId()!=null){
                    intent.putExtra("organization_choose_user_dept", mSelectDept);
                }
                startActivity(intent);
            }

            @Override
            public void onCancleDept() {
                mSelectDept = null;
            }

            @Override
            public void onCancleUser() {
                mUserVOS.clear();
            }
        });
        //选择团队
        mMultiSelectAdapter.setOnClickTeamListener(() -> {
            IntentUtil.showIntent(BaseSelectActivity2.this, ChooseTeamActivity.class);
        });
    }

    protected abstract List<MultiSelectItem> setData();

    /**
     * 刷新一维数组
     * @param tag 标记数
     * @param datas 数据
     */
    public void refreshData(int tag,List<String> datas){
        // Replaces one row's option list, redraws every row and scrolls back to the top.
        mMultiSelectAdapter.getItemByTag(tag).setData(datas);
        mMultiSelectAdapter.notifyDataSetChanged();
        mRvList.scrollToPosition(0);
    }

    /**
     * 二维数据
     * @param tag 标记值
     * @param map 数据
     */
    public void refreshTwoData(int tag,HashMap<String, List<String>> map){
        // Replaces one row's two-level options, a map from each parent value to its child list.
        mMultiSelectAdapter.getItemByTag(tag).setTwoWheelMap(map);
        mMultiSelectAdapter.notifyDataSetChanged();
    }

    /**
     * 设置三维数据
     * @param tag 标记值
     * @param threeMap 数据
     */
    public void refreshThreeData(int tag, HashMap<String, HashMap<String, HashMap<String, Object>>> threeMap) {
        // Replaces one row's three-level nested map of options.
        mMultiSelectAdapter.getItemByTag(tag).setThreeMap(threeMap);
        mMultiSelectAdapter.notifyDataSetChanged();
    }

    /**
     * 获取数据
     * @return 数据
     */
    public List<MultiSelectItem> getData(){
        return mMultiSelectAdapter.getData();
    }

    /**
     * 获取 adapter
     * @return adapter
     */
    public MultiSelectAdapter getAdapter(){
        return mMultiSelectAdapter;
    }

    @OnClick({R.id.cl_container, R.id.btn_sure, R.id.btm_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                processSure();
                break;
            // A tap outside closes without a result, as in BaseSelectActivity.
            case R.id.cl_container:
                finish();
                break;
            case R.id.btm_reset:
                processReset();
                break;
            default:
                break;
        }
    }

    protected abstract void processSure();

    /**
     * Reset clears every row, then returns RESULT_OK with both models null and closes the screen.
     */
    protected void processReset() {
        mMultiSelectAdapter.reset();
        setIntentResult(null, null);
    }

    @Override
    public void setCodeValue(String code, List<String> codeList) {
        setCodeValueList(code, codeList);
    }

    @Override
    public void setAgencyList(List<AgencyEntity> agencyList) {
        this.mAgencyList = agencyList;
        List<String> mAgencyStrList = new ArrayList<>();
        // Names are added in entity order, so name i matches getAgencyList().get(i).
        for (AgencyEntity agencyEntity : agencyList) {
            mAgencyStrList.add(agencyEntity.getName());
        }
        refreshData(TAG_AGENCY,mAgencyStrList);
    }

    @Override
    public void setLevel(HashMap<String, List<String>> map, String stateOrCity) {

    }

    /**
     * Does nothing by default; subclasses override it to use code lists.
     */
    protected void setCodeValueList(String code, List<String> codeList) {

    }

    public List<AgencyEntity> getAgencyList() {
        return mAgencyList;
    }

    public void setIntentResult(Serializable baseSelectModel, Serializable tempSelectModel) {
        Intent intent = new Intent();
        intent.putExtra("base_select_model", baseSelectModel);
        intent.putExtra("temp_select_model", tempSelectModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_out);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectedUser(SelectUserEvent event) {
        // All chosen users are kept, but only the first user's id and name are written to the row.
        if (event != null && event.getSelectUserVOs() != null) {
            mUserVOS.clear();
            mUserVOS.addAll(event.getSelectUserVOs());
            MultiSelectItem itemByTag = mMultiSelectAdapter.getItemByTag(TAG_DEPT_AND_USER);
            itemByTag.setUserId(event.getSelectUserVOs().get(0).getUserId());
            itemByTag.setUserName(event.getSelectUserVOs().get(0).getUserName());
            mMultiSelectAdapter.notifyDataSetChanged();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectDept(SelectDeptEvent event) {
        if (event != null && event.getDeptVO() != null) {
            // A new department drops the users picked before and blanks the row's user fields, so
            // no user from an earlier department stays selected.
            mUserVOS.clear();
            mSelectDept = event.getDeptVO();
            MultiSelectItem itemByTag = mMultiSelectAdapter.getItemByTag(TAG_DEPT_AND_USER);
            itemByTag.setDeptId(event.getDeptVO().getDeptId());
            itemByTag.setDeptName(event.getDeptVO().getDeptAllName());
            itemByTag.setUserId(null);
            itemByTag.setUserName(null);
            mMultiSelectAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTeam(ChooseTeamEvent event) {
        if (event != null && event.getEntity() != null) {
            // Copies the team id and name into the team row so the choice shows on redraw.
            MultiSelectItem itemByTag = mMultiSelectAdapter.getItemByTag(TAG_TEAM);
            itemByTag.setTeamId(event.getEntity().getTeamId());
            itemByTag.setTeamName(event.getEntity().getTeamName());
            mMultiSelectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration stays until onDestroy, so events still arrive while a picker covers this
        // screen. The check prevents a second registration when onStart runs again after returning
        // from that picker.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered avoids an error if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
