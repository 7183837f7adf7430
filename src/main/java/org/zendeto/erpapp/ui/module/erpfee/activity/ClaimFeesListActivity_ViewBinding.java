/*
 * Connects the claim list's recharge button to its field by id, after the parent binding has
 * attached the list view, and later clears it again.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class ClaimFeesListActivity_ViewBinding extends ClaimFeesListRvActivity_ViewBinding {
  private ClaimFeesListActivity target;

  public ClaimFeesListActivity_ViewBinding(ClaimFeesListActivity target) {
    // With no explicit root, the window's decor view is searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimFeesListActivity_ViewBinding(ClaimFeesListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails at once if no view with this id exists or if the view is not a Button.
    target.btn_recharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btn_recharge'", Button.class);
  }

  @Override
  public void unbind() {
    ClaimFeesListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_recharge = null;

    super.unbind();
  }
}
