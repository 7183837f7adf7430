package org.zendeto.erpapp.ui.widget.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.util.CameraUtil;

/**
 * Fills the cells of a NineGridImageView with ImageItems: an in-memory bitmap when the item has
 * one, otherwise the image at its path or address. A tap opens the images in PhotoViewActivity at
 * the tapped one; subclasses may do something else.
 */
public class BosumNineGridAdapter {

    private final Context mContext;

    public BosumNineGridAdapter(Context context) {
        mContext = context;
    }

    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    protected void onDisplayImage(Context context, ImageView imageView, ImageItem item) {
        if (item.getBitmap() != null) {
            imageView.setImageBitmap(item.getBitmap());
        } else {
            PICImageLoader.displayImage(context, item.getImagePath(), imageView);
        }
    }

    protected void onItemImageClick(Context context, ImageView imageView, int index, List<ImageItem> imageItems) {
        CameraUtil.picMultiplePictures(context, index, imageItems);
    }
}
