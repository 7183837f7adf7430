/*
 * Binds BaseFragmentActivity's ViewPager and TabLayout by id on top of the views bound by
 * BaseActivity_ViewBinding, and clears them in unbind. The one-argument constructor searches the
 * window's decor view, so setContentView must already have run. A second unbind throws
 * IllegalStateException.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;

public class BaseFragmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseFragmentActivity target;

  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mVpAll = Utils.findRequiredViewAsType(source, R.id.vp_all, "field 'mVpAll'", ViewPager.class);
    target.mTlAll = Utils.findRequiredViewAsType(source, R.id.tl_all, "field 'mTlAll'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpAll = null;
    target.mTlAll = null;

    super.unbind();
  }
}
