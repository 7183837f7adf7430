/*
 * Butter Knife binding for ApprovalDetailActivity: it fills the tab strip and pager fields and
 * nulls them again on unbind.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ApprovalDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ApprovalDetailActivity target;

  public ApprovalDetailActivity_ViewBinding(ApprovalDetailActivity target) {
    // With no view given, fields are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalDetailActivity_ViewBinding(ApprovalDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.mTlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTlTitle'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ApprovalDetailActivity target = this.target;
    // Unbinding twice throws, because the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTitle = null;
    target.mVpContent = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
