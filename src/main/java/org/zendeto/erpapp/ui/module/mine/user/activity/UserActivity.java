/*
 * Shows the logged-in user's profile from UserManager: avatar, name, position, department, phone,
 * email and user code, with "——" for any null field. The toolbar's right text opens
 * UserEditActivity and its left icon closes the screen. Between onStart and onDestroy the activity
 * is subscribed to EventBus. An UpdateUserInfoEvent schedules MinePresenter.currentUser three
 * seconds later. The view callback currentUser re-reads UserManager and refreshes every field.
 */
package org.zendeto.erpapp.ui.module.mine.user.activity;

import android.os.Handler;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.backend.eventbus.UpdateUserInfoEvent;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.other.presenter.MinePresenter;
import org.zendeto.erpapp.ui.module.other.view.MineView;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：个人资料
 */

public class UserActivity extends BaseToolbarActivity<MinePresenter> implements MineView {

    @BindView(R.id.civ_avater)
    CircleImageView mCivAvater;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.piv_dept)
    TextItemView mPivDept;
    @BindView(R.id.piv_phone)
    TextItemView mPivPhone;
    @BindView(R.id.piv_userCode)
    TextItemView mPivUserCode;
    @BindView(R.id.tiv_mail)
    TextItemView mTivMail;

    /**
     * Created when the activity is constructed, so it posts to the main thread's looper; it holds
     * pending delayed refreshes so onDestroy can cancel them.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.personal_data));
        setRightText(getString(R.string.edit_common), () -> IntentUtil.showIntent(UserActivity.this, UserEditActivity.class));
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected void initViews() {
        setUserInfo();
    }

    // 设置用户信息
    private void setUserInfo() {
        UserEntity userInfo = UserManager.instance.getUserInfo();
        // Without stored user info every view keeps its layout default.
        if (userInfo == null) {
            return;
        }
        // 加载用户信息
        if (userInfo.getHeadUrl() != null) {
            PICImageLoader.displayImageAvatar(UserActivity.this, userInfo.getHeadUrl(), mCivAvater);
        }
        mTvName.setText(exchangeText(userInfo.getUserName()));
        mTvPosition.setText(exchangeText(userInfo.getUserPostion()));
        mPivDept.setTextContent(exchangeText(userInfo.getDeptName()));
        mPivPhone.setTextContent(exchangeText(userInfo.getUserMobile()));
        mTivMail.setTextContent(exchangeText(userInfo.getUserEmail()));
        mPivUserCode.setTextContent(exchangeText(userInfo.getUserCode()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(UpdateUserInfoEvent event) {
        // Each event posts its own request 3000 ms later, so two events in quick succession
        // produce two presenter calls.
        mHandler.postDelayed(() -> mPresenter.currentUser(), 3000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground while unregistering happens only in
        // onDestroy, and EventBus throws if a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so a delayed refresh cannot run after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void currentUser() {
        setUserInfo();
    }

    @Override
    public void setCodeValue(String code, List<CodeEntity> codeValueEntitys) {

    }

    /**
     * Only null is replaced: an empty string is shown as-is, so a blank field stays blank rather
     * than showing "——".
     */
    public String exchangeText(String text) {
        if (text==null){
            return "——";
        }else {
            return text;
        }
    }
}
