/*
 * Shows the signed-in user's profile header and a menu of entries that open other screens, hiding
 * the entries the user lacks permission for. processOper filters the menu by page permissions, and
 * onViewClicked sends each tap to an activity. The attendance entry is the exception: it asks
 * MinePresenter for a code list and continues in setCodeValue. setUserInfo fills the header from
 * UserManager when currentUser is called back or when the fragment is shown again. An
 * UpdateUserInfoEvent from EventBus triggers a delayed presenter refresh, and the subscription is
 * held from onStart until onDestroy.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import java.util.Calendar;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.backend.eventbus.UpdateUserInfoEvent;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.erpfee.activity.MyErpCollectionActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.AchievementConfirmActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.MyAchievementActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.MyPerformanceActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.activity.ActivityInviteListActivity;
import org.zendeto.erpapp.ui.module.mine.attendance.activity.AttendanceActivity;
import org.zendeto.erpapp.ui.module.mine.attendance.activity.AttendanceMangerActivity;
import org.zendeto.erpapp.ui.module.mine.businessCard.activity.EditMineBusinessCardActivity;
import org.zendeto.erpapp.ui.module.mine.contract.activity.MineContractActivity;
import org.zendeto.erpapp.ui.module.mine.invite.InviteActivity;
import org.zendeto.erpapp.ui.module.mine.setting.activity.SettingActivity;
import org.zendeto.erpapp.ui.module.mine.user.activity.UserActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.GradeMemberActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.MyGradeActivity;
import org.zendeto.erpapp.ui.module.other.activity.MineTeachingAssistantActivity;
import org.zendeto.erpapp.ui.module.other.activity.MyCollectionActivity;
import org.zendeto.erpapp.ui.module.other.presenter.MinePresenter;
import org.zendeto.erpapp.ui.module.other.view.MineView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.ImageTextView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的碎片
 *
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    @BindView(R.id.civ_avater)
    CircleImageView mCivAvater;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.miv_commission)
    ImageTextView mMivCommission;
    @BindView(R.id.miv_confirm_commission)
    ImageTextView mMivConfirmCommission;
    @BindView(R.id.miv_performance)
    ImageTextView mMivPerformance;
    @BindView(R.id.miv_mystudent)
    ImageTextView mMivMystudent;
    @BindView(R.id.miv_class)
    ImageTextView mMivClass;
    @BindView(R.id.itv_activity_invite)
    ImageTextView itv_activity_invite;
    @BindView(R.id.my_collection)
    ImageTextView my_collection;
    @BindView(R.id.rl_my_collection)
    RelativeLayout rl_my_collection;
    /**
     * Set only by setUserInfo, so it stays null until the header has been filled at least once.
     * Until then setCodeValue finds no match and opens the manager screen.
     */
    private String userCode;

    @Override
    protected void processOper(View view) {
        // The base handling runs first. The five views below are paired by position with the five
        // module names, so a new module must go into both arrays at the same index.
        super.processOper(view);
        // 移除无权限的模块
        ButtonUtil.removePagePermissionView(view, new View[]{mMivCommission, mMivConfirmCommission, mMivPerformance, mMivMystudent, mMivClass},
                new String[]{mContext.getString(R.string.my_commission_module),
                        mContext.getString(R.string.commission_confirm_module),
                        mContext.getString(R.string.my_achievement_module),
                        mContext.getString(R.string.my_student_module),
                        mContext.getString(R.string.my_class_module)});
        // 过滤活动邀约
        if (!ButtonUtil.isHavePageOpers(new String[]{mContext.getString(R.string.my_act_invite)})) {
            itv_activity_invite.setVisibility(View.GONE);
        } else {
            itv_activity_invite.setVisibility(View.VISIBLE);
        }
        // 过滤我的收藏
        if (!ButtonUtil.isHavePageOpers(new String[]{mContext.getString(R.string.my_agg_receipt_module)})) {
            my_collection.setVisibility(View.GONE);
        } else {
            my_collection.setVisibility(View.VISIBLE);
        }
        // The ERP collection entry is hidden regardless of permissions, so its click case in
        // onViewClicked is reached only if something else makes it visible.
        rl_my_collection.setVisibility(View.GONE);
    }

    /**
     * Nothing is set up here; the header is filled by setUserInfo through currentUser and
     * onHiddenChanged.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_mine;
    }

    private void setUserInfo() {
        UserEntity mUserInfo = UserManager.instance.getUserInfo();
        // When UserManager has no user, the views and userCode keep whatever they held before. The
        // department name passes through CommonUtil.removeDiagonal before display.
        if (mUserInfo != null) {
            userCode = mUserInfo.getUserCode();
            PICImageLoader.displayImageAvatar(getContext(), mUserInfo.getHeadUrl(), mCivAvater);
            mTvName.setText(mUserInfo.getUserName());
            mTvPosition.setText(mUserInfo.getUserPostion());
            mTvDept.setText(CommonUtil.removeDiagonal(mUserInfo.getDeptName()));
        }
    }

    @Optional
    @OnClick({R.id.itv_attendance_management, R.id.tv_business_card, R.id.civ_avater, R.id.miv_commission, R.id.miv_confirm_commission, R.id.miv_performance, R.id.miv_mystudent, R.id.miv_class, R.id.miv_setting,
            R.id.itv_invite, R.id.miv_mine_contract, R.id.itv_teaching_assistant, R.id.itv_activity_invite, R.id.my_collection, R.id.rl_my_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_avater:
                IntentUtil.showIntent(getActivity(), UserActivity.class);
                break;
            case R.id.miv_commission:
                IntentUtil.showIntent(getActivity(), MyAchievementActivity.class);
                break;
            case R.id.miv_confirm_commission:
                IntentUtil.showIntent(getActivity(), AchievementConfirmActivity.class);
                break;
            case R.id.miv_performance:
                IntentUtil.showIntent(getActivity(), MyPerformanceActivity.class);
                break;
            case R.id.miv_mystudent: // 我的学生
                // The key array and the value array are paired by position: page_code gets
                // page_my_student, and edit_company_permissions gets
                // student_contact_edit_company_info_id.
                IntentUtil.showIntent(getActivity(), GradeMemberActivity.class
                        , new String[]{"page_code", "edit_company_permissions"},
                        new String[]{"page_my_student", "student_contact_edit_company_info_id"});
                break;
            case R.id.miv_class: // 我的班级
                IntentUtil.showIntent(getActivity(), MyGradeActivity.class, new String[]{"edit_company_permissions"}, new String[]{"class_contact_edit_company_info_id"});
                break;
            case R.id.miv_setting:
                IntentUtil.showIntent(getActivity(), SettingActivity.class);
                break;
            case R.id.itv_invite:
                IntentUtil.showIntent(getActivity(), InviteActivity.class);
                break;
            case R.id.itv_activity_invite:
                // 活动邀约
                IntentUtil.showIntent(getActivity(), ActivityInviteListActivity.class);
                break;
            case R.id.tv_business_card:
                IntentUtil.showIntent(mContext, EditMineBusinessCardActivity.class);
                break;
            case R.id.miv_mine_contract:
                IntentUtil.showIntent(mContext, MineContractActivity.class);
                break;
            case R.id.itv_teaching_assistant://我的教务助理
                IntentUtil.showIntent(mContext, MineTeachingAssistantActivity.class);
                break;
            case R.id.itv_attendance_management://考勤
                // Attendance does not navigate directly. The presenter fetches a code list, and
                // the choice of screen is made in setCodeValue when it calls back.
                mPresenter.getCodeValue();
                break;
            case R.id.my_collection://我的收藏
                IntentUtil.showIntent(mContext, MyCollectionActivity.class);
                break;
            case R.id.rl_my_collection:
                IntentUtil.showIntent(mContext, MyErpCollectionActivity.class);
                break;
        }
    }

    /**
     * 收到用户信息更新事件后延迟刷新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(UpdateUserInfoEvent eventInfo) {
        // Handler() binds to the main looper here because the subscriber runs on the main thread.
        // The refresh fires 3000 ms after the event, and each event schedules its own refresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.currentUser();
            }
        }, 3000);
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times over the fragment's life, and the check keeps it from
        // registering twice, which EventBus rejects. Registration lasts until onDestroy, so events
        // that arrive while the fragment is stopped are still received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setCodeValue(String codeValue, List<CodeEntity> mTabCodes) {
        // If the user code matches the description of any entry in mTabCodes, the personal
        // AttendanceActivity opens. Otherwise the manager screen opens for the previous month.
        // That includes a null or empty list and an empty userCode.
        if (mTabCodes != null && mTabCodes.size() > 0 && !TextUtils.isEmpty(userCode)) {
            boolean flag = false;
            for (CodeEntity codeValue1 : mTabCodes) {
                // The loop does not stop at the first match; any matching entry sets flag.
                if (codeValue1.getCodeValueDesc().equals(userCode)) {
                    flag = true;
                }
            }
            if (flag) {
                IntentUtil.showIntent(mContext, AttendanceActivity.class);

            } else {
                // 上个月（月份从 1 开始）
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so the current index already equals last month's
                // one-based number: in March it is 2, meaning February. January gives 0, which
                // maps to month 12 of the year before, so January of year Y becomes year Y-1,
                // month 12.
                int moth = calendar.get(Calendar.MONTH);
                if (moth == 0) {
                    year = year - 1;
                    moth = 12;
                }
                Intent intent = new Intent(mContext, AttendanceMangerActivity.class);
                intent.putExtra("year", year);
                intent.putExtra("moth", moth);
                startActivity(intent);
            }
        } else {
            // This is the same previous-month computation as above, used when there is nothing to
            // match against.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int moth = calendar.get(Calendar.MONTH);
            if (moth == 0) {
                year = year - 1;
                moth = 12;
            }
            Intent intent = new Intent(mContext, AttendanceMangerActivity.class);
            intent.putExtra("year", year);
            intent.putExtra("moth", moth);
            startActivity(intent);
        }

    }

    @Override
    public void currentUser() {
        // MineView callback: redraws the header from UserManager's current user.
        setUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment is shown again after a hide, the header is refreshed so that changes
        // made on other screens appear.
        if (!hidden) {
            setUserInfo();
        }
    }
}
