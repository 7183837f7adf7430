/*
 * Keeps an editable grid of up to six picked images, or one video cover, ending in a placeholder
 * item flagged with isAdd that opens the picker. setData, addData and setVideoData insert new
 * items ahead of the existing ones, or drop the placeholder and append them when they exactly fill
 * the grid. onBind draws each cell, shows the hint only on the placeholder, and wires the delete,
 * pick and preview taps. The move callbacks keep the placeholder fixed at the end. maxSize starts
 * at 6 and drops to 1 only through setVideo(true).
 */
package org.zendeto.erpapp.ui.adapter.common;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.RvTouchCallBack;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;

public class AlbumListAdapterV2 extends RevBaseAdapter<ImageItem> implements RvTouchCallBack.OnItemMoveListener {
    boolean style4Weixin = false;
    /**
     * Limit on real items. setVideo(true) lowers it to 1, and only the delete handler sets it back
     * to 6.
     */
    int maxSize = 6;
    Activity mContext;
    private boolean mIsVideo = false; // 是否是视频
    /**
     * Scratch list of the real items, rebuilt on each image tap and handed to the preview.
     */
    private List<ImageItem> noAddList;
    /**
     * Video width and height are only stored and returned by this adapter; nothing here reads
     * them.
     */
    private int mVideoWidth;
    private String videoURL;
    private String coverURL;
    private int VideoHeight;

    public AlbumListAdapterV2(Activity mContext) {
        this(mContext, false);
    }

    public AlbumListAdapterV2(Activity mContext, boolean style4Weixin) {
        super(mContext, null, R.layout.item_album_v2);
        this.mContext = mContext;
        noAddList = new ArrayList<>();
        // Seeds the list with a lone placeholder, so the grid starts with only the add cell.
        setData(getDefaultData());
        this.style4Weixin = style4Weixin;
    }

    private List<ImageItem> getDefaultData() {
        List<ImageItem> imageItemList = new ArrayList<>();
        ImageItem addImageItem = new ImageItem();
        addImageItem.setAdd(true);
        imageItemList.add(addImageItem);
        return imageItemList;
    }

    /**
     * Turning video mode off leaves maxSize as it is.
     */
    public void setVideo(boolean isVideo) {
        this.mIsVideo = isVideo;
        if (mIsVideo) {
            maxSize = 1;
        }
    }

    public boolean isVideo() {
        return mIsVideo;
    }

    @Override
    public void setData(List<ImageItem> data) {
        // Runs the same size check as addData; the mode and maxSize stay as setVideo left them.
        setData(data, false);
    }

    private void setData(List<ImageItem> data, boolean isVideo) {
        if (ValidationUtil.isEmpty(data)) {
            return;
        }
        if (ValidationUtil.isEmpty(getData())) {
            this.data = data;
        } else {
            // The check counts the placeholder out. With 5 images plus the placeholder (size 6)
            // and one new image, 1 + 6 - 1 = 6 equals maxSize, so the placeholder is removed and
            // the image appended. With 2 images (size 3) and 2 new ones, 4 differs from 6, so they
            // go in front and the placeholder stays last.
            if (data.size() + getData().size() - 1 == maxSize) {
                getData().remove(getData().size() - 1);
                getData().addAll(data);
            } else {
                getData().addAll(0, data);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<ImageItem> data) {
        if (ValidationUtil.isEmpty(data)) {
            return;
        }
        // Same rule as setData, checked against the current maxSize.
        if (data.size() + getData().size() - 1 == maxSize) {
            // 如果相册已经到达指定的最大数量，则移除掉(+1)号的图片，即添加号
            getData().remove(getData().size() - 1);
            // 添加需要添加的图片集合
            getData().addAll(data);
        } else {
            getData().addAll(0, data);
        }
        notifyDataSetChanged();
    }

    /**
     * Stores a cover starting with "http" as imagePath and anything else as imgUri, and records
     * both URLs for the getters. The cover takes the placeholder's slot only when maxSize is
     * already 1: from a lone placeholder, 1 + 1 - 1 = 1. With the limit of 6, the cover is instead
     * inserted ahead of the placeholder.
     */
    public void setVideoData(String videoURL, String coverURL) {
        List<ImageItem> videoItemList = new ArrayList<>();
        ImageItem imageItem = new ImageItem();
        if (coverURL.startsWith("http")) {
            imageItem.setImagePath(coverURL);
        } else {
            imageItem.setImgUri(coverURL);
        }
        videoItemList.add(imageItem);
        this.videoURL = videoURL;
        this.coverURL = coverURL;
        setData(videoItemList, true);
    }

    /**
     * Returns a new list of the real items in grid order, with the placeholder left out.
     */
    public ArrayList<ImageItem> getAlbumList() {
        ArrayList<ImageItem> imageItemList = new ArrayList<>();
        for (ImageItem imageItem : getData()) {
            if (imageItem.isAdd()) {
                continue;
            }
            imageItemList.add(imageItem);
        }
        return imageItemList;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public String getCoverURL() {
        return coverURL;
    }

    @Override
    public void onBind(RevBaseHolder holder, ImageItem imageItem, int position) {
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        ImageView ivImg = holder.getView(R.id.iv_img);
        ImageView ivPlay = holder.getView(R.id.iv_play);
        TextView tvHint = holder.getView(R.id.tv_hint);
        // Reset on every bind so a view drawn earlier for a video cover doesn't keep the play
        // icon.
        ivPlay.setVisibility(View.GONE);
        // The hint is hidden on real items and shown on the placeholder. On IOException the image
        // is cleared and the hint hidden.
        if (!ValidationUtil.isEmpty(imageItem.getImgUri())) {
            try {
                ivImg.setImageBitmap(Bimp.revitionImageSize(imageItem.getImgUri()));
                if (mIsVideo) {
                    ivPlay.setVisibility(View.VISIBLE);
                }
                tvHint.setVisibility(View.GONE);
            } catch (IOException e) {
                e.printStackTrace();
                ivImg.setImageDrawable(null);
                tvHint.setVisibility(View.GONE);
            }
        } else if (!ValidationUtil.isEmpty(imageItem.getImagePath())) {
            PICImageLoader.displayImage(mContext, imageItem.getImagePath(), ivImg);
            if (mIsVideo) {
                ivPlay.setVisibility(View.VISIBLE);
            }
            tvHint.setVisibility(View.GONE);
        } else if (imageItem.isAdd()) {
            ivImg.setImageResource(R.drawable.upload_img);
            tvHint.setVisibility(View.VISIBLE);
        }
        // Only video mode in the style4Weixin layout shows the add-video text; every other case
        // sets the same upload-payment text.
        if (style4Weixin) {
            if (mIsVideo) {
                tvHint.setText(mContext.getString(R.string.add_video));
            } else {
                if (!getAlbumList().isEmpty()) {
                    tvHint.setText(mContext.getString(R.string.upload_payment));
                } else {
                    tvHint.setText(mContext.getString(R.string.upload_payment));
                }
            }
        } else {
            tvHint.setText(mContext.getString(R.string.upload_payment));
        }
        ivDelete.setVisibility(imageItem.isAdd() ? View.GONE : View.VISIBLE);
        ivDelete.setOnClickListener(v -> {
            getData().remove(imageItem);
            // A placeholder is appended when the grid was full, meaning the last item is now real,
            // or when the video cover was removed. Testing mIsVideo first avoids reading index -1
            // once the only cover is gone. Since setVideo(false) keeps maxSize, the limit of 6 is
            // restored by hand here.
            if (mIsVideo || !getData().get(getItemCount() - 1).isAdd()) {
                ImageItem addImageItem = new ImageItem();
                addImageItem.setAdd(true);
                getData().add(addImageItem);
                if (mIsVideo) {
                    setVideo(false);
                    maxSize = 6;
                }
            }
            notifyDataSetChanged();
        });
        ivImg.setOnClickListener(v -> {
            if (imageItem.isAdd()) {
                // Storage and camera permissions are requested with code 1000. On grant, the
                // picker gets the number of items already chosen (size minus the placeholder) and
                // maxSize; with the style4Weixin layout a grant does nothing here.
                PermissionUtils.requestPermissions(mContext, 1000,
                        new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, new PermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                // 选择图片
                                if (!style4Weixin) {
                                    CameraUtil.openDialogNoCut(mContext, getData().size() - 1, maxSize);
                                }
                            }

                            @Override
                            public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                                ToastUtils.showLongCenterToast(mContext, mContext.getResources().getString(R.string.tip_deny_camera_permission));
                            }
                        });
            } else {
                // Video covers ignore taps. For images, the tapped item's index in noAddList is
                // passed to the preview.
                if (!mIsVideo) {
                    // 点击图片跳转大图界面
                    noAddList.clear();
                    for (ImageItem item : getData()) {
                        if (item.isAdd()) {
                            continue;
                        }
                        noAddList.add(item);
                    }
                    CameraUtil.picMultiplePictures(mContext, noAddList.indexOf(imageItem), noAddList);
                }
            }
        });
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves that would drag the placeholder, or drop an image into its slot, are refused so
        // the placeholder stays the last cell.
        if (getData().get(fromPosition).isAdd()) {
            return;
        }
        if (getData().get(toPosition).isAdd()) {
            return;
        }
        Collections.swap(getData(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public boolean isDragEnabled(int position) {
        // Only real items can start a drag; the placeholder cannot.
        return !getData().get(position).isAdd();
    }

    public void setVideoWidth(int videoWidth) {
        this.mVideoWidth = videoWidth;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return VideoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        VideoHeight = videoHeight;
    }
}
