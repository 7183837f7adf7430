/*
 * Binding helper for ScanQRCodeActivity that finds the scanner view by id under a root view and
 * stores it in the activity's mZXingView field, after the base class binding runs. unbind clears
 * the field and refuses a second call.
 */
package org.zendeto.erpapp.ui.module.common.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ScanQRCodeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ScanQRCodeActivity target;

    @UiThread
    public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
        // With no explicit root, the window's decor view is searched, so the whole activity layout
        // is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    }

    @Override
    public void unbind() {
        ScanQRCodeActivity target = this.target;
        // A second unbind throws instead of clearing twice. The activity's own field is cleared
        // before the base class unbinds its part.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZXingView = null;

        super.unbind();
    }
}
