/*
 * Butter Knife binding for ApprovalListActivity. It sets only the tab strip field; the base
 * binding handles the list views.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class ApprovalListActivity_ViewBinding extends BaseRvActivity_ViewBinding {
  private ApprovalListActivity target;

  public ApprovalListActivity_ViewBinding(ApprovalListActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalListActivity_ViewBinding(ApprovalListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.tl_title is missing from the layout or is not a TabLayout.
    target.mTlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTlTitle'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ApprovalListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTitle = null;

    super.unbind();
  }
}
