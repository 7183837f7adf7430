/*
 * Binds the rv_list RecyclerView into an ApprovalProcessFragment and clears it on unbind, running
 * the superclass binding first and its unbind last.
 */
package org.zendeto.erpapp.ui.module.office.approval.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class ApprovalProcessFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ApprovalProcessFragment target;

    public ApprovalProcessFragment_ViewBinding(ApprovalProcessFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ApprovalProcessFragment target = this.target;
        // unbind may run only once; the cleared target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;

        super.unbind();
    }
}
