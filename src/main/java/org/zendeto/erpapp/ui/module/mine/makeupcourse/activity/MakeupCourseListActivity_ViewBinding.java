/*
 * Binds the tab layout and the add button of MakeupCourseListActivity, looking them up in the
 * given view or, by default, the window's decor view. unbind nulls both fields and then the base
 * bindings. A second unbind throws IllegalStateException because the target is cleared on the
 * first call.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class MakeupCourseListActivity_ViewBinding extends BaseRvActivity_ViewBinding {
  private MakeupCourseListActivity target;

  public MakeupCourseListActivity_ViewBinding(MakeupCourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeupCourseListActivity_ViewBinding(MakeupCourseListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required; the quoted field names go into the error raised when an id is
    // missing or has the wrong type.
    target.mTlType = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'mTlType'", TabLayout.class);
    target.iv_btn = Utils.findRequiredViewAsType(source, R.id.iv_btn, "field 'iv_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    MakeupCourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlType = null;
    target.iv_btn = null;

    super.unbind();
  }
}
