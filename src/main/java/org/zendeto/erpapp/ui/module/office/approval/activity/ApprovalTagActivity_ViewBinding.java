/*
 * Butter Knife binding for ApprovalTagActivity. It fills the divider, commit bar, cancel and
 * submit fields on bind and nulls them on unbind.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseMySelectRvActivity_ViewBinding;

public class ApprovalTagActivity_ViewBinding extends BaseMySelectRvActivity_ViewBinding {
  private ApprovalTagActivity target;

  public ApprovalTagActivity_ViewBinding(ApprovalTagActivity target) {
    // By default, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalTagActivity_ViewBinding(ApprovalTagActivity target, View source) {
    super(target, source);

    this.target = target;

    // The divider, cancel and submit fields are bound as plain Views with no type check; the
    // commit bar must be a LinearLayout.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.ll_commit_layout = Utils.findRequiredViewAsType(source, R.id.ll_commit_layout, "field 'll_commit_layout'", LinearLayout.class);
    target.tv_cancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_submit = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
  }

  @Override
  public void unbind() {
    ApprovalTagActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the view references held by the activity; the base binding is
    // released afterwards.
    target.v_line = null;
    target.ll_commit_layout = null;
    target.tv_cancel = null;
    target.tv_submit = null;

    super.unbind();
  }
}
