/*
 * Binds the tl_type TabLayout into RelevanceFeeActivity.mTlType on creation and clears it on
 * unbind, after the base class's own bindings.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class RelevanceFeeActivity_ViewBinding extends BaseRvActivity_ViewBinding {

    private RelevanceFeeActivity target;

    public RelevanceFeeActivity_ViewBinding(RelevanceFeeActivity target) {
        // Uses the window's decor view as the root for looking up views.
        this(target, target.getWindow().getDecorView());
    }

    public RelevanceFeeActivity_ViewBinding(RelevanceFeeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no tl_type view of type TabLayout.
        target.mTlType = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'mTlType'", TabLayout.class);
    }

    @Override
    public void unbind() {
        RelevanceFeeActivity target = this.target;
        // A second unbind throws, because target is set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlType = null;

        super.unbind();
    }
}
