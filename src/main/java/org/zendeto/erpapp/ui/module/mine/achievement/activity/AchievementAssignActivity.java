/*
 * Edits how an order's achievement is split among users, then saves that split. The order id and
 * an intent flag come from the launching Intent. The presenter delivers existing rows, a max
 * percent and a responsible user id to setData, and delivers the post code list to
 * setPostRelation. Choosing a user for a row opens OrganizationActivity, whose pick comes back as
 * a SelectUserEvent over EventBus and is written into the row remembered in mPos. Save has the
 * presenter build VOs from the adapter rows, and saveSuccessful finishes with RESULT_OK.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.activity;

import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.mine.AchievementAssignEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.backend.vo.CreateAcheAssignVO;
import org.zendeto.erpapp.ui.adapter.mine.AchievementAssignAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.presenter.AchievementAssignPresenter;
import org.zendeto.erpapp.ui.module.mine.achievement.view.IAchievementAssignView;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AchievementAssignActivity extends BaseToolbarActivity<AchievementAssignPresenter> implements IAchievementAssignView {
    @BindView(R.id.lv_list)
    ListView mLvList;
    /**
     * Read from the "order_id" extra; when it is empty, no existing assignment is loaded.
     */
    private String mOrderId;
    private AchievementAssignAdapter mAchievementAssignAdapter;
    /**
     * Index of the row whose user is being chosen. It is set before OrganizationActivity opens and
     * read when SelectUserEvent arrives, so it must not change in between.
     */
    private int mPos;
    /**
     * Post codes from setPostRelation. This is null until that callback runs, and it is passed to
     * the presenter on save.
     */
    private List<CodeEntity> mCodeList;
    /**
     * Limit from the last setData call, passed to the presenter's checks on save; it stays 0 until
     * data loads.
     */
    private double mMaxPercent;
    /**
     * Sent with the save request; it comes from the presenter through setData.
     */
    private String mResponseUserId;
    private String mIsIntentIntroduct;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.achievement_perform_assign));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightText(getString(R.string.save), new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // Ignores taps on the save text within 4000 ms of the previous one, so a quick
                // double tap cannot send two save requests.
                if (AntiShakeUtils.isInvalidClick(mTvRightOne, 4000)) {
                    return;
                }
                List<CreateAcheAssignVO> createAcheAssignVOS = mPresenter.getCreateAcheAssignVOS(mIsIntentIntroduct, mMaxPercent,
                        mAchievementAssignAdapter.getData(), AchievementAssignActivity.this, mCodeList);
                // A null list means the presenter rejected the rows, so no save request is sent.
                if (createAcheAssignVOS == null) {
                    return;
                }
                mPresenter.saveAcheAssign(mOrderId, mResponseUserId, createAcheAssignVOS);
            }
        });
    }

    @Override
    protected AchievementAssignPresenter createPresenter() {
        return new AchievementAssignPresenter(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("order_id");
        // Raw string flag, passed unchanged to the presenter when building the save list.
        mIsIntentIntroduct = intent.getStringExtra("is_order_intent_introduct");
        mAchievementAssignAdapter = new AchievementAssignAdapter(this);
        mAchievementAssignAdapter.setOnItemDataChangeListener(new AchievementAssignAdapter.OnItemDataChangeListener() {
            @Override
            public void onUserChange(int i, AchievementAssignEntity.UserAchievementEntity achievementEntity) {
                mPos = i;
                Intent intent = new Intent(AchievementAssignActivity.this, OrganizationActivity.class);
                // These extras ask OrganizationActivity for a single user. The pick returns
                // through setSelectUser, not as an activity result.
                intent.putExtra("organization_stucture_type", "single_choose_user");
                intent.putExtra("organization_stucture_premission", "N");
                startActivity(intent);
            }

            @Override
            public void onClickPost() {
                // Requests the post codes again; the answer arrives in setPostRelation, which
                // refreshes the adapter.
                mPresenter.getCodeValue("USER_ACHIEVEMENT_POST");
            }
        });
        mLvList.setAdapter(mAchievementAssignAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // A screen opened without an order id skips loading rows but still fetches post codes.
        if (!StringUtils.isEmpty(mOrderId)) {
            mPresenter.getAchAssign(mOrderId, "");
        }
        mPresenter.getCodeValue("USER_ACHIEVEMENT_POST");
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_achievement_assign;
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // Appends an empty row; its user and post are filled in later through the adapter
        // callbacks.
        mAchievementAssignAdapter.addData(new AchievementAssignEntity.UserAchievementEntity());
    }

    @Override
    public void setData(List<AchievementAssignEntity.UserAchievementEntity> listData, String responseUserId, double maxPercent) {
        // A negative max percent only shows a warning toast; the value and rows are still stored
        // and shown.
        if (maxPercent < 0) {
            ToastUtils.showShortCenterToast(this, getString(R.string.ache_tip));
        }
        mMaxPercent = maxPercent;
        mResponseUserId = responseUserId;
        mAchievementAssignAdapter.setData(listData);
    }

    @Override
    public void saveSuccessful() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setPostRelation(List<CodeEntity> codeList) {
        mCodeList = codeList;
        mAchievementAssignAdapter.setPostValue(codeList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectUser(SelectUserEvent event) {
        // Events without selected users are ignored; otherwise only the first selected user is
        // used.
        if (event == null || ValidationUtil.isEmpty(event.getSelectUserVOs())) {
            return;
        }
        UserAndOrganizationEntity.UserVO userVO = event.getSelectUserVOs().get(0);
        // Copies the user's id, code, name and post into the row recorded in mPos, then redraws
        // the list.
        AchievementAssignEntity.UserAchievementEntity achievementEntity = mAchievementAssignAdapter.getData().get(mPos);
        achievementEntity.setUserId(userVO.getUserId());
        achievementEntity.setUserCode(userVO.getUserCode());
        achievementEntity.setUserName(userVO.getUserName());
        achievementEntity.setUserPost(userVO.getUserPost());
        mAchievementAssignAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, such as after
        // OrganizationActivity closes. The check avoids a second registration, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only on destroy keeps this subscriber active while OrganizationActivity is
        // in front, so the selection event still reaches this screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
