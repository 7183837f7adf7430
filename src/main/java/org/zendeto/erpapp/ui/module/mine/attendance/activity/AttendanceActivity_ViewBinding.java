/*
 * Binding for the attendance list screen: it finds the date bar, year label and both year arrows
 * by id in a source view, assigns them to the activity's fields, and clears those fields on
 * unbind. The superclass constructor and unbind handle the bindings of the base list screen.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class AttendanceActivity_ViewBinding extends BaseRvActivity_ViewBinding {
 	private AttendanceActivity target;
 
 	public AttendanceActivity_ViewBinding(AttendanceActivity target) {
 		// Uses the window's decor view as the lookup root, so the content layout must already be
 		// set.
 		this(target, target.getWindow().getDecorView());
 	}
 
 	public AttendanceActivity_ViewBinding(AttendanceActivity target, View source) {
 		super(target, source);
 
 		this.target = target;
 
 		target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
 		target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
 		target.iv_top_year = Utils.findRequiredViewAsType(source, R.id.iv_top_year, "field 'iv_top_year'", ImageView.class);
 		target.iv_next_year = Utils.findRequiredViewAsType(source, R.id.iv_next_year, "field 'iv_next_year'", ImageView.class);
 	}
 
 	@Override
 	public void unbind() {
 		AttendanceActivity target = this.target;
 		// A second unbind fails here because the first one nulls the target.
 		if (target == null) throw new IllegalStateException("Bindings already cleared.");
 		this.target = null;
 
 		target.rl_layout = null;
 		target.tv_date = null;
 		target.iv_top_year = null;
 		target.iv_next_year = null;
 
 		// The parent's bindings are released after this class's own fields.
 		super.unbind();
 	}
 }
