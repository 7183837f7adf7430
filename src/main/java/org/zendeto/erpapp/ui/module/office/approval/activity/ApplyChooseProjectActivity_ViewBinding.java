/*
 * Looks up the selected-projects container and chip list of ApplyChooseProjectActivity and clears
 * them on unbind, while the superclass handles the list bindings.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class ApplyChooseProjectActivity_ViewBinding extends BaseRvActivity_ViewBinding {
  private ApplyChooseProjectActivity target;

  public ApplyChooseProjectActivity_ViewBinding(ApplyChooseProjectActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyChooseProjectActivity_ViewBinding(ApplyChooseProjectActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or has the wrong view type.
    target.mLlSelected = Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'mLlSelected'", LinearLayout.class);
    target.mRvSelected = Utils.findRequiredViewAsType(source, R.id.rv_selected, "field 'mRvSelected'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyChooseProjectActivity target = this.target;
    // Unbinding twice throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSelected = null;
    target.mRvSelected = null;

    // The fields are nulled before the superclass releases its own bindings.
    super.unbind();
  }
}
