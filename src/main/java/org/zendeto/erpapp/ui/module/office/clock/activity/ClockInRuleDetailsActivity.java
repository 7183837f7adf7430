/*
 * Shows the clock-in rule details screen with the current user's avatar and name in the header. It
 * has no presenter and loads nothing remotely; all it shows comes from the cached user info.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseTitleActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.UserManager;

/**
 * 打卡规则详情
 */
public class ClockInRuleDetailsActivity extends BaseTitleActivity {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen makes no data calls that would need a presenter.
        return null;
    }

    @Override
    protected void initViews() {
        // The base setup runs first, so the title set just below is applied to a title view that
        // is already initialised.
        super.initViews();
        setTitle("打卡规则详情");
        UserEntity userInfo = UserManager.instance.getUserInfo();
        // If no user is cached, the avatar and name are left exactly as the layout defines them.
        if (userInfo != null) {
            PICImageLoader.displayImageAvatar(ClockInRuleDetailsActivity.this, userInfo.getHeadUrl(), mIvAvatar);
            mTvUserName.setText(userInfo.getUserName());
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_clock_in_rule_details;
    }
}
