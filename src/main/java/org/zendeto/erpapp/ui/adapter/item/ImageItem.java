/*
 * A Serializable bean for one image cell whose source fields are independent, so any mix of them
 * may be set at once.
 */
package org.zendeto.erpapp.ui.adapter.item;

import android.graphics.Bitmap;
import java.io.Serializable;

/**
 * 选择或显示的图片：本地 imgUri、远程 imagePath 或内存中的 bitmap；add 为末尾的“添加”格
 */
public class ImageItem implements Serializable {

    public String imagePath;
    private String imgUri;
    /**
     * transient keeps the Bitmap out of serialization, so after a serialize and restore the bitmap
     * is null and only the path and URI remain.
     */
    private transient Bitmap bitmap;
    private boolean add;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImgUri() {
        return imgUri;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
