/*
 * Binding for the attendance management screen: it finds the tab layout and the pager by id,
 * assigns them to the activity's fields, and clears them on unbind. The toolbar superclass binding
 * handles the inherited views.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.NoScrollViewPager;

public class AttendanceMangerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
 	private AttendanceMangerActivity target;
 
 	public AttendanceMangerActivity_ViewBinding(AttendanceMangerActivity target) {
 		// Looks views up from the window's decor view, which requires the content layout to be set
 		// first.
 		this(target, target.getWindow().getDecorView());
 	}
 
 	public AttendanceMangerActivity_ViewBinding(AttendanceMangerActivity target, View source) {
 		super(target, source);
 
 		this.target = target;
 
 		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTabLayout'", SlidingTabLayout.class);
 		target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
 	}
 
 	@Override
 	public void unbind() {
 		AttendanceMangerActivity target = this.target;
 		// Fails if unbind is called a second time, because the first call nulls the target.
 		if (target == null) throw new IllegalStateException("Bindings already cleared.");
 		this.target = null;
 
 		target.mTabLayout = null;
 		target.mVpContent = null;
 
 		super.unbind();
 	}
 }
