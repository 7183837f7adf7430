/*
 * Binds AchievementConfirmActivity's status TabLayout from the tl_top view, on top of the list
 * bindings from BaseRvActivity_ViewBinding. unbind nulls the field and throws if it is called a
 * second time, then unbinds the base views.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class AchievementConfirmActivity_ViewBinding extends BaseRvActivity_ViewBinding {
  private AchievementConfirmActivity target;

  public AchievementConfirmActivity_ViewBinding(AchievementConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AchievementConfirmActivity_ViewBinding(AchievementConfirmActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the layout lacks tl_top or if that view is not a TabLayout.
    target.mTlTop = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'mTlTop'", TabLayout.class);
  }

  @Override
  public void unbind() {
    AchievementConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTop = null;

    super.unbind();
  }
}
