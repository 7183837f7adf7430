/*
 * Looks up ApplyAccountActivity's RecyclerView in the layout and clears it again on unbind, while
 * the superclass handles the toolbar bindings.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ApplyAccountActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ApplyAccountActivity target;

  /**
   * With no explicit root, the window's decor view is searched for the bound views.
   */
  public ApplyAccountActivity_ViewBinding(ApplyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAccountActivity_ViewBinding(ApplyAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if rv_list is missing from the layout or is not a RecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyAccountActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;

    super.unbind();
  }
}
