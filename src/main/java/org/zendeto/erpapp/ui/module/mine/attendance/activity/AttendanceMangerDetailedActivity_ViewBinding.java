/*
 * Binds the activity's table container from its layout through ButterKnife and releases it again
 * on unbind. The one-argument constructor uses the window's decor view as the root to search. The
 * fields are filled only after the parent binding has run, and unbind may be called only once.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class AttendanceMangerDetailedActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
	private AttendanceMangerDetailedActivity target;

	public AttendanceMangerDetailedActivity_ViewBinding(AttendanceMangerDetailedActivity target) {
		// The decor view is the root of the whole window, so the table container is found wherever
		// it sits in the activity's layout.
		this(target, target.getWindow().getDecorView());
	}

	public AttendanceMangerDetailedActivity_ViewBinding(AttendanceMangerDetailedActivity target, View source) {
		super(target, source);
		this.target = target;

		target.mRlTableContainer = Utils.findRequiredViewAsType(source, R.id.rl_table_container, "field 'mRlTableContainer'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		AttendanceMangerDetailedActivity target = this.target;
		// A null target means unbind already ran, so a second call fails here instead of clearing
		// fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRlTableContainer = null;

		super.unbind();
	}
}
