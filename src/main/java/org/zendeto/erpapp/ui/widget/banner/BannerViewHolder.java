/*
 * One banner page. createView makes a centre-cropped ImageView and keeps it, so onBind must follow
 * createView on the same holder; onBind then loads the image at the given URL into that view.
 */
package org.zendeto.erpapp.ui.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.zendeto.erpapp.backend.network.PICImageLoader;

/**
 * 首页轮播图的一页：按图片地址加载的全幅图片
 */
public class BannerViewHolder {

    private ImageView mImageView;

    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    public void onBind(Context context, int position, String data) {
        PICImageLoader.displayImage(context, data, mImageView);
    }
}
