/*
 * Reuses the nine-grid layout and click handling unchanged and only lowers the cap to six cells,
 * so at most two rows appear.
 */
package org.zendeto.erpapp.ui.widget.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 六宫格图片：同九宫格，最多6张
 */
public class SixGridImageView extends NineGridImageView {

    public SixGridImageView(Context context) {
        super(context);
    }

    public SixGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getMaxSize() {
        return 6;
    }
}
