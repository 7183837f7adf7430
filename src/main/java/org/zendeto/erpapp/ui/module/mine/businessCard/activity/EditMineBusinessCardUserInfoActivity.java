/*
 * Edits the name, position, phone, address and card image of a MineBusinessCardEntity passed in
 * through the launching intent, then returns the edited entity as the activity result. initViews
 * reads the entity, or creates an empty one, and fills the views. The WeChat row opens
 * EditMineBusinessCardWechatActivity with the same entity, and onActivityResult takes back the
 * copy it returns. A picked image is decoded into avatarList. On save, that image is first
 * uploaded through OSSUtil and the first returned URL becomes the card image; saveInfo then copies
 * the text fields, sets RESULT_OK, finishes and asks the presenter to save.
 */
package org.zendeto.erpapp.ui.module.mine.businessCard.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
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
import org.zendeto.erpapp.ui.widget.EditTextView;

/**
 * 修改我的名片-用户基本信息页面
 */
public class EditMineBusinessCardUserInfoActivity extends BaseToolbarActivity<SaveMineBusinessCardPresenter> {

    /**
     * Placeholder shown while the card has no image. setDetails and the picker result hide it and
     * show mClAvatar instead.
     */
    @BindView(R.id.rl_add_img)
    RelativeLayout mRlAddImg;
    @BindView(R.id.cl_avatar)
    ConstraintLayout mClAvatar;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.etv_name)
    EditTextView mEtvName;
    @BindView(R.id.etv_position)
    EditTextView mEtvPosition;
    @BindView(R.id.etv_phone)
    EditTextView mEtvPhone;
    @BindView(R.id.etv_address)
    EditTextView mEtvAddress;
    /**
     * Holds at most one picked image, because onActivityResult clears it before adding. When it is
     * empty, onSave skips the upload and keeps the current card image URL.
     */
    private List<Bitmap> avatarList= new ArrayList<>();
    /**
     * Working copy of the card. It is never null after initViews, and the copy returned by the
     * WeChat page replaces it wholesale, so every later save goes through this field.
     */
    private MineBusinessCardEntity mMineBusinessCardEntity;

    /**
     * The caller receives the edited entity under the same "mineBusinessCardEntity" extra in its
     * onActivityResult for requestCode.
     */
    public static void start(Activity activity, MineBusinessCardEntity mineBusinessCardEntity, int requestCode) {
        Intent intent = new Intent(activity, EditMineBusinessCardUserInfoActivity.class);
        intent.putExtra("mineBusinessCardEntity", mineBusinessCardEntity);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected SaveMineBusinessCardPresenter createPresenter() {
        return new SaveMineBusinessCardPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_edit_mine_business_card_user_info;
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
        // A missing extra, or one of another type, leaves the field null; the next check then
        // turns it into a blank entity so later setters never hit null.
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
        // Only a non-empty stored URL swaps the placeholder for the loaded image; otherwise the
        // add button stays visible.
        if (StringUtils.isNotEmpty(mineBusinessCardEntity.getCardImg())) {
            mRlAddImg.setVisibility(View.GONE);
            mClAvatar.setVisibility(View.VISIBLE);
            PICImageLoader.displayImage(this,mineBusinessCardEntity.getCardImg(),mIvAvatar);
        }
        mEtvName.setTextContent(mineBusinessCardEntity.getUserName());
        mEtvPosition.setTextContent(mineBusinessCardEntity.getPosition());
        mEtvPhone.setTextContent(mineBusinessCardEntity.getPhone());
        mEtvAddress.setTextContent(mineBusinessCardEntity.getAddress());
    }

    @OnClick(R.id.tiv_wechat)
    public void onWechat(View view) {
        // Passes the entity as it stands, so text typed on this page but not yet saved is not in
        // it. The returned copy arrives in onActivityResult under EDIT_BUSINESS_CARD_WECHAT.
        EditMineBusinessCardWechatActivity.start(this, mMineBusinessCardEntity, PageCodeConstant.EDIT_BUSINESS_CARD_WECHAT);
    }

    @OnClick(R.id.iv_add_img)
    public void onAddImg(View view) {
        // Storage and camera permissions are requested together. On grant the chooser opens, and a
        // pick is handled in onActivityResult under PictureConfig.CHOOSE_REQUEST; on denial only a
        // toast is shown.
        PermissionUtils.requestPermissions(this, 1000, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"},
                new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        CameraUtil.openChooseDialog(EditMineBusinessCardUserInfoActivity.this, 0, 1, 1, 1);
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                        ToastUtils.showLongCenterToast(EditMineBusinessCardUserInfoActivity.this,
                                getResources().getString(R.string.tip_deny_camera_permission));
                    }
                });
    }
    @OnClick(R.id.rsl_save)
    public void onSave(View view){
        // With no newly picked image the entity is saved at once; otherwise saving waits for the
        // upload callback.
        if(ValidationUtil.isEmpty(avatarList)){
            saveInfo();
        }else{
            uploadImages();
        }
    }

    /**
     * Text fields are copied into the entity only here, so finishing through the back menu returns
     * neither a result nor the edits.
     */
    private void saveInfo(){
        mMineBusinessCardEntity.setUserName(mEtvName.getTextContent());
        mMineBusinessCardEntity.setPosition(mEtvPosition.getTextContent());
        mMineBusinessCardEntity.setPhone(mEtvPhone.getTextContent());
        mMineBusinessCardEntity.setAddress(mEtvAddress.getTextContent());

        // The result is set before finish so the caller sees RESULT_OK with the entity; the
        // presenter save then starts with that same object.
        Intent result = new Intent();
        result.putExtra("mineBusinessCardEntity", mMineBusinessCardEntity);
        setResult(RESULT_OK, result);
        finish();
        mPresenter.saveMineBusinessCard(mMineBusinessCardEntity);
    }
    private void uploadImages() {
        OSSUtil.uploadImgs(this, avatarList, new OSSUtil.OnImgsCompleteListener() {
            @Override
            public void imgsComplete(List<String> successUploadUrlList, List<String> failUrls) {
                // Only the first URL is used, matching the single bitmap in avatarList. It is
                // stored before failures are checked.
                if (!ValidationUtil.isEmpty(successUploadUrlList)) {
                    mMineBusinessCardEntity.setCardImg(successUploadUrlList.get(0));
                }
                // Any failed upload stops here with a toast. The page stays open and avatarList
                // keeps the bitmap, so pressing save again repeats the upload.
                if (!ValidationUtil.isEmpty(failUrls)) {
                    ToastUtils.showShortCenterToast(EditMineBusinessCardUserInfoActivity.this, getString(R.string.img_upload_failed));
                    return;
                }
                saveInfo();
                // Picker cache files are cleared only on the path that has just saved.
                PictureFileUtils.deleteCacheDirFile(EditMineBusinessCardUserInfoActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection leaves the shown image and avatarList unchanged.
                    if (ValidationUtil.isEmpty(selectList)) {
                        return;
                    }
                    // Decodes the compressed copy of the first pick. For example, picking twice
                    // leaves only the second bitmap, because the list is cleared before adding.
                    Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
                    mRlAddImg.setVisibility(View.GONE);
                    mClAvatar.setVisibility(View.VISIBLE);
                    mIvAvatar.setImageBitmap(bitmap);
                    avatarList.clear();
                    avatarList.add(bitmap);
                    break;
                case PageCodeConstant.EDIT_BUSINESS_CARD_WECHAT:
                    // Adopts the entity returned by the WeChat page, with its WeChat number and QR
                    // code. Name, position, phone and address are still read from the views at
                    // save time.
                    Serializable mineBusinessCardEntity = data.getSerializableExtra("mineBusinessCardEntity");
                    if (mineBusinessCardEntity instanceof MineBusinessCardEntity) {
                        mMineBusinessCardEntity = (MineBusinessCardEntity) mineBusinessCardEntity;
                    }
                    break;
            }
        }
    }

}
