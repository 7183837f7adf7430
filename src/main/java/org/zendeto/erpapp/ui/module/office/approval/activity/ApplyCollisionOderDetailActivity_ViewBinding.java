/*
 * Binds the collision-order detail screen's tab strip and view pager to the activity's fields, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * lookup root. The two-argument form lets the base binding fill its own fields first and then
 * fills the two added here. unbind releases this class's fields before the base binding's fields.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ApplyCollisionOderDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ApplyCollisionOderDetailActivity target;

  public ApplyCollisionOderDetailActivity_ViewBinding(ApplyCollisionOderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCollisionOderDetailActivity_ViewBinding(ApplyCollisionOderDetailActivity target,
                                                      View source) {
    super(target, source);

    this.target = target;

    target.mTlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTlTitle'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ApplyCollisionOderDetailActivity target = this.target;
    // The first call nulls target, so a second call lands here and throws. Callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTitle = null;
    target.mVpContent = null;

    super.unbind();
  }
}
