/*
 * Finds the detail WebView in the activity's layout, assigns it to the activity, and clears it
 * again on unbind.
 */
package org.zendeto.erpapp.ui.module.common.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class AdLinkActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private AdLinkActivity target;

    public AdLinkActivity_ViewBinding(AdLinkActivity target) {
        // With no root given, views are looked up from the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AdLinkActivity_ViewBinding(AdLinkActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mWvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'mWvDetail'", WebView.class);
    }

    @Override
    public void unbind() {
        AdLinkActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWvDetail = null;

        super.unbind();
    }
}
