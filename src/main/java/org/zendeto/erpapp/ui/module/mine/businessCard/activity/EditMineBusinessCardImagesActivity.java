/*
 * Lets the user edit the photo list of their business card in a three-column grid and save it. The
 * card entity arrives in the launching intent. Its image URL string becomes items shown by the
 * album adapter, and new picks from the picture selector come back through onActivityResult as
 * items with a local compressed path. On save, existing remote paths are kept, local pictures are
 * uploaded through OSSUtil, and all URLs are joined back into the entity. The entity is then
 * returned to the caller as the activity result, and the presenter is asked to save it.
 */
package org.zendeto.erpapp.ui.module.mine.businessCard.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MineBusinessCardEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.ui.adapter.common.AlbumListAdapter;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.businessCard.presenter.SaveMineBusinessCardPresenter;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 编辑我的名片图片
 */
public class EditMineBusinessCardImagesActivity extends BaseToolbarActivity<SaveMineBusinessCardPresenter> {
    private AlbumListAdapter mAlbumListAdapter;
    /**
     * The card being edited. It is never null after initViews, which falls back to an empty
     * entity.
     */
    private MineBusinessCardEntity mMineBusinessCardEntity;
    @BindView(R.id.rv_img)
    RecyclerView mRvImg;

    /**
     * Starts the screen for a result. On a successful save the caller receives the updated entity
     * under the same extra key, with RESULT_OK.
     */
    public static void start(Activity context, MineBusinessCardEntity mineBusinessCardEntity, int requestCode) {
        Intent intent = new Intent(context, EditMineBusinessCardImagesActivity.class);
        intent.putExtra("mineBusinessCardEntity", mineBusinessCardEntity);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected SaveMineBusinessCardPresenter createPresenter() {
        return new SaveMineBusinessCardPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_edit_mine_business_card_images;
    }

    @Override
    protected void initViews() {
        Serializable extra = getIntent().getSerializableExtra("mineBusinessCardEntity");
        // The instanceof check also covers a missing extra, since null is not an instance, and the
        // null check below then supplies an empty card.
        if (extra instanceof MineBusinessCardEntity) {
            mMineBusinessCardEntity = (MineBusinessCardEntity) extra;
        }
        if (mMineBusinessCardEntity == null) {
            mMineBusinessCardEntity = new MineBusinessCardEntity();
        }
        // Each stored URL becomes an item with only an image path, which uploadImg later keeps as
        // it is, without uploading it.
        List<String> images = StringUtils.string2List(mMineBusinessCardEntity.getImageUrl());
        mRvImg.setLayoutManager(new GridLayoutManager(this, 3));
        mAlbumListAdapter = new AlbumListAdapter(this);
        mRvImg.setAdapter(mAlbumListAdapter);
        if (!ValidationUtil.isEmpty(images)) {
            ArrayList<ImageItem> imageList = new ArrayList<>();
            for (String url : images) {
                ImageItem item = new ImageItem();
                item.setImagePath(url);
                imageList.add(item);
            }
            mAlbumListAdapter.setData(imageList);
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("我的照片");
        setLeftMenu(R.drawable.common_back, () -> finish());
        // Save passes the adapter's current items to uploadImg, whose success paths all end in
        // returnResult.
        setRightText("保存", () -> uploadImg(mAlbumListAdapter.getAlbumList()));
    }

    /**
     * 返回结果
     *
     * @param imgList 图片列表
     */
    private void returnResult(ArrayList<String> imgList) {
        // The result intent is set before finish, so the caller gets the updated card. The
        // presenter's save is started afterwards from the finishing activity.
        mMineBusinessCardEntity.setImageUrl(StringUtils.list2String(imgList));
        Intent intent = new Intent();
        intent.putExtra("mineBusinessCardEntity", mMineBusinessCardEntity);
        setResult(Activity.RESULT_OK, intent);
        finish();
        mPresenter.saveMineBusinessCard(mMineBusinessCardEntity);
    }

    /**
     * Sorts items by kind. Items with a local image URI are loaded as bitmaps to upload, and the
     * rest that have an image path are kept as URLs. Items with neither are dropped, and an item
     * whose bitmap load throws is skipped while the loop goes on.
     */
    private void uploadImg(ArrayList<ImageItem> imgUris) {
        showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
        ArrayList<String> imgList = new ArrayList<>();
        // An empty or null list returns at once with no URLs, so saving with no items still
        // returns and saves the card.
        if (ValidationUtil.isEmpty(imgUris)) {
            returnResult(imgList);
            return;
        }
        ArrayList<Bitmap> updateUrls = new ArrayList<Bitmap>();
        for (ImageItem image : imgUris) {
            try {
                if (!ValidationUtil.isEmpty(image.getImgUri())) {
                    updateUrls.add(Bimp.revitionImageSize(image.getImgUri()));
                } else if (!ValidationUtil.isEmpty(image.getImagePath())) {
                    imgList.add(image.getImagePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!ValidationUtil.isEmpty(updateUrls)) {
            showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
            // The listener reports successful and failed URLs separately. Any failure shows a
            // toast and stops, so the card is neither returned nor saved and the screen stays
            // open.
            OSSUtil.uploadImgs(this, updateUrls, new OSSUtil.OnImgsCompleteListener() {
                @Override
                public void imgsComplete(List<String> urls, List<String> failUrls) {
                    hideLoading();
                    if (!ValidationUtil.isEmpty(failUrls)) {
                        hideLoading();
                        ToastUtils.showShortCenterToast(EditMineBusinessCardImagesActivity.this,
                                getString(R.string.img_upload_failed));
                        return;
                    }
                    // The result is returned only when every bitmap produced a URL. For example,
                    // two kept paths and one new pick give imgList of two URLs and one bitmap; one
                    // URL comes back, the sizes match at 1, and the final list holds the kept
                    // images first, then the new one.
                    if (urls.size() == updateUrls.size()) {
                        imgList.addAll(urls);
                        returnResult(imgList);
                    }
                }
            });
        } else {
            // Only remote paths remain, so there is nothing to upload.
            returnResult(imgList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled. A cancelled pick leaves the grid as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // picture selector result
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> mMediaSeletor = PictureSelector.obtainMultipleResult(data);
                    if (!ValidationUtil.isEmpty(mMediaSeletor)) {
                        ArrayList<ImageItem> imgUris = new ArrayList<>();
                        for (LocalMedia localMedia : mMediaSeletor) {
                            ImageItem item = new ImageItem();
                            // The compressed path is stored as the item's local URI, which marks
                            // it for upload in uploadImg.
                            item.setImgUri(localMedia.getCompressPath());
                            imgUris.add(item);
                        }
                        mAlbumListAdapter.setData(imgUris);
                    }
                    break;
                default:
            }
        }
    }
}
