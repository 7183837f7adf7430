/*
 * Binds MyAchievementActivity's TabLayout from tl_title, on top of BaseRvActivity_ViewBinding's
 * list bindings. unbind clears the field once and throws on a repeated call.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class MyAchievementActivity_ViewBinding extends BaseRvActivity_ViewBinding {
  private MyAchievementActivity target;

  public MyAchievementActivity_ViewBinding(MyAchievementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAchievementActivity_ViewBinding(MyAchievementActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if tl_title is missing or is not a TabLayout.
    target.mTlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTlTitle'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyAchievementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTitle = null;

    super.unbind();
  }
}
