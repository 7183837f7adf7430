/*
 * Keeps an editable grid of picked images, or of one video cover, whose last cell is a placeholder
 * item flagged with isAdd that opens the picker. Items come in through setData, addData or
 * setVideoData. These insert new images ahead of the existing ones, or drop the placeholder and
 * append them when they exactly fill the grid. onBind draws each cell and wires the delete, pick
 * and preview taps, and the move callbacks keep the placeholder from being dragged or displaced.
 * The mode flag mIsVideo sets maxSize to 1 for video and to 9 for images.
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

public class AlbumListAdapter extends RevBaseAdapter<ImageItem> implements RvTouchCallBack.OnItemMoveListener {
    private boolean style4Weixin = false;
    /**
     * Largest number of real items, not counting the placeholder; setVideo switches it between 9
     * and 1.
     */
    private int maxSize = 9;
    private boolean mIsVideo = false; // 是否是视频
    private android.app.Activity mContext;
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

    public AlbumListAdapter(Activity mContext) {
        this(mContext, false);
    }

    public AlbumListAdapter(Activity mContext, boolean style4Weixin) {
        super(mContext, null, R.layout.item_album);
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

    public void setVideo(boolean isVideo) {
        this.mIsVideo = isVideo;
        if (mIsVideo) {
            maxSize = 1;
        } else {
            maxSize = 9;
        }
    }

    public boolean isVideo() {
        return mIsVideo;
    }

    @Override
    public void setData(List<ImageItem> data) {
        // Goes through the image path with a false flag, so any call here also leaves video mode
        // and resets maxSize to 9.
        setData(data, false);
    }

    private void setData(List<ImageItem> data, boolean isVideo) {
        if (ValidationUtil.isEmpty(data)) {
            return;
        }
        // The mode is set before the size check so that a video cover is compared against the
        // limit of 1 rather than 9.
        setVideo(isVideo);
        if (ValidationUtil.isEmpty(getData())) {
            this.data = data;
        } else {
            // The check counts the placeholder out. With 8 images plus the placeholder (size 9)
            // and one new image, 1 + 9 - 1 = 9 equals maxSize, so the placeholder is removed and
            // the image appended. With 3 images (size 4) and 2 new ones, 5 differs from 9, so they
            // are inserted in front and the placeholder stays last.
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
        // Same rule as setData, but the mode is left alone, so the current maxSize applies.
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
     * Builds a single cover item and records both URLs for the getters. A cover starting with
     * "http" is stored as imagePath and loaded by PICImageLoader in onBind; anything else is
     * stored as imgUri and decoded locally. A null cover throws here.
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
        // Starting from the lone placeholder, 1 + 1 - 1 = 1 equals the video limit, so the
        // placeholder is dropped and the list becomes just the cover.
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
        // A local uri takes precedence over imagePath. On IOException the image is cleared.
        if (!ValidationUtil.isEmpty(imageItem.getImgUri())) {
            try {
                ivImg.setImageBitmap(Bimp.revitionImageSize(imageItem.getImgUri()));
                if (mIsVideo) {
                    ivPlay.setVisibility(View.VISIBLE);
                }
            } catch (IOException e) {
                ivImg.setImageDrawable(null);
                e.printStackTrace();
            }
        } else if (!ValidationUtil.isEmpty(imageItem.getImagePath())) {
            PICImageLoader.displayImage(mContext, imageItem.getImagePath(), ivImg);
            if (mIsVideo) {
                ivPlay.setVisibility(View.VISIBLE);
            }
        } else if (imageItem.isAdd()) {
            ivImg.setImageResource(R.drawable.resource_republish_add);
        }
        // In the style4Weixin layout the hint reads add-video in video mode, add-photo once any
        // image is chosen, and add-photo-or-video while none is. Without that layout it is always
        // add-photo.
        if (style4Weixin) {
            if (mIsVideo) {
                tvHint.setText(mContext.getString(R.string.add_video));
            } else {
                if (!getAlbumList().isEmpty()) {
                    tvHint.setText(mContext.getString(R.string.add_photo));
                } else {
                    tvHint.setText(mContext.getString(R.string.add_photo_video));
                }
            }
        } else {
            tvHint.setText(mContext.getString(R.string.add_photo));
        }
        ivDelete.setVisibility(imageItem.isAdd() ? View.GONE : View.VISIBLE);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData().remove(imageItem);
                // A placeholder is appended when the grid was full, meaning the last item is now a
                // real one, or when the video cover was removed. For example, with 9 images and no
                // placeholder, deleting one leaves 8 plus a new placeholder. Testing mIsVideo
                // first also avoids reading index -1 once deleting the only cover empties the
                // list, and leaving video mode restores the limit of 9.
                if (mIsVideo || !getData().get(getItemCount() - 1).isAdd()) {
                    ImageItem addImageItem = new ImageItem();
                    addImageItem.setAdd(true);
                    getData().add(addImageItem);
                    if (mIsVideo) {
                        setVideo(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageItem.isAdd()) {
                    // Storage and camera permissions are requested with code 1000 before picking.
                    // On grant, the picker gets the number of items already chosen (size minus the
                    // placeholder) and maxSize; with the style4Weixin layout a grant does nothing
                    // here.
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
                    // Taps on a video cover do nothing. For images, the tapped item's index in
                    // noAddList is passed to the preview.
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
