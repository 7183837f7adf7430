/*
 * Binds the three report views of TeachMemberReportActivity on top of the base toolbar bindings
 * and clears them again on unbind, in the ButterKnife binding style.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ScrollRecycleView;

public class TeachMemberReportActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
	private TeachMemberReportActivity target;
	
	public TeachMemberReportActivity_ViewBinding(TeachMemberReportActivity target) {
		// With no root given, views are looked up in the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}
	
	public TeachMemberReportActivity_ViewBinding(TeachMemberReportActivity target, View source) {
		super(target, source);
		
		this.target = target;
		
		// findRequiredViewAsType fails when the id is absent or the view has another type, and the
		// quoted field name appears in that error.
		target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'",
				ScrollRecycleView.class);
		target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend,
				"field 'mRvRecommend'", RecyclerView.class);

		target.mLlRecommend=Utils.findRequiredViewAsType(source, R.id.ll_recommend,
				"field 'mLlRecommend'",LinearLayout.class);
	}
	
	@Override
	public void unbind() {
		TeachMemberReportActivity target = this.target;
		// A second unbind throws, because the first one clears the target.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mLvList = null;
		target.mRvRecommend = null;
		target.mLlRecommend = null;
		
		// This class's fields are cleared before the base class releases its own bindings.
		super.unbind();
	}
}
