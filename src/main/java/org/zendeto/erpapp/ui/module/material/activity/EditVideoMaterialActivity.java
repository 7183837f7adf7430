/*
 * Lets the user either create a video material from a local video and cover, or reuse an existing
 * material, and then share it. The start overloads pick the mode. initToolbar reads the add flag,
 * and initViews builds or loads the MaterialListEntity and fills the form; the title watcher, type
 * dialog and cover result then keep that entity current. In add mode, toShare validates the form
 * and chains an OSS cover upload, a Tencent signature request and a Tencent video upload through
 * callbacks, then passes the entity and the inserted product list to the presenter. Remote URLs
 * written back into the entity let a retried share skip uploads that already finished.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.entity.material.ShareMaterialResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.backend.tencent.videoupload.TXUGCPublish;
import org.zendeto.erpapp.backend.tencent.videoupload.TXUGCPublishTypeDef;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.material.constant.MaterialConstant;
import org.zendeto.erpapp.ui.module.material.fragment.MaterialInsertProductFragment;
import org.zendeto.erpapp.ui.module.material.presenter.EditVideoMaterialPresenter;
import org.zendeto.erpapp.ui.module.material.presenter.ShareMaterialPresenter;
import org.zendeto.erpapp.ui.module.material.view.IEditVideoMaterialView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;
import org.zendeto.erpapp.ui.widget.TitleTextView;
import org.zendeto.erpapp.ui.widget.dialog.ProgressDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

/**
 * 编辑视频素材
 *
 */
public class EditVideoMaterialActivity extends BaseToolbarActivity<EditVideoMaterialPresenter> implements ShareMaterialPresenter.OnGetMaterialTypeListener, IEditVideoMaterialView, ShareMaterialPresenter.OnAddAndShareMaterialListener {
    /**
     * Matches the cover-editor result in onActivityResult; other request codes are ignored there.
     */
    private static final int REQUEST_CODE_COVER = 6600;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.ttv_type)
    TitleTextView mTtvType;
    @BindView(R.id.tv_text_count)
    TextView mTtvTextCount;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    private SingleChooseDialogView mChooseDialogView;
    private MaterialInsertProductFragment mFgInsert;
    private MaterialListEntity mMaterialListEntity;
    @BindView(R.id.rsl_to_share)
    RoundShadowLayout mRslShare;
    @BindView(R.id.cv_cover)
    CardView mCvCover;
    /**
     * True only when started with a local video path; it unlocks type selection and the upload
     * chain.
     */
    private boolean mIsAdd = false;
    /**
     * Type choices supplied through setMaterialType; until they arrive, tapping the type row does
     * nothing.
     */
    private List<String> mTypes;
    private ProgressDialog mProgressDialog;
    /**
     * Cached after the first fetch, so a later upload in this screen skips the presenter request.
     */
    private String mSignature;
    /**
     * Second-level type of the last material the presenter created. It starts empty and toShare
     * rejects an empty type, so the first share always creates the material.
     */
    private String mLastType = "";

    /**
     * Edit mode: the entity travels as a Serializable extra and is read back through
     * getSerializableExtra in initViews.
     */
    public static void start(Context context, MaterialListEntity materialListEntity) {
        Intent intent = new Intent(context, EditVideoMaterialActivity.class);
        intent.putExtra("materialListEntity", materialListEntity);
        context.startActivity(intent);
    }

    /**
     * Add mode: passes the local video and cover paths plus the flag that initToolbar reads.
     */
    public static void start(Context context, String videoPath, String coverUrl) {
        Intent intent = new Intent(context, EditVideoMaterialActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("coverPath", coverUrl);
        intent.putExtra("isAdd", true);
        context.startActivity(intent);
    }

    @Override
    protected void initToolbar() {
        // Read before the toolbar is built because the title depends on it; initViews relies on
        // this value already being set.
        mIsAdd = getIntent().getBooleanExtra("isAdd", false);
        super.initToolbar();
        if (mIsAdd) {
            setTitle("编辑视频");
        } else {
            setTitle("使用素材");
        }
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected EditVideoMaterialPresenter createPresenter() {
        return new EditVideoMaterialPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_edit_video_material;
    }

    @Override
    protected void initViews() {
        mFgInsert = new MaterialInsertProductFragment();
        // This fragment supplies the product list passed along with every share call.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_insert, mFgInsert)
                .commit();
        initListener();
        // A new entity gets the video top-level type and the local paths; no second-level type is
        // set here, so the form shows the placeholder until one is picked.
        if (mIsAdd) {
            mMaterialListEntity = new MaterialListEntity();
            String videoPath = getIntent().getStringExtra("videoPath");
            String coverPath = getIntent().getStringExtra("coverPath");
            String title4Type = MaterialConstant.getTitle4Type(MaterialConstant.MATERIAL_TYPE_VIDEO);
            mMaterialListEntity.setType1(title4Type);
            mMaterialListEntity.setCoverUrl(coverPath);
            mMaterialListEntity.setSourceMaterialUrl(videoPath);
            setDetails(mMaterialListEntity);
            // Requests the type list; the result arrives later through setMaterialType.
            mPresenter.getMaterialType(title4Type, this);
            mTtvType.setSubShowMore(true);
            mTtvType.setOnClickSubTextListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onType(view);
                }
            });
        } else {
            Serializable serializableExtra = getIntent().getSerializableExtra("materialListEntity");
            // If the extra is missing or of another type, the entity stays null and the form stays
            // empty.
            if (serializableExtra instanceof MaterialListEntity) {
                mMaterialListEntity = (MaterialListEntity) serializableExtra;
                setDetails(mMaterialListEntity);
            }
        }
    }

    private void initListener() {
        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including the setText in setDetails, writes the title back to the
                // entity; for "Hello" the counter reads 5/50.
                mMaterialListEntity.setTitle(editable.toString());
                mTtvTextCount.setText(editable.toString().length() + "/50");
            }
        });
    }

    private void setDetails(MaterialListEntity materialListEntity) {
        if (materialListEntity == null) {
            return;
        }
        // Fires the title watcher, which is why initListener runs before the first setDetails call
        // in initViews.
        mEtTitle.setText(materialListEntity.getTitle());
        String type2 = materialListEntity.getType2();
        // An empty second-level type shows a placeholder instead of a blank.
        mTtvType.setSubText(StringUtils.isEmpty(type2) ? "未选择" : type2);
        PICImageLoader.displayImage(this, materialListEntity.getCoverUrl(), mIvCover);
    }

    @OnClick(R.id.cv_cover)
    public void onCover(View view) {
        // Ignores rapid repeat taps so the cover editor opens once.
        if (AntiShakeUtils.isInvalidClick(mCvCover)) {
            return;
        }
        startActivityForResult(EditVideoMaterialCoverActivity.getStarter(this, mMaterialListEntity), REQUEST_CODE_COVER);
    }

    @OnClick({R.id.ttv_type, R.id.cv_type})
    public void onType(View view) {
        // The type can be changed only in add mode and only once the list has loaded.
        if (mIsAdd && !ValidationUtil.isEmpty(mTypes)) {
            createChooseType(mTypes);
        }
    }

    @OnClick(R.id.rsl_to_share)
    public void toShare(View view) {
        if (AntiShakeUtils.isInvalidClick(mRslShare)) {
            return;
        }
        // Validation stops at the first failure with a toast; nothing is uploaded until both title
        // and type are present.
        if (StringUtils.isEmpty(mEtTitle.getText().toString())) {
            ToastUtils.showShortCenterToast(this, "标题不能为空");
            return;
        }
        if (StringUtils.isEmpty(mMaterialListEntity.getType2())) {
            ToastUtils.showShortCenterToast(this, "视频类型不能为空");
            return;
        }
        if (mIsAdd) {
            // A cover starting with http is already remote, so only the video step remains;
            // otherwise the local file is decoded and uploaded first.
            if (mMaterialListEntity.getCoverUrl().startsWith("http")) {
                uploadVideo(mMaterialListEntity.getSourceMaterialUrl());
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(mMaterialListEntity.getCoverUrl());
                uploadImages(bitmap);
            }
        } else {
            // Edit mode shares the existing entity directly, without any upload.
            mPresenter.shareArticle(this, mMaterialListEntity, mFgInsert.getList());
        }
    }

    private void createChooseType(List<String> materialDonateRadioArr) {
        // The dialog is built once and reused; data and listener are set again on each show, so
        // the latest list applies.
        if (mChooseDialogView == null) {
            mChooseDialogView = new SingleChooseDialogView(this, 0);
        }
        mChooseDialogView.show();
        mChooseDialogView.setData(materialDonateRadioArr);
        mChooseDialogView.setOnClickSureListener(new SingleChooseDialogView.OnClickSureListener() {
            @Override
            public void onclickSure(String data, int position) {
                mMaterialListEntity.setType2(data);
                setDetails(mMaterialListEntity);
            }
        });
    }

    private void uploadImages(Bitmap bitmap) {
        // Loading blocks clicks until the OSS callback hides it.
        showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
        OSSUtil.uploadImgs(this, Collections.singletonList(bitmap), new OSSUtil.OnImgsCompleteListener() {
            @Override
            public void imgsComplete(List<String> urls, List<String> errList) {
                hideLoading();
                // Any failed image ends the chain with a toast, and the cache is not cleared on
                // this path.
                if (!ValidationUtil.isEmpty(errList)) {
                    ToastUtils.showShortCenterToast(EditVideoMaterialActivity.this,
                            getString(R.string.img_upload_failed));
                    return;
                }
                if (!ValidationUtil.isEmpty(urls)) {
                    // Only one bitmap is sent, so the first URL is the cover; storing it makes
                    // later retries skip this upload.
                    String coverUrl = urls.get(0);
                    mMaterialListEntity.setCoverUrl(coverUrl);
                    uploadVideo(mMaterialListEntity.getSourceMaterialUrl());
                }
                // Removes the picker's cached files after a successful or empty result.
                PictureFileUtils.deleteCacheDirFile(EditVideoMaterialActivity.this);
            }
        });
    }

    private void uploadVideo(String videoPath) {
        // An http path means the video is already remote, so sharing can go ahead directly.
        if (videoPath.startsWith("http")) {
            createShareMaterial();
        } else {
            if (StringUtils.isEmpty(mSignature)) {
                // With no signature yet, the presenter fetches one and setTencentSignature
                // re-enters this method, which then takes the upload branch.
                mPresenter.getTencentSignature();
            } else {
                upload2Tencent(mSignature, videoPath);
            }
        }
    }

    @Override
    public void setTencentSignature(String signature) {
        mSignature = signature;
        // Resumes the chain with the stored path, which is still local because only
        // onPublishComplete replaces it.
        uploadVideo(mMaterialListEntity.getSourceMaterialUrl());
    }

    private void upload2Tencent(final String signature, final String videoPath) {
        TXUGCPublish publish = new TXUGCPublish(getApplicationContext(), "independence_android");
        publish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                // Converts bytes to megabytes on every tick; 5,242,880 total bytes gives 5.0.
                mMaterialListEntity.setSourceMaterialSize((double) totalBytes / 1024 / 1024);
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(EditVideoMaterialActivity.this);
                }
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
                // Multiplying before dividing keeps integer precision: 2,621,440 of 5,242,880
                // bytes gives 262,144,000 / 5,242,880 = 50.
                int progress = (int) ((uploadBytes * 100) / totalBytes);
                mProgressDialog.setProgress(progress);
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                String videoURL = result.videoURL;
                LogUtils.e(EditVideoMaterialActivity.class, "腾讯云上传成功videoURL：" + videoURL);
                String coverURL = result.coverURL;
                LogUtils.e(EditVideoMaterialActivity.class, "腾讯云上传成功coverURL：" + coverURL);
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                // An empty URL counts as failure; the entity keeps its local path, so a later
                // share uploads again.
                if (StringUtils.isEmpty(videoURL)) {
                    ToastUtils.showShortCenterToast(EditVideoMaterialActivity.this, "视频上传失败");
                    return;
                }
                mMaterialListEntity.setSourceMaterialUrl(result.videoURL);
                // Takes the file name between the last slash and the last dot, so
                // /sdcard/DCIM/clip01.mp4 yields clip01.
                String videoName = videoPath.substring(videoPath.lastIndexOf('/') + 1, videoPath.lastIndexOf('.'));
                mMaterialListEntity.setVideoName(videoName);
                createShareMaterial();
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        param.videoPath = videoPath;
        publish.publishVideo(param);
    }

    private void createShareMaterial() {
        // If the material was already created with this type, only a share is needed; a new or
        // changed type creates it again through addAndShareSourceMaterial.
        if (mLastType.equals(mMaterialListEntity.getType2())) {
            mPresenter.shareArticle(this, mMaterialListEntity, mFgInsert.getList());
        } else {
            mPresenter.addAndShareSourceMaterial(this, mMaterialListEntity, mFgInsert.getList(), true, this);
        }
    }

    @Override
    public void onAddAndShareSuccess(ShareMaterialResultEntity result) {
        // A null result leaves the id and last type unchanged, so the next share tries creating
        // the material again.
        if (result == null) {
            return;
        }
        mMaterialListEntity.setSourceMaterialId(result.getSourceMaterialId());
        // Recording the type sends the next share with the same type through shareArticle instead.
        mLastType = mMaterialListEntity.getType2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the current cover stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_COVER:
                    String coverUrl = data.getStringExtra("coverUrl");
                    if (mMaterialListEntity != null) {
                        mMaterialListEntity.setCoverUrl(coverUrl);
                    }
                    // Called even when the entity is null; setDetails returns early in that case.
                    setDetails(mMaterialListEntity);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setMaterialType(List<String> types) {
        mTypes = types;
    }
}
