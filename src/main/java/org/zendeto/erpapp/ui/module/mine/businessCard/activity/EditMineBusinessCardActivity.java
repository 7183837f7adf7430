/*
 * Shows and edits the user's own business card. The presenter loads the card entity into
 * setUserCard, which fills the header, text fields, video player and image grid, and marks each of
 * five section title views complete or not. Text edits, hometown picks and results from the
 * user-info, WeChat and image sub-screens all write back into the one shared entity,
 * mMineBusinessCardEntity. Saving copies the views into that entity and hands it to the presenter;
 * when a newly picked local video is pending, it is first uploaded through TXUGCPublish, and an
 * upload signature is fetched beforehand if none is cached. onSaveSuccess then either closes the
 * screen or, when the save came from the share button, opens the share dialog with the returned
 * entity.
 */
package org.zendeto.erpapp.ui.module.mine.businessCard.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.common.VideoModel;
import org.zendeto.erpapp.backend.entity.material.ShareMaterialResultEntity;
import org.zendeto.erpapp.backend.entity.mine.MineBusinessCardEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.backend.tencent.videoupload.TXUGCPublish;
import org.zendeto.erpapp.backend.tencent.videoupload.TXUGCPublishTypeDef;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.businessCard.presenter.EditMineBusinessPresenter;
import org.zendeto.erpapp.ui.module.mine.businessCard.view.IEditMineBusinessView;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.VideoFrameTool;
import org.zendeto.erpapp.ui.util.VideoUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.CommonTitleView;
import org.zendeto.erpapp.ui.widget.SampleVideo;
import org.zendeto.erpapp.ui.widget.ShareMaterialDialog;
import org.zendeto.erpapp.ui.widget.dialog.ProgressDialog;
import org.zendeto.erpapp.ui.widget.ninegridimageview.BosumNineGridAdapter;
import org.zendeto.erpapp.ui.widget.ninegridimageview.NineGridImageView;

public class EditMineBusinessCardActivity extends BaseToolbarActivity<EditMineBusinessPresenter> implements IEditMineBusinessView, CommonTitleView.OnCompleteChangeListener {
    /**
     * Number of sections counted by onSetComplete (user, person, company, video, images), used as
     * the denominator of the completeness percentage.
     */
    private static final int MAX_COMPLETE_COUNT = 5;
    @BindView(R.id.et_person_introduce)
    EditText mEtPersonIntroduce;
    @BindView(R.id.et_school)
    EditText mEtSchool;
    @BindView(R.id.et_company_introduce)
    EditText mEtCompanyIntroduce;
    @BindView(R.id.ctv_user)
    CommonTitleView mCtvUser;
    @BindView(R.id.ctv_person)
    CommonTitleView mCtvPerson;
    @BindView(R.id.ctv_company)
    CommonTitleView mCtvCompany;
    @BindView(R.id.ctv_video)
    CommonTitleView mCtvVideo;
    @BindView(R.id.ctv_images)
    CommonTitleView mCtvImages;
    @BindView(R.id.sv_player)
    SampleVideo mSvPlayer;
    @BindView(R.id.gv_img)
    NineGridImageView mGvImg;
    @BindView(R.id.tv_add_img)
    TextView mRvAddImg;
    @BindView(R.id.tv_add_video)
    TextView mTvAddVideo;
    @BindView(R.id.cv_delete_video)
    CardView mCvDeleteVideo;
    @BindView(R.id.pb)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_wechat_num)
    TextView mTvWechatNum;
    @BindView(R.id.tv_wechat_qrcode)
    TextView mTvWechatStatus;
    @BindView(R.id.tv_hometown)
    TextView mTvHometown;
    @BindView(R.id.cl_user)
    View mCvUser;
    /**
     * Null until the presenter delivers the card through setUserCard; onSave, onEditUserCard,
     * onImg and showShareDialog return early or do nothing while it is null.
     */
    private MineBusinessCardEntity mMineBusinessCardEntity;
    /**
     * Local path of a newly picked video that has not been uploaded yet; empty or null means
     * onSave saves the entity's existing video URL instead of uploading.
     */
    private String videoPath;
    /**
     * Set by the share button so that onSaveSuccess opens the share dialog instead of finishing;
     * reset after that, and on a failed upload.
     */
    private boolean toShare = false;
    private ShareMaterialDialog mShareMaterialDialog;
    /**
     * Local file path of the first-frame cover saved by getVideoCover, passed to the uploader as
     * the cover image.
     */
    private String videoCoverPath;
    /**
     * Cached between saves so that later uploads skip the presenter round trip; cleared when an
     * upload returns no video URL, so the next save fetches a fresh one.
     */
    private String mSignature; // 腾讯云上传签名
    private ProgressDialog mProgressDialog;

    @Override
    protected EditMineBusinessPresenter createPresenter() {
        return new EditMineBusinessPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("编辑名片");
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightText(getString(R.string.save), new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                onSave();
            }
        });
    }

    @Override
    protected void initViews() {
        // Tapping any image in the grid opens the image editor for the whole set; the tapped index
        // and items are ignored.
        mGvImg.setAdapter(new BosumNineGridAdapter(this) {
            @Override
            protected void onItemImageClick(Context context, ImageView imageView, int index, List<ImageItem> imageItems) {
                onImg(null);
            }
        });

        initListener();

        // The presenter answers through setUserCard, which fills the views and sets the entity the
        // text watchers write into.
        mPresenter.getUserCard();

    }

    /**
     * Each text watcher copies its field into the entity and re-evaluates section completeness on
     * every change. setText calls in setDetails fire these watchers too, which works only because
     * setUserCard assigns the entity before calling setDetails.
     */
    private void initListener() {
        mEtPersonIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mMineBusinessCardEntity.setPersonalIntroduce(s.toString());
                refreshComplete(mMineBusinessCardEntity);
            }
        });

        mEtSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mMineBusinessCardEntity.setPersonalSchool(s.toString());
                refreshComplete(mMineBusinessCardEntity);
            }
        });

        mEtCompanyIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mMineBusinessCardEntity.setEnterpriseIntroduce(s.toString());
                refreshComplete(mMineBusinessCardEntity);
            }
        });

        // This activity is the single listener for all five title views, so onSetComplete can
        // recount every section whenever one changes.
        mCtvUser.setOnCompleteChangeListener(this);
        mCtvPerson.setOnCompleteChangeListener(this);
        mCtvCompany.setOnCompleteChangeListener(this);
        mCtvVideo.setOnCompleteChangeListener(this);
        mCtvImages.setOnCompleteChangeListener(this);
    }

    /**
     * 保存
     */
    public void onSave() {
        // Nothing is loaded yet, so there is no entity to fill and send.
        if (mMineBusinessCardEntity == null) {
            return;
        }
        // With no local video path there is nothing to upload. The entity's video URL and cover
        // are then saved as they are.
        if (StringUtils.isEmpty(videoPath)) {
            processSave(mMineBusinessCardEntity.getVideoUrl(), mMineBusinessCardEntity.getVideoCoverImg());
        } else {
            // 上传视频
            uploadVideoImage(videoPath, videoCoverPath);
        }
    }

    /**
     * Opens the user-info editor with the current entity; the edited entity comes back in
     * onActivityResult under EDIT_BUSINESS_CARD_USER_INFO.
     */
    @OnClick({R.id.tv_edit_user_card, R.id.cl_user})
    public void onEditUserCard(View view) {
        if (mMineBusinessCardEntity == null) {
            return;
        }
        EditMineBusinessCardUserInfoActivity.start(this, mMineBusinessCardEntity, PageCodeConstant.EDIT_BUSINESS_CARD_USER_INFO);
    }

    /**
     * Replaces the shared entity and redraws every view from it; used both for the initial load
     * and for entities returned by sub-screens.
     */
    @Override
    public void setUserCard(MineBusinessCardEntity mineBusinessCardEntity) {
        mMineBusinessCardEntity = mineBusinessCardEntity;
        setDetails(mineBusinessCardEntity);
    }

    private void setDetails(MineBusinessCardEntity mineBusinessCardEntity) {
        if (mineBusinessCardEntity == null) {
            return;
        }
        PICImageLoader.displayImage(this, mineBusinessCardEntity.getCardImg(), mIvAvatar);
        mTvUserName.setText(mineBusinessCardEntity.getUserName());
        mTvPosition.setText(mineBusinessCardEntity.getPosition());
        mTvPhone.setText(mineBusinessCardEntity.getPhone());
        mTvAddress.setText(mineBusinessCardEntity.getAddress());
        mTvWechatNum.setText(mineBusinessCardEntity.getWechatNumber());
        // Without a QR code the status text is left as the layout set it.
        if (StringUtils.isNotEmpty(mineBusinessCardEntity.getWechatQRCode())) {
            mTvWechatStatus.setText("已上传");
        }
        mEtPersonIntroduce.setText(mineBusinessCardEntity.getPersonalIntroduce());
        mTvHometown.setText(mineBusinessCardEntity.getPersonalHome());
        mEtSchool.setText(mineBusinessCardEntity.getPersonalSchool());
        // An empty enterprise introduction is shown as the company_hint string; through the text
        // watcher that string is then stored as the entity's introduction, which marks the company
        // section complete.
        if (StringUtils.isEmpty(mineBusinessCardEntity.getEnterpriseIntroduce())) {
            mEtCompanyIntroduce.setText(getString(R.string.company_hint));
        } else {
            mEtCompanyIntroduce.setText(mineBusinessCardEntity.getEnterpriseIntroduce());
        }

        if (StringUtils.isNotEmpty(mineBusinessCardEntity.getVideoUrl())) {
            setVideo(mineBusinessCardEntity.getVideoUrl(), mineBusinessCardEntity.getVideoCoverImg());
        }
        // The image URLs are stored as one string in the entity and split here. The add-image
        // prompt shows only when the list is empty.
        List<String> imgList = StringUtils.string2List(mineBusinessCardEntity.getImageUrl());
        if (!ValidationUtil.isEmpty(imgList)) {
            mRvAddImg.setVisibility(View.GONE);
            ArrayList<ImageItem> imageItems = new ArrayList<>();
            for (String url : imgList) {
                ImageItem imageItem = new ImageItem();
                // Entries not starting with "http" still add an item, with no image path, so the
                // grid keeps one cell per stored entry.
                if (url.startsWith("http")) {
                    imageItem.setImagePath(url);
                }
                imageItems.add(imageItem);
            }
            mGvImg.setImagesData(imageItems);
        } else {
            mRvAddImg.setVisibility(View.VISIBLE);
        }

        // Completeness is stored as a percent string; for example "60%" becomes 60, and "33.3%" is
        // parsed as 33.3 and truncated to 33.
        if (StringUtils.isNotEmpty(mineBusinessCardEntity.getCompleteness())) {
            setProgressPercent((int) Float.parseFloat(mineBusinessCardEntity.getCompleteness().replace("%", "")));
        }
        refreshComplete(mineBusinessCardEntity);
        // Section switches are stored as "Y" for on; any other value, including null, shows the
        // switch off.
        mCtvPerson.setSwitchChecked("Y".equals(mineBusinessCardEntity.getPersonalSwitch()));
        mCtvCompany.setSwitchChecked("Y".equals(mineBusinessCardEntity.getEnterpriseSwitch()));
        mCtvVideo.setSwitchChecked("Y".equals(mineBusinessCardEntity.getVideoSwitch()));
        mCtvImages.setSwitchChecked("Y".equals(mineBusinessCardEntity.getImageSwitch()));
    }

    /**
     * Recomputes each section's completeness from the entity's fields, not from the views, so
     * callers must write view changes into the entity first.
     */
    private void refreshComplete(MineBusinessCardEntity mineBusinessCardEntity) {
        mCtvUser.setComplete(isUserCompleted(mineBusinessCardEntity));
        mCtvPerson.setComplete(isPersonCompleted(mineBusinessCardEntity));
        mCtvCompany.setComplete(isCompanyCompleted(mineBusinessCardEntity));
        mCtvVideo.setComplete(isVideoCompleted(mineBusinessCardEntity));
        mCtvImages.setComplete(isImagesCompleted(mineBusinessCardEntity));
    }

    /**
     * Used both for a remote URL from the loaded card and for a freshly picked local file; the
     * cover image goes into the VideoModel and the video source goes to setUp.
     */
    private void setVideo(String videoUrl, String videoImg) {
        mSvPlayer.setVisibility(View.VISIBLE);
        mCvDeleteVideo.setVisibility(View.VISIBLE);
        VideoModel videoModel = new VideoModel("", videoImg);
        VideoUtil.buildStandardGSYVideoPlayer(this, videoModel, mSvPlayer, null, 0, getClass().getSimpleName());
        mSvPlayer.setUp(videoUrl, true, "");
        // Marks the video section complete directly, because a freshly picked local video has not
        // put a URL into the entity yet.
        mCtvVideo.setComplete(true);
    }

    /**
     * Moves the percent label along the bar as well as filling it: 60 gives a horizontal bias of
     * 0.6, so the label sits 60% of the way across its constraints.
     */
    public void setProgressPercent(int percent) {
        mProgressBar.setProgress(percent);
        mTvProgress.setText(percent + "%");
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTvProgress.getLayoutParams();
        layoutParams.horizontalBias = percent / 100f;
        mTvProgress.setLayoutParams(layoutParams);
    }

    /**
     * The count is a float so that the division keeps its fraction: 3 completed sections give 3 /
     * 5 * 100 = 60, where integer division would give 0.
     */
    @Override
    public void onSetComplete(boolean completed) {
        float currentCount = 0;
        if (mCtvUser.isCompleted()) {
            currentCount += 1;
        }
        if (mCtvPerson.isCompleted()) {
            currentCount += 1;
        }
        if (mCtvCompany.isCompleted()) {
            currentCount += 1;
        }
        if (mCtvVideo.isCompleted()) {
            currentCount += 1;
        }
        if (mCtvImages.isCompleted()) {
            currentCount += 1;
        }
        setProgressPercent((int) ((currentCount / MAX_COMPLETE_COUNT) * 100));
    }

    private boolean isImagesCompleted(MineBusinessCardEntity mineBusinessCardEntity) {
        return StringUtils.isNotEmpty(mineBusinessCardEntity.getImageUrl());
    }

    private boolean isVideoCompleted(MineBusinessCardEntity mineBusinessCardEntity) {
        return StringUtils.isNotEmpty(mineBusinessCardEntity.getVideoUrl());
    }

    private boolean isCompanyCompleted(MineBusinessCardEntity mineBusinessCardEntity) {
        return StringUtils.isNotEmpty(mineBusinessCardEntity.getEnterpriseIntroduce());
    }

    private boolean isPersonCompleted(MineBusinessCardEntity mineBusinessCardEntity) {
        return StringUtils.isNotEmpty(mineBusinessCardEntity.getPersonalIntroduce(), mineBusinessCardEntity.getPersonalHome(), mineBusinessCardEntity.getPersonalSchool());
    }

    /**
     * Passes every header field to StringUtils.isNotEmpty, so the user section counts as complete
     * only under that helper's check of all of them.
     */
    public boolean isUserCompleted(MineBusinessCardEntity mineBusinessCardEntity) {
        return StringUtils.isNotEmpty(mineBusinessCardEntity.getUserName(), mineBusinessCardEntity.getPosition(),
                mineBusinessCardEntity.getWechatNumber(), mineBusinessCardEntity.getWechatNumber(), mineBusinessCardEntity.getPhone(),
                mineBusinessCardEntity.getAddress(), mineBusinessCardEntity.getCardImg());
    }

    @OnClick({R.id.tv_select})
    public void onHometown(View view) {
        // The presenter shows the address picker and reports the choice back through setHometown.
        mPresenter.createAddressDialog(this);
    }

    @Override
    public void setHometown(String hometown) {
        mTvHometown.setText(hometown);
        // Stored in the entity right away so that refreshComplete sees the new hometown before the
        // next save.
        mMineBusinessCardEntity.setPersonalHome(hometown);
        refreshComplete(mMineBusinessCardEntity);
    }

    @OnClick({R.id.tv_add_video})
    public void onAddVideo(View view) {
        // Storage and camera permissions are requested together because the video dialog can
        // record or pick a file; the chosen video returns through onActivityResult.
        PermissionUtils.requestPermissions(this, 1000,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        CameraUtil.openDialogVideo(EditMineBusinessCardActivity.this, 800);
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                        ToastUtils.showLongCenterToast(EditMineBusinessCardActivity.this, getResources().getString(R.string.tip_deny_camera_permission));
                    }
                });
    }

    /**
     * Clearing both paths and the entity's URL and cover makes the next onSave take the no-upload
     * branch and save the card without a video.
     */
    @OnClick(R.id.cv_delete_video)
    public void onDeleteVideo(View view) {
        mSvPlayer.setVisibility(View.GONE);
        mCvDeleteVideo.setVisibility(View.GONE);
        videoPath = "";
        videoCoverPath = "";
        if (mMineBusinessCardEntity != null) {
            mMineBusinessCardEntity.setVideoUrl("");
            mMineBusinessCardEntity.setVideoCoverImg("");
        }
        mCtvVideo.setComplete(false);
    }

    @OnClick(R.id.tv_share)
    public void onShare(View view) {
        // Sharing needs the server's saved entity with its share links, so the flag is set and a
        // normal save runs; onSaveSuccess opens the dialog.
        toShare = true;
        onSave();
    }

    /**
     * 显示分享弹框
     */
    private void showShareDialog() {
        if (mMineBusinessCardEntity == null) {
            return;
        }

        if (mShareMaterialDialog == null) {
            mShareMaterialDialog = new ShareMaterialDialog(this);
        }
        ShareMaterialResultEntity shareMaterialResultEntity = new ShareMaterialResultEntity();
        String h5Url = mMineBusinessCardEntity.getHtmlUtl();
        String xCXUrl = mMineBusinessCardEntity.getSmallProgramUrl();
        shareMaterialResultEntity.setH5Url(h5Url);
        shareMaterialResultEntity.setxCXUrl(xCXUrl);
        // If StringUtils.isNotEmpty rejects the two links, the user is told to save first and no
        // dialog opens.
        if (!StringUtils.isNotEmpty(h5Url, xCXUrl)) {
            ToastUtils.showShortCenterToast(this, "分享链接为空，请保存后分享");
            return;
        }
        // The share image is a bitmap snapshot of the on-screen user card header.
        Bitmap bitmap = CameraUtil.loadBitmapFromView(mCvUser);
        mShareMaterialDialog.setShareContent(shareMaterialResultEntity,
                "【示例企业】" + mTvUserName.getText().toString() + "电子名片",
                "", bitmap);
        mShareMaterialDialog.show();
    }

    /**
     * Runs either directly from onSave or after a successful upload, with the video URL and cover
     * to store. It copies the editable views and switch states into the entity before sending it.
     */
    private void processSave(String videoUrl, String videoImg) {
        mMineBusinessCardEntity.setPersonalIntroduce(mEtPersonIntroduce.getText().toString());
        mMineBusinessCardEntity.setPersonalHome(mTvHometown.getText().toString());
        mMineBusinessCardEntity.setPersonalSchool(mEtSchool.getText().toString());
        mMineBusinessCardEntity.setEnterpriseIntroduce(mEtCompanyIntroduce.getText().toString());
        mMineBusinessCardEntity.setVideoUrl(videoUrl);
        mMineBusinessCardEntity.setVideoCoverImg(videoImg);
        mMineBusinessCardEntity.setPersonalSwitch(mCtvPerson.getSwitchChecked() ? "Y" : "N");
        mMineBusinessCardEntity.setEnterpriseSwitch(mCtvCompany.getSwitchChecked() ? "Y" : "N");
        mMineBusinessCardEntity.setVideoSwitch(mCtvVideo.getSwitchChecked() ? "Y" : "N");
        mMineBusinessCardEntity.setImageSwitch(mCtvImages.getSwitchChecked() ? "Y" : "N");
        // Stored as the bar's integer progress plus "%", such as "60%", the same form setDetails
        // parses when the card is loaded.
        mMineBusinessCardEntity.setCompleteness(mProgressBar.getProgress() + "%");
        mPresenter.saveMineBusinessCard(mMineBusinessCardEntity);
    }

    /**
     * Opens the image editor; the edited entity comes back in onActivityResult under
     * EDIT_BUSINESS_CARD_IMG.
     */
    @OnClick(2131296606)
    public void onImg(View view) {
        if (mMineBusinessCardEntity != null) {
            EditMineBusinessCardImagesActivity.start(this, mMineBusinessCardEntity, PageCodeConstant.EDIT_BUSINESS_CARD_IMG);
        }
    }

    @OnClick({R.id.cb_wechat_qrcode, R.id.tv_wechat_qrcode})
    public void onClickWechat(View view) {
        // Opens the WeChat editor, which returns the entity under EDIT_BUSINESS_CARD_WECHAT.
        EditMineBusinessCardWechatActivity.start(this, mMineBusinessCardEntity, PageCodeConstant.EDIT_BUSINESS_CARD_WECHAT);
    }

    @OnClick(R.id.tv_go_to_company)
    public void onGotoCompany(View view) {
        IntentUtil.openUrl(this, "https://company.example");
    }

    /**
     * The paths reach the uploader either here directly, or later from the fields in
     * setTencentSignature once the presenter returns a signature.
     */
    private void uploadVideoImage(String videoPath, String videoCoverPath) {
        if (StringUtils.isEmpty(mSignature)) {   // 腾讯签名为空，先获取
            mPresenter.getTencentSignature();
        } else {
            upload2Tencent(mSignature, videoPath, videoCoverPath);
        }
    }

    @Override
    public void setTencentSignature(String signature) {
        mSignature = signature;
        upload2Tencent(signature, videoPath, videoCoverPath);
    }

    /**
     * Holds the entity the presenter returned from the save; it replaces the local one only on the
     * share path, where its share links are needed.
     */
    @Override
    public void onSaveSuccess(MineBusinessCardEntity mineBusinessCardEntity) {
        if (toShare) {
            toShare = false;
            mMineBusinessCardEntity = mineBusinessCardEntity;
            showShareDialog();
        } else {
            ToastUtils.showShortCenterToast(this, "保存成功");
            finish();
        }
    }

    /**
     * A new publisher is built for each upload. Progress callbacks show a dialog, and completion
     * either saves with the returned remote URLs or reports failure.
     */
    private void upload2Tencent(String signature, String videoPath, String videoCoverPath) {
        TXUGCPublish mVideoPublish = new TXUGCPublish(this.getApplicationContext(), "independence_android");

        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, final long totalBytes) {
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(EditMineBusinessCardActivity.this);
                }
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
                // Multiplied as longs before dividing, so large files don't overflow; 5,000,000 of
                // 20,000,000 bytes gives 25.
                int progress = (int) (uploadBytes * 100 / totalBytes);
                mProgressDialog.setProgress(progress);
            }

            @Override
            public void onPublishComplete(final TXUGCPublishTypeDef.TXPublishResult result) {
                String videoUrl = result.videoURL;
                LogUtils.e(EditMineBusinessCardActivity.class, "腾讯云上传成功videoURL：" + videoUrl);
                String coverUrl = result.coverURL;
                LogUtils.e(EditMineBusinessCardActivity.class, "腾讯云上传成功coverURL：" + coverUrl);
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                // An empty video URL counts as a failed upload: the save is dropped, the cached
                // signature is cleared, and the share flag is reset.
                if (StringUtils.isEmpty(videoUrl)) {
                    mSignature = null;
                    toShare = false;
                    ToastUtils.showShortCenterToast(EditMineBusinessCardActivity.this, "视频上传失败");
                    return;
                }
                // The remote URLs replace the local paths in the saved entity.
                processSave(result.videoURL, result.coverURL);
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        param.videoPath = videoPath;
        param.coverPath = videoCoverPath;

        mVideoPublish.publishVideo(param);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes playback with the activity lifecycle.
        mSvPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSvPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees every player GSYVideoManager holds when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // In fullscreen playback, back only leaves fullscreen; otherwise player callbacks are
        // detached before the activity closes.
        if (mSvPlayer.isIfCurrentIsFullscreen()) {
            mSvPlayer.onBackFullscreen();
            return;
        }
        mSvPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * Takes the first frame of the picked video and saves it as a JPEG named with a dashless
     * random UUID. Once the file exists, its path becomes the upload cover and the local video is
     * previewed.
     */
    private void getVideoCover(String localPath) {
        Bitmap thumbnail = VideoFrameTool.getLocalVideoBitmap(localPath);
        if (thumbnail != null) {
            Bimp.saveBitmapOnAsync(UUID.randomUUID().toString().replace("-", "") + ".jpg", thumbnail, this, new Consumer<File>() {
                @Override
                public void accept(File file) throws Exception {
                    if (file != null) {
                        LogUtils.e(getClass(), "封面地址: " + file.getPath());
                        videoCoverPath = file.getPath();
                        setVideo(localPath, videoCoverPath);
                    }
                }
            });
        } else {
            ToastUtils.showShortCenterToast(this, "没有取到第一帧图片");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // All three sub-screens return the edited entity under the extra
            // "mineBusinessCardEntity"; anything that is not a MineBusinessCardEntity is ignored.
            if (requestCode == PageCodeConstant.EDIT_BUSINESS_CARD_USER_INFO || requestCode == PageCodeConstant.EDIT_BUSINESS_CARD_WECHAT || requestCode == PageCodeConstant.EDIT_BUSINESS_CARD_IMG) {
                Serializable serializable = data.getSerializableExtra("mineBusinessCardEntity");
                if (serializable instanceof MineBusinessCardEntity) {
                    setUserCard((MineBusinessCardEntity) serializable);
                }
            } else if (requestCode == PageCodeConstant.CHOOSE_VIDEO) {
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                if (!ValidationUtil.isEmpty(medias)) {
                    // Only the first selected media item is used; its path becomes the pending
                    // upload, and the cover is extracted next.
                    videoPath = medias.get(0).getPath();
                    getVideoCover(videoPath);
                }
            }
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_edit_mine_business_card;
    }

}
