/*
 * Wraps the PictureSelector gallery builder so that the number of items to pick is given only when
 * the picker starts. openGallery creates a SelectionModel around the library's model. Most setters
 * pass their value straight to that model and return the wrapper for chaining, while selectionMode
 * and isCamera only store theirs. forResult then sets the largest and smallest counts and opens
 * the picker.
 */
package org.zendeto.erpapp.ui.util.pictureSelect;

import android.app.Activity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

/**
 * 相册选择的包装：forResult 时再给出可选数量
 */
public class MyPictureSelector {

    private final Activity mActivity;

    private MyPictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static MyPictureSelector create(Activity activity) {
        return new MyPictureSelector(activity);
    }

    public SelectionModel openGallery(int mimeType) {
        return new SelectionModel(PictureSelector.create(mActivity).openGallery(mimeType));
    }

    /**
     * The picker settings; the number to pick is given last, with the request code.
     */
    public static class SelectionModel {
        /** 单选 */
        public static final int SINGLE = 1;

        private final PictureSelectionModel mModel;
        /**
         * Starts as multiple choice; only the value SINGLE limits forResult to one item.
         */
        private int mSelectionMode = 2;
        private boolean mIsCamera;

        SelectionModel(PictureSelectionModel model) {
            mModel = model;
        }

        public SelectionModel theme(int themeStyleId) {
            mModel.theme(themeStyleId);
            return this;
        }

        /**
         * 1 single choice, 2 multiple choice.
         */
        public SelectionModel selectionMode(int selectionMode) {
            mSelectionMode = selectionMode;
            return this;
        }

        public SelectionModel enableCrop(boolean enableCrop) {
            mModel.enableCrop(enableCrop);
            return this;
        }

        public SelectionModel compress(boolean compress) {
            mModel.compress(compress);
            return this;
        }

        public SelectionModel minimumCompressSize(int kb) {
            mModel.minimumCompressSize(kb);
            return this;
        }

        public SelectionModel rotateEnabled(boolean rotateEnabled) {
            mModel.rotateEnabled(rotateEnabled);
            return this;
        }

        public SelectionModel scaleEnabled(boolean scaleEnabled) {
            mModel.scaleEnabled(scaleEnabled);
            return this;
        }

        /**
         * Whether the gallery offers taking a new one; the system gallery decides that itself.
         */
        public SelectionModel isCamera(boolean isCamera) {
            mIsCamera = isCamera;
            return this;
        }

        /**
         * Single choice picks one; otherwise up to sum (at least one).
         */
        public void forResult(int requestCode, int sum) {
            // Any mode other than SINGLE counts as multiple: a sum of 0 or less still allows one,
            // a sum of 9 allows nine.
            mModel.maxSelectNum(mSelectionMode == SINGLE ? 1 : Math.max(1, sum));
            // At least one item has to be chosen before the picker returns.
            mModel.minSelectNum(1);
            // Has to come last, since the counts set above must be on the model before it opens
            // the picker; the picked items come back to the activity under requestCode.
            mModel.forResult(requestCode);
        }
    }
}
