/*
 * Finds the fragment's record RecyclerView and agree TextView by id in the given root view.
 * findRequiredViewAsType fails at bind time if either view is missing or has another type. unbind
 * nulls both fields and may be called only once.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class ApprovalFragment_ViewBinding extends BaseFragment_ViewBinding {
	private ApprovalFragment target;

	public ApprovalFragment_ViewBinding(ApprovalFragment target, View source) {
		super(target, source);
		this.target = target;

		target.tv_approval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'tv_approval'", RecyclerView.class);
		target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
	}

	@Override
	public void unbind() {
		ApprovalFragment target = this.target;
		// A cleared target means the bindings were already released, so repeating unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_approval = null;
		target.tv_agree = null;

		super.unbind();
	}
}
