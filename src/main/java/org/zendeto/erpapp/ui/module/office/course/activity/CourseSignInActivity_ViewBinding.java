/*
 * Binds the status TabLayout of CourseSignInActivity on top of the base list bindings and clears
 * it again on unbind; a second unbind throws IllegalStateException.
 */
package org.zendeto.erpapp.ui.module.office.course.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class CourseSignInActivity_ViewBinding extends BaseRvActivity_ViewBinding {
  private CourseSignInActivity target;

  public CourseSignInActivity_ViewBinding(CourseSignInActivity target) {
    // Uses the window's decor view as the root in which tl_title is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public CourseSignInActivity_ViewBinding(CourseSignInActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTlTitle'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CourseSignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class's own field is cleared before super.unbind releases the base bindings.
    target.mTlTitle = null;

    super.unbind();
  }
}
