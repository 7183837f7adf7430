// Stands in for PictureSelector 2.x's PictureSelectionModel: the picker's settings, and forResult,
// which starts the system's gallery pick (ACTION_GET_CONTENT) or camera capture Intent. Theme,
// crop, rotate and scale settings are kept but not applied: the system pickers have none.
package com.luck.picture.lib;

import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private final int mMimeType;
    private final boolean mCamera;
    private boolean mCompress;
    private int mMaxSelectNum = 9;
    private int mMinimumCompressKb = 100;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        mSelector = selector;
        mMimeType = mimeType;
        mCamera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    /** Images at or under this size in KB are not re-encoded. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        mMinimumCompressKb = kb;
        return this;
    }

    public void forResult(int requestCode) {
        boolean video = mMimeType == PictureMimeType.ofVideo();
        Intent intent;
        if (mCamera) {
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(video ? "video/*" : "image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectNum > 1);
        }
        PictureSelector.sCompress = mCompress && !video;
        PictureSelector.sMinimumCompressKb = mMinimumCompressKb;
        PictureSelector.sMaxSelectNum = mCamera ? 1 : Math.max(1, mMaxSelectNum);
        mSelector.startForResult(intent, requestCode);
    }
}
