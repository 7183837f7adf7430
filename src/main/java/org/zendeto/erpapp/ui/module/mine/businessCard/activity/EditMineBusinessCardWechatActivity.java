/*
 * Edits the WeChat number and QR code image of a MineBusinessCardEntity received through the
 * launching intent, then returns the edited entity as the activity result. initViews reads or
 * creates the entity and shows any stored QR code. Tapping the QR code card, the change link or
 * the add link opens the gallery, and the picked image is decoded into avatarList. On save, that
 * image is first uploaded through OSSUtil and its first URL stored as the QR code; saveInfo then
 * copies the number, sets RESULT_OK, finishes and asks the presenter to save.
 */
package org.zendeto.erpapp.ui.module.mine.businessCard.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MineBusinessCardEntity;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.businessCard.presenter.SaveMineBusinessCardPresenter;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;

/**
 * 添加微信页面
 */

public class EditMineBusinessCardWechatActivity extends BaseToolbarActivity<SaveMineBusinessCardPresenter> {

    /**
     * The add link is visible only while no QR code is shown; hideAdd swaps it for the image and
     * the change link.
     */
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.iv_wechat_qrcode)
    ImageView mIvWechatQrcode;
    @BindView(R.id.tv_change_qrcode)
    TextView mTvChangeQrcode;
    @BindView(R.id.et_wechat_num)
    EditText mEtWechat;

    private MineBusinessCardEntity mMineBusinessCardEntity;
    /**
     * Holds at most one picked QR code bitmap. When it is empty, save keeps the existing QR code
     * URL.
     */
    private List<Bitmap> avatarList = new ArrayList<>();

    /**
     * The caller reads the edited entity back under the same extra key.
     */
    public static void start(Activity activity, MineBusinessCardEntity mineBusinessCardEntity, int requestCode) {
        Intent intent = new Intent(activity, EditMineBusinessCardWechatActivity.class);
        intent.putExtra("mineBusinessCardEntity", mineBusinessCardEntity);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected SaveMineBusinessCardPresenter createPresenter() {
        return new SaveMineBusinessCardPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_edit_mine_business_card_wechat;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("名片信息");
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }
    @Override
    protected void initViews() {
        // Falls back to a blank entity when the extra is missing or of another type, so later
        // setters never see null.
        Serializable serializable = getIntent().getSerializableExtra("mineBusinessCardEntity");
        if (serializable instanceof MineBusinessCardEntity) {
            mMineBusinessCardEntity = (MineBusinessCardEntity) serializable;
        }
        if (mMineBusinessCardEntity == null) {
            mMineBusinessCardEntity = new MineBusinessCardEntity();
        }
        setDetails(mMineBusinessCardEntity);
    }
    private void setDetails(MineBusinessCardEntity mineBusinessCardEntity) {
        if (mineBusinessCardEntity == null) {
            return;
        }
        // Only a non-empty stored QR code URL hides the add link; the number field is filled
        // either way.
        if (StringUtils.isNotEmpty(mineBusinessCardEntity.getWechatQRCode())) {
            hideAdd();
            PICImageLoader.displayImage(this,mineBusinessCardEntity.getWechatQRCode(),mIvWechatQrcode);
        }
        mEtWechat.setText(mineBusinessCardEntity.getWechatNumber());
    }

    //打开相册，选择微信二维码
    @OnClick({R.id.cv_wechat_qrcode, R.id.tv_change_qrcode,R.id.tv_add})
    public void onChangeImg(View view) {
        // Uses the same permission set as the card image picker. On grant the gallery opens, and
        // the pick is handled in onActivityResult; on denial only a toast is shown.
        PermissionUtils.requestPermissions(this, 1000, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"},
                new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        CameraUtil.openGallery(EditMineBusinessCardWechatActivity.this, 1, 1);
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                        ToastUtils.showLongCenterToast(EditMineBusinessCardWechatActivity.this,
                                getResources().getString(R.string.tip_deny_camera_permission));
                    }
                });
    }
    @OnClick(R.id.rsl_save)
    public void onSave(View view){
        // With no new image the entity is saved at once; otherwise saving waits for the upload
        // callback.
        if(ValidationUtil.isEmpty(avatarList)){
            saveInfo();
        }else{
            uploadImages();
        }
    }

    private void saveInfo(){
        // The number is copied only here, so the back menu finishes without a result and without
        // the typed number.
        mMineBusinessCardEntity.setWechatNumber(mEtWechat.getText().toString());

        Intent result = new Intent();
        result.putExtra("mineBusinessCardEntity", mMineBusinessCardEntity);
        // The result is set before finish, then the presenter save starts with the same entity.
        setResult(RESULT_OK, result);
        finish();
        mPresenter.saveMineBusinessCard(mMineBusinessCardEntity);
    }

    private void uploadImages() {
        OSSUtil.uploadImgs(this, avatarList, new OSSUtil.OnImgsCompleteListener() {
            @Override
            public void imgsComplete(List<String> successUploadUrlList, List<String> failUrls) {
                // Failures are checked before any URL is stored. A failed upload therefore leaves
                // the old QR code in the entity and the page open for another try.
                if (!ValidationUtil.isEmpty(failUrls)) {
                    ToastUtils.showShortCenterToast(EditMineBusinessCardWechatActivity.this, getString(R.string.img_upload_failed));
                    return;
                }
                // Only the first URL is used, matching the single bitmap.
                if (!ValidationUtil.isEmpty(successUploadUrlList)) {
                    mMineBusinessCardEntity.setWechatQRCode(successUploadUrlList.get(0));
                }
                saveInfo();
                // The picker cache is cleared only after the save path has run.
                PictureFileUtils.deleteCacheDirFile(EditMineBusinessCardWechatActivity.this);
            }
        });
    }

    /**
     * Called both when a stored QR code exists and after a pick. No code path shows the add link
     * again.
     */
    private void hideAdd(){
        mTvAdd.setVisibility(View.GONE);
        mIvWechatQrcode.setVisibility(View.VISIBLE);
        mTvChangeQrcode.setVisibility(View.VISIBLE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and only the picker request code has a case.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (ValidationUtil.isEmpty(selectList)) {
                        return;
                    }
                    // Decodes the compressed copy of the first pick and replaces any earlier pick
                    // in avatarList.
                    Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
                    hideAdd();
                    mIvWechatQrcode.setImageBitmap(bitmap);
                    avatarList.clear();
                    avatarList.add(bitmap);
                    break;
            }
        }
    }
}
