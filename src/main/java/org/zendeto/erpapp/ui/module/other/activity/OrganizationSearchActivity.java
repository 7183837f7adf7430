/*
 * Shows a keyword search over the organization structure and lets the user pick people, depending
 * on the mode passed in the starting Intent. initIntent reads the mode, the permission flag and
 * any preselected users before the base search setup runs. Each search goes to the presenter, and
 * its result comes back through setUserAndDeptList into mOrganizationAdapter. Check events from
 * that adapter and removals from the horizontal selected-user strip keep mCheckList and mSelectMap
 * in step. The confirm button, or a tap in single-choose mode, returns mCheckList to the caller
 * and finishes.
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

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.ui.adapter.other.OrganizationAdapter;
import org.zendeto.erpapp.ui.adapter.other.UserSelectedAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.other.presenter.UserAndOrganizationPresenter;
import org.zendeto.erpapp.ui.module.other.view.IUserAndOrganizationView;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;

/**
 * @desc 组织架构搜索界面
 */
public class OrganizationSearchActivity extends BaseSearchActivity<UserAndOrganizationPresenter> implements IUserAndOrganizationView,
        OrganizationAdapter.OnUserCheckListener, UserSelectedAdapter.OnUserSelectedItemClickListener, OrganizationAdapter.OnItemClickListener {
    @BindView(R.id.rv_choose)
    RecyclerView mRvChoose;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.ll_choose_container)
    LinearLayout mLlChooseContainer;
    private OrganizationAdapter mOrganizationAdapter;
    private UserSelectedAdapter mUserSelectedAdapter;
    /**
     * Replaced in initIntent by the "organization_stucture_type" extra, so this default is only
     * seen before initViews runs.
     */
    private String mType = "no_choose";
    private String mPermission = "Y";
    /**
     * Ordered selection shown in the bottom strip and returned on confirm; the strip adapter is
     * built on this same list.
     */
    private ArrayList<UserAndOrganizationEntity.UserVO> mCheckList = new ArrayList<>();
    /**
     * Keyed by user id so a user checked twice is stored once, and so unchecking can remove the
     * exact instance held in mCheckList.
     */
    private HashMap<String, UserAndOrganizationEntity.UserVO> mSelectMap = new HashMap<>();
    /**
     * Ids of the users passed in preselected, handed to the organization adapter; only initIntent
     * fills it, so later checks do not change it.
     */
    private ArrayList<String> mSelectUserId = new ArrayList<>();

    @Override
    protected UserAndOrganizationPresenter createPresenter() {
        return new UserAndOrganizationPresenter(this);
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.organization_search_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Passes three row layouts (department, user header, user) plus the current mode, so mType
        // must already be read from the Intent when this runs.
        mOrganizationAdapter = new OrganizationAdapter(this, new int[]{R.layout.item_organization_dept,
                R.layout.item_organization_user_head, R.layout.item_organization_user}, mType);
        mOrganizationAdapter.setUserCheck(mSelectUserId);
        return mOrganizationAdapter;
    }

    @Override
    protected void initViews() {
        // Runs before super.initViews so the mode, permission flag and preselected ids are in
        // place before the base setup; mOrganizationAdapter, used below, is assigned only in
        // setAdapter.
        initIntent();

        super.initViews();

        for (UserAndOrganizationEntity.UserVO userVO : mCheckList) {
        }

        mRvChoose.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mUserSelectedAdapter = new UserSelectedAdapter(this, mCheckList, R.layout.item_user_selected);
        mRvChoose.setAdapter(mUserSelectedAdapter);
        mOrganizationAdapter.setOnUserCheckListener(this);
        mOrganizationAdapter.setOnItemClickListener(this);
        mUserSelectedAdapter.setOnUserCheckItemClickListener(this);
        mOrganizationAdapter.setOnPhoneClickListener(new OrganizationAdapter.onClickPhoneListener() {
            @Override
            public void onClickPhone(int position, String phone) {
                // A user with no phone number only gets a toast; no permission request is made.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShortCenterToast(OrganizationSearchActivity.this,
                            getString(R.string.tip_no_phone));
                    return;
                }
                // Request code 200 asks for CALL_PHONE; the call starts only in the granted
                // callback, and a denial shows a long toast instead.
                PermissionUtils.requestPermissions(OrganizationSearchActivity.this, 200, new String[]{Manifest
                                .permission.CALL_PHONE},
                        new PermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                IntentUtil.openCall(OrganizationSearchActivity.this, phone);
                            }

                            @Override
                            public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                                ToastUtils.showLongCenterToast(OrganizationSearchActivity.this, getString(R.string.reject_permission_tip));
                            }
                        });
            }
        });
    }

    private void initIntent() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("organization_stucture_type");
        mPermission = intent.getStringExtra("organization_stucture_premission");
        List<UserAndOrganizationEntity.UserVO> selectedUserList = (List<UserAndOrganizationEntity.UserVO>) intent
                .getSerializableExtra("organization_selected_user");
        // Preselected users go into all three collections, so they appear in the strip and start
        // out checked in the list.
        if (selectedUserList != null) {
            mCheckList.addAll(selectedUserList);
            for (UserAndOrganizationEntity.UserVO userVO : selectedUserList) {
                mSelectMap.put(userVO.getUserId(), userVO);
                mSelectUserId.add(userVO.getUserId());
            }
        }
        // 如果是不选择和单选则不显示底部容器
        if (mType.equals("single_choose_user") || mType.equals("no_choose")) {
            mLlChooseContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_organization_search;
    }

    @Override
    protected void getData(String keyWord, int pageNo) {
        // pageNo is ignored: each search asks for the full result with the keyword, the permission
        // flag from the Intent and the fixed scope "ALL".
        mPresenter.getOrganizationList(keyWord, mPermission, "ALL");
    }

    @Override
    public void onUserCheck(int position, UserAndOrganizationEntity.UserVO userVO, boolean isCheck) {
        if (isCheck) {
            if (mSelectMap.get(userVO.getUserId()) == null) {
                mSelectMap.put(userVO.getUserId(), userVO);
                mCheckList.add(userVO);
            }
        } else {
            if (mSelectMap.get(userVO.getUserId()) != null) {
                mCheckList.remove(mSelectMap.get(userVO.getUserId()));
                mSelectMap.remove(userVO.getUserId());
            }
        }
        mUserSelectedAdapter.setData(mCheckList);
        String resultStr = userVO.toString();
        LogUtils.e(OrganizationActivity.class, "onUserCheck: pos=" + position + ",userVO=" + resultStr + ",check=" + isCheck);
    }

    @Override
    public void onDeptCheck(int position, UserAndOrganizationEntity.DeptVO deptVO, boolean isCheck) {

    }

    @Override
    public void onUserSelectedItemClick(int position, UserAndOrganizationEntity.UserVO userVO) {
        mCheckList.remove(userVO);
        mSelectMap.remove(userVO.getUserId());
        mUserSelectedAdapter.setData(mCheckList);
        mOrganizationAdapter.cancleUserCheck(userVO.getUserId());
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void setUserAndDeptList(UserAndOrganizationEntity result) {
        // A null result leaves the list showing its previous content.
        if (result == null) {
            return;
        }
        mOrganizationAdapter.setData(result.getDeptVOs(), result.getUserLVOs());
    }

    @Override
    public void setDeptList(List<UserAndOrganizationEntity.DeptVO> deptList) {

    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        processClickSure();
    }

    private void processClickSure() {
        // The list goes back under the same key used to pass preselected users in, so the caller
        // can feed the result into the next launch.
        Intent intent = new Intent();
        intent.putExtra("organization_selected_user", mCheckList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClick(int position, Object object) {
        if (object instanceof UserAndOrganizationEntity.UserVO) {
            UserAndOrganizationEntity.UserVO userVO = (UserAndOrganizationEntity.UserVO) object;
            // In no-choose mode a tap on a user does nothing; in single-choose mode the user is
            // added and the screen returns at once, so the result also holds any users passed in
            // preselected.
            if ("no_choose".equals(mType)) {

            } else if ("single_choose_user".equals(mType)) {
                mCheckList.add(userVO);
                processClickSure();
            }
        }
    }

}
