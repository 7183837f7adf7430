/*
 * Binds the sort view, transparent overlay and add icon of a BaseSelectFragmentActivity under a
 * root view, after the parent binding has handled the toolbar level. unbind clears them once and
 * then calls the parent; a second call throws.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

public class BaseSelectFragmentActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private BaseSelectFragmentActivity target;

    public BaseSelectFragmentActivity_ViewBinding(BaseSelectFragmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseSelectFragmentActivity_ViewBinding(BaseSelectFragmentActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", SelectAndOrderView.class);
        // Bound as a plain View, so no type cast is checked for the overlay.
        target.mVTransparent = Utils.findRequiredView(source, R.id.v_transparent, "field 'mVTransparent'");
        target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseSelectFragmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail the check above.
        this.target = null;

        target.mTopView = null;
        target.mVTransparent = null;
        target.mIvAdd = null;

        super.unbind();
    }
}
