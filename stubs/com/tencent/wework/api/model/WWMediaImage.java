// Stands in for the WeCom SDK's WWMediaImage (com.tencent.wework.api.model): an image to share.
package com.tencent.wework.api.model;

import android.graphics.Bitmap;

public class WWMediaImage extends WWMediaMessage {

    public final Bitmap bitmap;

    public WWMediaImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
