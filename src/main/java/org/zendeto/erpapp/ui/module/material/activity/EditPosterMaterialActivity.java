/*
 * Builds a poster from a picture, a business-card strip and a QR code, then uploads it and opens a
 * share dialog. It has two modes: editing a material passed in as a serialized entity, or adding a
 * new one from a local image path when mIsAdd is set. Tapping "生成" leads to
 * uploadPosterImgAndShare, which in add mode may first upload the raw picture. It then calls
 * uploadPoster, which uploads a snapshot of the poster card, and then sharePoster, which asks the
 * presenter to add-and-share or just share. The presenter callbacks on this class finish the flow
 * by showing the share dialog. mQRCodeType, selectGoods, mMaterialListEntity and the last-uploaded
 * or last-saved snapshots are shared across these steps and the QR, type and image pickers.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.entity.home.ProductListEntity;
import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.entity.material.MaterialProductEntity;
import org.zendeto.erpapp.backend.entity.material.QRCodeUrlEntity;
import org.zendeto.erpapp.backend.entity.material.ShareMaterialResultEntity;
import org.zendeto.erpapp.backend.entity.mine.MineBusinessCardEntity;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.material.constant.MaterialConstant;
import org.zendeto.erpapp.ui.module.material.presenter.EditPosterMaterialPresenter;
import org.zendeto.erpapp.ui.module.material.presenter.ShareMaterialPresenter;
import org.zendeto.erpapp.ui.module.material.view.IEditPosterMaterialView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.ShareMaterialDialog;
import org.zendeto.erpapp.ui.widget.dialog.ActionSheetDialog;
import org.zendeto.erpapp.ui.widget.dialog.InputTitleDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

/**
 * Receives presenter results through the view interface and the share-presenter listener
 * interfaces, so type lists, card data, QR codes and share results all come back through methods
 * on this class.
 */
public class EditPosterMaterialActivity extends BaseToolbarActivity<EditPosterMaterialPresenter>
        implements ShareMaterialPresenter.OnGetMaterialTypeListener, IEditPosterMaterialView,
        ShareMaterialPresenter.OnGetUserCardListener, ShareMaterialPresenter.OnAddAndShareMaterialListener, ShareMaterialPresenter.OnShareMaterialListener {

    @BindView(R.id.cv_poster)
    CardView mCvPoster;

    @BindView(R.id.iv_poster)
    ImageView mIvPoster;

    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @BindView(R.id.iv_qrcode_center)
    ImageView mIvQrcodeCenter;

    @BindView(R.id.iv_qrcode_bottom)
    ImageView mIvQrcodeBottom;

    @BindView(R.id.tv_change_type)
    TextView mTvChangeType;

    @BindView(R.id.g_button)
    Group mGButton;

    @BindView(R.id.sv)
    ScrollView mScrollView;

    @BindView(R.id.g_bottom)
    Group mGBottom;

    @BindView(R.id.cl_tip)
    ConstraintLayout mClTip;

    @BindView(R.id.v_tip_triangle)
    View mVTip;

    /**
     * Poster type names delivered by setMaterialType; while still null or empty, onChangeType does
     * nothing.
     */
    private List<String> mTypes;
    private MaterialListEntity mMaterialListEntity;
    /**
     * Product or activity tied to the current QR code, sent as the material's product list by
     * getList. A card QR sets it to an entity built from an empty string, and a custom QR image
     * sets it to null.
     */
    private MaterialProductEntity selectGoods;
    private boolean mIsAdd = false;
    private ActionSheetDialog mActionSheetDialog;
    /**
     * Tells onActivityResult whether the next gallery pick replaces the QR image (true) or the
     * poster picture (false); it must be set before openGallery is called.
     */
    private boolean isSelectQrcodeImg = true;
    /**
     * Local path of the raw picture last uploaded in add mode; when it equals selectImgPath, the
     * raw upload is skipped.
     */
    private String lastUpLoadImgPath = "";
    private String lastUpLoadPosterPath = "";
    /**
     * Local path of the current poster picture; compared with lastUpLoadImgPath and
     * mLastSavedImgPath to detect changes.
     */
    private String selectImgPath = "";
    /**
     * QR source: "U" card, "P" product, "A" activity, or empty after a custom image. Empty skips
     * QR regeneration on generate.
     */
    private String mQRCodeType = "U";
    /**
     * Set just before requesting a fresh QR code on generate, so that setQRCodeUrl continues into
     * the upload once the code arrives.
     */
    private boolean recreateNewQRCode = false;
    private SingleChooseDialogView mChooseDialogView;

    private ShareMaterialDialog mShareMaterialDialog;

    /**
     * Type2 and picture path recorded after a successful add-and-share; isChangedMaterial compares
     * against them.
     */
    private String mLastType = "";
    private String mLastSavedImgPath = "";

    /**
     * Opens the editor in edit mode for an existing material.
     */
    public static void start(Context context, MaterialListEntity entity) {
        Intent intent = new Intent(context, EditPosterMaterialActivity.class);
        intent.putExtra("materialListEntity", entity);
        context.startActivity(intent);
    }

    /**
     * Opens the editor in add mode with a local image path as the poster picture.
     */
    public static void start(Context context, String imgPath) {
        Intent intent = new Intent(context, EditPosterMaterialActivity.class);
        intent.putExtra("isAdd", true);
        intent.putExtra("imgPath", imgPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the flag is already set for any setup the base class
        // runs; createPresenter and initViews both read it.
        mIsAdd = getIntent().getBooleanExtra("isAdd", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("编辑海报");
        setLeftMenu(R.drawable.common_back, () -> finish());
        setRightText("生成", () -> {
            // Repeated taps on the right toolbar text are dropped.
            if (AntiShakeUtils.isInvalidClick(mTvRightOne)) {
                return;
            }
            if (mIsAdd) {
                // In add mode a poster type must be chosen before the title dialog opens.
                if (StringUtils.isEmpty(mMaterialListEntity.getType2())) {
                    ToastUtils.showShortCenterToast(this, "请选择海报类型");
                    return;
                }
                InputTitleDialog dialog = new InputTitleDialog(this);
                dialog.setOnDialogSuerListener(() -> {
                    mMaterialListEntity.setTitle(dialog.getContent());
                    getList();
                    // Uploads right away when there has been no previous add-and-share or the QR
                    // is a custom image. Otherwise it first requests a new QR code: card codes
                    // pass an empty id, product and activity codes pass selectGoods' id.
                    // setQRCodeUrl then resumes the upload.
                    if (mPresenter.getLastAddAndShareEntity() == null || StringUtils.isEmpty(mQRCodeType)) {
                        uploadPosterImgAndShare();
                    } else {
                        recreateNewQRCode = true;
                        mPresenter.getQRCodeUrl(mQRCodeType, "U".equals(mQRCodeType) ? "" : selectGoods.getId());
                    }
                    dialog.dismiss();
                });
                dialog.show();
                // The title is filled in after show, so the dialog opens with the current title.
                dialog.setContent(mMaterialListEntity.getTitle());
            } else {
                uploadPosterImgAndShare();
            }
        });
    }

    /**
     * True when the picture path or the type differs from the last successful add-and-share. For
     * example, after saving type "A" with path p, switching the type to "B" returns true, so
     * sharePoster creates a new material instead of sharing the old one.
     */
    private boolean isChangedMaterial() {
        return !mLastSavedImgPath.equals(selectImgPath) || !mLastType.equals(mMaterialListEntity.getType2());
    }

    @Override
    protected EditPosterMaterialPresenter createPresenter() {
        return new EditPosterMaterialPresenter(this, mIsAdd);
    }

    @Override
    protected void initViews() {
        // Add mode builds a fresh entity whose source URL is the local path and whose type1 is the
        // poster title. It requests the type list and shows the edit buttons. Edit mode takes the
        // entity from the intent; if the extra is missing or of another class, the entity stays
        // null and setDetails draws nothing.
        if (mIsAdd) {
            String imgPath = getIntent().getStringExtra("imgPath");
            mMaterialListEntity = new MaterialListEntity();
            mMaterialListEntity.setSourceMaterialUrl(imgPath);
            selectImgPath = imgPath;
            String title4Type = MaterialConstant.getTitle4Type(MaterialConstant.MATERIAL_TYPE_POSTER);
            mMaterialListEntity.setType1(title4Type);
            mPresenter.getMaterialType(title4Type, this);
            mGButton.setVisibility(View.VISIBLE);
        } else {
            Object serializable = getIntent().getSerializableExtra("materialListEntity");
            if (serializable instanceof MaterialListEntity) {
                mMaterialListEntity = (MaterialListEntity) serializable;
            }
        }
        setDetails(mMaterialListEntity);
        // The first QR code is always the card type, because mQRCodeType starts as "U".
        mPresenter.getQRCodeUrl(mQRCodeType, "");
        // 设置名片信息
        mPresenter.getUserCard(this);
    }

    @Override
    public void setUserCard(MineBusinessCardEntity card) {
        PICImageLoader.displayImageAvatar(this, card.getCardImg(), mIvAvatar);
        mTvName.setText(card.getUserName());
        mTvPhone.setText(card.getPhone());
    }

    private void setDetails(MaterialListEntity data) {
        if (data == null) {
            return;
        }
        PICImageLoader.displayImage(this, data.getSourceMaterialUrl(), mIvPoster);
    }

    private void showShareDialog() {
        // Runs on the UI thread because it is reached from upload and presenter callbacks. A fresh
        // snapshot of the card is taken each time, while the dialog itself is created once and
        // reused.
        runOnUiThread(() -> {
            if (mShareMaterialDialog == null) {
                mShareMaterialDialog = new ShareMaterialDialog(EditPosterMaterialActivity.this);
            }
            Bitmap bitmap = CameraUtil.loadBitmapFromView(mCvPoster);
            mShareMaterialDialog.setShareContent(bitmap);
            mShareMaterialDialog.show();
        });
    }

    @OnClick(R.id.tv_change_style)
    public void onChangeStyle() {

        // Switches between the centered QR layout and the bottom-strip layout, and moves the tip
        // bubble and its triangle to point at the QR's new position.
        ConstraintLayout.LayoutParams clLayoutParams = (ConstraintLayout.LayoutParams) mClTip.getLayoutParams();
        ConstraintLayout.LayoutParams vLayoutParams = (ConstraintLayout.LayoutParams) mVTip.getLayoutParams();

        if (mIvQrcodeCenter.getVisibility() == View.VISIBLE) {
            clLayoutParams.horizontalBias = 0.9f;
            clLayoutParams.bottomMargin = UIUtil.dip2px(this, 110);

            vLayoutParams.horizontalBias = 0.7f;

            mIvQrcodeCenter.setVisibility(View.GONE);
            mGBottom.setVisibility(View.VISIBLE);
            // Posted so the scroll happens after the bottom group has been laid out; scrolling at
            // once could miss the newly shown content.
            mScrollView.post(() -> {
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
            });
        } else {
            mIvQrcodeCenter.setVisibility(View.VISIBLE);
            mGBottom.setVisibility(View.GONE);

            clLayoutParams.horizontalBias = 0.5f;
            clLayoutParams.bottomMargin = UIUtil.dip2px(this, 130);

            vLayoutParams.horizontalBias = 0.5f;
        }

        mClTip.setLayoutParams(clLayoutParams);
        mVTip.setLayoutParams(vLayoutParams);

        ToastUtils.showShortCenterToast(this, "样式替换成功");
    }

    @OnClick({R.id.iv_tip_exit})
    public void onTip(View view) {
        mClTip.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_change_qrcode)
    public void onChangeQrcode(View view) {
        // The sheet is built once. The switch handles positions 1 to 4, and the items are added in
        // that order: custom image, product, activity, card.
        if (mActionSheetDialog == null) {
            ActionSheetDialog.OnSheetItemClickListener listener = (i, content) -> {
                switch (i) {
                    case 1:
                        isSelectQrcodeImg = true;
                        openGallery();
                        break;
                    case 2:
                        // The chosen product or activity returns in onActivityResult under the
                        // same request code.
                        MaterialSelectProductActivity.start(this, true, PageCodeConstant.MATERIAL_SELECT_PRODUCT);
                        break;
                    case 3:
                        MaterialSelectExerciseActivity.start(this, true, PageCodeConstant.MATERIAL_SELECT_EXERCISE);
                        break;
                    case 4:
                        // Going back to the card QR requests a new code with an empty id;
                        // setQRCodeUrl then resets selectGoods.
                        mQRCodeType = "U";
                        mPresenter.getQRCodeUrl(mQRCodeType, "");
                        break;
                }
            };
            mActionSheetDialog = new ActionSheetDialog(this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("自定义二维码", 0, listener)
                    .addSheetItem("课程简章二维码", 0, listener)
                    .addSheetItem("活动二维码", 0, listener)
                    .addSheetItem("名片二维码", 0, listener);
        }
        mActionSheetDialog.show();
    }

    @OnClick(R.id.tv_change_img)
    public void onChangeImg(View view) {
        // Marks the next gallery result as a new poster picture instead of a QR image.
        isSelectQrcodeImg = false;
        openGallery();
    }

    @OnClick(R.id.tv_change_type)
    public void onChangeType(View view) {
        // The type can only be changed in add mode, and only once the presenter has supplied a
        // non-empty list.
        if (!mIsAdd) {
            return;
        }
        if (!ValidationUtil.isEmpty(mTypes)) {
            createChooseType(mTypes);
        }
    }

    private void sharePoster() {
        List<MaterialProductEntity> list = getList();
        // In add mode with a changed picture or type, a new material is created and shared, and
        // onAddAndShareSuccess shows the dialog. Otherwise the existing material is shared. If the
        // presenter reports nothing changed, the dialog is shown right away, and onShareSuccess
        // can also show it.
        if (mIsAdd && isChangedMaterial()) {
            mPresenter.addAndShareSourceMaterial(this, mMaterialListEntity, list,false, this);
        } else {
            mPresenter.shareArticle(this, mMaterialListEntity, list, false, this);
            if (mPresenter.isShareNotChanged(mMaterialListEntity, list)) {
                showShareDialog();
            }
        }
    }

    @Override
    public void onShareSuccess(ShareMaterialResultEntity data) {
        showShareDialog();
    }

    @Override
    public void onAddAndShareSuccess(ShareMaterialResultEntity data) {
        // Records the saved type, picture path and returned material id, so generating again with
        // no changes takes the plain share path.
        mLastType = mMaterialListEntity.getType2();
        mMaterialListEntity.setSourceMaterialId(data.getSourceMaterialId());
        mLastSavedImgPath = selectImgPath;
        showShareDialog();
    }

    /**
     * Returns an empty list when no product or activity is selected, otherwise a one-element list
     * holding selectGoods.
     */
    public List<MaterialProductEntity> getList() {
        if (selectGoods == null) {
            return new ArrayList<>();
        }
        return Collections.singletonList(selectGoods);
    }

    private void createChooseType(List<String> typeList) {
        // The dialog is reused, but its data and sure listener are set again on every call. A
        // choice writes type2 and switches the label to the checked icon.
        if (null == mChooseDialogView) {
            mChooseDialogView = new SingleChooseDialogView(this,0);
        }
        mChooseDialogView.show();
        mChooseDialogView.setData(typeList);
        mChooseDialogView.setOnClickSureListener((content, position) -> {
            mMaterialListEntity.setType2(content);
            mTvChangeType.setCompoundDrawablesWithIntrinsicBounds(null,
                    getDrawable(R.drawable.poster_type_checked), null, null);
            mTvChangeType.setText(content);
        });
    }

    private void openGallery() {
        // Asks for storage and camera permissions with request code 1000. The picked image is
        // handled in onActivityResult under PictureConfig.CHOOSE_REQUEST, and a denial only shows
        // a toast.
        PermissionUtils.requestPermissions(this, 1000,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        CameraUtil.openGallery(EditPosterMaterialActivity.this);
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                        ToastUtils.showLongCenterToast(EditPosterMaterialActivity.this, getResources().getString(R.string.tip_deny_camera_permission));
                    }
                });
    }

    @Override
    public void setMaterialType(List<String> data) {
        mTypes = data;
    }

    private void uploadPosterImgAndShare() {
        // In add mode the raw picture is uploaded only when it changed since the last upload. It
        // is captured from the mIvPoster view, not read from the file. Its URL becomes both the
        // cover and the source URL before chaining to uploadPoster. An upload failure shows a
        // toast and returns before the cache is cleared, leaving lastUpLoadImgPath unchanged so
        // the next try uploads again.
        if (mIsAdd) {
            if (!lastUpLoadImgPath.equals(selectImgPath)) {
                OSSUtil.uploadImgs(this, Collections.singletonList(CameraUtil.loadBitmapFromView(mIvPoster)), (urls, failImgs) -> {
                    if (!ValidationUtil.isEmpty(failImgs)) {
                        ToastUtils.showShortCenterToast(EditPosterMaterialActivity.this, getString(R.string.img_upload_failed));
                        return;
                    }
                    if (!ValidationUtil.isEmpty(urls)) {
                        lastUpLoadImgPath = selectImgPath;
                        String imgPath = urls.get(0);
                        mMaterialListEntity.setCoverUrl(imgPath);
                        mMaterialListEntity.setSourceMaterialUrl(imgPath);
                        uploadPoster();
                    }
                    PictureFileUtils.deleteCacheDirFile(this);
                });
            } else {
                uploadPoster();
            }
        } else {
            uploadPoster();
        }

    }

    private void uploadPoster() {
        // Uploads a snapshot of the whole poster card and stores its URL as the use URL. In add
        // mode it also stores the size in megabytes: 2,097,152 bytes / 1024 / 1024 = 2.0. It then
        // shares.
        Bitmap bitmap = CameraUtil.loadBitmapFromView(mCvPoster);
        OSSUtil.uploadImgs(this, Collections.singletonList(bitmap), (urls, failImgs) -> {
            if (!ValidationUtil.isEmpty(failImgs)) {
                ToastUtils.showShortCenterToast(EditPosterMaterialActivity.this, getString(R.string.img_upload_failed));
                return;
            }
            if (!ValidationUtil.isEmpty(urls)) {
                String imgPath = urls.get(0);
                if (mIsAdd) {
                    int size = OSSUtil.Bitmap2Bytes(bitmap).length;
                    mMaterialListEntity.setSourceMaterialUseUrl(imgPath);
                    mMaterialListEntity.setSourceMaterialSize(size / 1024.0 / 1024.0);
                } else {
                    mMaterialListEntity.setSourceMaterialUseUrl(imgPath);
                }
                sharePoster();
            }
            PictureFileUtils.deleteCacheDirFile(this);
        });
    }

    @Override
    public void setQRCodeUrl(QRCodeUrlEntity code) {
        // Draws the same QR URL into the center and bottom views at the dimension size, so either
        // layout is ready. A null result changes nothing.
        if (code == null) {
            return;
        }
        int size = (int) getResources().getDimension(R.dimen.poster_material_qrcode_size);
        UIUtil.createChineseQRCode(this, mIvQrcodeCenter, code.getQRCodeUrl(), size);
        UIUtil.createChineseQRCode(this, mIvQrcodeBottom, code.getQRCodeUrl(), size);
        if ("U".equals(mQRCodeType)) {
            selectGoods = new MaterialProductEntity("");
        }
        mMaterialListEntity.setSourceMaterialUseId(code.getSourceMaterialUseId());
        // The flag is cleared before uploading, so later QR updates from the pickers do not start
        // an upload.
        if (recreateNewQRCode) {
            recreateNewQRCode = false;
            uploadPosterImgAndShare();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled pickers leave the state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectImages = PictureSelector.obtainMultipleResult(data);
                    if (!ValidationUtil.isEmpty(selectImages)) {
                        // Only the first selected item's compressed path is used.
                        String path = selectImages.get(0).getCompressPath();
                        if (isSelectQrcodeImg) {
                            // A custom QR image clears the linked goods, the use id and the QR
                            // type. With an empty type, generating skips QR regeneration and
                            // uploads directly.
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            mIvQrcodeCenter.setImageBitmap(bitmap);
                            mIvQrcodeBottom.setImageBitmap(bitmap);
                            selectGoods = null;
                            mMaterialListEntity.setSourceMaterialUseId("");
                            mQRCodeType = "";
                            mClTip.setVisibility(View.GONE);
                        } else {
                            // Changing selectImgPath makes both the raw-upload check and
                            // isChangedMaterial see a new picture.
                            selectImgPath = path;
                            mMaterialListEntity.setSourceMaterialUrl(path);
                            PICImageLoader.displayImage(this, path, mIvPoster);
                        }
                    }
                    break;
                // These request codes match those passed to the product and activity
                // pickers in onChangeQrcode.
                case PageCodeConstant.MATERIAL_SELECT_PRODUCT:
                    // Links the chosen product, sets type "P" and requests its QR code by product
                    // id; the tip is hidden.
                    ProductListEntity productListEntity = (ProductListEntity) data.getSerializableExtra("product_entity");
                    selectGoods = new MaterialProductEntity(productListEntity);
                    mQRCodeType = "P";
                    mPresenter.getQRCodeUrl(mQRCodeType, productListEntity.getProductId());
                    mClTip.setVisibility(View.GONE);
                    break;
                case PageCodeConstant.MATERIAL_SELECT_EXERCISE:
                    // Same as the product case, but for an activity: type "A", keyed by activity
                    // id.
                    ExerciseListEntity exerciseListEntity = (ExerciseListEntity) data.getSerializableExtra("exerciseListEntity");
                    selectGoods = new MaterialProductEntity(exerciseListEntity);
                    mQRCodeType = "A";
                    mPresenter.getQRCodeUrl(mQRCodeType, exerciseListEntity.getActivityId());
                    mClTip.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    protected int setResLayoutId() {
        // Layout inflated by the base activity for this screen.
        return R.layout.activity_edit_poster_material;
    }
}
