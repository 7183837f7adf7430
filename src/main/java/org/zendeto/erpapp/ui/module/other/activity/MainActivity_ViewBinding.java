/*
 * Binds MainActivity's container and tab layout fields to views by id, and clears them again on
 * unbind. The one-argument constructor searches from the window's decor view, and both lookups
 * fail if a view is missing or of another type.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);
    this.target = target;
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'",
        FrameLayout.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_main, "field 'mCommonTabLayout'",
        CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContainer = null;
    target.mCommonTabLayout = null;

    super.unbind();
  }
}
