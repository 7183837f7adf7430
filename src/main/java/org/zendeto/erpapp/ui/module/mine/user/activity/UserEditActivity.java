/*
 * Lets the user change their avatar and email and saves both in one update request. initViews
 * fills the form from the cached user and opens an image chooser once camera and storage
 * permissions are granted. onActivityResult decodes the picked image into mAvatar. On save, a new
 * avatar is uploaded first and its URL replaces mHeadUrl. The presenter then sends head URL and
 * email, and on success the screen posts the refresh event and closes.
 */
package org.zendeto.erpapp.ui.module.mine.user.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.eventbus.UpdateUserInfoEvent;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.backend.vo.EditUserVO;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.user.presenter.UserEditPresenter;
import org.zendeto.erpapp.ui.module.mine.user.view.IUserEditView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.ValidatorUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.greenrobot.eventbus.EventBus;

/**
 * 编辑个人资料：头像和邮箱。保存成功后发 UpdateUserInfoEvent，个人资料页和我的页随后刷新当前用户。
 */
public class UserEditActivity extends BaseToolbarActivity<UserEditPresenter> implements IUserEditView {

    private CircleImageView mCivAvater;
    private EditText mEtMail;
    /**
     * 新选的头像，未选时为 null
     */
    private Bitmap mAvatar;
    /**
     * Avatar URL sent with every save. It holds the cached user's URL until an upload succeeds,
     * then the uploaded one.
     */
    private String mHeadUrl;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_user_edit;
    }

    @Override
    protected UserEditPresenter createPresenter() {
        return new UserEditPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.personal_data));
        setLeftMenu(R.drawable.common_back, () -> finish());
        setRightText(getString(R.string.save), () -> {
            // Taps that AntiShakeUtils judges too close together within a 4000 ms window are
            // dropped, so a slow upload is not started twice.
            if (AntiShakeUtils.isInvalidClick(mTvRightOne, 4000L)) {
                return;
            }
            save();
        });
    }

    @Override
    protected void initViews() {
        mCivAvater = findViewById(R.id.civ_avater);
        mEtMail = findViewById(R.id.et_email);
        UserEntity userInfo = UserManager.instance.getUserInfo();
        if (userInfo != null) {
            mHeadUrl = userInfo.getHeadUrl();
            // With no saved URL the avatar view keeps its layout default.
            if (mHeadUrl != null) {
                PICImageLoader.displayImageAvatar(this, mHeadUrl, mCivAvater);
            }
            mEtMail.setText(userInfo.getUserEmail());
        }
        // The chooser opens only after all three permissions are granted; a denial shows a toast
        // instead.
        findViewById(R.id.rl_avatar).setOnClickListener(v -> PermissionUtils.requestPermissions(this, 1000,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"}, new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        CameraUtil.openChooseDialog(UserEditActivity.this, 0, 1, 1, 1);
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                        ToastUtils.showLongCenterToast(UserEditActivity.this, getString(R.string.tip_deny_camera_permission));
                    }
                }));
    }

    private void save() {
        String email = mEtMail.getText().toString().trim();
        if (!StringUtils.isBlank(email) && !ValidatorUtil.isEmail(email)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.email_illegal));
            return;
        }
        // No new image was picked, so only the email changes and the current mHeadUrl is sent
        // unchanged.
        if (mAvatar == null) {
            updateUser(email);
            return;
        }
        // Loading is shown before the upload starts; the failure branch below hides it again.
        showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
        // The upload callback is moved onto the main thread before it touches views or fields.
        OSSUtil.uploadImgs(this, Collections.singletonList(mAvatar), (urls, failUrls) -> runOnUiThread(() -> {
            // Any failed URL, or no URL at all, counts as failure. mAvatar is kept, so the next
            // save uploads the same image again.
            if (!ValidationUtil.isEmpty(failUrls) || ValidationUtil.isEmpty(urls)) {
                hideLoading();
                ToastUtils.showShortCenterToast(this, getString(R.string.img_upload_failed));
                return;
            }
            mHeadUrl = urls.get(0);
            // Clearing mAvatar after a successful upload means a retry after a failed update
            // reuses the uploaded URL instead of uploading again.
            mAvatar = null;
            updateUser(email);
        }));
    }

    private void updateUser(String email) {
        EditUserVO editUserVO = new EditUserVO();
        editUserVO.setHeadUrl(mHeadUrl);
        editUserVO.setUserEmail(email);
        mPresenter.updateUser(editUserVO);
    }

    @Override
    public void updateUserInfoSuccessful(EditUserVO editUserVO) {
        ToastUtils.showShortCenterToast(this, getString(R.string.save_successful));
        EventBus.getDefault().post(new UpdateUserInfoEvent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the picture selector's request code is handled; a cancelled pick
        // keeps the earlier choice.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (ValidationUtil.isEmpty(selectList)) {
                return;
            }
            // Only the first picked item is used, decoded from its compressed copy. The preview
            // shows it at once, but nothing is uploaded until save.
            mAvatar = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
            mCivAvater.setImageBitmap(mAvatar);
        }
    }
}
