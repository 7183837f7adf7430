/*
 * Shows the settings screen: a version label plus click targets that clear the cache directories,
 * log out, check for an update, change the password or open the two agreement pages. All clicks go
 * through the one onViewClicked switch. Logout and version checks are delegated to
 * SettingPresenter, which is built with this activity as its ISettingView; the activity implements
 * that interface's logout() and setVersionInfo(). Password change and the user agreement open
 * their own activities, and the privacy policy opens in AdLinkActivity with a fixed title and
 * address.
 */
package org.zendeto.erpapp.ui.module.mine.setting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.VersionInfoEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.common.activity.AdLinkActivity;
import org.zendeto.erpapp.ui.module.mine.setting.presenter.SettingPresenter;
import org.zendeto.erpapp.ui.module.mine.setting.view.ISettingView;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.TeamManager;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.version.UpdataUtils;
import org.zendeto.erpapp.ui.util.video.PictureUtils;
import org.zendeto.erpapp.ui.widget.ImageTextView;

/**
 * 设置
 */

public class SettingActivity extends BaseToolbarActivity<SettingPresenter> implements ISettingView {

    @BindView(R.id.miv_clear_cache)
    ImageTextView mMivClearCache;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.btn_logout)
    Button mBtnLogout;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.setting));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The label is the installed version name from UpdataUtils with a V prefix, so a version
        // name of 1.2.0 reads V1.2.0.
        mTvVersion.setText("V" + UpdataUtils.getVersionName(this));
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.miv_clear_cache, R.id.btn_logout, R.id.rl_version, R.id.tiv_update_pwd,
            R.id.tiv_user_agreement,R.id.tiv_privacy_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the internal and the external cache directories are passed to
            // PictureUtils.deleteFile, and no message is shown afterwards.
            case R.id.miv_clear_cache:// 清除缓存
                PictureUtils.deleteFile(getCacheDir());
                PictureUtils.deleteFile(getExternalCacheDir());
                break;
            case R.id.btn_logout:// 退出
                mPresenter.logout();
                break;
            case R.id.rl_version:// 版本
                mPresenter.checkVersion();
                break;
            case R.id.tiv_privacy_agreement:
                AdLinkActivity.start(SettingActivity.this, "隐私政策", "https://app.example/wechat/private_agreement.html");
                break;
            case R.id.tiv_update_pwd:
                IntentUtil.showIntent(this, UpdatePwdActivity.class);
                break;
            case R.id.tiv_user_agreement:
                IntentUtil.showIntent(this, UserAgreementActivity.class);
                break;
        }
    }

    @Override
    public void logout() {
        // Both the stored user info and the stored team info are removed before LoginActivity is
        // started.
        UserManager.instance.removeUserInfo();
        TeamManager.instance.removeTeamInfo();

        IntentUtil.showIntent(this, LoginActivity.class);
    }

    @Override
    public void setVersionInfo(VersionInfoEntity versionInfo) {
        // Hands the version-check result to the inherited onSetVersion, passing true as its second
        // argument.
        onSetVersion(versionInfo, true);
    }
}
