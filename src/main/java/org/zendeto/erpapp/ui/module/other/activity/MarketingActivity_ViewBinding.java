/*
 * Binds MarketingActivity's tab layout and view pager fields by id after the base toolbar
 * bindings, and releases them on unbind. Each lookup fails if its view is absent or of another
 * type, and target is nulled before the fields are cleared, so a second unbind throws.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class MarketingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MarketingActivity target;

  public MarketingActivity_ViewBinding(MarketingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketingActivity_ViewBinding(MarketingActivity target, View source) {
    super(target, source);
    this.target = target;
    target.mTlType = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'mTlType'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MarketingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlType = null;
    target.mVpContent = null;

    // The base class releases its own bindings last, after this class's fields are cleared.
    super.unbind();
  }
}
