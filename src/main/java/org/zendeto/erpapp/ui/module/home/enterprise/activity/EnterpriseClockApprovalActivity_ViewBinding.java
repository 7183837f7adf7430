/*
 * Binds the approval screen's tab layout on top of the base select binding, and clears it before
 * the base release in unbind.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectFragmentActivity_ViewBinding;

public class EnterpriseClockApprovalActivity_ViewBinding extends BaseSelectFragmentActivity_ViewBinding {

    private EnterpriseClockApprovalActivity target;

    /**
     * Looks views up under the window's decor view.
     */
    public EnterpriseClockApprovalActivity_ViewBinding(EnterpriseClockApprovalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseClockApprovalActivity_ViewBinding(EnterpriseClockApprovalActivity target, View source) {
        super(target, source);

        this.target = target;

        // Fails when the layout lacks tl_type or when that view is not a CommonTabLayout.
        target.mTlType = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'mTlType'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        EnterpriseClockApprovalActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlType = null;

        super.unbind();
    }
}
