/*
 * Shows a browsable organization tree (departments and users) and, depending on a mode string from
 * the launching intent, lets the user pick one user, several users, or one department, or just
 * browse and call. The intent is read in initToolbar, views and adapters are built in initViews,
 * and the first level is requested in initData; the presenter's results come back through
 * setUserAndDeptList or setDeptList. Each department tap pushes onto a breadcrumb list shared with
 * the top adapter, and each tap on a breadcrumb pops back to that level. Selected users are kept
 * in mCheckList, mSelectMap and mUserIds, which must stay in step. They are delivered to the
 * caller as a SelectUserEvent (or a SelectDeptEvent) on EventBus before the screen finishes.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity.DeptVO;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity.UserVO;
import org.zendeto.erpapp.backend.eventbus.SelectDeptEvent;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.ui.adapter.other.OrganizationAdapter;
import org.zendeto.erpapp.ui.adapter.other.OrganizationTopAdapter;
import org.zendeto.erpapp.ui.adapter.other.UserSelectedAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.other.presenter.UserAndOrganizationPresenter;
import org.zendeto.erpapp.ui.module.other.view.IUserAndOrganizationView;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.greenrobot.eventbus.EventBus;

/*
 *
 *功能描述：通讯录首页
 */
public class OrganizationActivity extends BaseToolbarActivity<UserAndOrganizationPresenter> implements IUserAndOrganizationView,
        OrganizationAdapter.OnItemClickListener, OrganizationTopAdapter.OnTopItemClickListener,
        OrganizationAdapter.OnUserCheckListener, UserSelectedAdapter.OnUserSelectedItemClickListener {

    @BindView(R.id.rv_top)
    RecyclerView mRvTop;
    @BindView(R.id.rv_dept)
    RecyclerView mRvDept;
    @BindView(R.id.rv_choose)
    RecyclerView mRvChoose;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.ll_choose_container)
    LinearLayout mLlChooseContainer;

    private OrganizationAdapter mOrganizationAdapter;

    /**
     * Breadcrumb path from the root department to the one shown now; index 0 is always the root
     * set in initData.
     */
    private ArrayList<DeptVO> mSelectDepts = new ArrayList<>();

    private OrganizationTopAdapter mTopAdapter;
    //面板状态 选择用户：single_choose_user  多选用户：multi_choose_user 不选用户：no_choose
    private String mType = "no_choose";
    //是否选择权限  Y：有权限  N：无权限
    private String mPermission = "Y";
    /**
     * Shows the chosen users in the bottom strip; it is built over mCheckList.
     */
    private UserSelectedAdapter mUserSelectedAdapter;
    /**
     * Ids passed to the organization adapter as already checked; in single_choose_dept mode this
     * holds the preselected department id instead of user ids.
     */
    private ArrayList<String> mUserIds = new ArrayList<>();
    /**
     * Ordered selection that is posted back; mSelectMap, keyed by user id, keeps it free of
     * duplicates.
     */
    private ArrayList<UserVO> mCheckList = new ArrayList<>();
    private HashMap<String, UserVO> mSelectMap = new HashMap<>();
    /**
     * Request code that pairs the search screen launch with its result in onActivityResult.
     */
    private static final int ORGANIZATION_SEARCH_CODE = 100;
    private DeptVO mSelectDeptVo;
    /**
     * Caller's code, echoed back in SelectUserEvent so the receiver can tell which page asked; -1
     * when the intent has none.
     */
    private int mPageCode = -1;
    /**
     * Optional department to start browsing from instead of the whole company.
     */
    private DeptVO mStartChooseDept;

    @Override
    protected UserAndOrganizationPresenter createPresenter() {
        return new UserAndOrganizationPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // initIntent must run before the checks below, because it sets mType; it also changes
        // mBtnSure and mLlChooseContainer, so those views must already be bound here.
        initIntent();
        setTitle(getString(R.string.organizational_structure));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });

        // A null mType also passes this test, so the search menu is shown in every mode except
        // department choice.
        if (!"single_choose_dept".equals(mType)) {
            setRightMenuOne(R.drawable.common_search2, new OnMenuClickListener() {
                @Override
                public void onMenuClick() {
                    Intent intent = new Intent(OrganizationActivity.this, OrganizationSearchActivity.class);
                    intent.putExtra("organization_stucture_type", mType);
                    intent.putExtra("organization_stucture_premission", mPermission);
                    // Passes the current selection, so the search screen can show which users are
                    // already checked.
                    intent.putExtra("organization_selected_user", mCheckList);

                    startActivityForResult(intent, ORGANIZATION_SEARCH_CODE);
                }
            });
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("organization_stucture_type");
        mPermission = intent.getStringExtra("organization_stucture_premission");
        mSelectDeptVo = (DeptVO) intent.getSerializableExtra("organization_selected_dept");
        mPageCode = intent.getIntExtra("CODE", -1);
        mStartChooseDept = (DeptVO) intent.getSerializableExtra("organization_choose_user_dept");

        // In multi-select mode the confirm button starts hidden and is shown by processAllChange
        // or onUserCheck once a selection exists.
        if ("multi_choose_user".equals(mType)) {
            mBtnSure.setVisibility(View.GONE);
        }

        List<UserVO> selectedUsers = (List<UserVO>) intent
                .getSerializableExtra("organization_selected_user");

        // A missing or empty permission extra falls back to "Y".
        if (StringUtils.isEmpty(mPermission)) {
            mPermission = "Y";
        }

        // Seeds the selection from the caller, so reopening the picker keeps earlier choices.
        if (selectedUsers != null && selectedUsers.size() > 0) {
            processAllChange(selectedUsers);
        }
        LogUtils.e(OrganizationActivity.class, "mtype" + mType);
        // The chosen-users strip is only useful in multi_choose_user mode, so it is hidden for
        // every other known mode.
        if ("single_choose_user".equals(mType) || "no_choose".equals(mType) || "single_choose_dept".equals(mType)) {
            mLlChooseContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        mRvTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTopAdapter = new OrganizationTopAdapter(this, mSelectDepts, R.layout.item_organization_top);
        mRvTop.setAdapter(mTopAdapter);

        mRvDept.setHasFixedSize(true);
        mRvDept.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mOrganizationAdapter = new OrganizationAdapter(this,
                new int[] {R.layout.item_organization_dept, R.layout.item_organization_user_head, R.layout.item_organization_user },
                mType);

        // In department mode the preselected department id is reused as the checked id passed to
        // the adapter.
        if ("single_choose_dept".equals(mType)) {
            if (mSelectDeptVo != null) {
                mUserIds.add(mSelectDeptVo.getDeptId());
            }
        }
        // Must come after mUserIds is filled (by processAllChange or the line above), so the
        // initial check marks are right.
        mOrganizationAdapter.setUserCheck(mUserIds);

        mRvDept.setAdapter(mOrganizationAdapter);

        mRvChoose.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mUserSelectedAdapter = new UserSelectedAdapter(this, mCheckList, R.layout.item_user_selected);
        mRvChoose.setAdapter(mUserSelectedAdapter);
        initListener();
    }

    private void initListener() {
        mOrganizationAdapter.setOnItemClickListener(this);
        mTopAdapter.setOnTopItemClickListener(this);
        mOrganizationAdapter.setOnUserCheckListener(this);
        mUserSelectedAdapter.setOnUserCheckItemClickListener(this);

        mOrganizationAdapter.setOnPhoneClickListener(new OrganizationAdapter.onClickPhoneListener() {
            @Override
            public void onClickPhone(int position, String phone) {
                // With no phone number, a toast is shown and no permission request is made.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShortCenterToast(OrganizationActivity.this, getString(R.string.tip_no_phone));
                    return;
                }
                String[] permissions = {Manifest.permission.CALL_PHONE};
                // 200 is the request code for the CALL_PHONE request; the call is placed only
                // after the permission is granted.
                PermissionUtils.requestPermissions(OrganizationActivity.this, 200,
                        permissions, new PermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                IntentUtil.openCall(OrganizationActivity.this, phone);
                            }

                            @Override
                            public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                                ToastUtils.showLongCenterToast(OrganizationActivity.this, getString(R.string.reject_permission_tip));
                            }
                        });
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Stays empty for the whole-company root, which then asks the presenter for the top level.
        String deptId = "";
        if (mStartChooseDept != null && !ValidationUtil.isEmpty(mStartChooseDept.getDeptId())) {
            deptId = mStartChooseDept.getDeptId();
            // A start department with an id becomes the breadcrumb root; otherwise a placeholder
            // root labelled as the whole company with an empty id is used.
            mSelectDepts.add(mStartChooseDept);
            mOrganizationAdapter.setData(mSelectDepts);
        } else {
            DeptVO deptVO = new DeptVO();
            deptVO.setDeptAllName(getString(R.string.all_company));
            deptVO.setDeptId(deptId);
            mSelectDepts.add(deptVO);
            mOrganizationAdapter.setData(mSelectDepts);
        }

        // Department mode loads only departments through getDeptList; every other mode loads
        // departments and users together.
        if ("single_choose_dept".equals(mType)) {
            mPresenter.getDeptList("", mPermission);
        } else {
            mPresenter.getOrganizationList("", mPermission, deptId);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_organization;
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        processSelectFinish();
    }

    /**
     * Posts mCheckList and mPageCode as a SelectUserEvent and closes; an empty list is posted as
     * it is if the button is pressed with nothing chosen.
     */
    public void processSelectFinish() {

        SelectUserEvent event = new SelectUserEvent();
        event.setSelectUserVOs(mCheckList);
        event.setCode(mPageCode);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void setUserAndDeptList(UserAndOrganizationEntity result) {
        if (result == null) {
            return;
        }
        // A null result leaves the current list on screen.
        mOrganizationAdapter.setData(result.getDeptVOs(), result.getUserLVOs());
    }

    @Override
    public void setDeptList(List<DeptVO> result) {
        // An empty or null result clears the list, so a department with no children shows nothing
        // instead of the previous level.
        if (ValidationUtil.isEmpty(result)) {
            mOrganizationAdapter.setData(null, null);
        } else {
            mOrganizationAdapter.setData(result, null);
        }
    }

    @Override
    public void onItemClick(int pos, Object item) {
        if (item instanceof DeptVO) {
            DeptVO itemDept = (DeptVO) item;
            if ("single_choose_dept".equals(mType)) {
                mPresenter.getDeptList(itemDept.getDeptId(), mPermission);
            } else {
                mPresenter.getOrganizationList("", mPermission, itemDept.getDeptId());
            }

            // contains() stops a department that is already in the path from being pushed again;
            // the top bar then scrolls to show the newest crumb.
            if (!mSelectDepts.contains(item)) {
                mSelectDepts.add(itemDept);
                mTopAdapter.setData(mSelectDepts);
                mRvTop.scrollToPosition(mSelectDepts.size() - 1);
            }
        } else if (item instanceof UserVO) {
            UserVO userVO = (UserVO) item;
            // only single choice finishes on a user click
            if ("single_choose_user".equals(mType)) {
                mCheckList.clear();
                mCheckList.add(userVO);
                processSelectFinish();
            }
        }
    }

    @Override
    public void onTopItemClick(int position, DeptVO deptVo) {
        LogUtils.e(OrganizationActivity.class, "position" + position);
        if ("single_choose_dept".equals(mType)) {
            mPresenter.getDeptList(deptVo.getDeptId(), mPermission);
        } else {
            mPresenter.getOrganizationList("", mPermission, deptVo.getDeptId());
        }

        // Drops every crumb after the tapped one; going from the end keeps indices valid. Example:
        // path [root, A, B, C] with position 1 removes indices 3 and 2, leaving [root, A].
        for (int i = mSelectDepts.size() - 1; i > position; i--) {
            mSelectDepts.remove(i);
        }
        mTopAdapter.setData(mSelectDepts);
    }

    /**
     * Keeps mSelectMap and mCheckList in step: checking adds only when the id is new, and
     * unchecking removes the instance stored in the map, so list removal finds the same object
     * that was added.
     */
    @Override
    public void onUserCheck(int pos, UserVO userId, boolean check) {
        if (check) {
            if (mSelectMap.get(userId.getUserId()) == null) {
                mSelectMap.put(userId.getUserId(), userId);
                mCheckList.add(userId);
            }
        } else {
            if (mSelectMap.get(userId.getUserId()) != null) {
                mCheckList.remove(mSelectMap.get(userId.getUserId()));
                mSelectMap.remove(userId.getUserId());
            }
        }

        mUserSelectedAdapter.setData(mCheckList);
        // Shown even after an uncheck that empties the list.
        mBtnSure.setVisibility(View.VISIBLE);

        LogUtils.e(OrganizationActivity.class, "onUserCheck: pos=" + pos
                + ",userVO=" + userId.toString() + ",check=" + check);
    }

    @Override
    public void onDeptCheck(int position, DeptVO dept, boolean check) {
        LogUtils.e(OrganizationActivity.class, "onDeptCheck" + dept.toString());
        // Only a check finishes the screen with the department; an uncheck is only logged.
        if (check) {
            SelectDeptEvent event = new SelectDeptEvent();
            event.setDeptVO(dept);
            EventBus.getDefault().post(event);
            finish();
        }
    }

    /**
     * Called from the chosen-users strip; it also clears that user's check mark in the main list,
     * so both views agree.
     */
    @Override
    public void onUserSelectedItemClick(int position, UserVO userVo) {
        mCheckList.remove(userVo);
        mSelectMap.remove(userVo.getUserId());
        mUserSelectedAdapter.setData(mCheckList);
        mOrganizationAdapter.cancleUserCheck(userVo.getUserId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ORGANIZATION_SEARCH_CODE && resultCode == RESULT_OK) {
            List<UserVO> searchlist = (List<UserVO>) data.getSerializableExtra("organization_selected_user");
            // A single-choice result from search finishes at once with that list; a multi-choice
            // result replaces the whole selection and refreshes both adapters. A null list is
            // ignored.
            if ("single_choose_user".equals(mType) && searchlist != null) {
                mCheckList.clear();
                mSelectMap.clear();
                mCheckList.addAll(searchlist);
                processSelectFinish();
            } else if ("multi_choose_user".equals(mType) && searchlist != null) {
                processAllChange(searchlist);
                mUserSelectedAdapter.setData(mCheckList);
                mOrganizationAdapter.setUserCheck(mUserIds);
            }
        }
    }

    /**
     * Replaces all three selection structures with the given list and shows the confirm button;
     * called from initIntent and from the multi-choice search result.
     */
    private void processAllChange(List<UserVO> list) {
        mCheckList.clear();
        mSelectMap.clear();
        mUserIds.clear();
        mCheckList.addAll(list);
        for (UserVO userVO : list) {
            mSelectMap.put(userVO.getUserId(), userVO);
            mUserIds.add(userVO.getUserId());
        }
        mBtnSure.setVisibility(View.VISIBLE);
    }
}
