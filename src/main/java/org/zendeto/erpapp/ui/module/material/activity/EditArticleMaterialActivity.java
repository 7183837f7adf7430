/*
 * Lets the user compose an article material: choose a cover image from the gallery, pick an
 * article type from a server-supplied list, upload the cover, then open the details screen.
 * start() passes a MaterialListEntity as an extra. initViews() reads it back, fixes its
 * first-level type to articles, and asks the presenter for the type list, which comes back through
 * setMaterialType(). onActivityResult() keeps the picked bitmap in avatarList, and the dialog
 * stores the picked type in type2. The "next" menu item checks both values, uploads the cover,
 * writes the returned URL into the entity and hands the entity on.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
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
import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.material.constant.MaterialConstant;
import org.zendeto.erpapp.ui.module.material.presenter.ShareMaterialPresenter;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.TitleTextView;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

/**
 * 编辑文章
 */
public class EditArticleMaterialActivity extends BaseToolbarActivity<ShareMaterialPresenter> implements ShareMaterialPresenter.OnGetMaterialTypeListener {

    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_change_cover)
    TextView mTvChangeCover;
    @BindView(R.id.ttv_source)
    TitleTextView mTtvSource;
    @BindView(R.id.ttv_type)
    TitleTextView mTtvType;
    /**
     * Changed only in onActivityResult, where it is cleared before each add, so it holds zero or
     * one bitmap; createArticle treats empty as "no cover".
     */
    private List<Bitmap> avatarList = new ArrayList<Bitmap>();
    private MaterialListEntity mMaterialListEntity;
    private SingleChooseDialogView mChooseDialogView;
    /**
     * Stays null until the presenter answers, so the type row does nothing before then.
     */
    private List<String> mTypes;

    /**
     * The extra key must match the one read in initViews; the entity travels as a Serializable, so
     * this screen edits its own deserialized copy.
     */
    public static void start(Context context, MaterialListEntity materialListEntity) {
        Intent intent = new Intent(context, EditArticleMaterialActivity.class);
        intent.putExtra("materialListEntity", materialListEntity);
        context.startActivity(intent);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("写文章");
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });

        setRightText("下一步", new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // Taps that AntiShakeUtils reports as invalid for a 4000 interval are dropped, so
                // repeated taps don't start several uploads.
                if (AntiShakeUtils.isInvalidClick(mTvRightOne, 4000)){
                    return;
                }
                createArticle();
            }
        });
    }

    @Override
    protected ShareMaterialPresenter createPresenter() {
        return new ShareMaterialPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_edit_article_material;
    }


    @Override
    protected void initViews() {
        // If the extra is missing or of another type, the entity stays null and no type list is
        // requested.
        Serializable extra = getIntent().getSerializableExtra("materialListEntity");
        if (extra instanceof MaterialListEntity) {
            mMaterialListEntity = (MaterialListEntity) extra;
            String title4Type = MaterialConstant.getTitle4Type(MaterialConstant.MATERIAL_TYPE_ARTICLE);
            mMaterialListEntity.setType1(title4Type);
            // This activity is the listener, so the result lands in setMaterialType.
            mPresenter.getMaterialType(title4Type, this);
            mTtvSource.setSubText(mMaterialListEntity.getArticleSource());
        }

    }

    @OnClick({R.id.tv_add, R.id.tv_change_cover, R.id.cv_cover})
    public void onChangeImg(View view) {
        // Storage and camera permissions are requested together under request code 1000; the
        // gallery opens only once all are granted, and a denial just shows a toast.
        PermissionUtils.requestPermissions(this, 1000, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                CameraUtil.openGallery(EditArticleMaterialActivity.this, 122, 150);
            }

            @Override
            public void onPermissionDenied(String[] deniedPermissions, boolean neverAskAgain) {
                ToastUtils.showLongCenterToast(EditArticleMaterialActivity.this, getResources().getString(R.string.tip_deny_camera_permission));
            }
        });
    }

    @OnClick(R.id.cv_type)
    public void onType(View view) {
        // Empty or not-yet-loaded type lists are ignored rather than showing an empty dialog.
        if (!ValidationUtil.isEmpty(mTypes)) {
            createChooseType(mTypes);
        }
    }

    private void createArticle() {
        // Cover is checked before type, so with both missing only the cover message appears.
        if (avatarList.isEmpty()) {
            ToastUtils.showShortCenterToast(this, "封面不能为空");
            return;
        }

        if (StringUtils.isEmpty(mMaterialListEntity.getType2())) {
            ToastUtils.showShortCenterToast(this, "文章类型不能为空");
            return;
        }
        uploadImages();
    }

    private void createChooseType(List<String> types) {
        // The dialog is created once and reused; its data and sure-listener are set again on every
        // open.
        if (mChooseDialogView == null) {
            mChooseDialogView = new SingleChooseDialogView(this, 0);
        }

        mChooseDialogView.show();
        mChooseDialogView.setData(types);
        mChooseDialogView.setOnClickSureListener(new SingleChooseDialogView.OnClickSureListener() {
            @Override
            public void onclickSure(String str, int position) {
                // The chosen label becomes type2, the value createArticle requires to be
                // non-empty.
                mMaterialListEntity.setType2(str);
                mTtvType.setSubText(str);
            }
        });
    }

    /**
     * Swaps the "add" placeholder for the cover preview and its change button once an image
     * exists.
     */
    private void hideAdd() {
        mTvAdd.setVisibility(View.GONE);
        mIvCover.setVisibility(View.VISIBLE);
        mTvChangeCover.setVisibility(View.VISIBLE);
    }


    private void uploadImages() {
        OSSUtil.uploadImgs(this, avatarList, new OSSUtil.OnImgsCompleteListener() {
            @Override
            public void imgsComplete(List<String> successData, List<String> failData) {
                // Any failed upload aborts with a toast and returns before the cache cleanup
                // below, leaving the cover in place for another try.
                if (!ValidationUtil.isEmpty(failData)) {
                    ToastUtils.showShortCenterToast(EditArticleMaterialActivity.this, getString(R.string.img_upload_failed));
                    return;
                } else {
                    if (!ValidationUtil.isEmpty(successData)) {
                        // avatarList holds at most one bitmap, so the first success URL is the
                        // cover's.
                        String imgUrl = successData.get(0);
                        mMaterialListEntity.setCoverUrl(imgUrl);
                        ArticleMaterialDetailsActivity.start(EditArticleMaterialActivity.this, mMaterialListEntity, MaterialConstant.MATERIAL_TYPE_ARTICLE);
                        finish();
                    }
                }
                // Runs after a success, and also when both lists are empty.
                PictureFileUtils.deleteCacheDirFile(EditArticleMaterialActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful gallery pick is handled; the compressed path of the first item is
            // decoded, so a new pick replaces the previous cover.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if (!ValidationUtil.isEmpty(localMedias)) {
                    String path = localMedias.get(0).getCompressPath();
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    hideAdd();
                    mIvCover.setImageBitmap(bitmap);
                    avatarList.clear();
                    avatarList.add(bitmap);
                }
            }
        }

    }

    @Override
    public void setMaterialType(List<String> items) {
        mTypes = items;
    }
}
