/*
 * Binds the agency TabLayout of ChooseProductActivity on top of the base search bindings, and
 * clears it again on unbind.
 */
package org.zendeto.erpapp.ui.module.home.product.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity_ViewBinding;

public class ChooseProductActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
  private ChooseProductActivity target;

  public ChooseProductActivity_ViewBinding(ChooseProductActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseProductActivity_ViewBinding(ChooseProductActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTlTitle'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ChooseProductActivity target = this.target;
    // A second unbind fails because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTitle = null;

    super.unbind();
  }
}
